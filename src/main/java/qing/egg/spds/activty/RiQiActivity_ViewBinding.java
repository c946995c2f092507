/*
 * Sets the date screen's six bound fields from the given root view. Each lookup fails with an
 * error naming the field when the id is absent or the view has another type. unbind does nothing,
 * so the fields keep their views.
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

public class RiQiActivity_ViewBinding implements Unbinder {
  public RiQiActivity_ViewBinding(RiQiActivity target, View source) {
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tv_kaishiriqi = Utils.findRequiredViewAsType(source, R.id.tv_kaishiriqi, "field 'tv_kaishiriqi'", TextView.class);
    target.tv_jieshuriqi = Utils.findRequiredViewAsType(source, R.id.tv_jieshuriqi, "field 'tv_jieshuriqi'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", ImageView.class);
    // The view with id output goes to the field days, which shows the day count.
    target.days = Utils.findRequiredViewAsType(source, R.id.output, "field 'days'", TextView.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
