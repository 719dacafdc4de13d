/*
 * Checks what happens before QUAVEDOR.init has run. The factory yields no plugin, an XLUser
 * obtained that early never reaches the plugin made later, and init still gives that plugin the
 * launching activity.
 */
package com.quavedor.mediator.sdk;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.quavedor.example.ExampleActivity;
import com.quavedor.mediator.ExampleGameTest;
import com.quavedor.mediator.PluginFactory;
import com.quavedor.mediator.XLUser;
import com.quavedor.mediator.XLUserExtraData;
import com.quavedor.stubs.StubChannelSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Runs in a JVM of its own (see the pom), so nothing has called QUAVEDOR.init before it. */
@RunWith(RobolectricTestRunner.class)
public class BeforeInitTest {
    @Test
    public void noPluginBeforeInitThenTheAdapterCapturesTheActivityAndAnEarlyXLUserStaysInert() {
        // With no context yet, PluginFactory skips loading and returns null.
        assertNull(PluginFactory.getInstance().getPlugin());
        XLUser user = XLUser.getInstance();

        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        StubChannelSDK channel = (StubChannelSDK) PluginFactory.getInstance().getPlugin();
        // The plugin's mActivity is the activity whose onCreate ran init.
        assertSame(activity, channel.mActivity);
        channel.calls.clear();

        // Every call on the early XLUser does nothing: appInfo gives null and the plugin records
        // no call.
        assertNull(ExampleGameTest.callEveryMethod(user, new XLGameRoleInfo(), new XLUserExtraData()));
        assertTrue(channel.calls.isEmpty());
    }
}
