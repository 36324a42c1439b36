package ru.gardetra.sbis.employee.employees_and_contacts_host

import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRouter
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter

/**
 * Общий роутер реестров сотрудников и контактов.
 */
internal interface EmployeesAndContactsRouter : ContactsRouter, EmployeesRouter
