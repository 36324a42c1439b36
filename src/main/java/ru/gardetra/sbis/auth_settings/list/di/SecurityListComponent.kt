/*
 * Dagger component that builds the security list graph from the fragment passed to its factory,
 * then injects that fragment's fields; scoped bindings live as long as this component.
 */
package ru.gardetra.sbis.auth_settings.list.di

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.auth_settings.list.ui.SecurityListFragment

@SecurityFragmentScope
@Component(modules = [SecurityListModule::class])
internal interface SecurityListComponent {
    fun inject(fragment: SecurityListFragment)

    @Component.Factory
    interface Factory {
        fun create(@BindsInstance fragment: SecurityListFragment): SecurityListComponent
    }
}
