/*
 * Loads a url and reports a String result or a Throwable to a callback.
 */
package com.lanmedex.api.getHeaderDeepLink;

public interface GetHeaderLocationDeepLink {

    void loadUrl(String url,LoadUrl<String,Throwable> callback);


    interface LoadUrl<T,X>{
        void onUrlLoad(T t);
        void onError(X x);
    }

}
