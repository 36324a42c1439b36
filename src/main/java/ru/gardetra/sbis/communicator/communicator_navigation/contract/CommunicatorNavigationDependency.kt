package ru.gardetra.sbis.communicator.communicator_navigation.contract

import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.mail.MailViewFragmentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider

/**
 * Внешние зависимости фичи навигации коммуникатора. Необязательные фичи приходят как null.
 */
interface CommunicatorNavigationDependency : PersonCardProvider {

    /** Фабрика экрана создания письма, null - почты в приложении нет. */
    val mailCreationProvider: MailCreationProvider?

    /** Фабрика экрана просмотра письма, null - почты в приложении нет. */
    val mailViewFragmentFactory: MailViewFragmentFactory?

    /** Поставщик зависимостей фичи навигации. */
    interface Provider {
        val communicatorNavigationDependency: CommunicatorNavigationDependency
    }
}
