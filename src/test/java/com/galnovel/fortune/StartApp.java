/*
 * Runs the app's start path once under Robolectric and prints what appears. It starts the portal
 * server, builds the splash activity and prints its countdown text. It then advances the main
 * looper's clock so the splash starts its next activity, and builds the main activity from that
 * intent. After letting the portal's replies arrive, it prints each of the four tab labels and
 * marks the one drawn in the taoluncolor resource as selected. The portal is stopped in a finally
 * block, so a failing step does not leave its server running.
 */
package com.galnovel.fortune;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.galnovel.portal.PortalServer;
import com.galnovel.psychological.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The app's start: `mvn -B -q test -Dtest=StartApp` starts the portal stand-in, launches the splash under
 * Robolectric, waits past it and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        PortalServer portal = PortalServer.start();
        try {
            FortuneWelcomeActivity welcome = Robolectric.setupActivity(FortuneWelcomeActivity.class);
            System.out.println("Splash: " + ((TextView) welcome.findViewById(R.id.time)).getText());
            // No activity has been started before this clock advance; after 450 ms the splash has
            // started one (StartTest checks both). With no advance, getNextStartedActivity returns
            // null and building the main activity fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(450));
            Intent next = shadowOf(welcome).getNextStartedActivity();
            ActivityController<FortuneMainActivity> main = Robolectric.buildActivity(FortuneMainActivity.class, next)
                    .setup();
            StartAppSupport.waitForPortal();
            int[] tabs = { R.id.item_ceshi, R.id.item_suanming, R.id.item_xinwen, R.id.item_gengduo };
            StringBuilder shown = new StringBuilder("Main screen tabs:");
            for (int tab : tabs) {
                // Each tab's label sits under an id from another module's R class, so the lookup
                // is nested: the tab id first, then item_textview inside it.
                TextView label = (TextView) main.get().findViewById(tab).findViewById(com.galnovel.buy.R.id.item_textview);
                // Selection is judged by color alone: a label counts as selected only when its
                // current text color equals taoluncolor.
                boolean selected = label.getCurrentTextColor() == main.get().getResources()
                        .getColor(com.galnovel.ad.R.color.taoluncolor);
                shown.append(' ').append(label.getText()).append(selected ? " (selected)" : "");
            }
            System.out.println(shown);
        } finally {
            portal.stop();
        }
    }
}
