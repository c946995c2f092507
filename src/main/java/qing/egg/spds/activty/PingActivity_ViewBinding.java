/*
 * Finds the ping screen's views by id, assigns them to the activity's fields and wires the start
 * view's click to PingActivity.onClick; unbind does nothing.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class PingActivity_ViewBinding implements Unbinder {
  public PingActivity_ViewBinding(final PingActivity target, View source) {
    View view;
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", TextView.class);
    // The curSpeed view is the one stored as value2.
    target.value2 = Utils.findRequiredViewAsType(source, R.id.curSpeed, "field 'value2'", TextView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", TextView.class);
    target.delay = Utils.findRequiredViewAsType(source, R.id.delay, "field 'delay'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // The start view is fetched once as a plain View so the same object can be cast into startBtn
    // and given the click listener; DebouncingOnClickListener passes a tap to onClick and ignores
    // further taps until it re-enables itself, so quick repeated taps collapse into one call.
    view = Utils.findRequiredView(source, R.id.start, "field 'startBtn' and method 'onClick'");
    target.startBtn = Utils.castView(view, R.id.start, "field 'startBtn'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }

  @Override
  public void unbind() {
  }
}
