package com.quavedor.stubs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quavedor.mediator.QUAVEDOR;
import com.quavedor.mediator.XLUserExtraData;
import com.quavedor.mediator.sdk.QUAVEDORAdapter;
import com.quavedor.mediator.sdk.XLGameRoleInfo;
import com.quavedor.mediator.sdk.XLOrderInfo;
import com.quavedor.mediator.sdk.listener.DefaultLoginNotifier;
import com.quavedor.mediator.sdk.listener.IXLLoginNotifier;
import com.quavedor.mediator.sdk.user.XLUserInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for a channel's SDK (its sign-in and billing services are not rebuilt). Login reports
 * the account set with setAccount, or fails with none; billing answers unpaid unless setPaying(true)
 * is called. Every call that reaches it is noted in calls, as its name followed by its arguments.
 */
public class StubChannelSDK extends QUAVEDORAdapter {
    public final List<List<Object>> calls = new ArrayList<>();
    private final DefaultLoginNotifier loginNotifier = new DefaultLoginNotifier();
    private String account;
    private boolean paying;

    public void setAccount(String passport) {
        account = passport;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public DefaultLoginNotifier getLoginNotifier() {
        return loginNotifier;
    }

    private void note(Object... call) {
        calls.add(Arrays.asList(call));
    }

    private void signIn(IXLLoginNotifier notifier) {
        if (account == null) {
            notifier.onLoginFailed("no account");
            return;
        }
        XLUserInfo user = new XLUserInfo();
        user.setPassport(account);
        notifier.onLoginSuccess(user);
    }

    @Override
    public void onInit() {
        note("onInit");
        super.onInit();
    }

    @Override
    public void onLogin() {
        note("onLogin");
        signIn(loginNotifier);
    }

    @Override
    public void logout() {
        note("logout");
        loginNotifier.onLogout();
    }

    @Override
    public void onSwitchLogin() {
        note("onSwitchLogin");
        signIn(QUAVEDOR.getInstance().getIxlSwitchAccountNotifier());
    }

    @Override
    public void onPay(XLOrderInfo orderInfo, XLGameRoleInfo extrasParamsInfo) {
        note("onPay", orderInfo, extrasParamsInfo);
        if (paying) {
            QUAVEDOR.getInstance().getIXLPayNotifier().onSuccess();
        } else {
            QUAVEDOR.getInstance().getIXLPayNotifier().onFailed("unpaid");
        }
    }

    @Override
    public void onExit() {
        note("onExit");
        QUAVEDOR.getInstance().getIXLExitNotifier().onSuccess();
    }

    @Override
    public void loginRole(XLGameRoleInfo extrasParamsInfo, int type) {
        note("loginRole", extrasParamsInfo, type);
    }

    @Override
    public String appInfo() {
        note("appInfo");
        return mActivity.getPackageName();
    }

    @Override
    public void showdialog() {
        note("showdialog");
    }

    @Override
    public void onCreateRole() {
        note("onCreateRole");
    }

    @Override
    public boolean showAccountCenter() {
        note("showAccountCenter");
        return false;
    }

    @Override
    public void showThirdActivity(String activitys) {
        note("showThirdActivity", activitys);
    }

    @Override
    public void openActivity(String jsonData) {
        note("openActivity", jsonData);
    }

    @Override
    public void submitExtraData(XLUserExtraData userExtraData) {
        note("submitExtraData", userExtraData);
    }

    @Override
    public void postGiftCode(String code) {
        note("postGiftCode", code);
    }

    @Override
    public void onCreate() {
        note("onCreate");
    }

    @Override
    public void onStart() {
        note("onStart");
    }

    @Override
    public void onRestart() {
        note("onRestart");
    }

    @Override
    public void onResume() {
        note("onResume");
    }

    @Override
    public void onPause() {
        note("onPause");
    }

    @Override
    public void onStop() {
        note("onStop");
    }

    @Override
    public void onDestroy() {
        note("onDestroy");
    }

    @Override
    public void onNewIntent(Intent intent) {
        note("onNewIntent", intent);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        note("onActivityResult", activity, requestCode, resultCode, data);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        note("onSaveInstanceState", outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        note("onRequestPermissionsResult", requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        note("onBackPressed");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        note("onWindowFocusChanged", hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        note("onKeyDown", keyCode, event);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void uploadNode(Activity activity, String eventCode, String eventParams) {
        note("uploadNode", activity, eventCode, eventParams);
    }

    @Override
    public boolean isFunctionSupported(int funcType) {
        note("isFunctionSupported", funcType);
        return super.isFunctionSupported(funcType);
    }

    @Override
    public void callFunction(Activity activity, int funcType) {
        note("callFunction", activity, funcType);
    }

    @Override
    public void callFunctionWithParams(Activity activity, int funcType, Object... infos) {
        note("callFunctionWithParams", activity, funcType, infos);
    }
}
