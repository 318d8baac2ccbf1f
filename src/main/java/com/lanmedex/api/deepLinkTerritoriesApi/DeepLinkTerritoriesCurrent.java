/*
 * Contract for resolving a deep-link url into a Territory. The callback's onLoaded may throw.
 * Failures arrive through the inherited onFail, typed by X.
 */
package com.lanmedex.api.deepLinkTerritoriesApi;

import com.lanmedex.api.territoriesCurrentApi.onFail;
import com.lanmedex.model.Territory;

public interface DeepLinkTerritoriesCurrent {

    void loadDeepLinkUrl(LoadUrlDecodeServiceCallback<Territory,Exception> callback);

    void loadDeepLinkUrl(String url,LoadUrlDecodeServiceCallback<Territory,Throwable> callback);



    interface LoadUrlDecodeServiceCallback<T,X> extends onFail<X> {
        void onLoaded(T t) throws Exception;


    }
}
