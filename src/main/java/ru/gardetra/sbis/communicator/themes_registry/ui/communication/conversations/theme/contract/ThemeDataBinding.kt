package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract

import com.google.android.material.appbar.AppBarLayout

import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.ThemeMassButtonsConfig
import ru.gardetra.sbis.design.breadcrumbs.CurrentFolderView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.person_suggest.suggest.PersonSuggestView
import ru.gardetra.sbis.design.toolbar.SbisBottomButtonsView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Привязка данных экрана ленты сообщений.
 */
interface ThemeDataBinding {

    /**
     * Заголовок с выбором папки.
     */
    val folderTitleLayout: CurrentFolderView

    /**
     * Представление верхней панели навигации.
     */
    val sbisToolbar: SbisTopNavigationView?

    /**
     * Представление нижней панели для множественных действий.
     */
    val bottomCheckActionsPanel: SbisBottomButtonsView?

    /**
     * Представление верхней панели в режиме поиска.
     */
    val searchInput: SearchInput?


    /**
     * Получение видимой плавающей даты.
     */
    val headerDate: HeaderDateView

    /**
     * Представление подсказки персон.
     */
    val personSuggestView: PersonSuggestView?

    /**
     * Лэйаут, в котором находятся [folderTitleLayout],[headerDate]
     */
    val appBarLayout: AppBarLayout

    /**
     * Произвести первоначальную настройку панели массовых действий.
     */
    fun initMassPanel()

    /**
     * Cоздать заголовок.
     */
    fun getTitleContent(titleRes: Int, navxId: NavxIdDecl?): SbisTopNavigationContent

    /**
     * Произвести конфигурацию панели действий при множественном выборе сообщений.
     *
     * @param config массовые действия с сообщениями.
     */
    fun configureMassButtonsPanel(config: ThemeMassButtonsConfig)
}
