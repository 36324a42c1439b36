package ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.mail

import java.util.UUID

import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.communicator.common.mail.MailModel
import ru.gardetra.sbis.communicator.declaration.mail.MailCreationOpenParams
import ru.gardetra.sbis.communicator.declaration.mail.MailPerson
import ru.gardetra.sbis.communicator.declaration.mail.MailViewOpenParams
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.router.theme.delegates.BaseThemeRouterDelegate
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.mail.filter.MailFilterDataSourceProvider
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.filters.MailFilter
import ru.gardetra.sbis.design.filter.SbisFilterComponent
import ru.gardetra.sbis.design.tags.view.data.TagData

/**
 *  Маршрутизатор для перехода  фича "Эл. письма".
 */
internal class ThemeMailRouterImpl : BaseThemeRouterDelegate(), ThemeMailRouter {

    /**
     * открыть панель для цепочки эл. писем
     *
     * @param mailModel модель письма
     * @param tags список тегов папки, в которой находится письмо
     */
    override fun openEmailsChainPanel(mailModel: MailModel, tags: List<TagData>?) {
        // Without a chain factory, the call does nothing.
        ThemesRegistryFacade.themesRegistryDependency.mailChainFactory?.let {
            // A null fragment from the factory means nothing is shown. The panel is attached to
            // this fragment's child manager without a tag.
            it.createMailChainFragment(
                    requireContext(),
                    mailModel,
                    tags?.asArrayList()
            )?.show(childFragmentManager, null)
        }
    }

    /**
     * Показать письмо в режиме просмотра
     *
     * @param openParams параметры открытия эл. письма, см. [MailViewOpenParams]
     */
    override fun showEmail(openParams: MailViewOpenParams) {
        // The view pool is initialised before routing so that it exists when the viewer opens.
        // This step is skipped when no initializer is provided.
        ThemesRegistryFacade.themesRegistryDependency.mailViewPoolInitializer?.initViewPool(requireFragment())
        // Without a communicator router, the request is silently dropped.
        getCommunicatorThemesRouter()?.showEmail(openParams)
    }

    /**
     * Показать экран создания эл. письма
     *
     * @param addressees список адресатов для предустановки
     * @param folderUuid идентификатор папки, из которой создаётся письмо
     */
    override fun showEmailCreation(addressees: List<MailPerson>, folderUuid: UUID?) {
        // Silently dropped when no communicator router is available.
        getCommunicatorThemesRouter()?.showEmailCreation(addressees, folderUuid)
    }

    /**
     * Показать экран выбора фильтров.
     *
     * @param filter предвыбранный [MailFilter]
     * @param selectedTag предвыбранный [TagData]
     */
    override fun showFilterSelection(filter: MailFilter?, selectedTag: TagData?) {
        // The filter screen lives in this fragment's child manager, so it is tied to this host.
        SbisFilterComponent.show(
                MailFilterDataSourceProvider(
                        filter,
                        selectedTag
                ),
                childFragmentManager
        )
    }

    /**
     * Показать экран создания эл. письма.
     *
     * @param openParams параметры открытия эл. письма, см. [MailCreationOpenParams]
     */
    override fun showEmailCreation(openParams: MailCreationOpenParams) {
        getCommunicatorThemesRouter()?.showEmailCreation(openParams)
    }
}
