/*
 * Runs SlotApp and SlotActivity through Robolectric lifecycles and checks their logs: startup
 * hooks, screen-on and Adjust calls on any activity, and events sent to the engine. The bridge
 * stub logs each script, and events() parses those logs back into "name json" strings, so tests
 * compare decoded JSON. The tests require SlotApp to hold events until the current ActivityBase is
 * resumed and to drop them when there is none.
 */
package com.dalvovan.slot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;

import com.dalvovan.common.ActivityBase;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SlotAppTest {

    private static SlotApp app() {
        return (SlotApp) RuntimeEnvironment.getApplication();
    }

    /** Messages logged under the tag, in order. */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /**
     * Any script not of this exact emit shape fails the match assertion in events().
     */
    private static final Pattern EMIT =
            Pattern.compile("GlobalEventManager\\.emit\\(\"(.*)\", JSON\\.parse\\(decodeURIComponent\\(\"(.*)\"\\)\\)\\);");

    /** Each script that reached the engine's bridge, as "name json", decoded as decodeURIComponent does. */
    private static List<String> events() throws Exception {
        List<String> events = new ArrayList<String>();
        for (String script : logs("Cocos2dxJavascriptJavaBridge")) {
            Matcher matcher = EMIT.matcher(script);
            assertTrue(script, matcher.matches());
            // URLDecoder reads '+' as a space but decodeURIComponent keeps it, so '+' becomes %2B
            // first; "a+b" then decodes to "a+b", not "a b".
            events.add(matcher.group(1) + " " + URLDecoder.decode(matcher.group(2).replace("+", "%2B"), "UTF-8"));
        }
        return events;
    }

    @Test
    public void appStartsWithHooksFirebaseAndLifecycleCallbacks() {
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        List<String> tags = new ArrayList<String>();
        for (ShadowLog.LogItem item : items) {
            tags.add(item.tag);
        }
        assertTrue(logs("MultiDex").contains("install done"));
        // indexOf finds the first SafeDK log; the next entry must be the DexBridge hook, and
        // Firebase must log after both.
        int safeDk = tags.indexOf("SafeDK");
        assertEquals("SafeDK|SafeDK: App> Lcom/dalvovan/slot/SlotApp;->onCreate()V", items.get(safeDk).msg);
        assertEquals("appClassOnCreateBefore com.dalvovan.slot.SlotApp", items.get(safeDk + 1).msg);
        assertTrue(tags.indexOf("FirebaseApp") > safeDk + 1);
        assertEquals(Log.WARN, items.get(tags.indexOf("FirebaseApp")).type);

        // Launching SlotActivity must give exactly one SlotApp log, counting it as the one active
        // activity.
        Robolectric.buildActivity(SlotActivity.class).setup();
        assertEquals(Arrays.asList("SlotApp Start activeCount: 1 name: com.dalvovan.slot.SlotActivity"),
                logs("SlotApp"));
    }

    @Test
    public void resumedActivityKeepsScreenOnAndAdjustFollows() {
        // A plain Activity gets FLAG_KEEP_SCREEN_ON too, so the flag comes from app-wide handling,
        // not from SlotActivity.
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        int flags = other.get().getWindow().getAttributes().flags;
        assertTrue((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(1, logs("Adjust").size());
        other.pause();
        // Adjust is not configured here, so each call answers with its own error.
        assertEquals(Arrays.asList("Adjust not initialized correctly", "Adjust not initialized correctly"),
                logs("Adjust"));
    }

    @Test
    public void eventReachesBridgeOnceResumedInOrder() throws Exception {
        // Pausing after setup leaves SlotActivity current but not resumed, so dispatched events
        // must wait.
        ActivityController<SlotActivity> slot = Robolectric.buildActivity(SlotActivity.class).setup().pause();
        Map<String, Object> first = new LinkedHashMap<String, Object>();
        // The null value and the null key must be left out of the JSON, while '+', quotes and the
        // backslash must survive escaping and URI encoding.
        first.put("text", "big win + \"quoted\" \\ end");
        first.put("skipped", null);
        first.put(null, "skipped");
        first.put("count", 3);
        app().dispatchEvent("win", first);
        // A null map is sent as {}.
        app().dispatchEvent("second", null);
        assertEquals(0, events().size());

        // Resuming releases the held events in dispatch order.
        slot.resume();
        assertEquals(Arrays.asList(
                "win {\"text\":\"big win + \\\"quoted\\\" \\\\ end\",\"count\":3}",
                "second {}"), events());
        app().dispatchEvent("third", null);
        assertEquals("third {}", events().get(2));
    }

    @Test
    public void eventIsDroppedWithNoCurrentActivity() throws Exception {
        // Destroying the current activity clears ActivityBase's static context, so dispatchEvent
        // below has no activity and must not throw.
        Robolectric.buildActivity(SlotActivity.class).setup().pause().stop().destroy();
        assertEquals(null, ActivityBase.getContext());
        app().dispatchEvent("lost", null);

        Robolectric.buildActivity(SlotActivity.class).setup();
        // The first activity's activity-stopped event went with it, and nothing was kept for "lost".
        assertEquals(0, events().size());
    }

    @Test
    public void lastActivityStoppingSendsActiveCountZero() throws Exception {
        // Stopping the only started activity makes activity-stopped with activeCount 0 and no
        // curActivity; the activity is not resumed, so the event waits until restart and resume.
        ActivityController<SlotActivity> slot = Robolectric.buildActivity(SlotActivity.class).setup();
        slot.pause().stop();
        assertEquals(0, events().size());
        slot.restart().resume();
        assertEquals(Arrays.asList("activity-stopped {\"activeCount\":0}"), events());
    }

    @Test
    public void slotActivityStoppingNamesTheStartedOne() throws Exception {
        // When slot stops, other is still started, so the event carries activeCount 1 and
        // curActivity naming the plain Activity.
        ActivityController<SlotActivity> slot = Robolectric.buildActivity(SlotActivity.class).setup().pause();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        slot.stop();
        other.pause();
        slot.restart().resume();
        // Another activity stopping while SlotActivity is still started sends nothing.
        other.stop();
        assertEquals(Arrays.asList("activity-stopped {\"activeCount\":1,\"curActivity\":\"android.app.Activity\"}"),
                events());
    }
}
