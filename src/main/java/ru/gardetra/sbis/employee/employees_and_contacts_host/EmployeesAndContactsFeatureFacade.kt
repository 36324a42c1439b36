/*
 * Exposes the employees and contacts feature: host fragment creation is delegated to the host
 * fragment's companion factory. Each read of either router property builds a new
 * EmployeesAndContactsRouterImpl, so both routers share one implementation class but never one
 * instance.
 */
package ru.gardetra.sbis.employee.employees_and_contacts_host

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communicator.contacts_declaration.registry.ContactsRouter
import ru.gardetra.sbis.employee.employees_and_contacts_host.contract.EmployeesAndContactsFeature
import ru.gardetra.sbis.employee.employees_declaration.EmployeesAndContactsHostFragmentFactory
import ru.gardetra.sbis.employee.employees_declaration.EmployeesRouter

/** Фасадный класс для генерации делегата для фичи сотрудников и контактов */
@ExcludeFromCoverageGenerated
object EmployeesAndContactsFeatureFacade: EmployeesAndContactsFeature,
    EmployeesAndContactsHostFragmentFactory by EmployeesAndContactsHostFragment.Companion {

    override val contactsRouter: ContactsRouter
        get() = EmployeesAndContactsRouterImpl()

    override val employeesRouter: EmployeesRouter
        get() = EmployeesAndContactsRouterImpl()

}
