package qing.egg.spds.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class NianLingActivity_ViewBinding implements Unbinder {
  public NianLingActivity_ViewBinding(NianLingActivity target, View source) {
    target.topBarLayout = c.c(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tv_jieshuriqi = c.c(source, R.id.tv_jieshuriqi, "field 'tv_jieshuriqi'", TextView.class);
    target.tv_kaishiriqi = c.c(source, R.id.tv_kaishiriqi, "field 'tv_kaishiriqi'", TextView.class);
    target.start = c.c(source, R.id.start, "field 'start'", ImageView.class);
    target.age = c.c(source, R.id.output, "field 'age'", TextView.class);
    target.bannerView = c.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
  }
}
