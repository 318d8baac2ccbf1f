/*
 * Fetches the minimum version through Retrofit and routes every outcome to the caller's callback.
 * Each call builds the service from the injected Retrofit instance and enqueues getMinVersion.
 * Only an HTTP 200 with a non-null body reaches onSuccess. Any other response, a transport
 * failure, or a Throwable raised while setting up the call reaches onFailure.
 */
package com.lanmedex.api.appMinVersionApi;

import com.lanmedex.api.ApiRetrofitService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiMinVersionImp implements ApiMinVersion<MinApiResponse,Throwable> {

    private Retrofit retrofit;

    public ApiMinVersionImp(Retrofit retrofit){

        this.retrofit = retrofit;

    }

    @Override
    public void loadMinVersion(final LoadMinVersion<MinApiResponse, Throwable> callback) {

        // This catches only what is thrown while the call is being created or enqueued. Outcomes
        // that arrive after enqueue returns come through the Callback below instead.
        try{
            ApiRetrofitService service = retrofit.create(ApiRetrofitService.class);

            Call<MinApiResponse> minVersionCall = service.getMinVersion();

            minVersionCall.enqueue(new Callback<MinApiResponse>() {
                @Override
                public void onResponse(Call<MinApiResponse> call, Response<MinApiResponse> response) {

                    // A 204, or a 200 with an empty body, falls to the else branch, so onSuccess
                    // always receives a non-null body.
                    if (response!=null && response.body()!=null && response.code()==200){

                        callback.onSuccess(response.body());

                    }else{

                        callback.onFailure(new Exception("exception in OnResponse"));

                    }

                }

                @Override
                public void onFailure(Call<MinApiResponse> call, Throwable t) {

                    t.printStackTrace();
                    callback.onFailure(t);

                }
            });

        }catch (Throwable e){

            e.printStackTrace();
            callback.onFailure(e);

        }

    }
}
