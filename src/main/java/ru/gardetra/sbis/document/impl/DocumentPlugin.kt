/*
 * Declares the document module as a plugin that exports its analytics feature and lists the
 * features it needs, some required and some optional. Each builder callback stores the resolved
 * FeatureProvider in a field of this object. The lazy diComponent and DocumentDependencyImpl later
 * read those fields, so dependency resolution has to finish before either is touched. diComponent
 * wires a default data source and, only when all three inout features exist, a second inout data
 * source into the Dagger component. After initialization, doc card factories are registered with
 * the opener registry: one for tasks always, and one for inout under the same three-feature
 * condition.
 */
package ru.gardetra.sbis.document.impl

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentEdoProvider
import ru.gardetra.sbis.document.decl.AnalyticsMode
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.impl.utils.analytics.DocumentAnalyticsImpl
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey
import ru.gardetra.sbis.inout.document.decl.InoutDocumentEdoProvider
import ru.gardetra.sbis.inout.document.decl.InoutDocumentMessageServiceDependency
import ru.gardetra.sbis.inout.document.decl.InoutDocumentRepositoryProvider
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * The type argument Unit matches customizationOptions, so this plugin has no customization.
 */
object DocumentPlugin : BasePlugin<Unit>() {

    /**
     * Reading any of these lateinit fields before its require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var verificationFragmentProvider: FeatureProvider<VerificationFragmentProvider>
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    internal lateinit var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>
    internal lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>
    internal lateinit var linkedDocsComponentFactoryProvider: FeatureProvider<LinkedDocsComponentFactory>
    internal lateinit var additionalFieldsComponentFactoryProvider: FeatureProvider<AdditionalFieldsComponentFactory>
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    internal lateinit var docOpenerRegistry: FeatureProvider<DocOpenerRegistry>
    internal lateinit var decoratedLinkFeature: FeatureProvider<DecoratedLinkFeature>
    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var defaultRepositoryProviderProvider: FeatureProvider<DocumentRepository.Provider>
    internal lateinit var defaultEdoProvider: FeatureProvider<DocumentEdoProvider>
    internal lateinit var defaultMessageServiceDependencyProvider: FeatureProvider<DocumentMessageServiceDependency>
    /**
     * These start as null and stay null when the matching optional feature is absent, and every
     * reader handles that with ?.get().
     */
    internal var inoutRepositoryProviderProvider: FeatureProvider<InoutDocumentRepositoryProvider>? = null
    internal var inoutEdoProviderFactory: FeatureProvider<InoutDocumentEdoProvider>? = null
    internal var inoutCreateFeatureProvider: FeatureProvider<InoutCreateFeature>? = null
    internal var inoutMessageServiceDependencyProvider: FeatureProvider<InoutDocumentMessageServiceDependency>? = null
    internal var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    internal var documentMessagesEventsWrapper: FeatureProvider<MessagesEventsWrapper>? = null

    /**
     * Created once, on first access. Debug builds get AnalyticsMode.DEBUG and all other builds get
     * FIREBASE. The same instance serves the api lambda and the DocumentAnalytics delegation in
     * DocumentDependencyImpl.
     */
    internal val documentAnalyticsImpl: DocumentAnalyticsImpl by lazy {
        DocumentAnalyticsImpl(
            if (AppConfig.isDebug()) AnalyticsMode.DEBUG else AnalyticsMode.FIREBASE
        )
    }

    /**
     * The wrapper lambda returns the lazy instance, so consumers of this API share it with the
     * module's own code.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocumentAnalytics::class.java) { documentAnalyticsImpl }
    )

    /**
     * Each callback only assigns the received provider to its field. Entries marked optional point
     * at the nullable fields, so their absence leaves those fields at null rather than unset.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactoryProvider = it }
        .require(PersonCardProvider::class.java) { personCardProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .require(VerificationFragmentProvider::class.java) { verificationFragmentProvider = it }
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
        .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }
        .require(LinkedDocsComponentFactory::class.java) { linkedDocsComponentFactoryProvider = it }
        .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactoryProvider = it }
        .require(DocOpener::class.java) { docOpenerProvider = it }
        .require(DocOpenerRegistry::class.java) { docOpenerRegistry = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeature = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        .optional(ReviewFeature::class.java) { reviewFeatureProvider = it }
        .require(DocumentRepository.Provider::class.java) { defaultRepositoryProviderProvider = it }
        .require(DocumentEdoProvider::class.java) { defaultEdoProvider = it }
        .require(DocumentMessageServiceDependency::class.java) { defaultMessageServiceDependencyProvider = it }
        .optional(InoutDocumentRepositoryProvider::class.java) { inoutRepositoryProviderProvider = it }
        .optional(InoutDocumentEdoProvider::class.java) { inoutEdoProviderFactory = it }
        .optional(InoutCreateFeature::class.java) { inoutCreateFeatureProvider = it }
        .optional(InoutDocumentMessageServiceDependency::class.java) { inoutMessageServiceDependencyProvider = it }
        .optional(MessagesEventsWrapper::class.java) { documentMessagesEventsWrapper = it }
        .build()

    /**
     * Unit, because the plugin takes no customization options.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Built lazily, once, on first use. It creates a fresh DocumentDependencyImpl, whose
     * constructor calls get() on every delegated provider, so all required fields must be set
     * before this runs.
     */
    internal val diComponent: DocumentApplicationComponent by lazy {
        val repositoryProvider = defaultRepositoryProviderProvider.get()
        val documentDependency = DocumentDependencyImpl()
        val factory = DaggerDocumentApplicationComponent.factory()
        val commonSingletonComponent = commonSingletonComponentProvider.get()
        val edoProvider = defaultEdoProvider.get()

        // The default source is built from the required repository, EDO and message-service
        // features. Each create... factory method is called exactly once here.
        val defaultDataSource = DataSource(
            repositoryProvider.provideDocumentRepository(),
            edoProvider.createDocflowApiContainer(),
            edoProvider.createPassageDI(),
            edoProvider.createTimelineDI(),
            edoProvider.createLinkedDocsDI(),
            defaultMessageServiceDependencyProvider.get()
        )

        // Each optional provider is resolved a single time, and the null checks below decide
        // whether the inout source is built.
        val inoutRepositoryProvider = inoutRepositoryProviderProvider?.get()
        val inoutEdoProvider = inoutEdoProviderFactory?.get()
        val inoutMessageServiceDependency = inoutMessageServiceDependencyProvider?.get()

        // The inout data source exists only when all of its features are provided
        val inoutDataSource = if (inoutRepositoryProvider != null && inoutEdoProvider != null &&
            inoutMessageServiceDependency != null
        ) {
            // The arguments are in the same order as for the default source, with the inout
            // repository, EDO factories and message-service dependency taking their places.
            DataSource(
                inoutRepositoryProvider.provideDocumentRepository(),
                inoutEdoProvider.createDocflowApiContainer(),
                inoutEdoProvider.createPassageDI(),
                inoutEdoProvider.createTimelineDI(),
                inoutEdoProvider.createLinkedDocsDI(),
                inoutMessageServiceDependency
            )
        } else {
            // A null here goes into DataSource.Set in place of the inout source.
            null
        }

        // The rich-text converter is configured with the same documentDependency instance handed
        // to the component, together with the link decorator repository taken from
        // DecoratedLinkFeature.
        factory.create(
            commonSingletonComponent,
            DataSource.Set(defaultDataSource, inoutDataSource),
            documentDependency,
            JsonRichTextConverter(
                application,
                DocumentRichTextFactory.createConfiguration(
                    documentDependency,
                    decoratedLinkFeature.get().linkDecoratorServiceRepository
                )
            ),
            WidgetConverter.jsonFrame()
        )
    }

    /**
     * Calls get() on all three inout providers on every read. It checks the same condition that
     * diComponent uses for its inout branch, so the inout card factory is registered only when an
     * inout data source would also be built.
     */
    private val isInOut: Boolean
        get() {
            val inoutRepositoryProvider = inoutRepositoryProviderProvider?.get()
            val inoutEdoProvider = inoutEdoProviderFactory?.get()
            val inoutMessageServiceDependency = inoutMessageServiceDependencyProvider?.get()

            return inoutRepositoryProvider != null && inoutEdoProvider != null &&
                    inoutMessageServiceDependency != null
        }

    /**
     * Runs the base initialization first. After that, docOpenerRegistry must already hold its
     * provider, or the lateinit read throws.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        docOpenerRegistry.get().apply {
            // The tasks card factory is registered whether or not the inout features are present.
            registerAppliedDocCardFactory(DocCardFactoryImpl(TasksSourceSetKey))
            if (isInOut)
                // Registered only when all three inout features are provided. Otherwise only the
                // tasks factory exists.
                registerAppliedDocCardFactory(DocCardFactoryImpl(InOutSourceSetKey))
        }
    }
}
