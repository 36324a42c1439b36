/*
 * Registers the feature with the plugin system. A single lazily created
 * ConversationFilesFeatureImpl is exposed as both ConversationFilesFragmentFactory and
 * ConversationInformationFactory. The dependency builder's callbacks store the resolved providers
 * in the internal fields, where the rest of the module can read them. Required providers are
 * lateinit, and optional ones stay null when their callback never runs. isNewConversationSettings
 * reads the settings toggle through the optional toggle provider. Because of the == true check, it
 * yields false when the provider, the state or its value is missing.
 */
package ru.gardetra.sbis.communicator.communicator_files

import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.videocall.bl.CallStateProvider
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.communicator.common.themes_registry.ConversationSettingsIntentFactory
import ru.gardetra.sbis.communicator.communicator_files.files_screen.contract.ConversationFilesFeatureImpl
import ru.gardetra.sbis.communicator.communicator_files.files_screen.contract.ConversationInformationFactory
import ru.gardetra.sbis.communicator.declaration.ConversationFilesFragmentFactory
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.tasks.feature.DialogTasksFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.feature_toggle.isEnabled
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин экранов файлов, ссылок и информации о переписке.
 */
object ConversationFilesPlugin : BasePlugin<Unit>() {

    /** One instance serves both factories. */
    private val conversationFilesFeature by lazy { ConversationFilesFeatureImpl() }

    /**
     * Only the matching require callback in [dependency] assigns these four fields. Reading one
     * before that callback has run throws UninitializedPropertyAccessException.
     */
    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    internal lateinit var personCardProvider: FeatureProvider<PersonCardProvider>
    internal lateinit var filesPickerFactoryProvider: FeatureProvider<SbisFilesPickerFactory>
    internal lateinit var messageDecoratedLinkOpener: FeatureProvider<OpenLinkController.Provider>
    /**
     * The optional callbacks fill these fields, and each stays null while its feature is absent.
     * Callers must handle null rather than assume the feature exists.
     */
    internal var dialogTasksFeatureProvider: FeatureProvider<DialogTasksFeature>? = null
    internal var tasksCreateFeatureProvider: FeatureProvider<TasksCreateFeature>? = null
    internal var callActivityProviderFeature: FeatureProvider<CallActivityProvider>? = null
    internal var callStateProviderFeature: FeatureProvider<CallStateProvider>? = null
    internal var sendMessageUseCaseProvider: FeatureProvider<SendMessageUseCase>? = null
    /**
     * It is private because only isNewConversationSettings reads it. A null value makes that check
     * return false.
     */
    private var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>? = null

    /**
     * Both wrappers return the same lazy instance, so the two factory types share one object and
     * its state.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ConversationFilesFragmentFactory::class.java) { conversationFilesFeature },
        FeatureWrapper(ConversationInformationFactory::class.java) { conversationFilesFeature }
    )

    /**
     * The lazy delegate builds the Dependency only once, on first access. Until then none of the
     * callbacks can have assigned the provider fields.
     */
    override val dependency: Dependency by lazy {
        // Four features are required and six are optional. Adding a lateinit field means adding a
        // require call here, or the field stays unassigned.
        Dependency.Builder()
            .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
            .require(PersonCardProvider::class.java) { personCardProvider = it }
            .require(SbisFilesPickerFactory::class.java) { filesPickerFactoryProvider = it }
            .require(OpenLinkController.Provider::class.java) { messageDecoratedLinkOpener = it }
            .optional(DialogTasksFeature::class.java) { dialogTasksFeatureProvider = it }
            .optional(TasksCreateFeature::class.java) { tasksCreateFeatureProvider = it }
            .optional(CallActivityProvider::class.java) { callActivityProviderFeature = it }
            .optional(CallStateProvider::class.java) { callStateProviderFeature = it }
            .optional(SendMessageUseCase::class.java) { sendMessageUseCaseProvider = it }
            .optional(UniversalFeatureToggleService::class.java) { featureToggleServiceProvider = it }
            .build()
    }

    /**
     * The plugin takes no customization.
     */
    override val customizationOptions: Unit = Unit

    /** Включён ли новый экран настроек переписки (флаг [ConversationSettingsIntentFactory.SettingsFeature]). */
    internal fun isNewConversationSettings(): Boolean =
        featureToggleServiceProvider?.get()
            ?.getStateForCurrentUser(ConversationSettingsIntentFactory.SettingsFeature.VALUE.key)
            ?.value?.isEnabled == true
}
