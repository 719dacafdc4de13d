/*
 * A second, narrower front over the same plugin, built as a lazily created singleton. It fetches
 * the plugin from PluginFactory once, in its constructor, and keeps it for its whole life. Each
 * call is skipped while that stored plugin is null, and appInfo then returns null. Because the
 * plugin is captured only on the first getInstance, a plugin that PluginFactory would supply later
 * is never seen here, unlike QUAVEDOR, which looks it up on every call.
 */
package com.quavedor.mediator;

import android.util.Log;

import com.quavedor.mediator.sdk.XLGameRoleInfo;

public class XLUser {
    private ISDK userPlugin;
    private static XLUser instance;

    private XLUser() {
        userPlugin = PluginFactory.getInstance().getPlugin();
    }

    /**
     * Unlike QUAVEDOR.init, this stores no Activity before calling onInit.
     */
    public void init() {
        if (userPlugin != null)
            userPlugin.onInit();
    }

    public static XLUser getInstance() {
        if (instance == null) {
            instance = new XLUser();
        }
        return instance;
    }

    public void login() {
        if (userPlugin != null) {
            Log.e("xiaopan", "login: user login");
            userPlugin.onLogin();
        }
    }

    public String appInfo() {
        return userPlugin == null ? null : userPlugin.appInfo();
    }

    public void showdialog() {
        if (userPlugin != null) {
            userPlugin.showdialog();
        }
    }

    public void loginRole(XLGameRoleInfo extrasParamsInfo, int type) {
        if (userPlugin != null) {
            userPlugin.loginRole(extrasParamsInfo, type);
        }
    }

    public void createRole() {
        if (userPlugin != null) {
            userPlugin.onCreateRole();
        }
    }

    public void switchLogin() {
        if (userPlugin != null) {
            userPlugin.onSwitchLogin();
        }
    }

    /**
     * The boolean that the adapter's showAccountCenter returns is discarded here.
     */
    public void showAccountCenter() {
        if (userPlugin != null) {
            userPlugin.showAccountCenter();
        }
    }

    public void showThirdActivity(String activitys) {
        if (userPlugin != null) {
            userPlugin.showThirdActivity(activitys);
        }
    }

    public void openActivity(String jsonData) {
        if (userPlugin != null) {
            userPlugin.openActivity(jsonData);
        }
    }

    public void logout() {
        if (userPlugin != null) {
            userPlugin.logout();
        }
    }

    /**
     * QUAVEDOR has no matching method for this call, nor for showdialog, createRole or
     * postGiftCode.
     */
    public void submitExtraData(XLUserExtraData userExtraData) {
        if (userPlugin != null) {
            userPlugin.submitExtraData(userExtraData);
        }
    }

    public void exit() {
        if (userPlugin != null) {
            userPlugin.onExit();
        }
    }

    public void postGiftCode(String code) {
        if (userPlugin != null) {
            userPlugin.postGiftCode(code);
        }
    }


}
