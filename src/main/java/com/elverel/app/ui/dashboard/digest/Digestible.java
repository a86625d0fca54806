package com.elverel.app.ui.dashboard.digest;

/**
 * Digestible marker interface
 *
 * @param <T> - item type
 */
public interface Digestible<T> {


}
