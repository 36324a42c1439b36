package ru.gardetra.sbis.share_menu.contract

import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.toolbox_decl.share.ShareTarget
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

/**
 * Зависимости от внешних модулей для [ShareMenuActivity].
 */
interface ShareMenuDependency : LoginInterface.Provider {

    /**
     * Доступ к API [NavigationService].
     */
    val navigationService: NavigationService

    /**
     * Доступ к проверке разрешений от других приложений.
     */
    val permissionFeature: PermissionFeature?

    /**
     * Доступ к коллекции ShareTarget'ов приложения.
     */
    val availableShareTargets: List<ShareTarget>
}
