package ru.gardetra.sbis.main_screen_decl.main_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.common.navigation.MenuNavigationItemType
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * API, определяющий параметры и поведение страницы в качестве классического дашборда.
 *
 * Функции данной страницы предполагает, что она будет в статусе активной вкладки при запуске главного экрана.
 */
interface MainPageBehavior {

    /**
     * Полный идентификатор страницы в пространстве меню.
     *
     * Возвращает [DEFAULT_MAIN_PAGE_ID] если не переопределен.
     */
    val mainPageId: NavxIdDecl get() = DEFAULT_MAIN_PAGE_ID

    /**
     * Провайдер LiveData с признаком видимости. По умолчанию всегда возвращает `true`.
     */
    val visibilitySourceProvider: (ConfigurableMainScreen) -> LiveData<Boolean> get() = { MutableLiveData(true) }

    /**
     * Создает параметры дашборда.
     */
    fun createPageParams(): DashboardPageParams

    /**
     * Вызывается сразу после того, как элемент содержимого создается в качестве корневого на вкладке экрана.
     *
     * @param selectionInfo информация, использованная для отображения элемента содержимого при создании.
     *
     * @param mainScreen интерфейс управления главным экраном, через который может быть изменена тема
     * и UI состояние хоста.
     *
     * @param contentInfo информация об отображаемом в данный момент элементе содержимого.
     */
    fun onContentCreated(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen,
        contentInfo: SimplifiedContentController.ContentInfo
    ) = Unit

    /**
     * Вызывается сразу после того, как на вкладке открывается новый экран дашборда.
     *
     * @param navigationItem пункт навигационного меню, которое открыло данный экран дашборда.
     *
     * @param entryPoint параметры, использованные для открытия или обновления данного экрана дашборда.
     *
     * @param mainScreen интерфейс управления главным экраном, через который может быть изменена тема
     * и UI состояние хоста.
     *
     * @param contentContainer контейнер управления контентом
     */
    fun onContentUpdated(
        navigationItem: NavigationItem,
        entryPoint: ContentController.EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) = Unit

    /**
     * Определяет, поддерживает ли страница элементы навигации указанного типа.
     *
     * @return поддерживается ли тип; по умолчанию `false`
     */
    fun supportsNavigationItemType(type: MenuNavigationItemType): Boolean = false

    /**
     * Выполнить настройку экрана дашборда в качестве активной вкладки.
     */
    fun setup(mainScreen: ConfigurableMainScreen, mainScreenItem: NavigationItem) = Unit

    /**
     * Выполняет сброс настроек экрана дашборда.
     */
    fun reset(mainScreen: ConfigurableMainScreen) = Unit

    /**
     * Holds the id that mainPageId returns when an implementation does not override it. Every
     * behavior without its own override therefore reports NavxId.MAIN_PAGE. The constant is typed
     * as NavxId but is returned as the NavxIdDecl value of mainPageId, so NavxId must stay
     * assignable to NavxIdDecl.
     */
    companion object {
        /** Идентификатор страницы дашборда по умолчанию. */
        val DEFAULT_MAIN_PAGE_ID: NavxId = NavxId.MAIN_PAGE
    }
}
