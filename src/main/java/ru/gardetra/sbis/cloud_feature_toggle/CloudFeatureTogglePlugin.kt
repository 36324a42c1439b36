/*
 * Registers a plugin that publishes one shared cloud feature-toggle service under three feature
 * interfaces. The dependency callback stores the optional set of spec providers. The service is
 * created lazily on first request from those providers and the controller-backed data source, so
 * the callback has to run before any api lambda is invoked.
 */
package ru.gardetra.sbis.cloud_feature_toggle

import ru.gardetra.sbis.cloud_feature_toggle.data.ControllerDataSource
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.CloudFeatureToggleRegistry
import ru.gardetra.sbis.privileged_feature_toggle_decl.cloud.ExtendedCloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider

object CloudFeatureTogglePlugin : BasePlugin<Unit>() {

    /**
     * Filled by the dependency callback and read only when remoteFeatureToggleService is first
     * created, so later reassignments are not seen by the service.
     */
    private var cloudFeatureToggleSpecProviders: Set<FeatureProvider<CloudFeatureToggleSpecProvider>> = emptySet()

    internal val dataSource: ControllerDataSource by lazy { ControllerDataSource() }

    internal val remoteFeatureToggleService: DefaultCloudFeatureToggleService by lazy {
        DefaultCloudFeatureToggleService(cloudFeatureToggleSpecProviders.map { it.get() }, dataSource)
    }

    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        // All three wrappers hand out the same lazily created instance.
        setOf(
            FeatureWrapper(CloudFeatureToggleService::class.java) { remoteFeatureToggleService },
            FeatureWrapper(ExtendedCloudFeatureToggleService::class.java) { remoteFeatureToggleService },
            FeatureWrapper(CloudFeatureToggleRegistry::class.java) { remoteFeatureToggleService }
        )
    }

    override val customizationOptions = Unit

    override val dependency: Dependency = Dependency.Builder()
        .optionalSet(CloudFeatureToggleSpecProvider::class.java) {
            // A missing optional set (null) becomes empty, so the service is built with no spec
            // providers.
            cloudFeatureToggleSpecProviders = it ?: emptySet()
        }.build()

}
