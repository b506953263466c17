/*
 * Runs the app's start path. SplashActivity waits out the splash delay, then starts MyMainActivity
 * and finishes, and an activity built from that intent loads the game page.
 */
package com.zenvovia.sjhjs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.belsanex.cn.ganga.helper.SFOnlineSplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The app's start: README's start command runs this test. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void splashOpensTheGameScreenAndFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing is started before the delay has passed.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Moving the main looper on by SPLASH_MILLIS runs the posted onSplashStop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SFOnlineSplashActivity.SPLASH_MILLIS));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MyMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MyMainActivity main = Robolectric.buildActivity(MyMainActivity.class, next).setup().get();
        String url = shadowOf((WebView) main.findViewById(R.id.myWebView)).getLastLoadedUrl();
        // Printed so that the start command shows which URL the game loads.
        System.out.println("WebView loads " + url);
        assertEquals("https://game.example/SJHJS/test/index_yijie.php", url);
    }
}
