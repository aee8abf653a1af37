/*
 * Dagger module supplying the default SharedPreferences for the given Context; @Reusable lets
 * Dagger reuse one instance without a strict singleton scope.
 */
package com.dalrora.vrctracker.common.di.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class AndroidSystemModule {

    @Provides
    @Reusable
    internal fun providesSharedPreferences(context: Context): SharedPreferences {
        return PreferenceManager.getDefaultSharedPreferences(context)
    }
}
