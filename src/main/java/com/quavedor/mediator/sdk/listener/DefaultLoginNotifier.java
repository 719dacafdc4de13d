/*
 * Hands login events to the notifier registered on the QUAVEDOR singleton, calling it later on the
 * UI thread through the singleton's context. When no notifier is registered at call time, the
 * event goes nowhere. Only a successful login leaves state behind: the user it carried, which
 * getUserInfo returns.
 */
package com.quavedor.mediator.sdk.listener;

import com.quavedor.mediator.QUAVEDOR;
import com.quavedor.mediator.sdk.user.XLUserInfo;

/**
 * Relays login events to the listener registered on QUAVEDOR, posting each call to the UI thread via
 * the SDK's context. Events are dropped when no listener is set.
 */
public class DefaultLoginNotifier implements IXLLoginNotifier {
    /**
     * Set only in onLoginSuccess and left unchanged by failed, cancelled or logout events, so it
     * holds the last successful login's user, or null.
     */
    private XLUserInfo mUserInfo;

    @Override
    public void onLoginSuccess(final XLUserInfo userInfo) {
        // Stored before the listener check, so getUserInfo reports the login even when no listener
        // is registered.
        mUserInfo = userInfo;
        if(QUAVEDOR.getInstance().getIXLLoginNotifier() != null){
            // The call is queued rather than made here, so the listener runs on the UI thread
            // after this method has returned.
            QUAVEDOR.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QUAVEDOR.getInstance().getIXLLoginNotifier().onLoginSuccess(userInfo);
                }
            });
        }
    }

    /**
     * Returns null until the first onLoginSuccess call.
     */
    public XLUserInfo getUserInfo(){
        return mUserInfo;
    }

    @Override
    public void onLoginFailed(final String msg) {
        if(QUAVEDOR.getInstance().getIXLLoginNotifier() != null){
            QUAVEDOR.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QUAVEDOR.getInstance().getIXLLoginNotifier().onLoginFailed(msg);
                }
            });
        }
    }

    @Override
    public void onLoginCancell(final String msg) {
        if(QUAVEDOR.getInstance().getIXLLoginNotifier() != null){
            QUAVEDOR.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QUAVEDOR.getInstance().getIXLLoginNotifier().onLoginCancell(msg);
                }
            });
        }
    }

    @Override
    public void onLogout() {
        if(QUAVEDOR.getInstance().getIXLLoginNotifier() != null){
            QUAVEDOR.getInstance().getContext().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    QUAVEDOR.getInstance().getIXLLoginNotifier().onLogout();
                }
            });
        }
    }
}
