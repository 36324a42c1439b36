/*
 * Declares a Dagger component built from DependencyModule alone. Its builder takes no inputs, and
 * the component hands out a LifecyclePermissionChecker.
 */
package ru.gardetra.sbis.permission.di.internal

import dagger.Component
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker

/**
 * Компонент бизнес-логики прав доступа.
 */
@Component(modules = [DependencyModule::class])
interface PermissionBusinessComponent {

    fun getPermissionChecker(): LifecyclePermissionChecker

    @Component.Builder
    interface Builder {
        fun build(): PermissionBusinessComponent
    }
}
