/*
 * A lazily created singleton that serves as the game's single entry point. It stores the game's
 * Activity and five listener objects, and forwards login, pay, exit, role data, lifecycle and
 * extension calls to the plugin that PluginFactory returns. The plugin is fetched anew on every
 * call rather than kept in a field. init must run first: it records the Activity that
 * QUAVEDORAdapter reads in its constructor, then triggers the plugin's onInit. Listeners are only
 * stored here; plugin code reads them back through the getters to report results, as the adapter's
 * default onInit does with the init listener.
 */
package com.quavedor.mediator;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quavedor.mediator.sdk.XLGameRoleInfo;
import com.quavedor.mediator.sdk.XLOrderInfo;
import com.quavedor.mediator.sdk.listener.IXLExitNotifier;
import com.quavedor.mediator.sdk.listener.IXLInitNotifier;
import com.quavedor.mediator.sdk.listener.IXLLoginNotifier;
import com.quavedor.mediator.sdk.listener.IXLPayNotifier;
import com.quavedor.mediator.sdk.listener.IXLSwitchAccountNotifier;

public class QUAVEDOR {

    /**
     * Each getter returns whatever was last set, or null if nothing was; QUAVEDORAdapter.onInit
     * calls onSuccess on the result without a check, so the game sets the init listener before
     * calling init.
     */
    public IXLInitNotifier getIXLInitNotifier() {
        return mIXLInitNotifier;
    }

    public void setIXLInitNotifier(IXLInitNotifier notifier) {
        mIXLInitNotifier = notifier;
    }

    public IXLLoginNotifier getIXLLoginNotifier() {
        return mIXLLoginNotifier;
    }

    public void setIXLLoginNotifier(IXLLoginNotifier notifier) {
        mIXLLoginNotifier = notifier;
    }

    public IXLExitNotifier getIXLExitNotifier() {
        return mIXLExitNotifier;
    }

    public void setIXLExitNotifier(IXLExitNotifier notifier) {
        mIXLExitNotifier = notifier;
    }

    public IXLPayNotifier getIXLPayNotifier() {
        return mIXLPayNotifier;
    }

    public void setIXLPayNotifier(IXLPayNotifier notifier) {
        mIXLPayNotifier = notifier;
    }

    /**
     * Each slot holds one listener; setting it again replaces the earlier one rather than adding a
     * second.
     */
    private IXLInitNotifier mIXLInitNotifier = null;
    private IXLLoginNotifier mIXLLoginNotifier = null;
    private IXLExitNotifier mIXLExitNotifier = null;
    private IXLPayNotifier mIXLPayNotifier = null;


    public IXLSwitchAccountNotifier getIxlSwitchAccountNotifier() {
        return mIxlSwitchAccountNotifier;
    }

    public void setIxlSwitchAccountNotifier(IXLSwitchAccountNotifier ixlSwitchAccountNotifier) {
        mIxlSwitchAccountNotifier = ixlSwitchAccountNotifier;
    }

    private IXLSwitchAccountNotifier mIxlSwitchAccountNotifier = null;


    /**
     * Values for the type argument of setGameRoleInfo, which hands them unchanged to the plugin's
     * loginRole.
     */
    public static final int GAME_DATA_TYPE_CREATE_ROLE = 0;    //创建角色
    public static final int GAME_DATA_TYPE_ROLE_LOGIN = 1;    //登陆
    public static final int GAME_DATA_TYPE_LEVEL = 2;       //升级

    private static QUAVEDOR instance = null;
    private Activity context;

    /**
     * Created on the first call and kept afterwards; with the constructor private, this is the
     * only way to get the object.
     */
    public static QUAVEDOR getInstance() {

        if (instance == null) {
            instance = new QUAVEDOR();
        }
        return instance;
    }

    private QUAVEDOR() {

    }

    /**
     * Call this before anything builds an QUAVEDORAdapter. The adapter copies getContext() into a
     * final field in its constructor, so one built earlier keeps null for its whole life.
     */
    public void init(Activity context) {
        // The Activity is stored before onInit, so a QUAVEDORAdapter created by the getPlugin call
        // below captures it rather than null.
        this.context = context;
        PluginFactory.getInstance().getPlugin().onInit();
    }

    /**
     * Returns null until init has run.
     */
    public Activity getContext() {
        return context;
    }

    /**
     * Each forwarding method looks the plugin up again, so whatever PluginFactory returns at call
     * time receives the call.
     */
    public void Login() {
        PluginFactory.getInstance().getPlugin().onLogin();
    }

    public void pay(XLOrderInfo orderInfo, XLGameRoleInfo extrasParamsInfo) {
        PluginFactory.getInstance().getPlugin().onPay(orderInfo, extrasParamsInfo);
    }

    public void exitApp() {
        PluginFactory.getInstance().getPlugin().onExit();
    }

    /**
     * This, onConfigurationChanged and onApplicationCreate are empty, so those Application-level
     * events never reach the plugin through this class.
     */
    public void OnApplicationAttachBaseContext(Context base) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onSaveInstanceState(Bundle outState) {
        PluginFactory.getInstance().getPlugin().onSaveInstanceState(outState);
    }

    public void onApplicationCreate() {
    }

    public void onCreate() {
        PluginFactory.getInstance().getPlugin().onCreate();
    }

    public void logout() {
        PluginFactory.getInstance().getPlugin().logout();
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PluginFactory.getInstance().getPlugin().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The activity argument is dropped here and in the other lifecycle forwarders; of the
     * Activity-taking forwarders that return nothing, only onActivityResult and uploadNode pass
     * theirs on.
     */
    public void onBackPressed(Activity activity) {
        PluginFactory.getInstance().getPlugin().onBackPressed();

    }

    public void onStart(final Activity activity) {
        PluginFactory.getInstance().getPlugin().onStart();
    }

    public void onWindowFocusChanged(boolean hasFocus) {
        PluginFactory.getInstance().getPlugin().onWindowFocusChanged(hasFocus);
    }

    public void onRestart(Activity activity) {
        PluginFactory.getInstance().getPlugin().onRestart();

    }

    public void onPause(Activity activity) {
        PluginFactory.getInstance().getPlugin().onPause();

    }

    public void onResume(Activity activity) {
        PluginFactory.getInstance().getPlugin().onResume();

    }

    public void onStop(Activity activity) {
        PluginFactory.getInstance().getPlugin().onStop();

    }

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return PluginFactory.getInstance().getPlugin().onKeyDown(keyCode, event);
    }

    public void onDestroy(Activity activity) {
        PluginFactory.getInstance().getPlugin().onDestroy();

    }

    public void onNewIntent(Intent intent) {
        PluginFactory.getInstance().getPlugin().onNewIntent(intent);

    }

    public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
        PluginFactory.getInstance().getPlugin().onActivityResult(activity, requestCode, resultCode, data);

    }

    /**
     * The activity is not used; only the role info and the GAME_DATA_TYPE value go to loginRole.
     */
    public void setGameRoleInfo(Activity activity, XLGameRoleInfo extrasParamsInfo, int type) {
        PluginFactory.getInstance().getPlugin().loginRole(extrasParamsInfo, type);

    }

    public void switchLogin() {
        PluginFactory.getInstance().getPlugin().onSwitchLogin();
    }

    /**
     * The default adapter returns 0 for both channel types, so 0 is what a plugin that does not
     * override them reports.
     */
    public int getChannelType() {
        return PluginFactory.getInstance().getPlugin().getChannelType();
    }

    public int getParentChannelType() {
        return PluginFactory.getInstance().getPlugin().getParentChannelType();
    }

    public String getDeviceID(final Activity activity) {
        return PluginFactory.getInstance().getPlugin().getDeviceID(activity);
    }

    public void uploadNode(final Activity activity, String eventCode, String eventParams) {
        PluginFactory.getInstance().getPlugin().uploadNode(activity, eventCode, eventParams);
    }

    public String getExtrasConfig(final String key) {
        return PluginFactory.getInstance().getPlugin().getExtrasConfig(key);
    }

    /**
     * 是否支持此功能
     */
    public boolean isFunctionSupported(int funcType) {
        // The default adapter answers false for every funcType, and its callFunction methods do
        // nothing.
        return PluginFactory.getInstance().getPlugin().isFunctionSupported(funcType);
    }

    /**
     * 调用扩展功能
     */
    public void callFunction(Activity activity, int funcType) {
        PluginFactory.getInstance().getPlugin().callFunction(activity, funcType);
    }

    /**
     * 调用扩展功能（带参数）
     */
    public void callFunctionWithParams(Activity activity, int funcType,
                                       Object... infos) {
        // infos goes on as the same array, since the target parameter is also Object varargs.
        PluginFactory.getInstance().getPlugin().callFunctionWithParams(activity, funcType, infos);
    }
}
