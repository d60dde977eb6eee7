/*
 * Declares no fields, methods or constructors of its own.
 */
package com.garlevel.securepay.token.widget;

class EmptyHolder {
}
