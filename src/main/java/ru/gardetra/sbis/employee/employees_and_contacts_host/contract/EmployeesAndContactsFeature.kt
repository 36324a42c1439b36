package ru.gardetra.sbis.employee.employees_and_contacts_host.contract

import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRouter
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter

/**
 * Фича "Сотрудники и контакты": роутеры обоих реестров.
 */
interface EmployeesAndContactsFeature : EmployeesRouter.Provider {

    /** @SelfDocumented */
    val contactsRouter: ContactsRouter
}
