package qing.egg.spds.ad;

import android.view.View;
import android.view.ViewGroup;

import qing.egg.spds.base.BaseActivity;

/**
 * A screen with ads: showAd() leads to onAdClosed() once the ad is gone, or at once when there is
 * none.
 */
public abstract class AdActivity extends BaseActivity {

    protected void showAd() {
        AdManager.getInstance().showAd(this, this::onAdClosed);
    }

    protected void onAdClosed() {
    }

    protected void showBanner(ViewGroup container, View companion) {
        AdManager.getInstance().showBanner(this, container, companion);
    }
}
