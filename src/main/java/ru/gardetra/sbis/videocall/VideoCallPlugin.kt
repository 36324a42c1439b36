/*
 * Holds the video call plugin: it declares which features it needs and which it offers, stores the
 * providers it receives, and builds the call machinery lazily from them. The provider fields feed
 * an anonymous VideoCallDependency, and that object plus the shared CallStateHolder seed the
 * singleton component. That component in turn backs the call facade, camera and EGL context
 * exposed through api. doAfterInitialize must run after the providers are injected: it connects
 * the toggle service, registers the link opener and subscribes to pushes. It also assigns the
 * ringtone orchestrator and SIP monitors, which cannot be read before that call.
 */
package ru.gardetra.sbis.videocall

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import org.webrtc.EglBase
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.call_abonents.AbonentsSelectionFeature
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.MissedCallPushContentCategoryMatcher
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.TelephonyChecker
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinatorFactory
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallToMeLinkProvider
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.factory.PersonCardIntentFactory
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.controller.PushActionController
import ru.gardetra.sbis.storage.contract.InternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.videocall.camera.decl.Camera
import ru.gardetra.sbis.videocall.camera.decl.CameraProvider
import ru.gardetra.sbis.videocall.contract.CallToMeLinkProviderImpl
import ru.gardetra.sbis.videocall.contract.TelephonyCheckerImpl
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureConfiguration
import ru.gardetra.sbis.videocall.contract.VideoCallFeatureImpl
import ru.gardetra.sbis.videocall.contract.VideocallSingletonComponentContract
import ru.gardetra.sbis.videocall.data.CallStateHolder
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.monitors.ValueMonitor
import ru.gardetra.sbis.videocall.data.ringtone.incoming.IncomingRingtoneFileDownloader
import ru.gardetra.sbis.videocall.data.ringtone.incoming.IncomingRingtoneStorage
import ru.gardetra.sbis.videocall.data.ringtone.incoming.IncomingRingtoneUpdateOrchestrator
import ru.gardetra.sbis.videocall.data.ringtone.incoming.RingtoneValidator
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponentInitializer
import ru.gardetra.sbis.videocall.push.IncomingCallActionController
import ru.gardetra.sbis.videocall.push.SbisMissedCallPushMatcherImpl
import ru.gardetra.sbis.videocall.push.VideoCallPushSubscriber
import ru.gardetra.sbis.videocall.toggles.VideoCallFeatureToggle
import ru.gardetra.sbis.videocall.toggles.VideoCallMultiTogglesState
import ru.gardetra.sbis.videocall.v2.feature.CallFeaturesFacade
import ru.gardetra.sbis.videocall.virtual_background.VirtualBackgroundsFeature
import ru.gardetra.sbis.videocall.virtual_background_host.VirtualBackgroundDependencyImpl

/**
 * Плагин для управления звонками
 *
 * @see [VideoCallDependency]
 *
 * @see CallActivityProvider
 * @see CallStateProvider
 */
object VideoCallPlugin : BasePlugin<VideoCallPlugin.CustomizationOptions>() {

    /**
     * Because this is true, requireIf in dependency asks for LinkOpenerRegistrar.Provider
     * unconditionally, and doAfterInitialize relies on that when it dereferences
     * linkOpenerRegistrarProvider with !!.
     */
    private const val linkOpenerHandlerEnabled = true

    /** Флаг, обозначающий, что запуск [VideoCallActivity] произошел в результате действий пользователя. */
    const val IS_INITIATED_BY_USER_INTENT_KEY = "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY.initiated_by_user"

    /** Тип [CallEntity] в [Intent] для запуска [VideoCallActivity] */
    const val CALL_TYPE_INTENT_KEY = "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY.call_type"

    /** Action для Intent запуска [VideoCallActivity]. */
    const val ACTION_VIDEO_CALL_ACTIVITY = "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY"

    /**
     * Exposes the lazily built singleton component under its contract type; the first read
     * triggers initialization, which reads videoCallDependency and therefore needs the injected
     * provider fields.
     */
    internal val videocallSingletonComponent: VideocallSingletonComponentContract
        get() = singletonComponent

    /**
     * Built once, on first use, from the link open handler creator; the same instance is
     * registered with the link opener in doAfterInitialize and passed into callFeaturesFacade.
     */
    private val videoCallFeature: VideoCallFeatureImpl by lazy { VideoCallFeatureImpl(linkOpenHandlerCreatorProvider.get()) }

    /** Имплементация зависимостей для VideoCall фичи */
    private val videoCallDependency: VideoCallDependency by lazy {
        // Each interface delegated with by is bound to the object that its provider's get()
        // returns at the moment this lazy block runs, so those delegates stay fixed afterwards,
        // whereas the overridden properties below call their providers again on every read.
        object : VideoCallDependency,
            EmployeeProfileControllerWrapper.Provider by employeeProfileControllerWrapperProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            ApiService.Provider by apiServiceProvider.get(),
            PersonActivityStatusNotifier by personActivityStatusNotifierProvider.get(),
            SbisFilesPickerFactory by filesPickerFactoryProvider.get(),
            InternalStorageProvider by sbisInternalStorageFeatureProvider.get(),
            AttachmentsLoadingManager by attachmentsLoadingManagerProvider.get() {

            override val networkUtils: NetworkUtils
                get() = networkUtilsProvider.get()

            /**
             * The optional properties here and below resolve to null when the matching optional
             * feature was not supplied, because the provider field then stays null and ?.get()
             * short-circuits.
             */
            override val userActivityService: UserActivityService?
                get() = userActivityServiceProvider?.get()

            override val conversationProvider: ConversationProvider?
                get() = conversationFeatureProvider?.get()

            override val recipientsSelectionProvider: RecipientSelectionProvider?
                get() = recipientSelectionFeatureProvider?.get()

            override val resourceProvider: ResourceProvider
                get() = resourceProviderProvider.get()

            override val personCardIntentFactory: PersonCardIntentFactory?
                get() = personCardIntentFactoryProvider?.get()

            /**
             * Yields a factory only when the creating-entity toggle is on and at least one factory
             * was registered; with the toggle off or an empty callExtensionFactoryProviders the
             * result is null.
             */
            override val callExtensionCoordinatorFactory: CallExtensionCoordinatorFactory?
                get() = if (VideoCallMultiTogglesState.isCreatingEntityInVideoCallEnabled()) {
                    // Берётся первая из зарегистрированных фабрик
                    callExtensionFactoryProviders.firstOrNull()?.get()
                } else null

            override val abonentsSelectionFeature: AbonentsSelectionFeature?
                get() = abonentsSelectionFeatureProvider?.get()

            override val lockFeature: LockScreenFeature?
                get() = lockScreenFeature?.get()
        }
    }

    /**
     * One holder shared by the singleton component initializer and callFeaturesFacade, so both
     * observe the same call state.
     */
    private val callStateHolder: CallStateHolder by lazy { CallStateHolder() }

    /**
     * Assigned only in doAfterInitialize; reading it earlier throws
     * UninitializedPropertyAccessException, and private set keeps assignment inside the plugin.
     */
    internal lateinit var ringtoneUpdateOrchestrator: IncomingRingtoneUpdateOrchestrator
        private set

    /**
     * Backs both CallActivityProvider and CallStateProvider in api, so the two features share one
     * facade instance.
     */
    private val callFeaturesFacade by lazy {
        // Reading callEntryFacade from the concrete component forces the singleton component to be
        // built on the facade's first access.
        CallFeaturesFacade(
            callEntryFacade = (singletonComponent as VideocallSingletonComponent).callEntryFacade,
            callFeature = videoCallFeature,
            callStateHolder = callStateHolder,
            toggle = VideoCallMultiTogglesState
        )
    }

    /**
     * Both monitors come from the singleton component's valueMonitorFactory inside
     * doAfterInitialize and cannot be read before it has run.
     */
    internal lateinit var sipAllowedMonitor: ValueMonitor<Boolean>
        private set
    internal lateinit var jigasiSipConnectionMonitor: ValueMonitor<Boolean>
        private set

    /**
     * A getter, not a stored value: every read constructs a new IncomingCallActionController;
     * doAfterInitialize reads it once, when creating the push subscriber.
     */
    private val callActionController: PushActionController
        get() = IncomingCallActionController(
            IncomingCallActionController.IncomingCallPushDataHandler(application)
        )
    /**
     * Each FeatureWrapper lambda supplies the instance for its feature type; the camera provider
     * reads camera from the component on every access rather than caching it, and the toggle spec
     * providers wrap the local and cloud toggle sets.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CallActivityProvider::class.java) { callFeaturesFacade },
        FeatureWrapper(CallStateProvider::class.java) { callFeaturesFacade },
        FeatureWrapper(MissedCallPushContentCategoryMatcher::class.java) { SbisMissedCallPushMatcherImpl() },
        FeatureWrapper(CallToMeLinkProvider::class.java) { CallToMeLinkProviderImpl() },
        FeatureWrapper(TelephonyChecker::class.java) { TelephonyCheckerImpl() },
        FeatureWrapper(CameraProvider::class.java) { object : CameraProvider { override val camera: Camera get() = (videocallSingletonComponent as VideocallSingletonComponent).camera } },
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) { LocalFeatureToggleSpecProvider(VideoCallFeatureToggle.localFeaturesSet()) },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) { CloudFeatureToggleSpecProvider(VideoCallFeatureToggle.cloudFeaturesSet()) }
    )

    /**
     * Built once, on first access; when themedAppContext is null, a new SbisThemedContext over
     * application is used instead.
     */
    private val singletonComponent by lazy {
        VideocallSingletonComponentInitializer(
            dependency = videoCallDependency,
            callStateHolder = callStateHolder,
            context = application,
            themedContext = themedAppContext ?: SbisThemedContext(application)
        ).init()
    }

    /**
     * Prefers the context held by the concrete component's callEglContextHolder; if the component
     * is another type, or the holder or its context is null, it falls back to
     * callManager.eglContext, which may itself be null.
     */
    internal val eglContext: EglBase.Context?
        get() = (singletonComponent as? VideocallSingletonComponent)
            ?.callEglContextHolder
            ?.context
            ?: singletonComponent.callManager.eglContext

    /**
     * Клиент звонка, которым владеет менеджер звонков синглтон-компонента.
     */
    internal fun createClient(): WebRtcClient = videocallSingletonComponent.callManager.rtcClient as WebRtcClient

    /**
     * Mandatory providers, filled by the require callbacks in dependency; reading any of them
     * before injection throws UninitializedPropertyAccessException.
     */
    private lateinit var networkUtilsProvider: FeatureProvider<NetworkUtils>
    private lateinit var resourceProviderProvider: FeatureProvider<ResourceProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private lateinit var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>
    private lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    private lateinit var sbisInternalStorageFeatureProvider: FeatureProvider<InternalStorageProvider>
    private lateinit var attachmentsLoadingManagerProvider: FeatureProvider<AttachmentsLoadingManager>
    private lateinit var universalFeatureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    /**
     * Providers for requireIf and optional features; each stays null when its feature was not
     * supplied or its condition was false.
     */
    private var pushCenterProvider: FeatureProvider<PushCenter>? = null
    private var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null
    private var recipientSelectionFeatureProvider: FeatureProvider<RecipientSelectionProvider>? = null
    private var userActivityServiceProvider: FeatureProvider<UserActivityService>? = null
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private var personCardIntentFactoryProvider: FeatureProvider<PersonCardIntentFactory>? = null
    private var lockScreenFeature: FeatureProvider<LockScreenFeature>? = null
    private var abonentsSelectionFeatureProvider: FeatureProvider<AbonentsSelectionFeature>? = null
    /**
     * Starts empty and is replaced by the optionalSet callback in dependency.
     */
    private var callExtensionFactoryProviders = setOf<FeatureProvider<CallExtensionCoordinatorFactory>>()

    /**
     * Each callback stores the FeatureProvider it receives into the matching field; the PushCenter
     * condition reads customizationOptions.configuration when this lazy block first runs, so the
     * configuration must be set before dependency is first read.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(NetworkUtils::class.java) { networkUtilsProvider = it }
            .require(ResourceProvider::class.java) { resourceProviderProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .require(ApiService.Provider::class.java) { apiServiceProvider = it }
            .require(PersonActivityStatusNotifier::class.java) { personActivityStatusNotifierProvider = it }
            .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .require(InternalStorageProvider::class.java) { sbisInternalStorageFeatureProvider = it }
            .require(AttachmentsLoadingManager::class.java) { attachmentsLoadingManagerProvider = it }
            .require(UniversalFeatureToggleService::class.java) { universalFeatureServiceProvider = it }
            .requirePersonViewComponent()
            .requireIf(linkOpenerHandlerEnabled, LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .requireIf(customizationOptions.configuration.pushMessageHandlerEnabled, PushCenter::class.java) { pushCenterProvider = it }
            .optional(ConversationProvider::class.java) { conversationFeatureProvider = it }
            .optional(RecipientSelectionProvider::class.java) { recipientSelectionFeatureProvider = it }
            .optional(UserActivityService::class.java) { userActivityServiceProvider = it }
            .optional(PersonCardIntentFactory::class.java) { personCardIntentFactoryProvider = it }
            .optional(LockScreenFeature::class.java) { lockScreenFeature = it }
            .optional(AbonentsSelectionFeature::class.java) { abonentsSelectionFeatureProvider = it }
            .optionalSet(CallExtensionCoordinatorFactory::class.java) {
                // A null set becomes an empty set, so callExtensionCoordinatorFactory can call
                // firstOrNull without a null check and gets null.
                callExtensionFactoryProviders = it ?: emptySet()
            }
            .build()
    }

    /** Параметры кастомизации для использования видеозвонков */
    override val customizationOptions = CustomizationOptions()

    /**
     * The toggle service is connected first because the ringtone orchestrator and the
     * isVideoCallToControllerEnabled check below consult VideoCallMultiTogglesState.
     */
    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // подключение сервиса point-фичи тумблеров
        VideoCallMultiTogglesState.initService(universalFeatureServiceProvider.get())

        // Присоединяем реализацию уже инициализированной фичи.
        linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar.registerProvider(videoCallFeature)

        // Присоединяем обработку пуш-сообщений о звонках, если это разрешено.
        if (customizationOptions.configuration.pushMessageHandlerEnabled) {
            // The same pushMessageHandlerEnabled flag makes PushCenter required in dependency, so
            // pushCenterProvider is expected to hold a provider inside this block.
            VideoCallPushSubscriber(
                application,
                callActionController,
                customizationOptions.configuration.supportedPushTypes
            ).subscribe(pushCenterProvider!!.get())

            // Marks each configured push type for instant handling on the same push center; an
            // empty supportedPushTypes leaves it unchanged.
            pushCenterProvider?.get()?.let { pushCenter ->
                customizationOptions.configuration.supportedPushTypes.forEach {
                    pushCenter.setInstantHandlingForType(it)
                }
            }
        }

        // Reading videoCallDependency here runs its lazy block if nothing has yet, fixing its
        // delegates; the dependency object itself is passed as loadingManager because it delegates
        // AttachmentsLoadingManager.
        ringtoneUpdateOrchestrator = IncomingRingtoneUpdateOrchestrator(
            storage = IncomingRingtoneStorage(application.baseContext),
            networkUtils = videoCallDependency.networkUtils,
            validator = RingtoneValidator(),
            fileDownloader = IncomingRingtoneFileDownloader(
                internalStorage = videoCallDependency.internalStorage,
                loadingManager = videoCallDependency,
                loginInterface = videoCallDependency.getLoginInterface()
            ),
            loginInterface = videoCallDependency.getLoginInterface(),
            toggle = VideoCallMultiTogglesState
        )

        // Reading singletonComponent builds it here if nothing has accessed it yet.
        sipAllowedMonitor = singletonComponent.valueMonitorFactory.makeSipAllowedMonitor()
        jigasiSipConnectionMonitor = singletonComponent.valueMonitorFactory.makeJigasiSipMonitor()

        // The ringtone updater is started only when this toggle is enabled and the component is
        // the concrete VideocallSingletonComponent; otherwise the step is skipped without error.
        if (VideoCallMultiTogglesState.isVideoCallToControllerEnabled()) {
            (singletonComponent as? VideocallSingletonComponent)?.incomingRingtoneUpdater?.start()
        }

        // Starts the virtual backgrounds feature with a freshly created dependency implementation
        // each time this method runs.
        VirtualBackgroundsFeature.start(VirtualBackgroundDependencyImpl())
    }

    /**
     * Options read by dependency and doAfterInitialize; backgroundCallIcon defaults to 0, which
     * Android never assigns to a resource, so it holds no icon until it is set.
     */
    class CustomizationOptions {
        /** Конфигурация фичи. */
        var configuration: VideoCallFeatureConfiguration = VideoCallFeatureConfiguration.DEFAULT

        /**
         * Иконка для уведомления о свернутом звонке.
         */
        @DrawableRes
        var backgroundCallIcon: Int = 0
    }
}
