/*
 * Provides SharedPreferencesSeWrap by wrapping the Application, whose context opens the preference
 * file; each call creates a new wrapper.
 */
package com.lanmedex.sharedPreferences.Injection;

import android.app.Application;

import com.lanmedex.sharedPreferences.SharedPreferencesSeWrap;

import dagger.Module;
import dagger.Provides;

@Module
public class SharedPreferencesModule {
    @Provides
    SharedPreferencesSeWrap getSharedPreferences(Application application){
        return new SharedPreferencesSeWrap(application);
    }
}
