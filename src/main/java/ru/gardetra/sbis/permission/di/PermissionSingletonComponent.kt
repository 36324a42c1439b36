/*
 * Dagger component built on PermissionBusinessComponent that supplies the
 * LifecyclePermissionChecker and also wraps itself as a PermissionFeature.
 */
package ru.gardetra.sbis.permission.di

import dagger.Component

import ru.gardetra.sbis.permission.contract.PermissionFeatureImpl
import ru.gardetra.sbis.permission.di.internal.PermissionBusinessComponent
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

@Component(dependencies = [PermissionBusinessComponent::class])
interface PermissionSingletonComponent {
    /**
     * Dagger supplies the body; PermissionFeatureImpl calls it again on each permissionChecker
     * read, through a provider lambda that returns this same component.
     */
    fun getPermissionChecker(): LifecyclePermissionChecker

    /** Фича прав доступа на этом компоненте. */
    val permissionFeature: PermissionFeature
        get() = PermissionFeatureImpl { this }
}
