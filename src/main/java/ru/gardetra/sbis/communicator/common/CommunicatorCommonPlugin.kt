/*
 * Wires the shared communication module into the plugin system. The dependency builder stores
 * other plugins' feature providers in fields, and most features listed in api are served from a
 * Dagger component built lazily from those providers. Building the component calls get() on every
 * required provider, and on the optional complaint provider when it is present, so those fields
 * must already be set before any consumer touches the component or an api feature backed by it.
 * The two helper functions ask the required feature checker about the unified-registry feature,
 * one through isCommunicationFeatureActive and the other through isCloudFeatureActive.
 */
package ru.gardetra.sbis.communicator.common

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.AttachmentRequestAccessProvider
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonDependency
import ru.gardetra.sbis.communicator.common.contract.CommunicatorCommonFeature
import ru.gardetra.sbis.communicator.common.conversation.ConversationEventsPublisher
import ru.gardetra.sbis.communicator.common.crud.ThemeRepositoryProvider
import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.di.DaggerCommunicatorCommonComponent
import ru.gardetra.sbis.communicator.common.feature_checker.CommunicationFeatureCheckerImpl
import ru.gardetra.sbis.communicator.common.push.CommunicatorPushSubscriberProvider
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelper
import ru.gardetra.sbis.communicator.common.recipient_selection.NewDialogRecipientSelectionHelperImpl
import ru.gardetra.sbis.communicator.common.util.LocalFeatures
import ru.gardetra.sbis.communicator.contacts_declaration.controller.ContactsControllerWrapper
import ru.gardetra.sbis.communicator.declaration.feature_checker.CommunicationFeatureChecker
import ru.gardetra.sbis.design.cloud_view.content.audio.WaveformDownscaleUtil
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService

private const val INIT_FEATURES_DEFAULT = "DEFAULT"
private const val INIT_FEATURES_ON_AUTHORIZED = "AUTHORIZED"
private const val INIT_FEATURES_ON_LOGIN = "LOGIN"

/**
 * Плагин общей части коммуникаций: предоставляет [CommunicatorCommonComponent] и общие сервисы.
 */
object CommunicatorCommonPlugin : BasePlugin<CommunicatorCommonPlugin.CustomizationOptions>() {

    /**
     * The require callbacks in dependency assign these fields; reading any of these lateinit
     * fields before its callback has run throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var messagesPushManagerProvider: FeatureProvider<MessagesPushManagerProvider>
    private lateinit var themeRepositoryProvider: FeatureProvider<ThemeRepositoryProvider>
    private lateinit var pushSubscriberProvider: FeatureProvider<CommunicatorPushSubscriberProvider>
    private lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>
    private lateinit var employeeProfileControllerWrapperProvider: FeatureProvider<EmployeeProfileControllerWrapper.Provider>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var communicationFeatureCheckerProvider: FeatureProvider<CommunicationFeatureChecker>
    /**
     * Nullable because ComplainService.Provider is registered as optional. It stays null unless
     * the optional callback assigns it, and in that case the component receives a null
     * complainServiceProvider.
     */
    private var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null
    private lateinit var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /** Поставщик уведомлений о статусе активности персон. */
    internal lateinit var personActivityStatusNotifierProvider: FeatureProvider<PersonActivityStatusNotifier>

    /**
     * The lambdas defer building the component until a consumer first requests a feature.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CommunicatorCommonComponent::class.java) { communicatorCommonComponent },
        FeatureWrapper(ConversationEventsPublisher.Provider::class.java) {
            // Each run of this lambda returns a new wrapper object. Its getter goes through
            // communicatorCommonComponent on every read, so the first read builds the component if
            // it does not exist yet.
            object : ConversationEventsPublisher.Provider {
                override val conversationEventsPublisher get() = communicatorCommonComponent.conversationEventsPublisher
            }
        },
        FeatureWrapper(ContactsControllerWrapper.Provider::class.java) {
            object : ContactsControllerWrapper.Provider {
                override val contactsControllerWrapper get() = communicatorCommonComponent.contactsControllerWrapper
            }
        },
        FeatureWrapper(AnalyticsUtil.Provider::class.java) {
            object : AnalyticsUtil.Provider {
                override val analyticsUtil get() = communicatorCommonComponent.analyticsUtil
            }
        },
        FeatureWrapper(WaveformDownscaleUtil.Provider::class.java) {
            object : WaveformDownscaleUtil.Provider {
                override fun getWaveformDownscaleUtil() = communicatorCommonComponent.waveformDownscaleUtil
            }
        },
        FeatureWrapper(AttachmentRequestAccessProvider::class.java) {
            // Unlike the wrappers above, this returns the component's own instance, so running
            // this lambda builds the component at once.
            communicatorCommonComponent.attachmentRequestAccessProvider
        },
        FeatureWrapper(CommunicationFeatureChecker::class.java) {
            // Not taken from the Dagger component: each run of this lambda creates a fresh
            // CommunicationFeatureCheckerImpl from the feature toggle service, so only
            // featureToggleServiceProvider has to be set for it.
            CommunicationFeatureCheckerImpl(featureToggleServiceProvider.get())
        },
        FeatureWrapper(NewDialogRecipientSelectionHelper::class.java) {
            // Independent of the component; it needs only application.
            NewDialogRecipientSelectionHelperImpl(application)
        }
    )

    /**
     * Built once, on first access. Each require or optional call pairs a feature class with a
     * callback that stores the received provider in the matching field above;
     * ComplainService.Provider is the only feature registered as optional.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(MessagesPushManagerProvider::class.java) { messagesPushManagerProvider = it }
            .require(ThemeRepositoryProvider::class.java) { themeRepositoryProvider = it }
            .require(CommunicatorPushSubscriberProvider::class.java) { pushSubscriberProvider = it }
            .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactoryProvider = it }
            .require(EmployeeProfileControllerWrapper.Provider::class.java) { employeeProfileControllerWrapperProvider = it }
            .require(PersonActivityStatusNotifier::class.java) { personActivityStatusNotifierProvider = it }
            .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
            .require(CommunicationFeatureChecker::class.java) { communicationFeatureCheckerProvider = it }
            .require(UniversalFeatureToggleService::class.java) { featureToggleServiceProvider = it }
            .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
            .build()
    }

    /**
     * Опции кастомизации плагина
     */
    class CustomizationOptions

    /**
     * CustomizationOptions has no members, so this single instance carries no settings.
     */
    override val customizationOptions = CustomizationOptions()

    /** DI-компонент общей части коммуникаций. */
    val communicatorCommonComponent: CommunicatorCommonComponent by lazy {
        // Each provider is resolved once, when the component is first built.
        val dependency = object : CommunicatorCommonDependency, CommunicatorCommonFeature,
            MessagesPushManagerProvider by messagesPushManagerProvider.get(),
            ThemeRepositoryProvider by themeRepositoryProvider.get(),
            CommunicatorPushSubscriberProvider by pushSubscriberProvider.get(),
            AttachmentModelMapperFactory by attachmentModelMapperFactoryProvider.get(),
            EmployeeProfileControllerWrapper.Provider by employeeProfileControllerWrapperProvider.get(),
            PersonActivityStatusNotifier by personActivityStatusNotifierProvider.get(),
            AddAttachmentsUseCase by addAttachmentsUseCaseProvider.get() {
            // Read once, when the anonymous dependency object is created, so the component keeps
            // this checker for its whole lifetime.
            override val communicationFeatureChecker = communicationFeatureCheckerProvider.get()
            // Null when the optional complaint feature was not provided; the ?. call skips get()
            // in that case.
            override val complainServiceProvider = complainServiceFeatureProvider?.get()
        }
        // The shared singleton component and the delegating dependency object are both handed to
        // the generated builder. Because this runs inside lazy, the component is built once and
        // then reused by every api lambda and every caller.
        DaggerCommunicatorCommonComponent.builder()
            .commonSingletonComponent(commonSingletonComponentProvider.get())
            .dependency(dependency)
            .build()
    }

    /** Включён ли переход от каналов к диалогам и чатам (локальная и серверная фичи). */
    fun isChatsToDialogsEnabled(): Boolean =
        communicationFeatureCheckerProvider.get()
            .isCommunicationFeatureActive(LocalFeatures.UNIFIED_REGISTRY_FEATURE)

    /** Включена ли серверная фича перехода от каналов к диалогам и чатам. */
    fun isChatToDialogFeatureActive(): Boolean =
        communicationFeatureCheckerProvider.get()
            .isCloudFeatureActive(LocalFeatures.UNIFIED_REGISTRY_FEATURE)
}
