/*
 * Account-switch callbacks, using exactly the login callbacks and adding no methods.
 */
package com.quavedor.mediator.sdk.listener;

public interface IXLSwitchAccountNotifier extends IXLLoginNotifier {
}
