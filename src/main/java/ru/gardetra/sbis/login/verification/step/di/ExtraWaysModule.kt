/*
 * Provides the optional AuthSettingsFeature wrapped in a Kotlin Lazy, once per fragment scope.
 */
package ru.gardetra.sbis.login.verification.step.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.verification_decl.AuthSettingsFeature

@Module
internal class ExtraWaysModule {

    @FragmentScope
    @Provides
    fun provideLazySettings(settings: AuthSettingsFeature?): Lazy<AuthSettingsFeature?> {
        // The feature is already resolved when injected; the Lazy just returns it, null included.
        return lazy {
            settings
        }
    }
}
