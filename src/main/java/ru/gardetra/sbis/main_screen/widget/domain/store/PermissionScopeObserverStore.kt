/*
 * MVIKotlin store contract that takes intents to register permission scopes or run a permission
 * check, and keeps the latest level per scope in its state; it emits no labels.
 */
package ru.gardetra.sbis.main_screen.widget.domain.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

interface PermissionScopeObserverStore :
    Store<PermissionScopeObserverStore.Intent, PermissionScopeObserverStore.State, Nothing> {

    sealed interface Intent {
        /**
         * Регистрация области доступа с подпиской на изменения.
         *
         * @param scope Область доступа.
         */
        data class RegisterScope(val scope: PermissionScope) : Intent
        /**
         * One-off check request with no payload, so one object serves every call.
         */
        object CheckPermissionsSync : Intent
    }

    /**
     * Keyed by scope, so each scope holds at most one current level.
     */
    data class State(val permissions: Map<PermissionScope, PermissionLevel>)
}
