/*
 * Plugin with no public API whose only, optional dependency is AppsService. The dependency
 * callback stores the provider. moduleDependency reads that provider each time it is accessed, so
 * appsService is null while no provider has been set.
 */
package ru.gardetra.sbis.design.application_redirection

import ru.gardetra.sbis.apps_service_decl.AppsService
import ru.gardetra.sbis.design.application_redirection.di.ApplicationRedirectionDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

internal object ApplicationRedirectionPlugin : BasePlugin<Unit>() {

    /**
     * Set by the optional dependency callback; it stays null when no AppsService is registered.
     */
    private var appsServiceProvider: FeatureProvider<AppsService>? = null

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .optional(AppsService::class.java) { appsServiceProvider = it }
        .build()

    /**
     * Created lazily, but it reads the provider on every get, so a provider set after first access
     * is still seen.
     */
    internal val moduleDependency: ApplicationRedirectionDependency by lazy {
        object : ApplicationRedirectionDependency {
            override val appsService: AppsService?
                get() = appsServiceProvider?.get()
        }
    }

    override val customizationOptions: Unit = Unit

}
