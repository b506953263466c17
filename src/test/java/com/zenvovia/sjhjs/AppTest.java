/*
 * Base for the screen tests: a subclass calls start() to build MyMainActivity through a full
 * Robolectric setup, then reads the WebView, the last URL it loaded, what System.out received and
 * what Log kept under a tag. System.out goes to a buffer before every test and is put back
 * afterwards, and the buffered text is then echoed to the real console so the output still shows.
 */
package com.zenvovia.sjhjs;

import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/** Starts the game screen as the app does, and keeps what the app prints and logs. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private final PrintStream console = System.out;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    ActivityController<MyMainActivity> controller;
    MyMainActivity activity;

    @Before
    public void keepOutput() {
        System.setOut(new PrintStream(printed, true));
    }

    @After
    public void restoreOutput() {
        System.setOut(console);
        console.print(printed);
    }

    void start() {
        controller = Robolectric.buildActivity(MyMainActivity.class).setup();
        activity = controller.get();
    }

    WebView webView() {
        return activity.findViewById(R.id.myWebView);
    }

    /**
     * Null until the WebView loads something. A later javascript: call also counts as a load,
     * which is how the tests see what was sent to the page.
     */
    String lastUrl() {
        return shadowOf(webView()).getLastLoadedUrl();
    }

    String printed() {
        return printed.toString();
    }

    /**
     * Joins each message logged under the tag, one per line, so tests can search them with
     * contains or a regex.
     */
    static String logged(String tag) {
        StringBuilder lines = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.append(item.msg).append('\n');
        }
        return lines.toString();
    }
}
