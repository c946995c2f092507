/*
 * ButterKnife binding for MainActivity. The constructor looks up each bound view by id in source
 * and assigns it to the activity's package-private fields. It then attaches a debouncing click
 * listener to each of the five tool buttons, and each listener forwards to onViewClick. The
 * required-view lookups throw when an id is absent from source, so the layout must contain every
 * id listed here. Field names in the description strings appear only in that error message.
 */
package qing.egg.spds;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity_ViewBinding(MainActivity target, View source) {
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.model = Utils.findRequiredViewAsType(source, R.id.model, "field 'model'", TextView.class);
    target.cpu = Utils.findRequiredViewAsType(source, R.id.cpu, "field 'cpu'", TextView.class);
    target.ram = Utils.findRequiredViewAsType(source, R.id.ram, "field 'ram'", TextView.class);
    target.memory = Utils.findRequiredViewAsType(source, R.id.memory, "field 'memory'", TextView.class);
    target.screensize = Utils.findRequiredViewAsType(source, R.id.screensize, "field 'screensize'", TextView.class);
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", ViewGroup.class);
    // One local is reused for each clickable view. Every listener captures target, not this
    // variable, so reassigning it does not affect earlier listeners.
    View view;
    // These five ids must match the @OnClick list on onViewClick in MainActivity.
    view = Utils.findRequiredView(source, R.id.netspeed, "method 'onViewClick'");
    // DebouncingOnClickListener ignores a repeat click that arrives in quick succession, so a fast
    // double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingspeed, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.findip, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.garbageclear, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screenshotclear, "method 'onViewClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  /**
   * Does nothing: the fields stay assigned and the listeners stay attached after it is called.
   */
  @Override
  public void unbind() {
  }
}
