/*
 * Payment outcome callbacks: success, or cancel and failure, each with a message.
 */
package com.quavedor.mediator.sdk.listener;

public interface IXLPayNotifier {
    void onSuccess();

    void onCancel(String msg);

    void onFailed(String msg);
}
