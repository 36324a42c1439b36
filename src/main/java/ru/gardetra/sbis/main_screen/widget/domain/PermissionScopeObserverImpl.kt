package ru.gardetra.sbis.main_screen.widget.domain

import androidx.fragment.app.FragmentActivity
import com.arkivanov.mvikotlin.extensions.coroutines.states
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStore
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.verification_decl.permission.PermissionLevel
import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Реализация наблюдателя за разрешениями
 */
internal class PermissionScopeObserverImpl(
    private val storeFactory: PermissionScopeObserverStoreFactory,
    activity: FragmentActivity
) : PermissionScopeObserver {

    /**
     * The factory lambda ignores its argument; the store is requested by the
     * PermissionScopeObserverStore class on this activity.
     */
    private val store = activity.provideStore(PermissionScopeObserverStore::class) { _ -> storeFactory.create() }

    override fun checkPermissions() {
        store.accept(PermissionScopeObserverStore.Intent.CheckPermissionsSync)
    }

    /**
     * The scope is registered before the flow is returned. The flow emits nothing until the state
     * holds a level for this scope, and then on every state change, including changes to other
     * scopes.
     */
    override fun registerPermissionSubscription(permissionScope: PermissionScope): Flow<PermissionLevel> {
        store.accept(PermissionScopeObserverStore.Intent.RegisterScope(permissionScope))
        return store.states.mapNotNull { state -> state.permissions[permissionScope] }
    }
}
