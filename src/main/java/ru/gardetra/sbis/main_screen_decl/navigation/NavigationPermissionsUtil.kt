package ru.gardetra.sbis.main_screen_decl.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Источники видимости пунктов меню на основе прав пользователя.
 */
object NavigationPermissionsUtil {

    /**
     * Провайдер видимости пункта меню: пункт виден, если у пользователя есть доступ к области [scope]
     * (уровень не ниже [PermissionLevel.READ]).
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun createPermissionBasedVisibilitySourceProvider(scope: PermissionScope): (ConfigurableMainScreen) -> LiveData<Boolean> =
        { mainScreen -> mainScreen.monitorPermissionScope(scope).map { it >= PermissionLevel.READ } }
}
