/*
 * Exposes the permission feature by asking the injected component provider for its
 * LifecyclePermissionChecker on every permissionChecker read, so no checker is cached here.
 */
package ru.gardetra.sbis.permission.contract

import javax.inject.Provider

import ru.gardetra.sbis.permission.di.PermissionSingletonComponent
import ru.gardetra.sbis.verification_decl.permission.LifecyclePermissionChecker
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

internal class PermissionFeatureImpl(private val component: Provider<PermissionSingletonComponent>) :
    PermissionFeature {
    override val permissionChecker: LifecyclePermissionChecker
        get() = component.get().getPermissionChecker()
}
