/*
 * Resolves a deep-link url into a Territory through postUrlToDecode. loadDeepLinkUrl(url,
 * callback) wraps the url in a RequestModel, builds the service from Retrofit and enqueues the
 * call. Status 200 goes to onLoaded. Any other status, a transport error, or an exception during
 * setup goes to onFail.
 */
package com.lanmedex.api.deepLinkTerritoriesApi;

import com.lanmedex.api.ApiRetrofitService;
import com.lanmedex.model.Territory;

import java.util.LinkedHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class DeepLinkTerritoriesCurrentImp implements DeepLinkTerritoriesCurrent {

    private Retrofit retrofit;
    private LinkedHashMap<String, String> headers;
    private RequestModel requestModel;

    public DeepLinkTerritoriesCurrentImp(Retrofit retrofit){

        this.retrofit = retrofit;

    }


    @Override
    public void loadDeepLinkUrl(LoadUrlDecodeServiceCallback<Territory, Exception> callback) {

    }

    @Override
    public void loadDeepLinkUrl(String url,final LoadUrlDecodeServiceCallback<Territory,Throwable> callback) {

        try{
            // The field keeps only the latest model. The call below is built from it right away,
            // so a later call that replaces the field does not alter an earlier request.
            requestModel = new RequestModel(url);
            ApiRetrofitService service = retrofit.create(ApiRetrofitService.class);
            Call<Territory> territoryCall = service.postUrlToDecode(requestModel);


            territoryCall.enqueue(new Callback<Territory>() {
                @Override
                public void onResponse(Call<Territory> call, Response<Territory> response) {
                    try{

                        // Only the status code is checked here, so a 200 with no body passes null
                        // to onLoaded.
                        if (response.code() == 200) {
                            callback.onLoaded(response.body());
                        }else{
                            callback.onFail(new Exception("response status getCurrentTerritory != 200"));
                        }

                    }catch (Exception e){

                        // If onLoaded throws, onFail runs after onLoaded has already started, so
                        // one response can reach both methods of the callback.
                        callback.onFail(e);

                    }

                }

                @Override
                public void onFailure(Call<Territory> call, Throwable t) {

                    callback.onFail(t);

                }
            });

        }catch(Exception e){
            e.printStackTrace();
            callback.onFail(e);
        }

    }
}
