/*
 * Registers the permission feature with the plugin system. The singleton Dagger component is built
 * lazily on first access, with a freshly built business component supplied as its dependency. The
 * feature object is also lazy and gets a lambda returning that component. So reading the feature
 * does not itself force the component to be built. The plugin exposes only PermissionFeature and
 * declares no dependencies or customization options.
 */
package ru.gardetra.sbis.permission

import ru.gardetra.sbis.permission.contract.PermissionFeatureImpl
import ru.gardetra.sbis.permission.di.DaggerPermissionSingletonComponent
import ru.gardetra.sbis.permission.di.PermissionSingletonComponent
import ru.gardetra.sbis.permission.di.internal.DaggerPermissionBusinessComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature

object PermissionPlugin: BasePlugin<Unit>() {
    internal val singletonComponent: PermissionSingletonComponent by lazy {
        DaggerPermissionSingletonComponent.builder()
            .permissionBusinessComponent(DaggerPermissionBusinessComponent.builder().build())
            .build()
    }
    private val permissionFeature: PermissionFeature by lazy { PermissionFeatureImpl { singletonComponent } }

    /**
     * The wrapper's lambda reads permissionFeature, so the feature is created at that point rather
     * than when the plugin object is initialized.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PermissionFeature::class.java) { permissionFeature }
    )

    override val dependency: Dependency = Dependency.EMPTY

    override val customizationOptions: Unit = Unit
}
