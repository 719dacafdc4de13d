/*
 * Drives QUAVEDOR and XLUser through the example game under Robolectric. It checks, through
 * StubChannelSDK's calls list, that each request reaches the plugin with its arguments and that
 * the plugin's answers reach the game's Reports. PluginFactory and QUAVEDOR are process-wide
 * singletons, so the same channel object and its list survive from test to test. startGame clears
 * the list after setup, and each new activity's onCreate registers the notifiers again, which
 * undoes a test that nulled one. Recorded arguments are compared with List.equals, so arrays and
 * info objects must be the very instances passed in.
 */
package com.quavedor.mediator;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.KeyEvent;

import com.quavedor.example.ExampleActivity;
import com.quavedor.mediator.sdk.XLFuncType;
import com.quavedor.mediator.sdk.XLGameRoleInfo;
import com.quavedor.mediator.sdk.XLOrderInfo;
import com.quavedor.stubs.StubChannelSDK;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** Each call of the library, run from the example game against the stand-in channel. */
@RunWith(RobolectricTestRunner.class)
public class ExampleGameTest {
    private ActivityController<ExampleActivity> game;
    private ExampleActivity activity;
    private StubChannelSDK channel;

    @Before
    public void startGame() {
        // setup runs create, start and resume, so init happens here and the plugin exists by the
        // next line.
        game = Robolectric.buildActivity(ExampleActivity.class).setup();
        activity = game.get();
        // The cast holds because the test manifest's QUAVEDOR_PLUGIN names StubChannelSDK, as the
        // manifest test below confirms.
        channel = (StubChannelSDK) PluginFactory.getInstance().getPlugin();
        // Drops onInit, onCreate, onStart, onResume and the other setup calls, so each test sees
        // only its own calls.
        channel.calls.clear();
    }

    private List<Object> lastCall() {
        // Throws if no call was recorded.
        return channel.calls.get(channel.calls.size() - 1);
    }

    private List<Object> callNames() {
        List<Object> names = new ArrayList<>();
        for (List<Object> call : channel.calls) {
            names.add(call.get(0));
        }
        return names;
    }

    @Test
    public void initMakesTheManifestsPluginOnceAndReportsSuccess() {
        assertEquals("init success\n", activity.getReport());
        // A second activity inits again and gets its own "init success" line, yet the factory
        // still hands back the first plugin object.
        ExampleActivity second = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        assertEquals("init success\n", second.getReport());
        assertSame(channel, PluginFactory.getInstance().getPlugin());
    }

    @Test
    public void loginPostsTheChannelsUserToTheGameOnTheUiThreadAndKeepsIt() throws Exception {
        channel.setAccount("alice");
        // Logging in from a background thread: the report appears only after the main looper is
        // idled, which shows that login results are posted to the UI thread.
        Thread channelThread = new Thread(() -> QUAVEDOR.getInstance().Login());
        channelThread.start();
        channelThread.join();
        assertEquals("init success\n", activity.getReport());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("init success\nlogin success: alice\n", activity.getReport());
        assertEquals("alice", channel.getLoginNotifier().getUserInfo().getPassport());

        // Called on the test thread, the cancel reaches the "login" Report without idling the
        // looper.
        channel.getLoginNotifier().onLoginCancell("closed");
        assertTrue(activity.getReport().endsWith("login cancel: closed\n"));
    }

    @Test
    public void loginWithNoAccountFailsAndKeepsNoUser() {
        channel.setAccount(null);
        QUAVEDOR.getInstance().Login();
        assertEquals(asList("onLogin"), lastCall());
        assertTrue(activity.getReport().endsWith("login failed: no account\n"));
        assertNull(channel.getLoginNotifier().getUserInfo());
    }

    @Test
    public void loginEventsWithNoLoginNotifierAreDroppedButTheUserIsKept() {
        // With no login notifier, the login and logout reports are dropped without error, while
        // the channel's notifier still keeps bob.
        QUAVEDOR.getInstance().setIXLLoginNotifier(null);
        channel.setAccount("bob");
        QUAVEDOR.getInstance().Login();
        QUAVEDOR.getInstance().logout();
        assertEquals("init success\n", activity.getReport());
        assertEquals("bob", channel.getLoginNotifier().getUserInfo().getPassport());
    }

    @Test
    public void logoutReachesThePluginAndTheGameHearsOnLogout() {
        QUAVEDOR.getInstance().logout();
        assertEquals(asList("logout"), lastCall());
        assertTrue(activity.getReport().endsWith("login logout\n"));
    }

    @Test
    public void switchLoginSendsTheNewUserToTheSwitchNotifier() {
        channel.setAccount("carol");
        QUAVEDOR.getInstance().switchLogin();
        assertEquals(asList("onSwitchLogin"), lastCall());
        assertTrue(activity.getReport().endsWith("switch success: carol\n"));
    }

    @Test
    public void payIsUnpaidUntilTheChannelIsSetToPay() {
        XLOrderInfo order = new XLOrderInfo();
        XLGameRoleInfo role = new XLGameRoleInfo();
        channel.setPaying(false);
        QUAVEDOR.getInstance().pay(order, role);
        assertEquals(asList("onPay", order, role), lastCall());
        // setPaying(false) makes the plugin answer onFailed("unpaid"), which the "pay" Report
        // shows.
        assertTrue(activity.getReport().endsWith("pay failed: unpaid\n"));

        channel.setPaying(true);
        QUAVEDOR.getInstance().pay(order, role);
        assertTrue(activity.getReport().endsWith("pay success\n"));
    }

    @Test
    public void exitReachesThePluginAndTheExitNotifier() {
        QUAVEDOR.getInstance().exitApp();
        assertEquals(asList("onExit"), lastCall());
        assertTrue(activity.getReport().endsWith("exit success\n"));
    }

    @Test
    public void roleReportReachesThePluginWithItsType() {
        XLGameRoleInfo role = new XLGameRoleInfo();
        QUAVEDOR.getInstance().setGameRoleInfo(activity, role, QUAVEDOR.GAME_DATA_TYPE_LEVEL);
        assertEquals(asList("loginRole", role, QUAVEDOR.GAME_DATA_TYPE_LEVEL), lastCall());
    }

    @Test
    public void theActivitysLifecycleReachesThePlugin() {
        // A fresh activity that is only created, never started: the plugin hears onInit and then
        // onCreate, and nothing more.
        Robolectric.buildActivity(ExampleActivity.class).create();
        assertEquals(asList("onInit", "onCreate"), callNames());
        channel.calls.clear();

        Intent request = new Intent("pick");
        Intent data = new Intent("picked");
        activity.startActivityForResult(request, 7);
        // Delivers the result for request code 7; it is the first call after the clear, at index
        // 0.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
        assertEquals(asList("onActivityResult", activity, 7, Activity.RESULT_OK, data), channel.calls.get(0));
        Intent news = new Intent("news");
        Bundle state = new Bundle();
        // These three calls, plus the permissions result, fill indices 1 to 4 of calls, hence
        // subList(1, 5).
        game.newIntent(news).saveInstanceState(state).windowFocusChanged(true);
        String[] permissions = {"android.permission.CAMERA"};
        int[] grants = {0};
        activity.onRequestPermissionsResult(3, permissions, grants);
        KeyEvent key = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        // Called on QUAVEDOR directly; the plugin's false answer comes from QUAVEDORAdapter and is
        // recorded at index 5.
        assertFalse(QUAVEDOR.getInstance().onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, key));
        assertEquals(asList("onKeyDown", KeyEvent.KEYCODE_VOLUME_UP, key), lastCall());
        activity.onBackPressed();
        // restart yields onRestart followed by onStart. The expected names from index 5 on are the
        // key, the back press, then two pause and stop rounds ending in destroy.
        game.pause().stop().restart().resume().pause().stop().destroy();
        assertEquals(asList(asList("onNewIntent", news), asList("onSaveInstanceState", state),
                asList("onWindowFocusChanged", true),
                asList("onRequestPermissionsResult", 3, permissions, grants)),
                channel.calls.subList(1, 5));
        assertEquals(asList("onKeyDown", "onBackPressed", "onPause", "onStop", "onRestart", "onStart",
                "onResume", "onPause", "onStop", "onDestroy"), callNames().subList(5, callNames().size()));
    }

    @Test
    public void channelQueriesReturnThePluginsValues() {
        // StubChannelSDK overrides none of these, so the values are QUAVEDORAdapter's defaults: 0
        // for both channel types, and null for device ID and config.
        assertEquals(0, QUAVEDOR.getInstance().getChannelType());
        assertEquals(0, QUAVEDOR.getInstance().getParentChannelType());
        assertNull(QUAVEDOR.getInstance().getDeviceID(activity));
        assertNull(QUAVEDOR.getInstance().getExtrasConfig("server"));
    }

    @Test
    public void uploadNodeReachesThePlugin() {
        QUAVEDOR.getInstance().uploadNode(activity, "level_up", "{\"level\":2}");
        assertEquals(asList("uploadNode", activity, "level_up", "{\"level\":2}"), lastCall());
    }

    @Test
    public void extraFunctionsReachThePlugin() {
        assertFalse(QUAVEDOR.getInstance().isFunctionSupported(XLFuncType.SHARE));
        assertEquals(asList("isFunctionSupported", XLFuncType.SHARE), lastCall());
        QUAVEDOR.getInstance().callFunction(activity, XLFuncType.ENTER_BBS);
        assertEquals(asList("callFunction", activity, XLFuncType.ENTER_BBS), lastCall());
        Object[] infos = {"gift", 3};
        // The array becomes the varargs parameter itself; the assertion passes only if the plugin
        // receives this same array object.
        QUAVEDOR.getInstance().callFunctionWithParams(activity, XLFuncType.CUSTOM, infos);
        assertEquals(asList("callFunctionWithParams", activity, XLFuncType.CUSTOM, infos), lastCall());
    }

    /** Calls each of XLUser's methods once, in the order they are declared; returns appInfo's answer. */
    public static String callEveryMethod(XLUser user, XLGameRoleInfo role, XLUserExtraData extra) {
        user.init();
        user.login();
        String appInfo = user.appInfo();
        user.showdialog();
        user.loginRole(role, QUAVEDOR.GAME_DATA_TYPE_CREATE_ROLE);
        user.createRole();
        user.switchLogin();
        user.showAccountCenter();
        user.showThirdActivity("events");
        user.openActivity("{}");
        user.logout();
        user.submitExtraData(extra);
        user.exit();
        user.postGiftCode("CODE1");
        return appInfo;
    }

    @Test
    public void xlUserReachesTheSamePlugin() {
        XLUser user = XLUser.getInstance();
        XLGameRoleInfo role = new XLGameRoleInfo();
        XLUserExtraData extra = new XLUserExtraData();
        // StubChannelSDK answers appInfo with its activity's package name.
        assertEquals("com.quavedor.example", callEveryMethod(user, role, extra));
        // Each XLUser method maps to one plugin call, recorded in call order: init to onInit,
        // createRole to onCreateRole, switchLogin to onSwitchLogin, exit to onExit.
        assertEquals(asList(asList("onInit"), asList("onLogin"), asList("appInfo"), asList("showdialog"),
                asList("loginRole", role, QUAVEDOR.GAME_DATA_TYPE_CREATE_ROLE), asList("onCreateRole"),
                asList("onSwitchLogin"), asList("showAccountCenter"), asList("showThirdActivity", "events"),
                asList("openActivity", "{}"), asList("logout"), asList("submitExtraData", extra),
                asList("onExit"), asList("postGiftCode", "CODE1")), channel.calls);
    }

    @Test
    public void manifestMetaIsTheValueAsTextAndNullTextForAMissingKey() {
        assertEquals(StubChannelSDK.class.getName(), XLXMLTools.getManifestMeta(activity, "QUAVEDOR_PLUGIN"));
        // A key absent from the meta-data comes back as the four-letter text "null", not as null.
        assertEquals("null", XLXMLTools.getManifestMeta(activity, "NO_SUCH_KEY"));

        PackageInfo noMeta = new PackageInfo();
        noMeta.packageName = "com.quavedor.nometa";
        noMeta.applicationInfo = new ApplicationInfo();
        noMeta.applicationInfo.packageName = noMeta.packageName;
        // Installs a package with no meta-data at all; the wrapper below reports that package
        // name, so the lookup finds nothing and returns null.
        shadowOf(activity.getPackageManager()).installPackage(noMeta);
        Context game = new ContextWrapper(activity) {
            @Override
            public String getPackageName() {
                return "com.quavedor.nometa";
            }
        };
        assertNull(XLXMLTools.getManifestMeta(game, "QUAVEDOR_PLUGIN"));
    }
}
