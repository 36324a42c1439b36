package ru.gardetra.sbis.communicator.contacts_registry

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.communicator.contacts_registry.contract.ContactsRegistryDependency
import ru.gardetra.sbis.employee.employees_declaration.RegistryMode
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Разрешенные зависимости модуля "Реестр контактов".
 */
internal class ResolvedContactsRegistryDependency :
    ContactsRegistryDependency,
    LoginInterface.Provider by ContactsRegistryPlugin.loginInterfaceFeatureProvider.get() {

    /**
     * The employees registry is shown inside the contacts host, which keeps the navigation, so
     * only its list is asked for.
     */
    override fun createEmployeesRegistryFragment(): Fragment =
        ContactsRegistryPlugin.employeesRegistryFragmentFactoryProvider.get()
            .createEmployeesRegistryFragment(RegistryMode.LIST)
}
