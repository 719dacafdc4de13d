/*
 * Callbacks reporting an exit outcome: success, or failure with a message.
 */
package com.quavedor.mediator.sdk.listener;

public interface IXLExitNotifier {
    void onSuccess();

    void onFailed(String msg);
}
