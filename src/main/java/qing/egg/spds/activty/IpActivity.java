/*
 * Walks every network interface when the screen opens and writes one "name: address" line for each
 * IPv4 address of the interfaces that are up and not loopback. When nothing is found, a tip asks
 * the user to check the network instead.
 */
package qing.egg.spds.activty;

import android.widget.TextView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import qing.egg.spds.R;
import qing.egg.spds.ad.AdActivity;

/**
 * IP地址: the IPv4 addresses of the network interfaces that are up, loopback aside, one a line.
 */
public class IpActivity extends AdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBarLayout;
    @BindView(R.id.tv_ip)
    TextView tvIp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ip;
    }

    @Override
    protected void initView() {
        topBarLayout.setTitle("IP地址");
        topBarLayout.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn).setOnClickListener(v -> finish());
        StringBuilder ips = new StringBuilder();
        try {
            // A SocketException ends the walk, but lines gathered before it are still shown.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses of the same interface are skipped.
                    if (address instanceof Inet4Address) {
                        ips.append(ni.getName()).append(": ").append(address.getHostAddress()).append("\n");
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (ips.length() == 0) {
            showTip(tvIp, "未获取到IP地址，请检查网络");
        } else {
            // trim drops the newline after the last line.
            tvIp.setText(ips.toString().trim());
        }
    }
}
