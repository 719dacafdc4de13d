/*
 * Callbacks reporting a logout outcome: success, or failure with a message.
 */
package com.quavedor.mediator.sdk.listener;

public interface IXLLogoutNotifier {
    void onSuccess();

    void onFailed(String msg);
}
