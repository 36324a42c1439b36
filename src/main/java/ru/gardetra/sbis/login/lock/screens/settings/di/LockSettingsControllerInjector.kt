/*
 * Dagger assisted factory that builds a LockSettingsController from arguments passed at the call
 * site.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di

import android.view.View

import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView

/**
 * Injector для [LockSettingsController].
 */
@AssistedFactory
@FragmentScope
internal interface LockSettingsControllerInjector {

    /**
     * Both arguments come from the caller rather than the graph, and the function turns the
     * fragment's root View into a LockSettingsView.
     */
    fun inject(
        lockSettingsFragment: LockSettingsFragment,
        settingsViewFactory: (View) -> LockSettingsView
    ): LockSettingsController
}
