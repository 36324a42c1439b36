/*
 * Builds a PermissionScope graph from PermissionModule, with the host and dependency bound as
 * instances. It exposes only the permission scope observer, which the main-screen component
 * consumes as a dependency.
 */
package ru.gardetra.sbis.main_screen.widget.di.permission

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.main_screen.widget.MainScreenDependency
import ru.gardetra.sbis.main_screen.widget.domain.contract.PermissionScopeObserver
import ru.gardetra.sbis.main_screen_decl.env.MainScreenHost

/**
 * Component for [PermissionScope].
 *
 */
@PermissionScope
@Component(modules = [PermissionModule::class])
internal interface PermissionComponent {

    /**
     * This is the only binding visible to dependent components. Repeated calls on one component
     * return the same scoped instance.
     */
    fun permissionScopeObserver(): PermissionScopeObserver

    @Component.Factory
    fun interface Factory {

        fun create(
            @BindsInstance host: MainScreenHost,
            @BindsInstance dependency: MainScreenDependency
        ): PermissionComponent
    }
}
