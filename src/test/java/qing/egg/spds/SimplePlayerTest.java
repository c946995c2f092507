/*
 * Checks that SimplePlayer plays the address passed in the launching intent's "rawId" extra and
 * shows the "title" extra both in the top bar and inside the player. It also checks that the media
 * player is released once the screen is left. Robolectric's ShadowMediaPlayer records each player
 * the activity creates, so the test can read that player's data source and state.
 */
package qing.egg.spds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import qing.egg.spds.activty.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class SimplePlayerTest {

    @Test
    public void playsTheIntentsVideoAndReleasesItOnLeaving() {
        String url = "http://127.0.0.1:1/video.mp4";
        // The shadow player can prepare only sources it has media info for. Here the info is a
        // 60000 ms duration with a preparation delay of 0.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer[] created = new ShadowMediaPlayer[1];
        // The one-slot array lets the lambda hand back the shadow of the player the activity
        // creates. A later player would overwrite it.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = shadow);

        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), SimplePlayer.class)
                .putExtra("title", "示例视频").putExtra("rawId", url);
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer a = controller.get();
        // Runs the posted preparation, whose listener starts the player, so the state check below
        // can see STARTED.
        TestViews.idle();
        assertEquals("示例视频", TestViews.title(a.findViewById(R.id.video_player)));
        assertNotNull(TestViews.findText(a.findViewById(R.id.video_player), "示例视频"));
        assertEquals(DataSource.toDataSource(url), created[0].getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, created[0].getState());

        a.onBackPressed();
        assertTrue(a.isFinishing());
        // isFinishing only marks the activity, so the controller still has to drive pause, stop
        // and destroy before the player is expected in END.
        controller.pause().stop().destroy();
        assertEquals(ShadowMediaPlayer.State.END, created[0].getState());
    }
}
