/*
 * Plugin object for the contractor object card. It gathers the card's provider dependencies
 * through a Dependency builder, exposes ContractorsCardFeature as its API, and builds a shared
 * singleton component from those providers. The builder callbacks assign the provider fields, so
 * lazy members that read them must be created only after dependencies are resolved. The flag in
 * CustomizationOptions decides whether LinkOpenerRegistrar is required and whether
 * doAfterInitialize registers the feature as a link-open provider.
 */
package ru.gardetra.sbis.contractors_card

import ru.gardetra.sbis.business_tools_decl.contractors.ContractorFavoriteFeature
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardDependency
import ru.gardetra.sbis.contractors_card.contract.ContractorsCardFeatureImpl
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponent
import ru.gardetra.sbis.contractors_card.di.ContractorsCardSingletonComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.permission.PermissionFeature
import ru.gardetra.sbis.webviewer_decl.api.SbisWebViewFactory

/**
 * Компонент объектной карточки контрагента
 */
object ContractorsCardPlugin : BasePlugin<ContractorsCardPlugin.CustomizationOptions>() {

    /**
     * Set by the require callbacks in dependency; reading a lateinit provider before the builder
     * has resolved it throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * Stays null unless linkOpenerHandlerEnabled was true when dependency was built, because
     * requireIf assigns it only in that case.
     */
    internal var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    internal lateinit var sbisWebViewFactoryProvider: FeatureProvider<SbisWebViewFactory>
    /**
     * Optional providers remain null when the feature is absent, and the singleton dependency
     * getters pass that null through.
     */
    internal var callActivityFeatureProvider: FeatureProvider<CallActivityProvider>? = null
    internal var contractorFavoriteFeatureProvider: FeatureProvider<ContractorFavoriteFeature>? = null
    internal lateinit var permissionFeatureProvider: FeatureProvider<PermissionFeature>
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null

    /**
     * Общий синглтон-компонент
     */
    internal val singletonComponent: ContractorsCardSingletonComponent by lazy {
        // Lazy, so the component is built on first access and reads
        // commonSingletonComponentProvider at that moment.
        createSingletonComponent()
    }

    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * The wrapper lambda defers access to contractorsFeature, so the lazy feature is not created
     * while the set is built.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(ContractorsCardFeature::class.java) { contractorsFeature }
        )

    /**
     * Lazy, so customizationOptions.linkOpenerHandlerEnabled is read once, on first access;
     * changes to the flag after that do not alter which providers are requested.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(SbisWebViewFactory::class.java) { sbisWebViewFactoryProvider = it }
            .requireIf(customizationOptions.linkOpenerHandlerEnabled, LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .optional(CallActivityProvider::class.java) { callActivityFeatureProvider = it }
            .optional(ContractorFavoriteFeature::class.java) { contractorFavoriteFeatureProvider = it }
            .require(PermissionFeature::class.java) { permissionFeatureProvider = it }
            .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
            .build()
    }

    /**
     * Фича объектной карточки контрагента
     */
    private val contractorsFeature: ContractorsCardFeatureImpl by lazy {
        // Creating the feature needs both application and the resolved
        // linkOpenHandlerCreatorProvider, so it must happen after initialization.
        ContractorsCardFeatureImpl(
            application,
            linkOpenHandlerCreatorProvider.get()
        )
    }

    /**
     * Registers the same lazily created feature instance that the API wrapper returns.
     */
    override fun doAfterInitialize() {
        if (customizationOptions.linkOpenerHandlerEnabled)
            // The non-null assertion depends on requireIf having assigned the registrar provider,
            // which happens when the flag was true at dependency build time.
            linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar.registerProvider(contractorsFeature)
    }

    /**
     * The anonymous dependency calls the providers on every property read instead of caching their
     * results; only CommonSingletonComponent is fetched once, for init.
     */
    private fun createSingletonComponent() =
        ContractorsCardSingletonComponentInitializer(
            object : ContractorsCardDependency {
                override val sbisWebViewFactory: SbisWebViewFactory
                    get() = sbisWebViewFactoryProvider.get()

                override val callActivityProvider: CallActivityProvider?
                    get() = callActivityFeatureProvider?.get()

                override val contractorFavoriteFeature: ContractorFavoriteFeature?
                    get() = contractorFavoriteFeatureProvider?.get()

                override val permissionFeature: PermissionFeature
                    get() = permissionFeatureProvider.get()

                override val reviewFeature: ReviewFeature?
                    get() = reviewFeatureProvider?.get()
            }
        ).init(commonSingletonComponentProvider.get())

    /**
     * Кастомизация объектной карточки контрагента
     *
     * @property linkOpenerHandlerEnabled true - будет зарегистрирован `LinkOpenHandlerProvider` для объектной карточки
     */
    class CustomizationOptions {
        @Deprecated(
            message = "Оставлен для обратной совместимости, должен быть private",
            replaceWith = ReplaceWith("SabyLinkCfgPlugin")
        )
        // Defaults to false, so the registrar is not required and no link-open provider is
        // registered unless this is set before dependency is first accessed.
        var linkOpenerHandlerEnabled = false
    }
}
