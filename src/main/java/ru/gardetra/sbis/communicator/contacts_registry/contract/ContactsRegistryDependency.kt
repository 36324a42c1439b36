package ru.gardetra.sbis.communicator.contacts_registry.contract

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости, необходимые для работы модуля реестра контактов.
 */
interface ContactsRegistryDependency : LoginInterface.Provider {

    /**
     * Создать фрагмент реестра сотрудников.
     */
    fun createEmployeesRegistryFragment(): Fragment
}
