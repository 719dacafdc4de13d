/*
 * Login lifecycle callbacks; success carries the user, while failure and cancel carry a message.
 */
package com.quavedor.mediator.sdk.listener;

import com.quavedor.mediator.sdk.user.XLUserInfo;

public interface IXLLoginNotifier {
    void onLoginSuccess(XLUserInfo userInfo);

    void onLoginFailed(String msg);

    void onLoginCancell(String msg);

    void onLogout();
}
