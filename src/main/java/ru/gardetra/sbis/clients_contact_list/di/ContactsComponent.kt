/*
 * Dagger component scoped by ContactsScope that builds ContactsController objects. The Factory
 * binds a ContactsView supplier once per component, and the assisted Injector takes per-screen
 * values on each call.
 */
package ru.gardetra.sbis.clients_contact_list.di

import dagger.BindsInstance
import dagger.Component
import dagger.assisted.AssistedFactory

import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.clients_contact_list.ClientsContactListFragment
import ru.gardetra.sbis.clients_contact_list.ui.ContactsController
import ru.gardetra.sbis.clients_contact_list.ui.ContactsView
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode

@ContactsScope
@Component(modules = [ContactsModule::class])
internal interface ContactsComponent {

    fun injector(): Injector

    @AssistedFactory
    interface Injector {
        /**
         * These four values come from the caller at runtime because ContactsModule cannot provide
         * them.
         */
        fun inject(
            fragment: ClientsContactListFragment,
            selectionMode: ContactSelectionMode,
            filterConfig: ContactFilterConfig,
            accessMode: ClientsAccessMode
        ): ContactsController
    }

    @Component.Factory
    interface Factory {
        /**
         * Binds the supplier itself rather than a view, so whoever receives it decides when to
         * create the view.
         */
        fun create(@BindsInstance viewFactory: () -> ContactsView): ContactsComponent
    }
}
