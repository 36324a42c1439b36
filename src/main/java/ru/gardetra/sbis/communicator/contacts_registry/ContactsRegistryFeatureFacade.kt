/*
 * Acts as the contacts registry fragment factory that ContactsRegistryPlugin publishes, and holds
 * the module's dependencies, which the plugin sets through configure.
 */
package ru.gardetra.sbis.communicator.contacts_registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRegistryFragmentFactory
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRegistryMode
import ru.gardetra.sbis.communicator.contacts_registry.contract.ContactsRegistryDependency
import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.ContactListFragment

/**
 * Фасад модуля реестра контактов.
 *
 * [configure] must run before [contactsDependency] is read.
 */
object ContactsRegistryFeatureFacade : ContactsRegistryFragmentFactory {

    /** Зависимости модуля. */
    lateinit var contactsDependency: ContactsRegistryDependency
        /**
         * Only configure writes this property; a later call replaces the earlier value.
         */
        private set

    /** Задать зависимости модуля. */
    fun configure(dependency: ContactsRegistryDependency) {
        contactsDependency = dependency
    }

    /** Создать фрагмент реестра контактов. */
    fun createContactsRegistryFragment(): Fragment = ContactListFragment()

    /**
     * The mode is ignored, so every mode yields a new ContactListFragment.
     */
    override fun createContactsRegistryFragment(mode: ContactsRegistryMode): Fragment =
        createContactsRegistryFragment()
}
