/*
 * Exposes ClientsFeature as this plugin's only API entry and records providers for three optional
 * features that the dependency builder hands over through callbacks. The feature object is created
 * lazily from customizationOptions the first time the API wrapper is asked for it. Because of
 * that, rootFolder and availableClientType must be set before that first request, since later
 * changes are not seen by the already built feature.
 */
package ru.gardetra.sbis.clients_directory

import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_directory.feature.ClientsFeatureImpl
import ru.gardetra.sbis.clients_feature.data.ClientType
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_registry.ClientsFilterSettings
import ru.gardetra.sbis.clients_registry.CrmRootFolder
import ru.gardetra.sbis.crm_decl.activities.ClientActivitiesFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин для работы с модулем.
 * Позволяет получить доступ к [ClientsFeature].
 *
 * [API]
 */
public object ClientsDirectoryPlugin : BasePlugin<ClientsDirectoryPlugin.CustomizationOptions>() {

    /**
     * Built once on first access; the options read at that moment stay fixed for the lifetime of
     * this object.
     */
    private val clientsFeature by lazy {
        ClientsFeatureImpl(
            customizationOptions.rootFolder,
            customizationOptions.availableClientType
        )
    }

    /**
     * Null until the optional dependency callback stores a provider, so readers must handle null.
     */
    internal var filterFeatureProvider: FeatureProvider<ClientsFiltersFeature>? = null

    internal var clientActivitiesFeatureProvider: FeatureProvider<ClientActivitiesFeature>? = null

    internal var clientCardFeatureProvider: FeatureProvider<ClientCardFeature>? = null

    /**
     * The lambda defers creation, so merely declaring the API does not read customizationOptions.
     */
    public override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientsFeature::class.java) {
            clientsFeature
        }
    )

    /**
     * Each optional callback writes its provider into the matching internal field above.
     */
    public override val dependency: Dependency = Dependency.Builder()
        .optional(ClientsFiltersFeature::class.java) { filterFeatureProvider = it }
        .optional(ClientActivitiesFeature::class.java) { clientActivitiesFeatureProvider = it }
        .optional(ClientCardFeature::class.java) { clientCardFeatureProvider = it }
        .build()

    /**
     * Кастомизация настроек фичи.
     */
    public override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * [API]
     */
    public class CustomizationOptions {
        public var availableClientType: ClientType? = null
        // Default passed to ClientsFeatureImpl when no other folder is set before first use.
        public var rootFolder: CrmRootFolder = CrmRootFolder.All
        public var filterSettings: ClientsFilterSettings = ClientsFilterSettings()
    }
}
