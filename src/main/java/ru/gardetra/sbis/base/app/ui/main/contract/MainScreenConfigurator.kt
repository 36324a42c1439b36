package ru.gardetra.sbis.base.app.ui.main.contract

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.MenuButtonVisibility
import ru.gardetra.sbis.main_screen.widget.MainScreenWidget
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.env.MenuCounters
import ru.gardetra.sbis.main_screen_decl.intent.IntentHandleExtension
import ru.gardetra.sbis.main_screen_decl.main_page.MainPageBehavior
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.toolbox_decl.navigation.MissingNavxId
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * Per-application setup of the main screen: the initial menu item, menu button, side menu,
 * persistence, addons and intent handling. Members without a default must be implemented.
 */
interface MainScreenConfigurator {

    /**
     * Идентификатор пункта в меню навигации, который будет показан первым для пользователя
     */
    @Deprecated("Используйте initialSelectedItemId")
    val initialSelectedItemIdentifier: String
        get() = ""

    /**
     * Идентификатор пункта в меню навигации, который будет показан первым для пользователя
     */
    val initialSelectedItemId: NavxIdDecl
        get() {
            // By default the id comes from the deprecated string property, so an implementation
            // that overrides neither property ends up here.
            val id = NavxId.of(initialSelectedItemIdentifier)
            // An invalid id is only logged, not replaced. Callers still receive the MissingNavxId.
            if (id is MissingNavxId) {
                Timber.e("You should provide valid default item id (initialSelectedItemId), otherwise it cannot be selected")
            }
            return id
        }

    /**
     * Идентификатор пункта в меню навигации, который будет показан для нового профиля
     */
    val initialNewAccountSelectedItemId: NavxIdDecl
        get() = initialSelectedItemId

    /**
     * Поток, через который публикуется обновленные данные для каунтеров
     */
    @Deprecated("Не требуется")
    fun createMenuCountersStream(): Flow<Map<String, MenuCounters>>? = null

    /**
     * Информация о том, как отображать кнопку меню
     */
    val menuButtonVisibility: MenuButtonVisibility

    /**
     * Метод для проведения первичной настройки левого бокового меню (например, добавить кнопки сверху).
     */
    fun setupSideMenuButtons(sideMenuButtons: SideMenuButtons) {
        /* do nothing */
    }

    /**
     * Required, unlike most members here.
     */
    val settingNavItem: NavigationItem

    /**
     * Настройка поведения для основного содержимого экрана.
     * Переопределение данного метода позволяет использовать кастомные варианты отображения
     * содержимого экрана.
     */
    fun createMainPageBehavior(): MainPageBehavior? = null
    /**
     * Настройка режима сохранности основного содержимого экрана.
     * Переопределение данного метода позволяет использовать кастомные стратегии сохранения/загрузки
     * содержимого экрана [MainScreenWidget.PersistentStrategy].
     */
    val persistentStrategy: MainScreenWidget.PersistentStrategy

    /**
     * Optional. It is null unless an implementation supplies a controller.
     */
    fun createDashboardContentController(): DashboardContentController? = null

    /**
     * Создаем фичи доступные ядру MainScreen-a, применяем фабричные методы.
     */
    fun createAddons(
        screenContext: Context
    ): List<MainScreenAddon>

    /**
     * Получаем расширения для интент хендлинга, тут - точка для добавления/переопределения работы с интентами, в зависимости от приложения.
     */
    fun createIntentHandleExtensions(
        screenContext: Context, backgroundScope: CoroutineScope
    ): List<IntentHandleExtension<out IntentHandleExtension.ExtensionKey>>

    /**
     * Optional. The default supplies no logo data.
     */
    fun createLogo(screenContext: Context): NavigationHeaderData.LogoData? = null

}
