package ru.gardetra.sbis.main_screen_decl

import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.main_screen_decl.env.NavigationMenu
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

@Deprecated(
    message = "Неактуально, будет удалено"
)
/**
 * MainScreen extends this interface, so every MainScreen implementation must still provide these
 * members until that inheritance is removed.
 */
interface MainScreenLegacyApi {

    /**
     * Сохранить [NavigationItem] и [ConfigurableMainScreen.MenuItemConfiguration] в меню.
     */
    @Deprecated(
        message = "Поставляйте аддоны через плагинную систему"
    )
    fun addItem(
        item: NavigationItem,
        configuration: ConfigurableMainScreen.MenuItemConfiguration,
        contentController: ContentController
    )

    /**
     * Сохранить [NavigationItem] в меню.
     */
    @Deprecated(
        message = "Поставляйте аддоны через плагинную систему"
    )
    fun addItem(
        item: NavigationItem,
        contentController: ContentController
    )

    /**
     * Удалить скрытый элемент из меню. По умолчанию ничего не делает.
     */
    @Deprecated(
        message = "Удаление не требуется"
    )
    /**
     * The default body does nothing, so implementations need not override it and calls leave the
     * menu unchanged.
     */
    fun removeItem(item: NavigationItem) = Unit

    /**
     * Выбрать активный пункт меню
     */
    @Deprecated(
        message = "Используйте версию с id"
    )
    /**
     * Superseded by MainScreen.select(NavxIdDecl).
     */
    fun select(item: NavigationItem)

    /**
     * Отслеживать уровень разрешения для области [permissionScope].
     *
     * @param permissionScope область видимости разрешения.
     *
     * @return Возвращает [LiveData] на изменение разрешения для заданной области видимости.
     */
    @Deprecated(
        message = "Испоьзуйте актуальную реализацию",
        replaceWith = ReplaceWith("MainScreen.isPermissionLevelAtLeast")
    )
    /**
     * The replacement returns Flow<Boolean> for a minimum level rather than LiveData with the
     * level itself, so callers must change how they compare levels.
     */
    fun monitorPermissionScope(permissionScope: PermissionScope): LiveData<PermissionLevel>

    /**
     * Получить меню [NavigationMenu].
     */
    @Deprecated(
        message = "Неактуально"
    )
    val menu: NavigationMenu<*>

    /**
     * Получить [DashboardScreenProvider].
     */
    @get:Deprecated(
        message = "Неактуально"
    )
    /**
     * The annotation targets the getter, so only reads of this property raise the deprecation
     * warning; it may be null.
     */
    val dashboardScreenProvider: DashboardScreenProvider?

    /**
     * Установить контроллер контента дашбордов [DashboardContentController]
     *
     * @param dashboardContentController контроллер контента дашбордов.
     */
    @Deprecated(
        message = "Поставляйте через плагинную систему"
    )
    fun registerDashboardContentController(dashboardContentController: DashboardContentController)

    /**
     * Получить список экранов в [MainScreenEntry].
     */
    @Deprecated(
        message = "Неактуально"
    )
    val screenEntries: List<MainScreenEntry>

    /**
     * Получить хоста главного экрана [MainScreenHost].
     */
    @Deprecated(
        message = "Неактуально",
        replaceWith = ReplaceWith("environment")
    )
    /**
     * The quick fix substitutes MainScreen.environment.
     */
    val host: MainScreenHost
}
