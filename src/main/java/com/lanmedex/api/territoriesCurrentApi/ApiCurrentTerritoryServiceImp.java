/*
 * Fetches the current Territory through Retrofit and reports it to a LoadTerritory callback. Each
 * call builds the service from the injected Retrofit and enqueues getCurrentTerritory. A 200
 * response with a body goes to onTerritoryLoad. Any other response, a transport failure, or an
 * exception during setup goes to onFailure.
 */
package com.lanmedex.api.territoriesCurrentApi;

import android.support.annotation.NonNull;

import com.lanmedex.api.ApiRetrofitService;
import com.lanmedex.model.Territory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiCurrentTerritoryServiceImp implements ApiCurrentTerritoryService {


    private Retrofit retrofit;

    public ApiCurrentTerritoryServiceImp(Retrofit retrofit){

        this.retrofit = retrofit;

    }

    @Override
    public void loadCurrentTerritory(@NonNull final LoadTerritory<Territory, Throwable> callback) {

        // This catches only exceptions raised before enqueue returns; later outcomes come through
        // the Callback.
        try {

            ApiRetrofitService service = retrofit.create(ApiRetrofitService.class);
            Call<Territory> territories = service.getCurrentTerritory();

            territories.enqueue(new Callback<Territory>() {
                @Override
                public void onResponse(Call<Territory> call, Response<Territory> response) {

                    // A 200 with an empty body, or any non-200 status such as 404, becomes a
                    // generic Exception passed to onFailure.
                    if (response != null && response.body() != null && response.code()==200) {
                        callback.onTerritoryLoad(response.body());
                    }else{
                        callback.onFailure(new Exception("exception in OnResponse"));
                    }


                }

                @Override
                public void onFailure(Call<Territory> call, Throwable t) {
                    t.printStackTrace();
                    callback.onFailure(t);
                }
            });

        }catch (Exception e){

            e.printStackTrace();
            callback.onFailure(e);

        }

    }
}
