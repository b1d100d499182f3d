/*
 * Drives a CePingFragment attached to the main screen through onItemClick with hand-built slide
 * items, and checks which screen each item type starts and what extras it carries. Each next()
 * call takes the oldest started intent off the queue, so every assertion uses up one start. Items
 * reach the fragment with only type, login flag, helpInfo and extra set, and the expected results
 * are traced through types 1, 2, 5, 6 and 7.
 */
package com.galnovel.fortune.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.galnovel.fortune.FortuneKnowMore;
import com.galnovel.fortune.views.CePingFragment;
import com.galnovel.login.LoginActivity;
import com.galnovel.psychological.R;
import com.galnovel.publicutils.WebPageActivity;
import com.galnovel.publicutils.views.SlideBean;
import com.galnovel.webpage.WebAcvitity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old test tab's slide items, on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class CePingFragmentTest extends WebTestSupport {
    /**
     * The login flag is an int: 1 asks for login and 0 does not, as the first two clicks show.
     */
    private static SlideBean.SlideItemBean item(int type, int needLogin, String helpInfo, String extra) {
        SlideBean.SlideItemBean bean = new SlideBean.SlideItemBean();
        bean.type = type;
        bean.isNeedLogin = needLogin;
        bean.helpInfo = helpInfo;
        bean.extra = extra;
        return bean;
    }

    @Test
    public void slideItemsOpenWhatTheyName() throws Exception {
        CePingFragment fragment = new CePingFragment();
        // commitNow attaches the fragment at once, so it is tied to the main screen before the
        // first click starts anything.
        main.getSupportFragmentManager().beginTransaction().add(fragment, "ceping").commitNow();
        String more = FortuneKnowMore.class.getName();

        fragment.onItemClick(item(1, 1, more, "x"));
        // With login required and nobody logged in, the login screen starts. The assertNull shows
        // that the target screen is not started as well.
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertNull(next());
        fragment.onItemClick(item(1, 0, more, "x"));
        Intent intent = next();
        assertEquals(more, intent.getComponent().getClassName());
        assertEquals("x", intent.getStringExtra("extra"));

        // Type 2 puts its extra into a query as the id: extra "22" gives "id=22&…".
        fragment.onItemClick(item(2, 0, null, "22"));
        assertTrue(next().getStringExtra("extra_info_tag").startsWith("id=22&"));

        String page = "http://" + portal.host() + "/special/psymore.html";
        fragment.onItemClick(item(5, 0, page, "了解更多"));
        intent = next();
        // Type 5 loads the helpInfo URL with userid=0 (nobody is logged in) and channel=local
        // appended, and its extra becomes the web screen's title.
        assertEquals(page + "?userid=0&channel=local", intent.getStringExtra("pageurl"));
        WebPageActivity web = Robolectric.buildActivity(WebPageActivity.class, intent).setup().get();
        assertEquals("了解更多", ((TextView) web.findViewById(R.id.top_title)).getText().toString());
        assertEquals(page + "?userid=0&channel=local", url(web.findViewById(R.id.webview)));
        assertTrue(fetch(page + "?userid=0&channel=local").contains("你的恋爱性格"));

        // Types 6 and 7 both open WebAcvitity on shop.php. helpInfo "vip" becomes page=vip, and
        // type 7 with no helpInfo gets page=index.
        fragment.onItemClick(item(6, 0, "vip", null));
        intent = next();
        assertEquals(WebAcvitity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getStringExtra("weburl_tag").endsWith("/shop.php"));
        assertTrue(intent.getStringExtra("extra_info_tag").startsWith("page=vip&"));
        fragment.onItemClick(item(7, 0, null, null));
        assertTrue(next().getStringExtra("extra_info_tag").startsWith("page=index&"));
    }
}
