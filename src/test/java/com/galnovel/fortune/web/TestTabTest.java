/*
 * Checks the test tab: its portal list page, the bundled fallback page loaded on an error, and the
 * tarot item (code 4). That item starts the installed tarot app, or else saves an apk under the
 * files dir and asks the package installer to open it. openTab shows the tab and sets up the
 * package manager so that only resolvable activities can start and an installer activity answers
 * the apk type. The tests then read each started intent through next().
 */
package com.galnovel.fortune.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.galnovel.psychological.R;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The test tab, its fallback page and the tarot item (installing the shipped placeholder apk). */
@RunWith(RobolectricTestRunner.class)
public class TestTabTest extends WebTestSupport {
    private WebView openTab() throws Exception {
        main.findViewById(R.id.item_suanming).performClick();
        idle();
        View tab = main.getSupportFragmentManager().findFragmentById(R.id.fragment_suanming).getView();
        assertTrue(tab.isShown());
        // checkActivities(true) makes a start fail when no activity matches. So an installer
        // component and its ACTION_VIEW filter for the apk MIME type are added to let the install
        // intent resolve.
        shadowOf(main.getApplication()).checkActivities(true);
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter apkFilter = new IntentFilter(Intent.ACTION_VIEW, "application/vnd.android.package-archive");
        apkFilter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(main.getPackageManager()).addIntentFilterForActivity(installer, apkFilter);
        return (WebView) tab.findViewById(R.id.webview);
    }

    @Test
    public void testListLoadsFallsBackAndTarotInstallsTheShippedApk() throws Exception {
        WebView web = openTab();
        String page = url(web);
        assertTrue(page.startsWith("http://" + portal.host() + "/webpage_jumper.php?type=2&"));
        String list = fetch(page);
        assertTrue(list.contains("你的压力指数") && list.contains("你的恋爱性格") && list.contains("yunshi_itemclick(4,0)"));

        shadowOf(web).getWebViewClient().onReceivedError(web, -2, "failed", page);
        // An error on the tab's own page loads the bundled fallback index, which has its own tag
        // query.
        assertEquals("file:///android_asset/xingzuotab/xingzuotab/index.html?mytag=pagetag_example", url(web));
        try (InputStream in = main.getAssets().open("xingzuotab/xingzuotab/index.html")) {
            String fallback = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(fallback.contains("zwebview.beginreload()") && fallback.contains("zwebview.yunshi_itemclick(4,0)"));
        }

        // Code 4 toasts the preparing tip first, and the install intent may come later. It is
        // polled up to 100 times at 20 ms, about two seconds.
        bridge(web).yunshi_itemclick(4, 0);
        assertEquals(main.getString(R.string.tarot_preparing_tip), ShadowToast.getTextOfLatestToast());
        Intent install = next();
        for (int i = 0; i < 100 && install == null; i++) {
            Thread.sleep(20);
            install = next();
        }
        File apk = new File(main.getFilesDir(), "databasesm/tarot_temp_1002.apk");
        assertEquals(Uri.fromFile(apk), install.getData());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Parsing the saved archive shows the tarot package name and main activity. The later test
        // starts that same component.
        PackageInfo tarot = main.getPackageManager().getPackageArchiveInfo(apk.getPath(), PackageManager.GET_ACTIVITIES);
        assertEquals("com.evnozo.fairytaletarot", tarot.packageName);
        assertEquals("com.galnovel.zyytarot.TartorMainActivity", tarot.activities[0].name);
        // Exactly one toast was shown: the preparing tip.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void tarotOpensTheAppElseInstallsTheSavedApk() throws Exception {
        WebView web = openTab();
        File apk = new File(main.getFilesDir(), "databasesm/tarot_temp_1002.apk");
        // Creates an empty apk at the saved path. The non-short-circuit | runs both calls and
        // passes if either the folder or the file is new.
        assertTrue(apk.getParentFile().mkdirs() | apk.createNewFile());
        // With the apk already saved, the install intent starts at once, with no polling.
        bridge(web).yunshi_itemclick(4, 0);
        Intent install = next();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals(Uri.fromFile(apk), install.getData());

        // Once the package manager knows the tarot main activity, the same tap starts it by
        // component instead of installing.
        ComponentName tarot = new ComponentName("com.evnozo.fairytaletarot", "com.galnovel.zyytarot.TartorMainActivity");
        shadowOf(main.getPackageManager()).addActivityIfNotPresent(tarot);
        bridge(web).yunshi_itemclick(4, 0);
        assertEquals(tarot, next().getComponent());
    }
}
