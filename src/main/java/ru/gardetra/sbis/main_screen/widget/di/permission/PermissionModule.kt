/*
 * Wires the permission observer chain. The permission checker comes from the dependency, goes into
 * an interactor, then into a store factory built on an Android StoreFactory, and finally into an
 * observer tied to the host's activity. Every binding is PermissionScope, so one instance of each
 * exists per PermissionComponent.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency
import ru.gardetra.sbis.main_screen.widget.domain.PermissionScopeObserverImpl
import ru.gardetra.sbis.main_screen.widget.domain.PermissionServiceInteractorImpl
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionServiceInteractor
import ru.gardetra.sbis.main_screen.widget.domain.store.PermissionScopeObserverStoreFactory
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Module for internal of [PermissionScope].
 *
 */
@Module
internal class PermissionModule {

    @Provides
    @PermissionScope
    fun providePermissionScopeObserver(
        storeFactory: PermissionScopeObserverStoreFactory,
        host: MainScreenHost
    ): PermissionScopeObserver {
        // The host's fragmentActivity is read once, when the observer is first provided, and is
        // kept by that single scoped observer.
        return PermissionScopeObserverImpl(storeFactory, host.fragmentActivity)
    }
    @Provides
    @PermissionScope
    fun providePermissionScopeObserverStoreFactory(
        storeFactory: StoreFactory,
        interactor: PermissionServiceInteractor
    ): PermissionScopeObserverStoreFactory {
        // Combines the generic StoreFactory with the interactor that the store uses for permission
        // checks.
        return PermissionScopeObserverStoreFactory(storeFactory, interactor)
    }

    @Provides
    @PermissionScope
    fun providePermissionStoreFactory(): StoreFactory {
        // This StoreFactory is not exposed by PermissionComponent, so only bindings inside this
        // graph receive it.
        return AndroidStoreFactory.default()
    }

    @Provides
    @PermissionScope
    fun providePermissionServiceInteractor(dependency: MainScreenDependency): PermissionServiceInteractor {
        // The checker is read from the dependency at first provision. Because of the scope, later
        // lookups reuse that interactor.
        return PermissionServiceInteractorImpl(dependency.permissionFeature.permissionChecker)
    }
}
