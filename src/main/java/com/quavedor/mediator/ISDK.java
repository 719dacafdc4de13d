/*
 * Declares the full set of calls a channel plugin answers: sign-in and role reports, payment and
 * exit, the host Activity's lifecycle and input events, and queries for channel type, device ID,
 * config values and extra functions. PluginFactory builds the one implementation named in the
 * manifest.
 */
package com.quavedor.mediator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.quavedor.mediator.sdk.XLGameRoleInfo;
import com.quavedor.mediator.sdk.XLOrderInfo;

/**
 * What every channel plugin implements; QUAVEDOR and XLUser reach the channel only through it.
 * QUAVEDORAdapter gives each method a default.
 */
public interface ISDK {
    void onInit();

    void onLogin();

    void showdialog();

    /**
     * type is one of QUAVEDOR's GAME_DATA_TYPE_ constants, such as GAME_DATA_TYPE_LEVEL or
     * GAME_DATA_TYPE_CREATE_ROLE.
     */
    void loginRole(XLGameRoleInfo extrasParamsInfo, int type);

    void onCreateRole();

    void onSwitchLogin();

    boolean showAccountCenter();

    void showThirdActivity(String activitys);

    void openActivity(String jsonData);

    void onPause();

    void onResume();

    void onStop();

    void onRestart();

    void onStart();

    void onDestroy();

    void onNewIntent(Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onPay(XLOrderInfo orderInfo, XLGameRoleInfo extrasParamsInfo);

    String appInfo();

    void onExit();

    void postGiftCode(String code);

    void onCreate();

    void logout();

    void onSaveInstanceState(Bundle outState);

    void submitExtraData(XLUserExtraData userExtraData);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onBackPressed();

    void onWindowFocusChanged(boolean hasFocus);

    /**
     * A true result means the key was consumed; ExampleActivity then skips Activity's own
     * onKeyDown.
     */
    boolean onKeyDown(int keyCode, KeyEvent event);

    int getChannelType();

    int getParentChannelType();

    String getDeviceID(Activity activity);

    void uploadNode(Activity activity, String eventCode, String eventParams);

    String getExtrasConfig(String key);

    boolean isFunctionSupported(int funcType);

    void callFunction(Activity activity, int funcType);

    /**
     * The infos array reaches the plugin as the same array object the caller passed.
     */
    void callFunctionWithParams(Activity activity, int funcType, Object... infos);

    void realNameRegister();

    void queryAntiAddiction();
}
