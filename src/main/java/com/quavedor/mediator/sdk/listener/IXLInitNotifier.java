/*
 * Callbacks reporting whether initialization succeeded, or failed with a message.
 */
package com.quavedor.mediator.sdk.listener;

public interface IXLInitNotifier {
    void onSuccess();

    void onFailed(String msg);
}
