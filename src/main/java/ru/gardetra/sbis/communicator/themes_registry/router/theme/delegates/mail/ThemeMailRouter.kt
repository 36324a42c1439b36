package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.mail

import java.util.UUID

import ru.gardetra.sbis.communicator.common.mail.MailModel
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.declaration.mail.MailPerson
import ru.gardetra.sbis.communicator.declaration.mail.MailViewOpenParams
import ru.gardetra.sbis.communicator.themes_registry.router.theme.ThemeRouterInitializer
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.MailFilter
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 * Интерфейс маршрутизатора для работы с фичей "Эл. письма".
 */
internal interface ThemeMailRouter: ThemeRouterInitializer {

    /**
     * Открыть панель для цепочки эл. писем.
     *
     * @param mailModel модель письма
     * @param tags список тегов папки, в которой находится письмо
     */
    fun openEmailsChainPanel(mailModel: MailModel, tags: List<TagData>?)

    /**
     * Показать письмо в режиме просмотра.
     *
     * @param openParams параметры открытия эл. письма, см. [MailViewOpenParams]
     */
    fun showEmail(openParams: MailViewOpenParams)

    /**
     * Показать экран создания эл. письма.
     *
     * @param addressees список адресатов для предустановки
     * @param folderUuid идентификатор папки, из которой создаётся письмо
     */
    fun showEmailCreation(addressees: List<MailPerson>, folderUuid: UUID?)

    /**
     * Показать экран создания эл. письма.
     *
     * @param openParams параметры открытия эл. письма, см. [MailCreationOpenParams]
     */
    fun showEmailCreation(openParams: MailCreationOpenParams)

    /**
     * Показать экран выбора фильтров.
     *
     * @param filter предвыбранный [MailFilter]
     * @param selectedTag предвыбранный [TagData]
     */
    fun showFilterSelection(filter: MailFilter?, selectedTag: TagData?)
}
