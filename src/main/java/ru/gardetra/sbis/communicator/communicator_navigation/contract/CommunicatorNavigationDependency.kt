package ru.gardetra.sbis.communicator.communicator_navigation.contract

import ru.gardetra.sbis.communicator.declaration.mail.MailCreationProvider
import ru.gardetra.sbis.communicator.declaration.mail.MailViewFragmentFactory
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Внешние зависимости фичи навигации коммуникатора. Необязательные фичи приходят как null.
 */
interface CommunicatorNavigationDependency : PersonCardProvider {

    /** Фабрика экрана создания письма, null - почты в приложении нет. */
    val mailCreationProvider: MailCreationProvider?

    /** Фабрика экрана просмотра письма, null - почты в приложении нет. */
    val mailViewFragmentFactory: MailViewFragmentFactory?

    /** Экраны уточнения данных пользователя, null - не подключены. */
    val verificationFragmentProvider: VerificationFragmentProvider?

    /** Экраны новостей, null - новостей в приложении нет. */
    val newsActivityProvider: NewsActivityProvider?

    /** Просмотр ссылок в WebView, null - не подключен. */
    val webViewFeature: WebViewFeature?

    /** Поставщик зависимостей фичи навигации. */
    interface Provider {
        val communicatorNavigationDependency: CommunicatorNavigationDependency
    }
}
