package ru.gardetra.sbis.main_screen.widget_with_top_nav_menu

import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.verification_decl.permission.startup.StartupPermissionProvider

/**
 * Компонент экрана, содержит зависимости плагина.
 */
internal interface BasicMainScreenDependency {

    /** [NavigationService], если он предоставлен. */
    val navigationService: NavigationService?

    /**  Провайдер, определяющий видимость навигации. */
    val navigationVisibilityProvider: NavigationVisibilityProvider

    /** [PermissionFeature] для проверки разрешений. */
    val permissionFeature: PermissionFeature?

    /** Механизм подписки на изменение счётчиков. */
    val countersSubscriptionProvider: CountersSubscriptionProvider?

    /** Коллекция поставщиков разрешений, которые нужно получить до начала использования основного функционала экрана. */
    val startupPermissions: List<StartupPermissionProvider>
}
