/*
 * A base class for plugins that implements every ISDK method here as a no-op or a fixed default of
 * false, 0 or null, so a subclass overrides only what it needs. The constructor takes the Activity
 * from QUAVEDOR, which is why QUAVEDOR.init has to run first. The only default with an effect is
 * onInit, which reports success straight to the init listener stored in QUAVEDOR.
 */
package com.quavedor.mediator.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quavedor.mediator.ISDK;
import com.quavedor.mediator.QUAVEDOR;
import com.quavedor.mediator.XLUserExtraData;

public abstract class QUAVEDORAdapter implements ISDK {

    /**
     * Captured once and never refreshed. It is null if QUAVEDOR.init had not run before construction.
     */
    protected final Activity mActivity;

    protected QUAVEDORAdapter() {
        mActivity = QUAVEDOR.getInstance().getContext();
    }

    public void OnApplicationAttachBaseContext(Context newBase) {

    }

    public void onInit() {
        // Calls onSuccess at once without any setup; the init listener must already be set in
        // QUAVEDOR, or this call throws a NullPointerException.
        QUAVEDOR.getInstance().getIXLInitNotifier().onSuccess();
    }

    public void onLogin() {

    }

    @Override
    public void showdialog() {

    }

    public void loginRole(XLGameRoleInfo extrasParamsInfo, int type) {

    }

    public void onCreateRole() {

    }

    public void onSwitchLogin() {

    }

    /**
     * XLUser.showAccountCenter ignores this result either way.
     */
    public boolean showAccountCenter() {
        return false;
    }

    public void showThirdActivity(String activitys) {

    }

    public void openActivity(String jsonData) {

    }

    public void onPause() {

    }

    /**
     * 该方法必须和Application中的方法保持一致，一般为
     * super.attachBaseContext(newBase);
     */
    public void attachBaseContext(Context newBase) {

    }

    /**
     * 该方法必须和Application中的方法保持一致，一般为 super.onConfigurationChanged(newConfig);
     */
    public void onConfigurationChanged(Configuration newConfig) {

    }

    /**
     * 在Application的onCreate方法中调用
     */
    public void onApplicationCreate() {

    }

    public void onResume() {

    }

    /**
     * 应用被置入后台时触发，游戏开发者无需处理
     */
    public void onStop() {

    }

    public void onRestart() {

    }

    /**
     * 应用被置于前台时触发，游戏开发者无需处理。
     */
    public void onStart() {

    }

    /**
     * 当应用退出时触发，游戏开发者需要在主Activity的onDestroy接口调用
     */
    public void onDestroy() {
    }

    /**
     * 收到新的Intent时回调此方法
     */
    public void onNewIntent(Intent intent) {
    }

    /**
     * 带返回值的onActivityResult回调，游戏需要在onActivityResult回调中调用
     */
    public void onActivityResult(Activity activity, int requestCode,
                                 int resultCode, Intent data) {
    }

    /**
     * The base does nothing here and calls no pay listener.
     */
    public void onPay(XLOrderInfo orderInfo, XLGameRoleInfo extrasParamsInfo) {

    }

    @Override
    public String appInfo() {
        return null;
    }

    public boolean isSDKShowExitDialog() {
        return false;
    }

    /**
     * 调用此接口退出游戏
     */
    public void onExit() {

    }

    @Override
    public void postGiftCode(String code) {}

    @Override
    public void onCreate() {

    }

    @Override
    public void logout() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }


    @Override
    public void submitExtraData(XLUserExtraData userExtraData) {

    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {

    }

    /**
     * 按返回键的时候回调
     */
    public void onBackPressed() {

    }

    public void onWindowFocusChanged(boolean hasFocus) {

    }

    /**
     * false means the key is not consumed, and QUAVEDOR.onKeyDown passes that back to the game.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public int getChannelType() {
        // 0 is what QUAVEDOR.getChannelType and getParentChannelType return for a plugin that
        // keeps these defaults.
        return 0;
    }

    @Override
    public int getParentChannelType() {
        return 0;
    }

    @Override
    public String getDeviceID(Activity activity) {
        // null here and in getExtrasConfig below; QUAVEDOR returns these nulls to its caller
        // unchanged.
        return null;
    }

    @Override
    public void uploadNode(Activity activity, String eventCode, String eventParams) {
    }

    @Override
    public String getExtrasConfig(final String key) {
        return null;
    }

    /**
     * 是否支持此功能
     */
    @Override
    public boolean isFunctionSupported(int funcType) {
        // false for every funcType, which matches the empty callFunction bodies below.
        return false;
    }

    /**
     * 调用扩展功能
     */
    @Override
    public void callFunction(Activity activity, int funcType) {
    }

    /**
     * 调用扩展功能（带参数）
     */
    @Override
    public void callFunctionWithParams(Activity activity, int funcType,
                                       Object... infos) {
    }

    /**
     * Neither QUAVEDOR nor XLUser calls this or queryAntiAddiction.
     */
    @Override
    public void realNameRegister() {

    }

    @Override
    public void queryAntiAddiction() {

    }

}
