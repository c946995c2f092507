package qing.egg.spds.activty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.b;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

/**
 * Binds PingActivity's fields by id. The curSpeed id feeds value2. The start view is bound to
 * startBtn and also given a click listener that calls onClick, so onClick must stay public with
 * this signature.
 */
public class PingActivity_ViewBinding implements Unbinder {
  public PingActivity_ViewBinding(final PingActivity target, View source) {
    View view;
    target.topBarLayout = c.c(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.value1 = c.c(source, R.id.value1, "field 'value1'", TextView.class);
    target.value2 = c.c(source, R.id.curSpeed, "field 'value2'", TextView.class);
    target.value3 = c.c(source, R.id.value3, "field 'value3'", TextView.class);
    target.delay = c.c(source, R.id.delay, "field 'delay'", TextView.class);
    target.input = c.c(source, R.id.input, "field 'input'", EditText.class);
    view = c.b(source, R.id.start, "field 'startBtn' and method 'onClick'");
    target.startBtn = c.a(view, R.id.start, "field 'startBtn'", ImageView.class);
    view.setOnClickListener(new b() {
      @Override
      public void a(View v) {
        target.onClick(v);
      }
    });
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
  }
}
