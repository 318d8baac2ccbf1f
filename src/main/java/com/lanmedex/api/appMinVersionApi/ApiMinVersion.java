/*
 * Loads a minimum version asynchronously and passes either the result or an error to a callback.
 */
package com.lanmedex.api.appMinVersionApi;

public interface ApiMinVersion<T,E>  {

    void loadMinVersion(LoadMinVersion<T,E> callback);


    interface LoadMinVersion<T,E>{
        void onSuccess(T t);
        void onFailure(E e);
    }


}
