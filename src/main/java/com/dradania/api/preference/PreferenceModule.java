/*
 * Dagger module providing SharedPreferences whose file name is the app_name string resource,
 * linked through a private @Named qualifier.
 */
package com.dradania.api.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.dradania.R;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class PreferenceModule {

    /**
     * Used only as the qualifier key for the name binding; this text is not the preferences file
     * name.
     */
    private static final String NAME_SHARED_PREFERENCES_NAME = "com.dradania.api.preference.NAME_SHARED_PREFERENCES_NAME";

    @Provides
    SharedPreferences providesSharedPreferences(Context context,
                                                @Named(NAME_SHARED_PREFERENCES_NAME) String sharedPreferencesName) {
        return context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE);
    }

    @Provides
    @Named(NAME_SHARED_PREFERENCES_NAME)
    String providesSharedPreferencesName(Context context) {
        return context.getString(R.string.app_name);
    }

}
