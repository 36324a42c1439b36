/*
 * Registers the filters panel with the plugin framework: it publishes FiltersPanelApi, declares
 * thirteen optional features and one required feature toggle service, and keeps each provider the
 * builder's callbacks hand over in a private field. The lazy dependencies value later calls get()
 * on every stored provider once and bundles the results into FiltersPanelDependencies, passing
 * null for any optional feature whose provider was never set. So the callbacks must have run
 * before dependencies is first read.
 */
package ru.gardetra.sbis.common.filters_panel

import ru.gardetra.sbis.checks.feature.ChecksTemplatesFeature
import ru.gardetra.sbis.checks.feature.ChecksZonesFeature
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.crm_decl.groups.TagsCollectionDependenciesProvider
import ru.gardetra.sbis.crm_decl.region.RegionsFilterCatalogProvider
import ru.gardetra.sbis.design.tags.contract.TagsFeature
import ru.gardetra.sbis.edo.doc.priority.selection.filter_catalog.DocPriorityFilterCatalogModelFactory
import ru.gardetra.sbis.edo.regulation.decl.PhaseSelectionComponentFactory
import ru.gardetra.sbis.edo.regulation.decl.RegulationSelectionComponentFactory
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

/**
 * Плагин SBIS Панель фильтров [ru.gardetra.sbis.common.filters_panel]
 */
object FiltersPanelPlugin : Plugin<Unit> {

    /**
     * Получатель [FiltersPanelApi]
     */
    override val api: Set<FeatureWrapper<FiltersPanelApi>> = setOf(
        FeatureWrapper(FiltersPanelApi::class.java) {
            // The instance is read inside the wrapper's lambda, not when the set is built.
            FiltersPanelApi.instance
        }
    )

    /**
     * Внутренние зависимости плагина [FiltersPanelDependencies]
     */
    internal val dependencies by lazy {
        // Arguments are positional, so their order must match the FiltersPanelDependencies
        // constructor. Each optional provider yields null when unset, through ?.get().
        // featureToggleService is lateinit, so reading this value before its callback has run
        // throws UninitializedPropertyAccessException. Because the value is lazy, it is built on
        // first access only, and providers assigned after that are never picked up.
        FiltersPanelDependencies(
                regulationSelectionComponentFactoryProvider?.get(),
                phaseSelectionComponentFactoryProvider?.get(),
                clientsFeatureProvider?.get(),
                recipientSelectionFeatureProvider?.get(),
                tagsFeatureProvider?.get(),
                clientsTagsCollectionDependenciesProvider?.get(),
                clientsRegionsFilterCatalogProvider?.get(),
                ourOrgFeatureProvider?.get(),
                milestonesFeatureProvider?.get(),
                checksZonesFeatureProvider?.get(),
                checksTemplatesFeatureProvider?.get(),
                docPriorityFilterCatalogModelFactory?.get(),
                newRegulationSelectionComponentFactory?.get(),
                featureToggleService.get()
        )
    }

    /**
     * Зависимости [Dependency] плагина
     */
    override val dependency = Dependency.Builder()
        .optional(ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponentFactory::class.java, {
            // This callback takes the fully qualified regulations.decl factory. That type is
            // different from the imported regulation.decl RegulationSelectionComponentFactory,
            // which is stored in newRegulationSelectionComponentFactory.
            regulationSelectionComponentFactoryProvider = it
        })
        .optional(PhaseSelectionComponentFactory::class.java, {
            phaseSelectionComponentFactoryProvider = it
        })
        .optional(ClientsFeature::class.java, {
            clientsFeatureProvider = it
        })
        .optional(RecipientSelectionProvider::class.java, {
            recipientSelectionFeatureProvider = it
        })
        .optional(TagsFeature::class.java, {
            tagsFeatureProvider = it
        })
        .optional(TagsCollectionDependenciesProvider::class.java, {
            clientsTagsCollectionDependenciesProvider = it
        })
        .optional(RegionsFilterCatalogProvider::class.java, {
            clientsRegionsFilterCatalogProvider = it
        })
        .optional(OurOrgFeature::class.java, {
            ourOrgFeatureProvider = it
        })
        .optional(MilestonesFeature::class.java, {
            milestonesFeatureProvider = it
        })
        .optional(ChecksZonesFeature::class.java, {
            checksZonesFeatureProvider = it
        })
        .optional(ChecksTemplatesFeature::class.java, {
            checksTemplatesFeatureProvider = it
        })
        .optional(DocPriorityFilterCatalogModelFactory::class.java, {
            docPriorityFilterCatalogModelFactory = it
        })
        .optional(RegulationSelectionComponentFactory::class.java, {
            // The imported regulation.decl factory goes into a separate field, so both regulation
            // factories can be present at once.
            newRegulationSelectionComponentFactory = it
        })
        .require(UniversalFeatureToggleService::class.java, {
            // This is the only require entry. Its provider is stored in a non-null lateinit field
            // rather than a nullable one, and the lazy dependencies calls get() on it without a
            // null check.
            featureToggleService = it
        })
        .build()

    /**
     * Опциональные параметры необходимые при подключении плагина
     */
    override val customizationOptions = Unit

    /**
     * Each nullable provider stays null until its optional callback assigns it. A null field turns
     * into a null argument in FiltersPanelDependencies.
     */
    private var regulationSelectionComponentFactoryProvider: FeatureProvider<ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionComponentFactory>? =
            null
    private var phaseSelectionComponentFactoryProvider: FeatureProvider<PhaseSelectionComponentFactory>? = null
    private var clientsFeatureProvider: FeatureProvider<ClientsFeature>? = null
    private var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null
    private var tagsFeatureProvider: FeatureProvider<TagsFeature>? = null
    private var clientsTagsCollectionDependenciesProvider: FeatureProvider<TagsCollectionDependenciesProvider>? = null
    /**
     * This field is internal rather than private, so other code in the module can read the toggle
     * provider directly. That code is under the same rule as dependencies: it must not read the
     * field before the require callback has set it.
     */
    internal lateinit var featureToggleService: FeatureProvider<UniversalFeatureToggleService>
    private var clientsRegionsFilterCatalogProvider: FeatureProvider<RegionsFilterCatalogProvider>? = null
    private var ourOrgFeatureProvider: FeatureProvider<OurOrgFeature>? = null
    private var milestonesFeatureProvider: FeatureProvider<MilestonesFeature>? = null
    private var checksZonesFeatureProvider: FeatureProvider<ChecksZonesFeature>? = null
    private var checksTemplatesFeatureProvider: FeatureProvider<ChecksTemplatesFeature>? = null
    private var docPriorityFilterCatalogModelFactory: FeatureProvider<DocPriorityFilterCatalogModelFactory>? = null
    /**
     * This field holds the imported regulation.decl factory.
     * regulationSelectionComponentFactoryProvider holds the regulations.decl one. It is passed to
     * the constructor after docPriorityFilterCatalogModelFactory.
     */
    private var newRegulationSelectionComponentFactory: FeatureProvider<RegulationSelectionComponentFactory>? =
            null
}
