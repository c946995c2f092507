/*
 * Binds the speed-test screen's views to the activity's fields by id and routes taps on the start
 * button to the activity's onClick. Each lookup throws if the view is missing or of another type,
 * and unbind leaves everything in place.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class SpeedTestActivity_ViewBinding implements Unbinder {
  public SpeedTestActivity_ViewBinding(SpeedTestActivity target, View source) {
    target.topBar = Utils.findRequiredViewAsType(source, R.id.topbar,"field 'topBar'", QMUITopBarLayout.class);
    target.upSpeed = Utils.findRequiredViewAsType(source, R.id.upSpeed,"field 'upSpeed'", TextView.class);
    target.downSpeed = Utils.findRequiredViewAsType(source, R.id.downSpeed,"field 'downSpeed'", TextView.class);
    target.curSpeed = Utils.findRequiredViewAsType(source, R.id.curSpeed,"field 'curSpeed'", TextView.class);
    target.index = Utils.findRequiredViewAsType(source, R.id.index,"field 'index'", ImageView.class);
    View view;
    // The start button is looked up once and used for both the field and the click listener.
    view = Utils.findRequiredView(source, R.id.startBtn,"field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.startBtn,"field 'startBtn'", Button.class);
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main thread, so a burst of taps cannot flip testing several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView,"field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
