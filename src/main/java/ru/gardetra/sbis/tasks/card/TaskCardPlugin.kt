/*
 * Connects the task card to the document card framework. It declares which features it exposes,
 * which features it needs, and what it registers once initialization is done. The plugin structure
 * calls resolveDependencyProviders first, which fills the provider fields. The lazily built api
 * and taskCardDependency read those fields, so they must not be touched before resolution.
 * doAfterInitialize then registers a card factory and a wizard steps factory through the resolved
 * registry.
 */
package ru.gardetra.sbis.tasks.card

import android.os.Parcelable

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.common.filters_panel.FiltersPanelApi
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.audio_player_view.view.message.contact.AudioMessageViewDataFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabFeatureProvider
import ru.gardetra.sbis.design.period_picker.decl.SbisCompactPeriodPickerFragmentFeature
import ru.gardetra.sbis.design.video_message_view.message.contract.VideoMessageViewDataFactory
import ru.gardetra.sbis.document.card.CardDependency
import ru.gardetra.sbis.document.card.CardPlugin
import ru.gardetra.sbis.document.card.details.createJsonRichTextConverter
import ru.gardetra.sbis.edo.doc.priority.selection.decl.DocPrioritySelectionComponent
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPriorityTermSourceFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizard
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardKey
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactory
import ru.gardetra.sbis.edo.doc.wizard.decl.DocWizardStepsFactoryRegistry
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.tasks.card.draft.details.AddAudioTabFeatureProvider
import ru.gardetra.sbis.tasks.card.draft.details.AddVideoTabFeatureProvider
import ru.gardetra.sbis.tasks.card.share.CreateTaskShareHandler
import ru.gardetra.sbis.tasks.card.wizard.StepsProvider
import ru.gardetra.sbis.tasks.feature.MilestonesFeature
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.toolbox_decl.share.ShareHandler
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature
import ru.gardetra.sbis.widget_player.WidgetConverter
import ru.gardetra.sbis.widget_player.config.WidgetConfiguration
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr
import ru.gardetra.sbis.design.R as RDesign

/**
 * Модуль карточки задачи.
 *
 */
object TaskCardPlugin : CardPlugin<TaskCardPlugin.CustomizationOptions>() {

    //region api

    override val api: Set<FeatureWrapper<out Feature>> by lazy {
        // Two wrappers use the same SbisFilesPickerTabFeatureProvider type: one supplies the audio
        // tab provider and the other the video tab provider.
        val result = mutableSetOf(
            FeatureWrapper(ShareHandler::class.java) { taskShareHandler },
            FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) { AddAudioTabFeatureProvider },
            FeatureWrapper(SbisFilesPickerTabFeatureProvider::class.java) { AddVideoTabFeatureProvider }
        )
        // The flag is read only once, when api is first evaluated, because lazy caches the result.
        // Changing customizationOptions after that point does not add the creation feature to the
        // set or remove it.
        if (customizationOptions.tasksCreateFeatureEnabled) {
            // The task creation feature is exposed only when this option is enabled; otherwise the
            // set omits it.
            result += FeatureWrapper(TasksCreateFeature::class.java) { TaskCreateFeatureFacade }
        }
        // The plus operator returns a new set that combines the plugin's own wrappers with the
        // inherited internalApi, so the card base features are exposed as well.
        result + internalApi
    }

    /**
     * Nothing in api reads this handler directly; only the wrapper lambda does, when ShareHandler
     * is requested. So mainActivityProvider only needs to be resolved by the first request, not
     * when api is built.
     */
    private val taskShareHandler: CreateTaskShareHandler by lazy {
        CreateTaskShareHandler(mainActivityProvider.get())
    }

    //endregion api

    //region custom options

    /**
     * Внешние настройки функционала модуля.
     */
    override val customizationOptions: CustomizationOptions = CustomizationOptions()

    /**
     * Настройки функционала плагина.
     */
    class CustomizationOptions {

        //region tasks create

        /**
         * Доступно ли Api создания задачи.
         */
        var tasksCreateFeatureEnabled = true

        /**
         * Доступно ли расшаривание сообщений других сервисов в задачу.
         */
        var sharingViaTaskEnabled = true

        //endregion tasks create
    }

    //endregion custom options

    //region features

    private lateinit var compactPeriodPickerFragmentFeatureProvider: FeatureProvider<SbisCompactPeriodPickerFragmentFeature>
    /**
     * These lateinit fields are assigned only inside the require callbacks below. Reading any of
     * them before resolveDependencyProviders has run throws UninitializedPropertyAccessException.
     */
    private lateinit var docWizardStepsFactoryRegistryProvider: FeatureProvider<DocWizardStepsFactoryRegistry>
    private lateinit var clientsFeatureProvider: FeatureProvider<ClientsFeature>
    private lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>
    private lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>
    private lateinit var docWizardProvider: FeatureProvider<DocWizard>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * The two message view factories are nullable because they are declared optional. If no
     * provider is supplied they stay null, and taskCardDependency passes null for them.
     */
    private var videoMessageViewDataFactoryProvider: FeatureProvider<VideoMessageViewDataFactory>? = null
    private var audioMessageViewDataFactoryProvider: FeatureProvider<AudioMessageViewDataFactory>? = null
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    private lateinit var decoratedLinkFeatureProvider: FeatureProvider<DecoratedLinkFeature>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var milestonesFeatureProvider: FeatureProvider<MilestonesFeature>
    private lateinit var docPrioritySelectionComponentFactoryProvider: FeatureProvider<DocPrioritySelectionComponent.Factory>
    private lateinit var selectableDocPrioritiesSourceFactoryProvider: FeatureProvider<SelectableDocPriorityTermSourceFactory>
    private lateinit var filtersPanelApiProvider: FeatureProvider<FiltersPanelApi>

    /**
     * The chain extends the builder returned by the base implementation, so the card base
     * requirements are kept. Each callback stores the received provider in its matching field.
     */
    override fun resolveDependencyProviders(builder: Dependency.Builder): Dependency.Builder =
        super.resolveDependencyProviders(builder)
            .require(SbisCompactPeriodPickerFragmentFeature::class.java) {
                compactPeriodPickerFragmentFeatureProvider = it
            }
            .require(DocWizardStepsFactoryRegistry::class.java) {
                docWizardStepsFactoryRegistryProvider = it
            }
            .require(ClientsFeature::class.java) {
                clientsFeatureProvider = it
            }
            .require(RecipientSelectionProvider::class.java) {
                recipientSelectionProvider = it
            }
            .require(AddAttachmentsUseCase::class.java) {
                addAttachmentsUseCaseProvider = it
            }
            .require(DocWizard::class.java) {
                docWizardProvider = it
            }
            .require(MainActivityProvider::class.java) {
                mainActivityProvider = it
            }
            .optional(AudioMessageViewDataFactory::class.java) {
                audioMessageViewDataFactoryProvider = it
            }
            .optional(VideoMessageViewDataFactory::class.java) {
                videoMessageViewDataFactoryProvider = it
            }
            .require(OpenLinkController.Provider::class.java) {
                openLinkControllerProvider = it
            }
            .require(WebViewFeature::class.java) {
                webViewFeatureProvider = it
            }
            .require(DecoratedLinkFeature::class.java) {
                decoratedLinkFeatureProvider = it
            }
            .require(MilestonesFeature::class.java) {
                milestonesFeatureProvider = it
            }
            .require(DocPrioritySelectionComponent.Factory::class.java) {
                docPrioritySelectionComponentFactoryProvider = it
            }
            .require(SelectableDocPriorityTermSourceFactory::class.java) {
                selectableDocPrioritiesSourceFactoryProvider = it
            }
            .require(FiltersPanelApi::class.java) {
                filtersPanelApiProvider = it
            }

    //endregion features

    //region behaviour

    override fun doAfterInitialize() {
        // The task card factory is handed to the base plugin before the wizard steps factory is
        // registered.
        registerDocCardFactory(DocCardFactoryImpl())

        // This get() needs the registry provider resolved earlier. The steps factory is bound to a
        // wizard key built from a one-element list.
        docWizardStepsFactoryRegistryProvider.get()
            .registerStepsFactory(DocWizardKey(listOf("СлужЗап")), object : DocWizardStepsFactory {
                override fun createSteps(args: ArrayList<Parcelable>): StepsProvider {
                    // first() throws NoSuchElementException if the arguments contain no
                    // CreateMasterArgs. If there are several, only the first is used and the rest
                    // are ignored.
                    val createArgs = args.filterIsInstance<TasksCreateFeature.CreateMasterArgs>().first()
                    // The wizard receives a StepsProvider built from those creation arguments.
                    return StepsProvider(createArgs)
                }
            })
    }

    //endregion behaviour

    //region dependency

    internal val cardDependency: CardDependency
        get() = cardDependencyInstance

    /**
     * All feature providers are resolved once, on first access, and the resulting instance is
     * cached. The required providers must be set by then. The optional ones go through ?.get() and
     * yield null when absent. The arguments are positional, so their order must match the
     * TaskCardDependency constructor. The rich text converter receives an anonymous object that
     * implements DecoratedLinkOpenDependency by delegating to the resolved
     * OpenLinkController.Provider and WebViewFeature, together with the link decorator repository
     * of DecoratedLinkFeature.
     */
    internal val taskCardDependency by lazy {
        TaskCardDependency(
            compactPeriodPickerFragmentFeatureProvider.get(),
            clientsFeatureProvider.get(),
            recipientSelectionProvider.get(),
            addAttachmentsUseCaseProvider.get(),
            docWizardProvider.get(),
            videoMessageViewDataFactoryProvider?.get(),
            audioMessageViewDataFactoryProvider?.get(),
            createJsonRichTextConverter(
                application,
                object : DecoratedLinkOpenDependency,
                    OpenLinkController.Provider by openLinkControllerProvider.get(),
                    WebViewFeature by webViewFeatureProvider.get() {
                },
                decoratedLinkFeatureProvider.get().linkDecoratorServiceRepository
            ),
            WidgetConverter.jsonFrame(
                WidgetConfiguration.create {
                    // The widget converter works on JSON frames with a configuration in which only
                    // the text options are customized.
                    options {
                        text {
                            // The text size comes from a design theme attribute, resolved through
                            // DimenRes.attr, rather than from a fixed dimension value.
                            setTextSize(DimenRes.attr(RDesign.attr.fontSize_m_scaleOn))
                        }
                    }
                }
            ),
            milestonesFeatureProvider.get(),
            docPrioritySelectionComponentFactoryProvider.get(),
            selectableDocPrioritiesSourceFactoryProvider.get(),
            filtersPanelApiProvider.get()
        )
    }

    //endregion dependency
}
