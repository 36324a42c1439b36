/*
 * Wires the meeting module into the plugin system by declaring the features it offers, the
 * features it needs and a lazily built singleton component. The dependency builder fills the
 * provider fields through its require and optional callbacks. The lazy meetingFeature and
 * meetingSingletonComponent call get() on those fields, so they must not be touched before the
 * callbacks have run; an unassigned lateinit field throws UninitializedPropertyAccessException.
 * After initialization, doAfterInitialize uses the customization flags to decide which handlers to
 * hook up, then registers the event card factory and the toggle service.
 */
package ru.gardetra.sbis.meeting

import android.annotation.SuppressLint
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.business_tools_decl.contractors.ContractorsCardFeature
import ru.gardetra.sbis.clients_detail.ClientCardFeature
import ru.gardetra.sbis.clients_representative_card.ClientRepresentativeComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.meeting.MeetingActivityProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.contract.MeetingFeatureImpl
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponent
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentInitializer
import ru.gardetra.sbis.meeting.factory.EventCardFactory
import ru.gardetra.sbis.meeting.push.MeetingPushSubscriber
import ru.gardetra.sbis.meetings_common.toggles.MeetingsFeatureToggle
import ru.gardetra.sbis.meetings_common.toggles.MeetingsFeatureToggleService
import ru.gardetra.sbis.meetings_common.toggles.MeetingsTogglesState
import ru.gardetra.sbis.meetings_common.toggles.MeetingsTogglesStateDelegate
import ru.gardetra.sbis.network_native.apiservice.contract.ApiService
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.requireIf
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.CloudFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.FeatureToggleKey
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин для конструирования [MeetingSingletonComponent] и предоставления [MeetingActivityProvider].
 */
@Suppress("DEPRECATION")
object MeetingPlugin : BasePlugin<MeetingPlugin.CustomizationOptions>() {

    /** Состояние флагов встреч. */
    internal val toggles: MeetingsTogglesState = MeetingsTogglesStateDelegate

    /**
     * Each wrapper pairs a feature class with a factory lambda. The MeetingActivityProvider entry
     * hands out the shared lazy meetingFeature, so every caller gets the same instance that
     * doAfterInitialize registers with the link opener.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MeetingActivityProvider::class.java) { meetingFeature },
        FeatureWrapper(CloudFeatureToggleSpecProvider::class.java) {
            CloudFeatureToggleSpecProvider(lazy {
                // listOfNotNull keeps the list empty when the Interviews cloud key is null. In
                // that case no cloud toggle spec is published, and the list is computed only on
                // the first read of the lazy.
                listOfNotNull(
                    MeetingsFeatureToggle.Interviews.cloud?.let {
                        CloudFeatureToggleSpecProvider.Spec(
                            key = FeatureToggleKey(it),
                            description = null
                        )
                    }
                )
            })
        },
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) {
            // Unlike the cloud list, this list always holds exactly one spec: the local Interviews
            // key with a display name and the "Meetings" scope.
            LocalFeatureToggleSpecProvider(lazy {
                listOf(
                    LocalFeatureToggleSpecProvider.Spec(
                        key = FeatureToggleKey(MeetingsFeatureToggle.Interviews.local),
                        name = PlatformSbisString.Value("Собеседования в WebView"),
                        scope = PlatformSbisString.Value("Meetings")
                    )
                )
            })
        }
    )

    /**
     * Only the dependency callbacks assign this field and the other lateinit providers below.
     * Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var attachmentListViewerFactoryProvider: FeatureProvider<AttachmentListViewerFactory>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    /**
     * This stays null unless requireIf assigns it, which happens only when
     * linkOpenerHandlerEnabled was true at the moment the dependency was built.
     */
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private lateinit var linkShareFragmentProvider: FeatureProvider<LinkShareFragmentProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    /**
     * This provider and the other nullable ones are filled only by optional callbacks. Each one
     * left null makes the matching MeetingDependency getter below return null.
     */
    private var calendarTasksFeatureProvider: FeatureProvider<CalendarTasksFeature>? = null
    private var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>? = null
    private var reviewProviderFeature: FeatureProvider<ReviewFeature>? = null
    private lateinit var apiServiceProvider: FeatureProvider<ApiService.Provider>
    private var contractorsCardFeatureProvider: FeatureProvider<ContractorsCardFeature>? = null
    private var callActivityFeatureProvider: FeatureProvider<CallActivityProvider>? = null
    private var callStateFeatureProvider: FeatureProvider<CallStateProvider>? = null
    private var clientRepresentativeComponentProvider: FeatureProvider<ClientRepresentativeComponent>? = null
    private var clientCardFeatureProvider: FeatureProvider<ClientCardFeature>? = null
    private lateinit var personControllerWrapperProvider: FeatureProvider<PersonControllerWrapper.Provider>
    private lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>
    /**
     * This provider is internal rather than private, so other code in the module can read it once
     * the dependency callback has set it.
     */
    internal lateinit var webViewFeatureProvider:FeatureProvider<WebViewFeature>

    /**
     * The lazy builds the dependency on its first read. It reads customizationOptions at that
     * moment, so the flags must be set before the dependency is first accessed; later changes do
     * not alter what is required.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) {
                commonSingletonComponentProvider = it
            }
            .require(PushCenter::class.java) {
                pushCenterProvider = it
            }
            .require(DocOpener::class.java) {
                docOpenerProvider = it
            }
            .require(DocOpenerRegistry::class.java) {
                docOpenerRegistryProvider = it
            }
            .require(AttachmentListViewerFactory::class.java) {
                attachmentListViewerFactoryProvider = it
            }
            .require(RecipientSelectionProvider::class.java) {
                recipientSelectionProvider = it
            }
            .require(PersonCardProvider::class.java) {
                personCardProvider = it
            }
            .require(LinkShareFragmentProvider::class.java) {
                linkShareFragmentProvider = it
            }
            .require(LoginInterface.Provider::class.java) {
                loginInterfaceProvider = it
            }
            .require(ViewerSliderIntentFactory::class.java) {
                viewerSliderIntentFactoryProvider = it
            }
            .require(MainActivityProvider::class.java) {
                mainActivityProvider = it
            }
            .require(LinkOpenHandlerCreator.Provider::class.java) {
                linkOpenHandlerCreatorProvider = it
            }
            .require(ApiService.Provider::class.java) {
                apiServiceProvider = it
            }
            .require(PersonControllerWrapper.Provider::class.java){ personControllerWrapperProvider = it }
            .require(UniversalFeatureToggleService::class.java){ featureServiceProvider = it }
            .require(WebViewFeature::class.java) {
                webViewFeatureProvider = it
            }
            .requirePersonViewComponent()
            .requireIf(
                condition = customizationOptions.linkOpenerHandlerEnabled,
                clazz = LinkOpenerRegistrar.Provider::class.java
            ) { linkOpenerRegistrarProvider = it }
            .optional(CalendarTasksFeature::class.java) {
                calendarTasksFeatureProvider = it
            }
            .optional(SbisPeriodPickerFeature::class.java) { datePickerFeatureProvider = it }
            .optional(ReviewFeature::class.java) { reviewProviderFeature = it }
            .optional(ContractorsCardFeature::class.java) {
                contractorsCardFeatureProvider = it
            }
            .optional(CallActivityProvider::class.java) {
                callActivityFeatureProvider = it
            }
            .optional(CallStateProvider::class.java) {
                callStateFeatureProvider = it
            }
            .optional(ClientRepresentativeComponent::class.java) {
                clientRepresentativeComponentProvider = it
            }
            .optional(ClientCardFeature::class.java) {
                clientCardFeatureProvider = it
            }
            .build()
    }

    /**
     * The host changes these flags on this shared instance before initialization, because both
     * dependency and doAfterInitialize read them.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    class CustomizationOptions {
        /**
         * Следует инициализировать обработчик push-сообщений.
         * `false` по умолчанию.
         */
        var pushMessageHandlerEnabled: Boolean = false

        // This one flag controls two things: whether LinkOpenerRegistrar.Provider is required, and
        // whether meetingFeature is registered with it in doAfterInitialize.
        var linkOpenerHandlerEnabled: Boolean = true
    }

    /**
     * Created on first use from the main activity provider and the link open handler creator. Both
     * are lateinit, so first use must come after dependency resolution.
     */
    private val meetingFeature by lazy {
        MeetingFeatureImpl(
            mainActivityProvider.get(),
            linkOpenHandlerCreatorProvider.get(),
        )
    }

    /**
     * An anonymous MeetingDependency delegates each required interface to the object returned by
     * its provider. Those get() calls run once, when this lazy is first evaluated, so the
     * delegates stay fixed from then on. The result is passed to
     * MeetingSingletonComponentInitializer and initialized with the common singleton component.
     */
    internal val meetingSingletonComponent: MeetingSingletonComponent by lazy {
        MeetingSingletonComponentInitializer(object : MeetingDependency,
            DocOpener by docOpenerProvider.get(),
            DocOpenerRegistry by docOpenerRegistryProvider.get(),
            AttachmentListViewerFactory by attachmentListViewerFactoryProvider.get(),
            RecipientSelectionProvider by recipientSelectionProvider.get(),
            PersonCardProvider by personCardProvider.get(),
            LinkShareFragmentProvider by linkShareFragmentProvider.get(),
            LoginInterface.Provider by loginInterfaceProvider.get(),
            ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
            MainActivityProvider by mainActivityProvider.get(),
            LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
            ApiService.Provider by apiServiceProvider.get(),
            PersonControllerWrapper.Provider by personControllerWrapperProvider.get()
        {
            // Optional features use getters instead of delegation. Each read calls get() again, or
            // returns null when no provider was assigned.
            override val calendarTasksFeature: CalendarTasksFeature?
                get() {
                    return calendarTasksFeatureProvider?.get()
                }
            override val datePickerFeature: SbisPeriodPickerFeature?
                get() {
                    return datePickerFeatureProvider?.get()
                }
            override val reviewFeature: ReviewFeature?
                get() {
                    return reviewProviderFeature?.get()
                }
            override val contractorsCardFeature: ContractorsCardFeature?
                get() {
                    return contractorsCardFeatureProvider?.get()
                }
            override val callActivityProvider: CallActivityProvider?
                get() = callActivityFeatureProvider?.get()
            // Like the call activity getter above, this returns null when the CallStateProvider
            // optional was not assigned.
            override val callStateProvider: CallStateProvider?
                get() = callStateFeatureProvider?.get()
            // This getter and the client card one follow the same pattern: each read goes through
            // the provider, and the value is null when the optional feature is absent.
            override val clientRepresentativeComponent: ClientRepresentativeComponent?
                get() {
                    return clientRepresentativeComponentProvider?.get()
                }
            override val clientCardFeature: ClientCardFeature?
                get() {
                    return clientCardFeatureProvider?.get()
                }

        }).init(commonSingletonComponentProvider.get())
    }

    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        if (customizationOptions.pushMessageHandlerEnabled) {
            // A new MeetingPushSubscriber is built from the application and subscribed to the
            // required PushCenter. The return value is dropped, which is why CheckResult is
            // suppressed above.
            MeetingPushSubscriber(application).subscribe(pushCenterProvider.get())
        }

        if (customizationOptions.linkOpenerHandlerEnabled) {
            // The !! relies on requireIf having assigned the provider under this same flag. If the
            // flag was false when the dependency was built and is set to true later, the provider
            // is still null and !! throws. This call also forces the lazy meetingFeature to be
            // created.
            linkOpenerRegistrarProvider!!.get().linkOpenerRegistrar.registerProvider(meetingFeature)
        }

        // Регистрируем фабрику карточек событий
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(EventCardFactory())

        // The toggle service is built around the UniversalFeatureToggleService provider and handed
        // to the shared delegate. The toggles field points at that same delegate, so it gets its
        // service from this call.
        val featureToggleService = MeetingsFeatureToggleService(featureServiceProvider)
        MeetingsTogglesStateDelegate.initService(featureToggleService)
    }
}
