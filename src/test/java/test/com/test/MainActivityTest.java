/*
 * Robolectric tests that check the activity's ad web view, full-width play button and image, and
 * that clicking the button reloads the ad and plays a clip whose player is released afterwards.
 */
package test.com.test;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.*;

import android.os.Looper;
import android.webkit.WebView;
import android.widget.*;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String AD = "http://ads.example/adsense/adsense4.php?content=xiaomi,silbato,dogs";

    @Test
    public void opensWithAdButtonAndPicture() {
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(a.getSupportActionBar().isShowing());
        assertEquals(AD, shadowOf((WebView) a.linearLayout.getChildAt(0)).getLastLoadedUrl());
        Button button = (Button) a.linearLayout.getChildAt(1);
        assertEquals("PLAY SOUND", button.getText());
        assertEquals(-1, button.getLayoutParams().width); // MATCH_PARENT
        assertNotNull(((ImageView) a.linearLayout.getChildAt(2)).getDrawable());
    }

    @Test
    public void playSoundReloadsAdAndPlaysDog() {
        // Every media source reports a 500 ms duration with no preparation delay, so playback ends
        // within the later one-second idle.
        setMediaInfoProvider(source -> new MediaInfo(500, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The activity creates its own player, so the create listener captures its shadow for
        // later checks.
        setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        WebView w = (WebView) a.linearLayout.getChildAt(0);
        // Loading a blank page first makes the later URL check prove that the click reloaded the
        // ad.
        w.loadUrl("about:blank");
        a.linearLayout.getChildAt(1).performClick();
        assertEquals(AD, shadowOf(w).getLastLoadedUrl());
        assertEquals(R.raw.dog, player[0].getSourceResId());
        assertEquals(State.STARTED, player[0].getState());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // END means release was called, so the activity frees the player once the clip completes.
        assertEquals(State.END, player[0].getState());
    }
}
