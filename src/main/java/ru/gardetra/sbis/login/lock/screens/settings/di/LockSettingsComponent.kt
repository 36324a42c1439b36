package ru.gardetra.sbis.login.lock.screens.settings.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment

/**
 * Граф экрана настроек блокировки.
 */
@FragmentScope
@Subcomponent(modules = [LockSettingsModule::class])
internal interface LockSettingsComponent {
    @Subcomponent.Factory
    interface Factory {
        /**
         * The fragment is bound into the graph so the pin-code feature is created for it.
         */
        fun create(@BindsInstance fragment: LockSettingsFragment): LockSettingsComponent
    }
    fun inject(fragment: LockSettingsFragment)
}
