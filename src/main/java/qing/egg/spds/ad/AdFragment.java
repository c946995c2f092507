package qing.egg.spds.ad;

import qing.egg.spds.base.BaseFragment;

/**
 * A page with ads: showAdThenStart() leads to startPendingActivity() once the ad is gone, or at
 * once when there is none.
 */
public abstract class AdFragment extends BaseFragment {

    protected void showAdThenStart() {
        AdManager.getInstance().showAd(requireActivity(), this::startPendingActivity);
    }

    protected abstract void startPendingActivity();
}
