/*
 * Registers a plugin singleton that requires the FiltersPanelApi feature and offers three
 * features: the clients filters feature, a regions filter catalog provider and a tags collection
 * dependencies provider. The require callback in the dependency builder stores the received
 * provider. The clients filters feature reads that provider only when its panel is first
 * requested, so the callback must run before then.
 */
package ru.gardetra.sbis.clients_filters.di

import ru.gardetra.sbis.clients_filters.feature.ClientsFiltersFeatureImpl
import ru.gardetra.sbis.clients_filters_feature.feature.ClientsFiltersFeature
import ru.gardetra.sbis.clients_selection_region.RegionsFilterCatalogProviderImpl
import ru.gardetra.sbis.clients_tags.dependencies.ClientsTagsCollectionDependenciesProvider
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.crm_decl.groups.TagsCollectionDependenciesProvider
import ru.gardetra.sbis.crm_decl.region.RegionsFilterCatalogProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин фильтров по клиентам */
internal object ClientsFiltersPlugin : BasePlugin<Unit>() {

    /**
     * Set only by the require callback below. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

    /**
     * Unit means the plugin takes no customization options.
     */
    override val customizationOptions = Unit

    /** @inheritDoc **/
    override val dependency: Dependency = Dependency.Builder()
        .require(FiltersPanelApi::class.java) { filtersPanelApiProvider = it }
        .build()

    /**
     * Uses two levels of laziness. The feature object is built on its first request, and
     * filtersPanelApiProvider.get() is deferred until filtersPanel is read.
     */
    private val clientsFiltersFeature by lazy { ClientsFiltersFeatureImpl(lazy { filtersPanelApiProvider.get() }) }

    /**
     * Created eagerly when the object initializes, unlike the other two exposed features.
     */
    private val regionsFilterCatalogProvider: RegionsFilterCatalogProvider = RegionsFilterCatalogProviderImpl()

    /**
     * Built on its first request through its FeatureWrapper.
     */
    private val clientsTagsCollectionDependenciesProvider: TagsCollectionDependenciesProvider by lazy { ClientsTagsCollectionDependenciesProvider() }

    /** @inheritDoc **/
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ClientsFiltersFeature::class.java) { clientsFiltersFeature },
        FeatureWrapper(RegionsFilterCatalogProvider::class.java) { regionsFilterCatalogProvider },
        FeatureWrapper(TagsCollectionDependenciesProvider::class.java) { clientsTagsCollectionDependenciesProvider }
    )
}
