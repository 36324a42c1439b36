/*
 * Connects the cadres documents module to the plugin system. The dependency builder's callbacks
 * store each feature provider in a field. doAfterInitialize then merges those providers into one
 * CadresDocumentsDependencies object through interface delegation. It also registers a document
 * card factory and a link opener handler provider. The callbacks must run before
 * doAfterInitialize, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException. The plugin exposes no API features and no customization
 * options.
 */
package ru.gardetra.sbis.cadres_documents

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** @SelfDocumented */
@ExcludeFromCoverageGenerated
object CadresDocumentsPlugin : BasePlugin<Unit>() {

    /**
     * Like the other lateinit providers, this is assigned only by its require callback in
     * dependency.
     */
    private lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>

    private lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>

    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>

    private lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>

    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    private lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * Nullable because it is filled through optional, so it stays null when that callback is never
     * invoked.
     */
    private var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null

    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>

    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * Declared through requireIf with linkOpenerHandlerEnabled and read in doAfterInitialize under
     * the same flag. If the two checks disagreed, get would read an unset lateinit field.
     */
    private lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>

    private lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>

    /**
     * Nullable for the same reason as webViewFeatureProvider: it comes from an optional
     * declaration.
     */
    private var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>? = null

    /** Регистрировать ли обработчик ссылок на кадровые документы. */
    private const val linkOpenerHandlerEnabled = true


    /** Внутренние зависимости компонента. */
    internal lateinit var dependencies: CadresDocumentsDependencies
        /**
         * Only doAfterInitialize assigns this, so module code must not read it before the plugin
         * has initialized.
         */
        private set


    /**
     * Lazy, so the builder runs once, on the first access. Each require or optional pairs a
     * feature class with a callback that stores the resolved provider in the matching field.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
            .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
            .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
            .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureToggleServiceProvider = it }
            .requireIf(linkOpenerHandlerEnabled, LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .optional(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .build()
    }

    /**
     * Empty because the plugin publishes no features for other plugins to require.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val customizationOptions = Unit

    override fun doAfterInitialize() {
        // Each interface is delegated to the instance returned by its provider's get at this
        // moment. The delegates are therefore fixed for the life of this object rather than looked
        // up per call.
        dependencies = object :
            CadresDocumentsDependencies,
            PersonCardProvider by personCardProvider.get(),
            AttachmentListViewerFactory by attachmentListViewerFactory.get(),
            AdditionalFieldsComponentFactory by additionalFieldsComponentFactory.get(),
            DocTimelineFacade by docTimelineFacadeProvider.get(),
            PassageComponentFactory by passageComponentFactory.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            DocOpener by docOpenerProvider.get(),
            SbisPeriodPickerFeature by datePickerFeatureProvider.get() {

            // Resolved once when the object is built. The qualified this is needed because the
            // overriding property has the same name as the outer provider field.
            override val commonSingletonComponent: CommonSingletonComponent =
                this@CadresDocumentsPlugin.commonSingletonComponent.get()

            // A getter, so the provider is asked again on every access instead of being cached.
            override val featureToggleService: UniversalFeatureToggleService
                get() = featureToggleServiceProvider.get()

            // Returns null whenever the optional web view feature was not supplied.
            override val webViewFeature: WebViewFeature?
                get() = webViewFeatureProvider?.get()

        }
        // Registers a new CadresDocumentsCardFactory instance in the document opener registry, so
        // the registry has this module's card factory.
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(CadresDocumentsCardFactory())
        // Uses the same constant that gated requireIf, which keeps the lateinit read below
        // reachable only when the registrar provider was actually required.
        if (linkOpenerHandlerEnabled) {
            val registrarProvider = linkOpenerRegistrarProvider.get()
            val linkOpenerRegistrar = registrarProvider.linkOpenerRegistrar
            // Adds this module's link handler provider to the registrar taken from the resolved
            // provider.
            linkOpenerRegistrar.registerProvider(CadresDocumentsLinkOpenerHandlerProvider)
        }
    }
}
