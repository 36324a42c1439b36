/*
 * Builds the document card component for statements, choosing its starting mode (Create or View)
 * from the given ViewType. The mode wires statement-specific create, read and edit use cases to a
 * shared StatementRepository. From View mode, editing opens an Edit mode on the same screen. Each
 * mode gets its own set of extension facades, built lazily from a mode-specific EdoExtensions
 * config plus two statement extensions. One docflowApiContainer is shared by every facade set and
 * by the start-passage launcher. The extractor maps a StatementModel to its RpDocument wherever an
 * RpDocument is needed.
 */
package ru.gardetra.sbis.statement_documents.edo_config

import dagger.Lazy

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.DocCardStartPassageLauncherFactory
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions.Config
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAddFieldsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAttachmentsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultMessagePanelConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultStateButtonConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultTimelineConfig
import ru.gardetra.sbis.statement_documents.R
import ru.gardetra.sbis.statement_documents.data.StatementRepository
import ru.gardetra.sbis.statement_documents.presentation.StatementModel
import ru.gardetra.sbis.statement_documents.presentation.model.ViewType
import ru.gardetra.sbis.statement_documents.presentation.ui.StatementActionsHandlerImpl

/**
 * Экстрактор из модели списка в модель Рп
 */
private val extractor: (StatementModel) -> RpDocument = { it.document.rpDocument }

/** Фабрика для создания компонента УД заявлений. */
@ExcludeFromCoverageGenerated
internal class StatementsComponentFactory(
    private val repository: Lazy<StatementRepository>,
    private val actionsHandler: Lazy<StatementActionsHandlerImpl>,
) {

    /**
     * Created once, on first access, under a lock. Every later use returns the same instance: the
     * start-passage launcher and each EdoExtensions.create call, across all modes.
     */
    private val docflowApiContainer: StatementsDocflowApiContainer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StatementsDocflowApiContainer()
    }

    /**
     * Turns the ViewType into a mode. Create adds a start-passage executor that runs after
     * editing. View offers same-screen editing. In both branches every use-case factory is an
     * anonymous object that builds a new use case on each create() call, and all of them capture
     * the single repository resolved below.
     */
    private fun getInitialModeProvider(viewType: ViewType): DocCardMode<StatementModel> {
        // Shadows the constructor property. The repository is resolved once per mode request, so
        // every use case built in this call works on this one instance.
        val repository = repository.get()
        return when (viewType) {
            is ViewType.Create -> DocCardMode.Create(
                createUseCaseFactory = object : DocCardCreateUseCase.Factory<StatementModel> {
                    override suspend fun create(): DocCardCreateUseCase<StatementModel> = StatementCreateUseCase(
                        repository = repository,
                        viewType = viewType,
                    )
                },
                editUseCaseFactory = object : DocCardEditUseCase.Factory<StatementModel> {
                    override suspend fun create(): DocCardEditUseCase<StatementModel> = StatementEditUseCase(
                        repository = repository,
                    )
                },
                extensionFacades = createCreateModeExtensionFacades(),
                afterEditExecutorFactories = lazy {
                    // The executor list is built only when first read. The launcher's mapper
                    // passes a null model through as null and otherwise extracts the RpDocument,
                    // e.g. null gives null and a model gives model.document.rpDocument.
                    listOf(
                        DocCardStartPassageLauncherFactory<StatementModel>(docflowApiContainer) { it?.let(extractor) },
                    )
                },
            )
            is ViewType.View -> DocCardMode.View(
                readUseCaseFactory = object : DocCardReadUseCase.Factory<StatementModel> {
                    // actionsHandler is resolved only when the card asks for a read use case, not
                    // when the mode is chosen.
                    override suspend fun create(): DocCardReadUseCase<StatementModel> = StatementReadUseCase(
                        repository = repository,
                        actionsHandler = actionsHandler.get(),
                        viewType = viewType,
                    )
                },
                editUseCaseFactory = object : DocCardEditUseCase.Factory<StatementModel> {
                    override suspend fun create(): DocCardEditUseCase<StatementModel> = StatementEditUseCase(
                        repository = repository,
                    )
                },
                extensionFacades = createViewModeExtensionFacades(),
                editModeLaunchType = DocCardEditModeLaunchType.OnSameScreen { model ->
                    DocCardMode.Edit(
                        readUseCaseFactory = object : DocCardReadUseCase.Factory<StatementModel> {
                            // Edit mode reuses the viewType captured by the View branch, so its
                            // read use case is built with the same View value that opened the
                            // card.
                            override suspend fun create(): DocCardReadUseCase<StatementModel> = StatementReadUseCase(
                                repository = repository,
                                actionsHandler = actionsHandler.get(),
                                viewType = viewType,
                            )
                        },
                        editUseCaseFactory = object : DocCardEditUseCase.Factory<StatementModel> {
                            override suspend fun create(): DocCardEditUseCase<StatementModel> = StatementEditUseCase(
                                repository = repository,
                            )
                        },
                        extensionFacades = createEditModeExtensionFacades(),
                    )
                },
            )
        }
    }

    /**
     * Создать компонент карточки УД заявлений.
     *
     * @param uiHost хост UI
     * @param viewType способ открытия карточки
     * @return компонент карточки заявлений
     */
    fun createComponent(uiHost: UIHost, viewType: ViewType): DocCardComponent<StatementModel> =
        DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<StatementModel> {
                // The mode is rebuilt on each call, so every request gets new use-case factories
                // and new lazy facade sets.
                override suspend fun getDocCardMode(): DocCardMode<StatementModel> = getInitialModeProvider(viewType)
            },
            rpDocExtractor = extractor,
        )

    /**
     * Facades are built only when the card first reads them. The shared toolbar and message-panel
     * facades fill their own slots, and every other facade goes into other.
     */
    private fun createViewModeExtensionFacades(): kotlin.Lazy<DocCardMode.View.ExtensionFacades<StatementModel>> = lazy {
        val (sharedExtensions, extensionFacades) = createExtensionFacades(createViewModeConfigs())
        DocCardMode.View.ExtensionFacades(
            toolbar = sharedExtensions.toolbarExtensionFacade,
            messagePanel = sharedExtensions.messagePanelExtensionFacade,
            other = extensionFacades,
        )
    }

    /**
     * Same pattern as View mode, but built from the edit-mode configs, so this set has no state
     * button, timeline, message panel config or deletion.
     */
    private fun createEditModeExtensionFacades(): kotlin.Lazy<DocCardMode.Edit.ExtensionFacades<StatementModel>> = lazy {
        val (sharedExtensions, extensionFacades) = createExtensionFacades(createEditModeConfigs())
        DocCardMode.Edit.ExtensionFacades(
            toolbar = sharedExtensions.toolbarExtensionFacade,
            messagePanel = sharedExtensions.messagePanelExtensionFacade,
            other = extensionFacades,
        )
    }

    /**
     * Same pattern as View mode, built from the create-mode configs, which leave every optional
     * feature null.
     */
    private fun createCreateModeExtensionFacades(): kotlin.Lazy<DocCardMode.Create.ExtensionFacades<StatementModel>> = lazy {
        val (sharedExtensions, extensionFacades) = createExtensionFacades(createCreateModeConfigs())
        DocCardMode.Create.ExtensionFacades(
            toolbar = sharedExtensions.toolbarExtensionFacade,
            messagePanel = sharedExtensions.messagePanelExtensionFacade,
            other = extensionFacades,
        )
    }

    /**
     * Passes no arguments, so only the toolbar, additional fields and attachments are configured,
     * all set inside createConfigs.
     */
    private fun createCreateModeConfigs(): EdoExtensions.Configs<StatementModel> = createConfigs()

    /**
     * Edit mode adds importance, web link and linked documents to the defaults, each with its
     * default settings.
     */
    private fun createEditModeConfigs(): EdoExtensions.Configs<StatementModel> = createConfigs(
        importance = Config.Importance(),
        webLink = Config.WebLink(),
        linkedDocs = Config.LinkedDocs(),
    )

    /**
     * View mode adds switching to edit mode, deletion, the timeline, the state button and the
     * message panel on top of what edit mode has. The timeline and the state button use the same
     * view id. Each actionsHandler.get() supplies the write-message or set-recipients action that
     * the timeline and message panel use.
     */
    private fun createViewModeConfigs(): EdoExtensions.Configs<StatementModel> = createConfigs(
        importance = Config.Importance(),
        webLink = Config.WebLink(),
        linkedDocs = Config.LinkedDocs(),
        switchEditMode = Config.SwitchEditMode(),
        deletion = Config.Deletion(),
        timeline = createCadresDefaultTimelineConfig(
            id = R.id.statement_documents_state_button_group,
            writeMessageAction = actionsHandler.get().writeMessageAction
        ),
        stateButton = createCadresDefaultStateButtonConfig(R.id.statement_documents_state_button_group),
        messagePanel = createCadresDefaultMessagePanelConfig(
            writeMessageAction = actionsHandler.get().writeMessageAction,
            setRecipientsAction = actionsHandler.get().setRecipientsAction
        ),
    )

    /**
     * The toolbar, additional fields and attachments are set here for every mode. The other
     * features stay null unless the caller passes them, which leaves them out of the card.
     */
    private fun createConfigs(
        importance: Config.Importance? = null,
        webLink: Config.WebLink? = null,
        linkedDocs: Config.LinkedDocs? = null,
        switchEditMode: Config.SwitchEditMode<StatementModel>? = null,
        deletion: Config.Deletion<StatementModel>? = null,
        timeline: Config.Timeline<StatementModel>? = null,
        stateButton: Config.StateButton? = null,
        messagePanel: Config.MessagePanel? = null,
    ): EdoExtensions.Configs<StatementModel> = EdoExtensions.Configs(
        toolbar = createToolbarConfig(),
        importance = importance,
        webLink = webLink,
        deletion = deletion,
        switchEditMode = switchEditMode,
        linkedDocs = linkedDocs,
        timeline = timeline,
        stateButton = stateButton,
        messagePanel = messagePanel,
        additionalFields = createCadresDefaultAddFieldsConfig(
            areBellNotificationsEnabled = true,
            areDescriptionFiltersEnabled = true,
        ),
        attachments = createCadresDefaultAttachmentsConfig(actionsHandler.get().attachFlow),
    )

    /**
     * The title is the same string resource in every mode, because the content lambda ignores its
     * argument.
     */
    private fun createToolbarConfig(): Config.Toolbar<StatementModel> = Config.Toolbar(
        content = DefDocCardToolbarExtension.Content.CustomSmallTitle({ _ ->
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Res(R.string.my_documents_create_application),
            )
        })
    )

    /**
     * Returns the EdoExtensions object itself, whose toolbar and message-panel facades callers use
     * separately, together with the list of remaining facades.
     */
    private fun createExtensionFacades(
        configs: EdoExtensions.Configs<StatementModel>,
    ): Pair<EdoExtensions<StatementModel>, List<DocCardExtensionFacade<StatementModel, *, *>>> {
        // Order is kept: the shared extensions' other facades come first, then the statement
        // extension, then the attach-button extension.
        val extensionFacades = ArrayList<DocCardExtensionFacade<StatementModel, *, *>>()
        val sharedExtensions = EdoExtensions.create(
            apiProvider = docflowApiContainer,
            rpDocExtractor = extractor,
            configs = configs,
        )
        extensionFacades.addAll(sharedExtensions.otherFacades)
        extensionFacades.add(createStatementExtensionFacade())
        extensionFacades.add(createStatementAttachButtonExtensionFacade())
        return sharedExtensions to extensionFacades
    }

    /**
     * Takes Unit config and no key. The factory ignores the component and config it receives and
     * resolves the handler and repository only when the card builds the extension.
     */
    private fun createStatementExtensionFacade():
            DocCardExtensionFacade<StatementModel, Unit, StatementExtension> = DocCardExtensionFacade(
        config = Unit,
        extensionClass = StatementExtension::class.java,
        extensionKey = null,
        extensionFactory = { _component, _config ->
            StatementExtension(
                actionsProvider = actionsHandler.get(),
                repository = repository.get(),
            )
        },
    )

    /**
     * Follows the same pattern as the statement extension but needs only the actions handler. Its
     * return type is inferred from the constructor call.
     */
    private fun createStatementAttachButtonExtensionFacade() =
        DocCardExtensionFacade(
        config = Unit,
        extensionClass = StatementAttachButtonExtension::class.java,
        extensionKey = null,
        extensionFactory = { _component, _config ->
            StatementAttachButtonExtension(
                actionsHandler = actionsHandler.get(),
            )
        },
    )

}
