/*
 * Defines the fragment-scoped Dagger subcomponent for the all-users screen. It is created with the
 * fragment instance and then injects into that same fragment.
 */
package ru.gardetra.sbis.login.lock.screens.allusers.di

import dagger.BindsInstance
import dagger.Subcomponent
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.lock.screens.allusers.ui.AllUsersFragment

@FragmentScope
@Subcomponent(modules = [AllUsersModule::class])
internal interface AllUsersComponent {

    @Subcomponent.Factory
    interface Factory {
        /**
         * Binding the fragment here is what lets AllUsersModule read the fragment's arguments
         * bundle.
         */
        fun create(@BindsInstance fragment: AllUsersFragment): AllUsersComponent
    }

    fun inject(fragment: AllUsersFragment)
}
