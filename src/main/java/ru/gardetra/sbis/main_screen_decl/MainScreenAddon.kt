package ru.gardetra.sbis.main_screen_decl

import androidx.fragment.app.FragmentTransaction
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentContainer
import ru.gardetra.sbis.main_screen_decl.content.ContentController.EntryPoint
import ru.gardetra.sbis.main_screen_decl.content.ContentController.SelectionInfo
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationItemFactory
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/** Внешний контроллер главного экрана. Позволяет добавить свои функции на экран. */
interface MainScreenAddon : Feature {

    /**
     * Фабрики "ручек" навигации.
     */
    fun getNavigationItemFactories(): List<NavigationItemFactory> = emptyList()

    /**
     * Действие по выбору пункта навигационного меню.
     */
    fun select(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    )

    /**
     * Действие по восстановлению главного экрана.
     * */
    fun restore(
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    )

    /**
     * Действие по выбору вложенного экрана [navxId].
     */
    fun selectSubScreen(
        navxId: NavxIdDecl,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) { }

    /**
     * Действие по настройке главного экрана.
     */
    fun setup(mainScreen: ConfigurableMainScreen) { }

    /**
     * Действие по сбросу главного экрана.
     * */
    fun reset(mainScreen: ConfigurableMainScreen) { }

    /** Вызывается по завершении выбора пункта меню */
    fun onSelectionFinished(mainScreen: MainScreen) { }

    /**
     * Действие по снятию выделения с пункта навигационного меню.
     */
    fun deselect(
        selectionInfo: SelectionInfo,
        mainScreen: MainScreen,
        contentContainer: ContentContainer,
        transaction: FragmentTransaction
    )

    /**
     * Действие по обновлению информации в пункте навигационного меню.
     */
    fun update(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    )

    /**
     * Действие по повторному выбору активного пункта навигационного меню.
     */
    fun reselect(
        navigationItem: NavigationItem,
        entryPoint: EntryPoint,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    )

    /**
     * Действие по тапу на активный пункт навигационного меню.
     */
    fun activeTabClicked(navigationItem: NavigationItem, contentContainer: ContentContainer)

    /**
     * Обработка нажатия кнопки "Назад".
     *
     * @return true, если событие обработано
     */
    fun backPressed(mainScreen: MainScreen, contentContainer: ContentContainer): Boolean

    /**
     * Действие по переходу на фон.
     */
    fun pause(navigationItem: NavigationItem, mainScreen: MainScreen, contentContainer: ContentContainer)

    /**
     * Действие по возврату с фона.
     */
    fun resume(navigationItem: NavigationItem, mainScreen: MainScreen, contentContainer: ContentContainer)

    /**
     * Действие по сбросу главного экрана до корневого экрана.
     *
     * [selectionInfo] действие, в результате которого нужно вернуться к корневому экрану
     * [navigationItem] пункт меню, для которого выполняется возврат к корневому экрану
     */
    fun traverseBackToRoot(
        selectionInfo: SelectionInfo,
        navigationItem: NavigationItem,
        mainScreen: MainScreen,
        contentContainer: ContentContainer
    ) { }
}
