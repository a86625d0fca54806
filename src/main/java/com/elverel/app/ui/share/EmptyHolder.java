/*
 * Declares an empty final class with no members or behavior.
 */
package com.elverel.app.ui.share;

public final class EmptyHolder {
}
