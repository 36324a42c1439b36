/*
 * Plugin singleton for the map module. It exports no features, declares that it requires an
 * ApiService.Provider, and keeps the provider it is given so that module code can reach the API
 * service.
 */
package ru.gardetra.sbis.map

import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

object MapPlugin : BasePlugin<Unit>() {
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    /**
     * The require lambda stores the provider it is given in apiServiceProvider.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ApiService.Provider::class.java) { apiServiceProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * lateinit: reading this before the dependency is supplied throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
}
