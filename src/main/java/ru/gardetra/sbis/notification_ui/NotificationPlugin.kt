/*
 * The NotificationPlugin object plugs the notification module into the plugin framework. Its
 * `dependency` builder stores each required and optional provider in a field through callbacks.
 * `moduleDependency` then adapts those fields into one `NotificationDependency`.
 * `singletonComponent` builds the module's DI component from the login interface, push center,
 * customization options and that dependency. `api` publishes the module's interfaces: most are
 * served by one shared `NotificationFeatureImpl`, and the rest come from the singleton component.
 * Order matters: the dependency callbacks must run before `moduleDependency` or
 * `singletonComponent` is first read, and `doAfterInitialize` forces the component to be created.
 */
package ru.gardetra.sbis.notification_ui

import android.annotation.SuppressLint

import ru.gardetra.sbis.business_tools_decl.reporting.ReportingEventProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingReportResultActionProvider
import ru.gardetra.sbis.business_tools_decl.reporting.ui.ReportingRequirementActionProvider
import ru.gardetra.sbis.calendar_decl.calendar.CalendarMainActivityProvider
import ru.gardetra.sbis.calendar_decl.schedule.ViolationActivityProvider
import ru.gardetra.sbis.certificate.request.decl.CertificateRequestFeature
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.info_decl.notification.ContractorCardProvider
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationFilterStrategyProvider
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardProvider
import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.info_decl.stub.ConfigProvider
import ru.gardetra.sbis.master.certificate.decl.MasterCertificateProvider
import ru.gardetra.sbis.notification_api.NotificationDataProvider
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.NotificationHandlersProvider
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.action.toHandlersCollection
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification_ui.contract.NotificationDependency
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeature
import ru.gardetra.sbis.notification_ui.contract.feature.NotificationFeatureImpl
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponent
import ru.gardetra.sbis.notification_ui.di.NotificationSingletonComponentInitializer
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardFragmentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.auth.AuthAccessDispatcher
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.video_monitoring_decl.VideoMonitoringIntentProvider
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/** Область фич модуля уведомлений в списке локальных фич. */
private val FEATURE_SCOPE = PlatformSbisString.Value("Notification")

/**
 * Plugin for notification subsystem.
 */
object NotificationPlugin : BasePlugin<NotificationPlugin.CustomizationOptions>() {

    // These lateinit providers are assigned only by the `require` callbacks in `dependency`.
    // Reading one before those callbacks run throws `UninitializedPropertyAccessException`, so
    // `moduleDependency` and `singletonComponent` must not be touched earlier. This field is
    // internal, so it is also readable elsewhere in the module.
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    // The nullable providers stay null until an `optional` callback assigns them. Each matching
    // getter in `moduleDependency` uses `?.get()`, so a provider that was never supplied surfaces
    // as a null dependency rather than an error.
    private var reportingEventProvider: FeatureProvider<ReportingEventProvider>? = null
    private var reportActionProvider: FeatureProvider<ReportingReportActionProvider>? = null
    private var requirementActionProvider: FeatureProvider<ReportingRequirementActionProvider>? = null
    private var reportResultActionProvider: FeatureProvider<ReportingReportResultActionProvider>? = null
    private var violationActivityProvider: FeatureProvider<ViolationActivityProvider>? = null
    private var newsActivityProvider: FeatureProvider<NewsActivityProvider>? = null
    private var docOpener: FeatureProvider<DocOpener>? = null
    private var passageComponentFactoryProvider: FeatureProvider<PassageComponentFactory>? = null
    private var calendarMainActivityProvider: FeatureProvider<CalendarMainActivityProvider>? = null
    private var videoMonitoringIntentProvider: FeatureProvider<VideoMonitoringIntentProvider>? = null
    private var masterCertificateProvider: FeatureProvider<MasterCertificateProvider>? = null
    private var certificateRequestFeatureProvider: FeatureProvider<CertificateRequestFeature>? = null
    private var documentSignProvider: FeatureProvider<DocumentSignProvider>? = null
    private var personCardFragmentFactory: FeatureProvider<PersonCardFragmentFactory>? = null
    private var callActivityProvider: FeatureProvider<CallActivityProvider>? = null
    private var authAccessDispatcherProvider: FeatureProvider<AuthAccessDispatcher>? = null
    private var articleListActivityFeatureProvider: FeatureProvider<ArticleListActivityProvider>? = null
    private var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    // It is filled from `optionalSet`, but only the first element of the received set is kept. A
    // null set leaves the field null.
    private var notificationCustomStubConfigProvider: FeatureProvider<ConfigProvider>? = null
    private var certificateCardFactoryProvider: FeatureProvider<CertificateEntityCardIntentFactory>? = null
    private var meetingActivityProvider: FeatureProvider<MeetingActivityProvider>? = null
    // The whole set is kept here, unlike the config provider. `getAllActionHandlers` merges the
    // handlers of every provider in it into one map.
    private var actionHandlerProviders: Set<FeatureProvider<NotificationHandlersProvider>>? = null
    private var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>? = null
    // The toggle service is read only by `featureIsEnabled`. While it is null, every toggle check
    // returns false.
    private var featureService: FeatureProvider<UniversalFeatureToggleService>? = null
    // It is used as a delegation target for `moduleDependency`, so it must be assigned before that
    // lazy value is first read.
    private lateinit var dataProviderFeatureProvider: FeatureProvider<NotificationDataProvider>

    // The lazy initializer creates one `NotificationFeatureImpl` on the first request to any
    // wrapper in `api`. That same instance then answers every interface mapped to it.
    internal val notificationFeature by lazy { NotificationFeatureImpl() }

    // This spec is published through the `LocalFeatureToggleSpecProvider` wrapper in `api`. Its
    // key is what `featureIsEnabled` looks up in the toggle service.
    internal val newNotificationListFeature =
        LocalFeatureToggleSpecProvider.Spec(
            key = FeatureToggleKey("New Notification List"),
            name = PlatformSbisString.Value("Новый список уведомлений"),
            scope = FEATURE_SCOPE
        )

    // Each wrapper pairs an interface class with a lambda that is evaluated only when that feature
    // is requested. The three wrappers that read `singletonComponent` are the ones that can
    // trigger its construction, and therefore need the dependency fields already assigned.
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(NotificationFeature::class.java) { notificationFeature },
        FeatureWrapper(NotificationListFragmentProvider::class.java) { notificationFeature },
        FeatureWrapper(NotificationCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(ContractorCardProvider::class.java) { notificationFeature },
        FeatureWrapper(TenderCardProvider::class.java) { notificationFeature },
        FeatureWrapper(ProblemEmployeeCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(NotificationFilterStrategyProvider::class.java) { notificationFeature },
        FeatureWrapper(NotificationEventReadDispatcher::class.java) { singletonComponent.notificationEventReadDispatcher },
        FeatureWrapper(NotificationListViewProvider::class.java) { notificationFeature },
        FeatureWrapper(PriorityNotificationCardActivityProvider::class.java) { notificationFeature },
        FeatureWrapper(PriorityNotificationEventDispatcher::class.java) { singletonComponent.priorityNotificationEventDispatcher },
        FeatureWrapper(NotificationAsyncUpdateHelper::class.java) { singletonComponent.updateHelper },
        FeatureWrapper(NotificationHandlersProvider::class.java) { notificationFeature },
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) {
            // The one-element spec list is wrapped in `lazy`, so it is built only when the toggle
            // provider first asks for it.
            LocalFeatureToggleSpecProvider(lazy { listOf(newNotificationListFeature) })
        },
    )

    // Dependencies declared with `require` fill the lateinit fields, and those declared with
    // `optional` or `optionalSet` fill the nullable ones. `requirePersonViewComponent` adds a
    // requirement whose provider is not stored in this object. The builder itself is created
    // lazily, on the first read of `dependency`.
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureService = it }
            .require(NotificationDataProvider::class.java) { dataProviderFeatureProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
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
            .optional(PersonCardFragmentFactory::class.java) { personCardFragmentFactory = it }
            .optional(CallActivityProvider::class.java) { callActivityProvider = it }
            .optional(AuthAccessDispatcher::class.java) { authAccessDispatcherProvider = it }
            .optional(ArticleListActivityProvider::class.java) { articleListActivityFeatureProvider = it }
            .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
            .optional(CertificateEntityCardIntentFactory::class.java) { certificateCardFactoryProvider = it }
            .optionalSet(ConfigProvider::class.java) { notificationCustomStubConfigProvider = it?.first() }
            .optional(MeetingActivityProvider::class.java) { meetingActivityProvider = it }
            .optionalSet(NotificationHandlersProvider::class.java) { actionHandlerProviders = it }
            .optional(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .build()
    }

    // The anonymous object delegates `NotificationDataProvider` and `WebViewFeature` to instances
    // fetched once, when this lazy value is created. Every other member is a getter that calls the
    // stored provider on each access.
    internal val moduleDependency: NotificationDependency by lazy {
        object :
            NotificationDependency,
            NotificationDataProvider by dataProviderFeatureProvider.get(),
            WebViewFeature by webViewFeatureProvider.get()
        {
            /**
             * `this@NotificationPlugin` is required because the overriding property has the same
             * name as the plugin field. Without the qualifier, the getter would read itself and
             * recurse.
             */
            override val reportingEventProvider: ReportingEventProvider?
                get() = this@NotificationPlugin.reportingEventProvider?.get()

            override val reportingReportActionProvider: ReportingReportActionProvider?
                get() = this@NotificationPlugin.reportActionProvider?.get()

            override val requirementActionProvider: ReportingRequirementActionProvider?
                get() = this@NotificationPlugin.requirementActionProvider?.get()

            override val reportResultActionProvider: ReportingReportResultActionProvider?
                get() = this@NotificationPlugin.reportResultActionProvider?.get()

            override val violationActivityProvider: ViolationActivityProvider?
                get() = this@NotificationPlugin.violationActivityProvider?.get()

            override val newsActivityProvider: NewsActivityProvider?
                get() = this@NotificationPlugin.newsActivityProvider?.get()

            override val docOpener: DocOpener?
                get() = this@NotificationPlugin.docOpener?.get()

            override val passageComponentFactory: PassageComponentFactory?
                get() = this@NotificationPlugin.passageComponentFactoryProvider?.get()

            override val calendarMainActivityProvider: CalendarMainActivityProvider?
                get() = this@NotificationPlugin.calendarMainActivityProvider?.get()

            override val videoMonitoringIntentProvider: VideoMonitoringIntentProvider?
                get() = this@NotificationPlugin.videoMonitoringIntentProvider?.get()

            /**
             * The property name and the field name differ here: `masterCertificateIntentProvider`
             * is backed by the plugin's `masterCertificateProvider` field.
             */
            override val masterCertificateIntentProvider: MasterCertificateProvider?
                get() = this@NotificationPlugin.masterCertificateProvider?.get()

            override val certificateRequestFeature: CertificateRequestFeature?
                get() = this@NotificationPlugin.certificateRequestFeatureProvider?.get()

            override val documentSignProvider: DocumentSignProvider?
                get() = this@NotificationPlugin.documentSignProvider?.get()

            override val personCardFragmentFactory: PersonCardFragmentFactory?
                get() = this@NotificationPlugin.personCardFragmentFactory?.get()

            override val callActivityProvider: CallActivityProvider?
                get() = this@NotificationPlugin.callActivityProvider?.get()

            override val authAccessDispatcher: AuthAccessDispatcher?
                get() = this@NotificationPlugin.authAccessDispatcherProvider?.get()

            override val articleListActivityProvider: ArticleListActivityProvider?
                get() = this@NotificationPlugin.articleListActivityFeatureProvider?.get()

            override val complainServiceProvider: ComplainService.Provider?
                get() = this@NotificationPlugin.complainServiceFeatureProvider?.get()

            /**
             * This resolves to the first `ConfigProvider` from the optional set, or null when none
             * was supplied.
             */
            override val customStubProvider: ConfigProvider?
                get() = this@NotificationPlugin.notificationCustomStubConfigProvider?.get()

            override val certificateCardFactory: CertificateEntityCardIntentFactory?
                get() = this@NotificationPlugin.certificateCardFactoryProvider?.get()

            override val meetingActivityProvider: MeetingActivityProvider?
                get() = this@NotificationPlugin.meetingActivityProvider?.get()

            /**
             * No cache stands behind this getter, so each read builds a new map through
             * `getAllActionHandlers`.
             */
            override val actionHandlers: Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>
                get() = getAllActionHandlers()

            /**
             * The Provider is unwrapped to its `openLinkController`, which yields null when the
             * provider is absent.
             */
            override val openLinkController: OpenLinkController?
                get() = this@NotificationPlugin.openLinkControllerProvider?.get()?.openLinkController

        }
    }

    // The method returns a new `HashMap` on every call. The map is empty when no handler providers
    // were registered or when `toHandlersCollection` returns null; otherwise the converted
    // collection is copied in with `putAll`.
    private fun getAllActionHandlers(): Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit> {
        return hashMapOf<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>().apply {
            actionHandlerProviders?.let { handlerProviders ->
                handlerProviders.toHandlersCollection()?.let {
                    putAll(it)
                }
            }
        }

    }

    // `notificationServiceConfiguration` must be set on this instance before `singletonComponent`
    // is first read. The initializer reads it only once, at that moment.
    override val customizationOptions = CustomizationOptions()

    // Kotlin's default `lazy` is synchronized, so the component is built once even when accessed
    // concurrently. The login interface, push center, configuration and `moduleDependency` are all
    // resolved at that moment, and `init` receives the common singleton component.
    internal val singletonComponent by lazy {
        NotificationSingletonComponentInitializer(loginInterfaceProvider.get().loginInterface,
            customizationOptions.notificationServiceConfiguration,
            pushCenterProvider.get(),
            moduleDependency
        )
            .init(commonSingletonComponentProvider.get())
    }

    //При доступе к компоненту определяем и используем его для инициализации
    @JvmStatic
    internal fun getComponent(): NotificationSingletonComponent = singletonComponent

    // The value returned by `getComponent` is deliberately discarded, which is why `CheckResult`
    // is suppressed. The call forces the lazy component to be built during plugin initialization
    // instead of on its first use.
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {

        //Создаём синглтон-компонент
        getComponent()

    }

    // The chain of safe calls falls back to false whenever any link is null. For example, an
    // absent toggle service or a state with no value both give false, and only an existing value
    // whose `isEnabled` is true gives true.
    internal fun featureIsEnabled(feature: LocalFeatureToggleSpecProvider.Spec): Boolean {
        return featureService?.get()
            ?.getStateForCurrentUser(feature.key)
            ?.value
            ?.isEnabled
            ?: false
    }

    //Класс для конфигурации сервисов уведомлений
    class CustomizationOptions {
        /**
         * The default is null, and whatever value is present is passed unchanged to
         * `NotificationSingletonComponentInitializer`.
         */
        var notificationServiceConfiguration: NotificationServiceConfiguration? = null
    }
}
