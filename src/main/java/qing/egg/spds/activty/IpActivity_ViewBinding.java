/*
 * Sets the screen's top bar and IP text fields from the given root view. Each lookup fails with an
 * error naming the field if the view is missing or of another type, and unbind does nothing.
 */
package qing.egg.spds.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import qing.egg.spds.R;

public class IpActivity_ViewBinding implements Unbinder {
  public IpActivity_ViewBinding(IpActivity target, View source) {
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topBarLayout'", QMUITopBarLayout.class);
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
