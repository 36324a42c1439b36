/*
 * Registers the notifications module with the plugin system: it declares which features it offers,
 * which it needs and which it can use, and wires them into one lazily built singleton component.
 * The dependency builder's callbacks store the supplied providers in the fields near the end of
 * the object. ModuleDependency later reads the optional ones back, and the singleton component
 * reads the required ones when first touched. The api wrappers hold lambdas, so most offered
 * features are resolved only when requested. doAfterInitialize forces the component into existence
 * and, if CustomizationOptions enables it, subscribes a push handler to the PushCenter, so the
 * options must be filled first.
 */
package ru.gardetra.sbis.notification

import android.annotation.SuppressLint

import ru.gardetra.sbis.attachment.signing.decl.AttachmentsSigningIntentFactory
import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.ModuleSyncAdapter
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.notification.ContractorCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification.contract.feature.NotificationFeatureImpl
import ru.gardetra.sbis.notification.data.NotificationSyncAdapter
import ru.gardetra.sbis.notification.di.NotificationServiceConfiguration
import ru.gardetra.sbis.notification.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentInitializer
import ru.gardetra.sbis.notification.push.NotificationPushSubscriber
import ru.gardetra.sbis.notification.push.PushIntentProviderFactory
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация модуля Уведомления
 */
object NotificationPlugin : BasePlugin<NotificationPlugin.CustomizationOptions>() {

    /**
     * Each entry pairs a feature type with a lambda that runs later, so building this set creates
     * none of the lazy values. Seven of the ten types are served by the same
     * NotificationFeatureImpl instance. The read dispatcher comes from the singleton component, so
     * requesting it builds that component and needs the required providers. The counter factory
     * comes from a new getNotificationCounterProviderFactory() call each time its lambda runs.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationFeature::class.java) { notificationFeature },
        FeatureWrapper(NotificationListFragmentProvider::class.java) { notificationFeature },
        FeatureWrapper(NotificationCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(ContractorCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(TenderCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(ProblemEmployeeCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(NotificationEventReadDispatcher::class.java) { singletonComponent.notificationEventReadDispatcher },
        FeatureWrapper(NotificationListViewProvider::class.java) { notificationFeature },
        FeatureWrapper(ModuleSyncAdapter::class.java) { syncAdapter },
        FeatureWrapper(NotificationCounterProviderFactory::class.java) { notificationFeature.getNotificationCounterProviderFactory() }
    )

    /**
     * Lazy, so the builder runs on first access. The four require entries assign the lateinit
     * fields that singletonComponent and ModuleDependency read without checks. Each optional entry
     * assigns a nullable field, which stays null if its callback is never invoked, and
     * ModuleDependency then returns null for it. requirePersonViewComponent stores nothing in this
     * object.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(DocWebViewerFeature::class.java) { docWebViewerFeatureProvider = it }
            .requirePersonViewComponent()
            .optional(ReportingEventProvider::class.java) { reportingEventProvider = it }
            .optional(ReportingReportActionProvider::class.java) { reportActionProvider = it }
            .optional(ReportingRequirementActionProvider::class.java) { requirementActionProvider = it }
            .optional(ReportingReportResultActionProvider::class.java) { reportResultActionProvider = it }
            .optional(ViolationActivityProvider::class.java) { violationActivityProvider = it }
            .optional(NewsActivityProvider::class.java) { newsActivityProvider = it }
            .optional(DocOpener::class.java) { docOpener = it }
            .optional(PassageComponentFactory::class.java) { passageComponentFactoryProvider = it }
            .optional(CalendarMainActivityProvider::class.java) { calendarMainActivityProvider = it }
            .optional(VideoMonitoringIntentProvider::class.java) { videoMonitoringIntentProvider = it }
            .optional(MasterCertificateProvider::class.java) { masterCertificateProvider = it }
            .optional(CertificateRequestFeature::class.java) { certificateRequestFeatureProvider = it }
            .optional(DocumentSignProvider::class.java) { documentSignProvider = it }
            .optional(PersonCardIntentFactory::class.java) { personCardIntentFactory = it }
            .optional(CallActivityProvider::class.java) { callActivityProvider = it }
            .optional(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
            .optional(AttachmentsSigningIntentFactory::class.java) { attachmentsSigningIntentFactoryProvider = it }
            .optional(AuthAccessDispatcher::class.java) { authAccessDispatcherProvider = it }
            .optional(ArticleListActivityProvider::class.java) { articleListActivityFeatureProvider = it }
            .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
            .build()
    }

    /**
     * One shared instance with mutable fields. notificationServiceConfiguration is read once, when
     * singletonComponent is built, and the two push settings are read in doAfterInitialize, so
     * reassignments after those points are not seen there.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Exposed as a static getter for Java callers. The first read builds the singleton component,
     * with the same preconditions as singletonComponent.
     */
    @JvmStatic
    val component: NotificationSingletonComponent
        get() = singletonComponent

    /**
     * Created on the first api lookup that needs it; the seven feature types mapped to it all
     * receive this one instance.
     */
    private val notificationFeature: NotificationFeatureImpl by lazy {
        NotificationFeatureImpl()
    }

    /**
     * One instance is shared by the singleton component and the push subscriber, so both see the
     * same provider lookups. Creating it reads docWebViewerFeatureProvider, which must already be
     * assigned.
     */
    private val moduleDependency: ModuleDependency by lazy {
        ModuleDependency()
    }
    /**
     * Built on first access from the login interface, the configured service configuration, the
     * PushCenter and moduleDependency; init() is then given the common singleton component. Every
     * required provider must have been assigned by the dependency callbacks before this runs, or a
     * lateinit read throws. Kotlin's default lazy is synchronized, so concurrent first reads still
     * produce one component.
     */
    private val singletonComponent by lazy {
        NotificationSingletonComponentInitializer(
                loginInterfaceProvider.get().loginInterface,
                customizationOptions.notificationServiceConfiguration,
                pushCenterProvider.get(),
                moduleDependency
        ).init(commonSingletonComponentProvider.get())
    }
    /**
     * Served through the ModuleSyncAdapter api entry and created on its first lookup.
     */
    private val syncAdapter: NotificationSyncAdapter by lazy {
        NotificationSyncAdapter()
    }

    /**
     * Assigned only by the require callbacks in dependency and read without null checks, so they
     * must be set before singletonComponent or ModuleDependency is first created.
     * docWebViewerFeatureProvider is internal because ModuleDependency reads it.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    /**
     * Optional providers: each stays null unless its optional callback in dependency assigns it.
     * ModuleDependency turns a null here into a null result from its matching getter.
     */
    internal var reportingEventProvider: FeatureProvider<ReportingEventProvider>? = null
    internal var reportActionProvider: FeatureProvider<ReportingReportActionProvider>? = null
    internal var requirementActionProvider: FeatureProvider<ReportingRequirementActionProvider>? = null
    internal var reportResultActionProvider: FeatureProvider<ReportingReportResultActionProvider>? = null
    internal var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null
    internal var newsActivityProvider: FeatureProvider<NewsActivityProvider>? = null
    internal var docOpener: FeatureProvider<DocOpener>? = null
    internal var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>? = null
    internal var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>? = null
    internal var videoMonitoringIntentProvider: FeatureProvider<VideoMonitoringIntentProvider>? = null
    internal var masterCertificateProvider: FeatureProvider<MasterCertificateProvider>? = null
    internal var certificateRequestFeatureProvider: FeatureProvider<CertificateRequestFeature>? = null
    internal var documentSignProvider: FeatureProvider<DocumentSignProvider>? = null
    internal var personCardIntentFactory: FeatureProvider<PersonCardIntentFactory>? = null
    internal var callActivityProvider: FeatureProvider<CallActivityProvider>? = null
    internal var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>? = null
    internal var attachmentsSigningIntentFactoryProvider: FeatureProvider<AttachmentsSigningIntentFactory>? = null
    internal var authAccessDispatcherProvider: FeatureProvider<AuthAccessDispatcher>? = null
    internal var articleListActivityFeatureProvider: FeatureProvider<ArticleListActivityProvider>? = null
    internal var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null

    /**
     * Suppresses Android lint's CheckResult check for the calls in this method.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        singletonComponent // Eagerly creates the singleton component
        // Push handling stays off unless pushMessageHandlerEnabled was set to true beforehand;
        // when it is off, only the component is created. The subscriber gets the component's
        // intent factory, feature, configuration and auth controller, the same moduleDependency,
        // and pushIntentProviderFactory, which is null if never set.
        if (customizationOptions.pushMessageHandlerEnabled) {
            val subscriber: ComplexPushSubscriber = NotificationPushSubscriber(
                    application,
                    customizationOptions.pushIntentProviderFactory,
                    moduleDependency,
                    singletonComponent.notificationIntentFactory,
                    singletonComponent.notificationFeature,
                    singletonComponent.notificationServiceConfiguration,
                    singletonComponent.authAccessNotificationController
            )
            // Registers the subscriber with the PushCenter from the required provider, which is
            // also passed to the component initializer.
            subscriber.subscribe(pushCenterProvider.get())
        }
    }

    /**
     * Settings the host fills before initialization. The defaults leave the configuration and the
     * push intent factory null and push handling disabled.
     */
    class CustomizationOptions {
        /**
         * Passed to the component initializer as it is, including null when left unset.
         */
        var notificationServiceConfiguration: NotificationServiceConfiguration? = null
        var pushIntentProviderFactory: PushIntentProviderFactory? = null
        var pushMessageHandlerEnabled = false
    }
}
