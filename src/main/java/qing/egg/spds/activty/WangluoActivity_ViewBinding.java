/*
 * Assigns the network-check screen's views to the activity's fields by id, and each lookup throws
 * if the view is missing or of another type. No click listener is bound here: the activity sets
 * the start image's listener itself in initView. unbind leaves the fields set.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class WangluoActivity_ViewBinding implements Unbinder {
  public WangluoActivity_ViewBinding(WangluoActivity target, View source) {
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar,"field 'topBarLayout'", QMUITopBarLayout.class);
    target.startBtn = Utils.findRequiredViewAsType(source, R.id.start,"field 'startBtn'", ImageView.class);
    target.speedball = Utils.findRequiredViewAsType(source, R.id.speedball,"field 'speedball'", ImageView.class);
    target.curSpeed = Utils.findRequiredViewAsType(source, R.id.curSpeed,"field 'curSpeed'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,"field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
