/*
 * Fragment-scoped Dagger subcomponent backed by SetPinModule: Factory.create binds the
 * SetPinFragment as an instance, then inject fills that fragment's injected fields.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment

@FragmentScope
@Subcomponent(modules = [SetPinModule::class])
interface SetPinComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(@BindsInstance fragment: SetPinFragment): SetPinComponent
    }
    fun inject(fragment: SetPinFragment)
}
