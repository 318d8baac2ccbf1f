/*
 * Single-method failure callback that other callbacks extend to report errors of type T.
 */
package com.lanmedex.api.territoriesCurrentApi;

public interface onFail<T> {
    void onFail(T t);
}
