/*
 * Sets up the "My documents" module as a plugin. It declares the one feature it exposes, a host
 * fragments provider backed by MyDocumentsFeatureFacade, and the features it needs, whose
 * providers land in the lateinit fields through the builder callbacks. initialize combines those
 * providers into a single MyDocumentsDependency and passes it, with the application, to the
 * facade's configure. doAfterInitialize builds the Dagger component from the common singleton
 * component and the facade's dependency, then registers the facade as a link opener provider. Both
 * methods read the provider fields, so the require callbacks must have filled them first.
 */
package ru.gardetra.sbis.my_documents

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.my_documents.contract.MyDocumentsDependency
import ru.gardetra.sbis.my_documents.di.DaggerMyDocumentsComponent
import ru.gardetra.sbis.my_documents.di.MyDocumentsComponent
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.personal_documents_common.MyDocsHostFragmentsProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.statement_documents.StatementDocumentsApi
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Моб. Платформа. Плагин модуля "Мои документы".
 */
@ExcludeFromCoverageGenerated
object MyDocumentsPlugin : BasePlugin<MyDocumentsPlugin.CustomizationOptions>() {

    /**
     * One constant controls both the requireIf call in dependency and the registration check in
     * doAfterInitialize, so the link opener requirement and its use stay in step; with false, the
     * registrar provider field is never read.
     */
    private const val LINK_OPENER_HANDLER_ENABLED = true

    /**
     * Holds the Dagger component created in doAfterInitialize; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var myDocsModuleComponent: MyDocumentsComponent

    /**
     * The lambda returns the MyDocumentsFeatureFacade object itself, so every request for
     * MyDocsHostFragmentsProvider gets that same singleton.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MyDocsHostFragmentsProvider::class.java) { MyDocumentsFeatureFacade }
    )

    /**
     * Built once on first access because of lazy; each require or optional callback stores the
     * supplied FeatureProvider into the matching field of this object.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
            .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactoryProvider = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
            .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
            .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .require(ConversationProvider::class.java) { conversationProvider = it }
            .require(LoginInterface::class.java) { loginInterfaceProvider = it }
            .require(CalendarDayEventActivityProvider::class.java) { calendarDayEventActivityProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(DownloadFragmentFactory::class.java) { downloadFragmentFactoryProvider = it }
            .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
            .require(StatementDocumentsApi::class.java) { statementDocumentsApiProvider = it }
            .requireIf(LINK_OPENER_HANDLER_ENABLED, LinkOpenerRegistrar.Provider::class.java) {
                // Only this requirement depends on the flag; with LINK_OPENER_HANDLER_ENABLED true
                // it behaves like the require calls above.
                linkOpenerRegistrarProvider = it
            }
            .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .build()
    }

    /**
     * CustomizationOptions declares no members, so the plugin has nothing to customize.
     */
    override val customizationOptions = CustomizationOptions

    // region delegations and providers
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    /**
     * Every lateinit provider here is assigned only by its callback in dependency; calling get on
     * one before that callback ran throws UninitializedPropertyAccessException.
     */
    internal lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    internal lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    internal lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>
    internal lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>
    internal lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var conversationProvider: FeatureProvider<ConversationProvider>
    internal lateinit var calendarDayEventActivityProvider: FeatureProvider<CalendarDayEventActivityProvider>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface>
    /**
     * Nullable and defaulting to null because WebViewFeature is declared through optional; it
     * stays null when no provider is supplied.
     */
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    internal lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>
    internal lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    internal lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>
    internal lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    internal lateinit var statementDocumentsApiProvider: FeatureProvider<StatementDocumentsApi>
    internal lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>
    // endregion

    /**
     * Создаёт DI-компонент модуля и регистрирует фасад модуля как провайдер обработки ссылок.
     */
    override fun doAfterInitialize() {
        // The second argument is read back from MyDocumentsFeatureFacade, which receives the
        // dependency object built in initialize through configure.
        DaggerMyDocumentsComponent
            .factory()
            .create(commonSingletonComponent.get(), MyDocumentsFeatureFacade.myDocumentsDependency)
            .also { myDocsModuleComponent = it }

        if (LINK_OPENER_HANDLER_ENABLED) {
            // Registers the facade object itself, the same one exposed in api, so link handling
            // and host fragments share one instance.
            linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(MyDocumentsFeatureFacade)
        }
    }

    /**
     * With class delegation, each provider's get() is evaluated once when the object is created,
     * so the delegated interfaces stay bound to those instances for the object's lifetime.
     */
    override fun initialize() {
        // The anonymous object implements MyDocumentsDependency by forwarding each listed
        // interface to the feature returned by the matching provider. Only the three properties
        // below are written out, because the common component, the feature toggle service and the
        // optional web view feature are not delegated as whole interfaces.
        object : MyDocumentsDependency,
            AttachmentListViewerFactory by attachmentListViewerFactory.get(),
            AttachmentModelMapperFactory by attachmentModelMapperFactoryProvider.get(),
            PassageComponentFactory by passageComponentFactory.get(),
            AdditionalFieldsComponentFactory by additionalFieldsComponentFactory.get(),
            DocTimelineFacade by docTimelineFacadeProvider.get(),
            PersonCardProvider by personCardProvider.get(),
            ConversationProvider by conversationProvider.get(),
            CalendarDayEventActivityProvider by calendarDayEventActivityProvider.get(),
            LoginInterface by loginInterfaceProvider.get(),
            DocOpener by docOpenerProvider.get(),
            SbisPeriodPickerFeature by datePickerFeatureProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            DownloadFragmentFactory by downloadFragmentFactoryProvider.get(),
            ExternalStorageProvider by externalStorageProvider.get(),
            StatementDocumentsApi by statementDocumentsApiProvider.get() {

            /**
             * Only scrollHelper is taken from the common singleton component, and the getter asks
             * the provider again on every read instead of keeping the instance.
             */
            override val scrollHelper: ScrollHelper
                get() = commonSingletonComponent.get().scrollHelper

            /**
             * Resolved through the provider on each read, unlike the delegated interfaces, which
             * are fixed when the object is created.
             */
            override val featureToggleService: UniversalFeatureToggleService
                get() = featureServiceProvider.get()

            /**
             * Returns null when the optional WebViewFeature provider was never set, thanks to the
             * safe call on the nullable field.
             */
            override val webViewFeature: WebViewFeature?
                get() = webViewFeatureProvider?.get()
        }.also { MyDocumentsFeatureFacade.configure(application, it) }
    }

    /**
     * Объект с данными о возможностях кастомизации
     */
    object CustomizationOptions
}
