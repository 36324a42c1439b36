/*
 * Exposes CrmFacade as this plugin's only feature, backed by a single CrmFacadeImpl, with an empty
 * dependency set and no customization options.
 */
package ru.gardetra.sbis.clients_datasource

import ru.gardetra.sbis.clients_datasource.facade.CrmFacade
import ru.gardetra.sbis.clients_datasource.facade.CrmFacadeImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Clients plugin
 */
object ClientsDataSourcePlugin : BasePlugin<Unit>() {


    /**
     * Built on first access, then the same instance is reused.
     */
    private val crmFacade: CrmFacadeImpl by lazy {
        CrmFacadeImpl()
    }

    /**
     * The lambda reads crmFacade, so creation waits until the lambda runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CrmFacade::class.java) { crmFacade }
    )

    override val dependency: Dependency = Dependency.Builder().build()


    override val customizationOptions: Unit = Unit
}
