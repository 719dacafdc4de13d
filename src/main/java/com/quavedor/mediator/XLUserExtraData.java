/*
 * Declares no members, so instances compare by identity through Object's equals.
 */
package com.quavedor.mediator;

public class XLUserExtraData {
}
