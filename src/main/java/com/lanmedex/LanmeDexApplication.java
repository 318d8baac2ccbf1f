/*
 * Builds the app's Dagger components once, in onCreate, and exposes them through static getters so
 * that code outside injection can reach them. The application component is built first because the
 * network and shared-preferences components take it as a dependency, and the API component in turn
 * takes the network component. Each getter returns null until onCreate has run.
 */
package com.lanmedex;

import android.app.Application;

import com.lanmedex.api.apiInjection.ApiComponent;
import com.lanmedex.api.apiInjection.ApiModule;
import com.lanmedex.api.apiInjection.DaggerApiComponent;
import com.lanmedex.injection.ApplicationComponent;
import com.lanmedex.injection.ApplicationModule;
import com.lanmedex.injection.DaggerApplicationComponent;
import com.lanmedex.injection.DaggerNetworkComponent;
import com.lanmedex.injection.NetworkComponent;
import com.lanmedex.injection.NetworkModule;
import com.lanmedex.sharedPreferences.Injection.DaggerSharedPreferencesComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesComponent;
import com.lanmedex.sharedPreferences.Injection.SharedPreferencesModule;

public class LanmeDexApplication extends Application {

    /**
     * These static fields live for the whole process and are written only in onCreate.
     */
    private static NetworkComponent sNetworkComponent;
    private static ApiComponent sApi;
    private static SharedPreferencesComponent sharedPreferencesComponent;
    private static ApplicationComponent sApplicationComponent;


    public static NetworkComponent getsNetworkComponent() {
        return sNetworkComponent;
    }

    public static ApiComponent getsApi() {
        return sApi;
    }

    public static SharedPreferencesComponent getSharedPreferencesComponent() {
        return sharedPreferencesComponent;
    }

    public static ApplicationComponent getApplicationComponent(){
        return sApplicationComponent;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        // Order matters here, because each later builder receives a component built above it.
        sApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .build();
        sNetworkComponent = DaggerNetworkComponent.builder()
                .networkModule(new NetworkModule())
                .applicationComponent(sApplicationComponent)
                .build();

        // DaggerApiComponent's builder throws IllegalStateException if no network component is
        // set, so sNetworkComponent must already be assigned at this point.
        sApi = DaggerApiComponent.builder().
                networkComponent(sNetworkComponent).
                apiModule(new ApiModule()).
                build();

        sharedPreferencesComponent = DaggerSharedPreferencesComponent.builder()
                .sharedPreferencesModule(new SharedPreferencesModule())
                .applicationComponent(sApplicationComponent)
                .build();

    }


}
