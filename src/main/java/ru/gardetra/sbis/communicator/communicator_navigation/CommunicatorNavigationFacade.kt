/*
 * A singleton that is the navigation feature's entry point: every CommunicatorNavigationFeature
 * call is delegated to CommunicatorRouterImpl, and the object holds the dependency that the
 * Provider interface exposes. configure must run before communicatorNavigationDependency is read,
 * because reading an unset lateinit property throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.communicator.communicator_navigation

import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorContactsRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorConversationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorDialogInformationRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorHostRouter
import ru.gardetra.sbis.communicator.common.navigation.contract.CommunicatorThemesRouter
import ru.gardetra.sbis.communicator.communicator_navigation.contract.CommunicatorNavigationDependency
import ru.gardetra.sbis.communicator.communicator_navigation.contract.CommunicatorNavigationFeature
import ru.gardetra.sbis.communicator.communicator_navigation.navigation.CommunicatorRouterImpl
import ru.gardetra.sbis.communicator.declaration.employee.CommunicatorEmployeesRouter

/**
 * Фасад фичи Для навигации в коммуникаторе.
 */
object CommunicatorNavigationFacade :
    CommunicatorNavigationDependency.Provider,
    CommunicatorNavigationFeature by CommunicatorRouterImpl {

    /**
     * Зависимости фичи навигации.
     */
    override lateinit var communicatorNavigationDependency: CommunicatorNavigationDependency

    /**
     * Установить зависимость фичи.
     */
    fun configure(dependency: CommunicatorNavigationDependency) {
        // Each call replaces the stored value, and since this is a singleton object, the last
        // dependency configured is the one every caller in the process sees.
        this.communicatorNavigationDependency = dependency
    }
}
