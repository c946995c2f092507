/*
 * Exercises four calculator screens through their views: the unit converter, the age calculator,
 * the day count between two dates and the exchange-rate converter. Helpers read a TextView's text,
 * click a view and let the queued work run, parse a date field's shown text into a shifted
 * Calendar, and set a date through the field's picker dialog. The exchange-rate test changes the
 * huilv.url system property between clicks. It points the app at a StubServer, then at a local
 * page with no rate, then at a closed port.
 */
package qing.egg.spds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qing.egg.spds.activty.DanWeiActivity;
import qing.egg.spds.activty.HuiLvActivity;
import qing.egg.spds.activty.NianLingActivity;
import qing.egg.spds.activty.RiQiActivity;
import qing.egg.spds.stub.StubServer;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Every caller reads results right after click(), so the work the click queues must have
        // run first.
        TestViews.idle();
    }

    /** The date in the field, moved by years and days. */
    private static Calendar date(Activity a, int id, int years, int days) throws Exception {
        Calendar c = Calendar.getInstance();
        // The shown text must match yyyy年M月d日, with month and day unpadded, and is read in the
        // default locale and time zone; any other form throws ParseException.
        c.setTime(new SimpleDateFormat("yyyy年M月d日").parse(text(a, id)));
        // Years are added before days, so a 29 February shifted by -1 year first clamps to 28
        // February and only then takes the day offset.
        c.add(Calendar.YEAR, years);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c;
    }

    /** Sets the date in the field's date picker. */
    private static void pickDate(Activity a, int id, Calendar c) {
        click(a, id);
        // The click must have opened a DatePickerDialog as the latest dialog, or the cast fails.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar.MONTH is zero-based, like the month updateDate takes, so it passes through
        // unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The date reaches the screen's listener only when the positive button is pressed;
        // updateDate alone just moves the picker.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestViews.idle();
    }

    @Test
    public void unitConverterShowsThePickedUnitsRows() {
        DanWeiActivity a = Robolectric.buildActivity(DanWeiActivity.class).setup().get();
        ((EditText) a.findViewById(R.id.input)).setText("2");
        click(a, R.id.start);
        assertEquals("2000", text(a, R.id.danwei_mi));
        assertEquals("4", text(a, R.id.danwei_li));
        assertEquals("60000", text(a, R.id.danwei_cun));

        // Picking another unit hides the result block (GONE) until start is clicked again, and the
        // same row ids are then relabeled for the new unit.
        click(a, R.id.tv_danwei);
        TestViews.pickMenuItem("平方千米");
        assertEquals(View.GONE, a.findViewById(R.id.ll_content).getVisibility());
        click(a, R.id.start);
        assertEquals("平方千米", text(a, R.id.tv_danwei));
        // With input 2, the rows relabeled for the area unit read 200 and 3000.
        assertEquals("公顷(ha)", text(a, R.id.danwei_mi1));
        assertEquals("200", text(a, R.id.danwei_mi));
        assertEquals("亩", text(a, R.id.danwei_zhang1));
        assertEquals("3000", text(a, R.id.danwei_zhang));

        click(a, R.id.tv_danwei);
        TestViews.pickMenuItem("千克");
        ((EditText) a.findViewById(R.id.input)).setText("3");
        click(a, R.id.start);
        assertEquals("3000000000", text(a, R.id.danwei_limi));
        assertEquals("分 6000", text(a, R.id.danwei_cun1) + " " + text(a, R.id.danwei_cun));
        ((EditText) a.findViewById(R.id.input)).setText("");
        // An empty input brings up a dialog and leaves the earlier results, here 3000000000 from
        // input 3, untouched.
        click(a, R.id.start);
        assertNotNull(TestViews.dialogText("请入数字"));
        assertEquals("3000000000", text(a, R.id.danwei_limi));

        click(a, R.id.tv_danwei);
        // Going back to the length unit relabels the rows again, so labels and values are checked
        // together.
        TestViews.pickMenuItem("千米");
        ((EditText) a.findViewById(R.id.input)).setText("1");
        click(a, R.id.start);
        assertEquals("米(m) 1000 寸 30000", text(a, R.id.danwei_mi1) + " " + text(a, R.id.danwei_mi)
                + " " + text(a, R.id.danwei_cun1) + " " + text(a, R.id.danwei_cun));
    }

    @Test
    public void ageIsWholeYearsAndNoLaterThanToday() throws Exception {
        NianLingActivity a = Robolectric.buildActivity(NianLingActivity.class).setup().get();
        // Start dates are set relative to the end field's shown date: 20 years earlier gives 20,
        // one day later is refused with a dialog and keeps the old output, and the same day gives
        // 0.
        pickDate(a, R.id.tv_kaishiriqi, date(a, R.id.tv_jieshuriqi, -20, 0));
        click(a, R.id.start);
        assertEquals("20", text(a, R.id.output));

        pickDate(a, R.id.tv_kaishiriqi, date(a, R.id.tv_jieshuriqi, 0, 1));
        click(a, R.id.start);
        assertNotNull(TestViews.dialogText("出生日期不能大于现在日期"));
        assertEquals("20", text(a, R.id.output));

        pickDate(a, R.id.tv_kaishiriqi, date(a, R.id.tv_jieshuriqi, 0, 0));
        click(a, R.id.start);
        assertEquals("0", text(a, R.id.output));
    }

    @Test
    public void dateCalculatorCountsDaysBetweenPickedDates() throws Exception {
        RiQiActivity a = Robolectric.buildActivity(RiQiActivity.class).setup().get();
        assertEquals("日期计算", TestViews.title(a.findViewById(R.id.start)));
        // Left at their initial dates, the two fields give 0.
        click(a, R.id.start);
        assertEquals("0", text(a, R.id.output));

        // later is read before the start field changes and is the start plus 61 days. The end gets
        // the start plus 60, giving 60. Moving the start to later then puts it one day after the
        // end, which is refused and keeps 60.
        Calendar later = date(a, R.id.tv_kaishiriqi, 0, 61);
        pickDate(a, R.id.tv_jieshuriqi, date(a, R.id.tv_kaishiriqi, 0, 60));
        click(a, R.id.start);
        assertEquals("60", text(a, R.id.output));

        pickDate(a, R.id.tv_kaishiriqi, later);
        click(a, R.id.start);
        assertNotNull(TestViews.dialogText("结束日期不能早于开始日期"));
        assertEquals("60", text(a, R.id.output));
    }

    @Test
    public void exchangeRateConvertsWithTheRatePage() throws Exception {
        // The app is pointed at the server before the activity is built.
        StubServer server = StubServer.start(0).pointAppAtThis();
        try {
            HuiLvActivity a = Robolectric.buildActivity(HuiLvActivity.class).setup().get();
            // Clicking with no amount entered brings up a prompt dialog.
            click(a, R.id.start);
            assertNotNull(TestViews.dialogText("请输入金额"));

            click(a, R.id.tv_input);
            TestViews.pickMenuItem("USD美元");
            click(a, R.id.tv_output);
            TestViews.pickMenuItem("CNY人民币");
            ((EditText) a.findViewById(R.id.input)).setText("100");
            click(a, R.id.start);
            // The converted amount arrives from background work, so the test polls for it; it is
            // shown with four decimals.
            TestViews.waitFor(() -> !text(a, R.id.queryResult).isEmpty());
            assertEquals("710.0000", text(a, R.id.queryResult));

            // A loopback server on a free port that answers every path with a page holding only a
            // div of class bd and no rate; the app must show the failure dialog for it.
            HttpServer down = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            down.createContext("/", ex -> {
                byte[] page = "<div class=\"bd\">系统维护中</div>".getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, page.length);
                ex.getResponseBody().write(page);
                ex.close();
            });
            down.start();
            // Changing the property between clicks redirects the next query; its three %s slots
            // fill the from, to and q parameters.
            System.setProperty("huilv.url", "http://127.0.0.1:" + down.getAddress().getPort() + "/hl.asp?from=%s&to=%s&q=%s");
            click(a, R.id.start);
            TestViews.waitFor(() -> TestViews.dialogText("查询失败，请重试！") != null);
            down.stop(0);
            assertNotNull(TestViews.dialogText("查询失败，请重试！"));

            int closedPort;
            // Binding port 0 and closing the socket gives a port that was just free and now has no
            // listener, so the connection is refused.
            try (ServerSocket s = new ServerSocket(0)) {
                closedPort = s.getLocalPort();
            }
            System.setProperty("huilv.url", "http://127.0.0.1:" + closedPort + "/hl.asp?from=%s&to=%s&q=%s");
            click(a, R.id.start);
            TestViews.waitFor(() -> TestViews.dialogText("查询失败，请重试！") != null);
            assertNotNull(TestViews.dialogText("查询失败，请重试！"));
        } finally {
            // Stopping the server and clearing the property in finally keeps later tests in the
            // same JVM from inheriting the changed URL.
            server.stop();
            System.clearProperty("huilv.url");
        }
    }
}
