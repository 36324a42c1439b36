package ru.gardetra.sbis.main_screen.widget.domain.contract

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Интерфейс для подписки на изменения уровней доступов.
 *
 */
interface PermissionScopeObserver {

    /**
     * Регистрация области доступа с подпиской на изменения доступа.
     *
     * @param permissionScope Запрашиваемая область доступа.
     * @return [Flow] уровня доступа.
     */
    fun registerPermissionSubscription(permissionScope: PermissionScope): Flow<PermissionLevel>

    /**
     * Разовая проверка доступов.
     */
    fun checkPermissions()
}
