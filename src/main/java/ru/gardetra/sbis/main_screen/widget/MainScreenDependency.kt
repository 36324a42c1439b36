package ru.gardetra.sbis.main_screen.widget

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.domain.contract.NewAccountRegistrationChecker
import ru.gardetra.sbis.main_screen.widget.navigation.NavxNavigationProvider
import ru.gardetra.sbis.main_screen.widget.ui.contract.AccordionLockStateProvider
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebug
import ru.gardetra.sbis.main_screen.widget.util.debug.NavigationDebugInfoProvider
import ru.gardetra.sbis.main_screen_decl.AccordionLocker
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.DashboardContentController
import ru.gardetra.sbis.main_screen_decl.content.MainScreenEntry
import ru.gardetra.sbis.main_screen_decl.navigation.TopNavigationMenuItem
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.dashboard.DashboardScreenProvider
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController
import ru.gardetra.sbis.verification_decl.login.AuthEventsObservableProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.startup.StartupPermissionProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Интерфейс зависимостей модуля.
 */
internal interface MainScreenDependency : MainActivityProvider {

    /**
     * Сигнализирует об изменении состояния блокировки аккордеон-контейнера
     */
    val accordionLockStateProvider: AccordionLockStateProvider

    /**
     * Интерфейс, для блокировки или разблокировки аккордеон-контейнера.
     */
    val accordionLocker: AccordionLocker

    /**
     * Список, содержащий основные элементы навигационной модели приложения.
     */
    val mainPageHeaderItems: List<TopNavigationMenuItem>

    /**
     * Поставщик фрагментов АП тулбокса.
     */
    val dashboardScreenProvider: DashboardScreenProvider?

    /**
     * Список вкладок адаптированной навигации для инъекции.
     */
    val screenEntries: List<MainScreenEntry>

    /**
     * Контроллер дашбордных вкладок.
     */
    val dashboardControllers: List<DashboardContentController>

    /**
     * Сервис получения данных навигации.
     */
    val navigationService: NavigationService

    /**
     * Обзервер для авторизации.
     */
    val authEventsObservableProvider: AuthEventsObservableProvider?

    /**
     * Обсервер для проверки создания нового аккаунта.
     */
    val newAccountRegistrationChecker: NewAccountRegistrationChecker

    /** Список провайдеров запросов разрешений, требующихся при старте модуля */
    val startupPermissions: List<StartupPermissionProvider>

    /**
     * Optional, like dashboardScreenProvider, authEventsObservableProvider,
     * countersSubscriptionProvider, tabsVisibilityController, navigationDebug,
     * navigationDebugInfoProvider and loginInterface: code using these must handle null. All other
     * members are non-null, so an implementation has to supply each of them.
     */
    val webViewFeature: WebViewFeature?

    /** Интерфейс взаимодействия с данными */
    val navigationInteractor: NavigationInteractor

    /** Интерфейс взаимодействия для принудительного перехода на страницу */
    val navxNavigationProvider: NavxNavigationProvider

    /** Обзервер подсчета счетчиков */
    val countersSubscriptionProvider: CountersSubscriptionProvider?

    /** Интерфейс для добавления дополнений таба в навигационном меню. */
    val tabsVisibilityController: ToolbarTabsController?

    val scrollHelper: ScrollHelper

    /** Сервис для включения динамических разрешений */
    val permissionFeature: PermissionFeature

    /** Сервис для возврата отладочной информации для навигации */
    val navigationDebug: NavigationDebug?

    /** Сервис для извлечения отладочной информации для навигации */
    val navigationDebugInfoProvider: NavigationDebugInfoProvider?

    /** Интерфейс для показа логина по требованию */
    val loginInterface: LoginInterface?

    val mainScreenAddons: List<MainScreenAddon>
}
