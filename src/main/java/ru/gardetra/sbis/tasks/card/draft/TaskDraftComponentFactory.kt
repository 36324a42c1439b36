/*
 * Builds the document-card component for a task draft and picks create or edit mode from the open
 * arguments. Each mode wires the same lazily built ControllerProxy into its use cases, extensions
 * and edit executors, so they all work on one controller instance. A shared initial-state holder
 * ties the use case to the term, main and toolbar extensions. The mode's extension facades and
 * executor lists are built lazily, on first read. A closer decides how the card is left: it hands
 * the result to an enclosing wizard step, or it presses back.
 */
package ru.gardetra.sbis.tasks.card.draft

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import ru.gardetra.sbis.add_fields.decl.AddFieldsUiConfig
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.document.card.DocumentFlowApiContainer
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardCloser
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.DocCardStartPassageLauncherFactory
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardAfterEditExecutor
import ru.gardetra.sbis.edo.doc.card.mode.edit.executor.DocCardBeforeEditExecutor
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.wizard.decl.step.StepHolder
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.mobile.docflow.generated.Features
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.DraftExtensionsConfigs
import ru.gardetra.sbis.tasks.card.TaskCardPlugin
import ru.gardetra.sbis.tasks.card.TaskCardUseCase
import ru.gardetra.sbis.tasks.card.TaskCreateUseCase
import ru.gardetra.sbis.tasks.card.draft.details.DraftDescriptionMediaHelper
import ru.gardetra.sbis.tasks.card.draft.details.DraftMainExtension
import ru.gardetra.sbis.tasks.card.draft.launchers.DialogLinkingLauncher
import ru.gardetra.sbis.tasks.card.draft.launchers.StartPassageLauncher
import ru.gardetra.sbis.tasks.card.draft.launchers.StopAudioRecordLauncher
import ru.gardetra.sbis.tasks.card.draft.term.DraftTermExtension
import ru.gardetra.sbis.tasks.card.wizard.CardDraftStep
import ru.gardetra.sbis.tasks.card.wizard.DraftStepResult
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.utils.createDocumentIds
import ru.gardetra.sbis.tasks.utils.toDocId
import java.util.UUID

/**
 * Фабрика компонента карточки задания.
 */
internal object TaskDraftComponentFactory {

    /**
     * Тип документа при создании.
     */
    private const val CREATE_DOC_TYPE = "СлужЗап"

    /**
     * Создать компонент карточки задания
     * @param uiHost контейнер хоста
     * @param args параметры открытия карточки
     */
    fun createComponent(
        uiHost: UIHost,
        args: TaskDraftOpenArgs
    ): DocCardComponent<TaskCardFullModel> {
        // The one projection from the full model to its RpDocument. It is passed to both modes, to
        // the extensions and to DocCardComponent, so every part reads the document from the same
        // field.
        val rpDocExtractor: (TaskCardFullModel) -> RpDocument = { registry -> registry.rpDoc }
        // The closer receives the model when the card finishes with a result, and null otherwise.
        // Inside a wizard, the outcome goes to the draft step. Without a wizard, the screen is
        // simply popped.
        val closer = DocCardCloser<TaskCardFullModel> { host, model ->
            val parent = host.fragment.parentFragment
            // The safe cast yields null when there is no parent fragment or the parent is not a
            // StepHolder. The code then falls through to the back-press branch.
            val holder = parent as? StepHolder
            // getStep returns null when the holder has no CardDraftStep, which also leads to the
            // back-press branch.
            val draftStep = holder?.getStep(CardDraftStep::class)
            if (draftStep != null) {
                if (model != null) {
                    // The step gets the document ids derived from the model, not the model itself.
                    draftStep.onSuccess(DraftStepResult(model.createDocumentIds()))
                } else {
                    draftStep.onCancel()
                }
            } else {
                // Used whenever the card is not part of a wizard draft step, regardless of whether
                // a model is present.
                host.onBackPressedDispatcher.onBackPressed()
            }
        }
        // Each call to getDocCardMode builds a new mode with its own DocumentFlowApiContainer. The
        // controller and the timeline feature flag are wrapped in lazy, so neither is created
        // until a consumer reads its value. Create mode checks the flag against the fixed create
        // type, while edit mode uses the type from the opened document's ids.
        val modeProvider = object : DocCardModeProvider<TaskCardFullModel> {
            override suspend fun getDocCardMode() =
                when (args) {
                    is TaskDraftOpenArgs.Create -> createDocCardModeCreate(
                        controllerLazy = lazy { createCreateController(args) },
                        args = args,
                        rpDocExtractor = rpDocExtractor,
                        docflowApiContainer = DocumentFlowApiContainer(),
                        isNewTasksTimelineLazy = lazy { Features.instance().timelineFoldingIsOn(CREATE_DOC_TYPE) })
                    is TaskDraftOpenArgs.Edit -> createDocCardModeEdit(
                        controllerLazy = lazy { createEditController(args.args) },
                        rpDocExtractor = rpDocExtractor,
                        docflowApiContainer = DocumentFlowApiContainer(),
                        args = args.args,
                        isNewTasksTimelineLazy = lazy { Features.instance().timelineFoldingIsOn(args.args.ids.type) }
                    )
                }

            // Turns the executors choice into the two controller inputs. NonContractor gives a set
            // of executor uuids and no contractor, while Contractor gives an empty set and the
            // contractor uuid. For example, NonContractor with uuids [a, a, b] yields executorIds
            // {a, b} and contractorId null.
            private fun createCreateController(args: TaskDraftOpenArgs.Create): ControllerProxy {
                // These vals have no initializer, so the exhaustive when must assign both in every
                // branch.
                val executorIds: HashSet<UUID>
                val contractorId: UUID?
                when (val executors = args.executors) {
                    is TaskDraftOpenArgs.Executors.NonContractor -> {
                        executorIds = executors.uuids.toHashSet()
                        contractorId = null
                    }
                    is TaskDraftOpenArgs.Executors.Contractor -> {
                        executorIds = HashSet()
                        contractorId = executors.uuid
                    }
                }
                // Arguments are positional: regulation, executors, contractor, optional
                // base-document id, then the description, where null becomes an empty string.
                val controllerArgs: ControllerProxy.Args.Create = ControllerProxy.Args.Create(
                    args.regulationUuid,
                    executorIds,
                    contractorId,
                    args.baseDocIds?.toDocId(),
                    args.description ?: "",
                )
                return ControllerProxy(controllerArgs)
            }

            // Edit opens an existing document for reading, addressed by its ids and the event uuid
            // from the open arguments.
            private fun createEditController(args: DocumentOpenArgs): ControllerProxy =
                ControllerProxy(ControllerProxy.Args.Read(args.ids.toDocId(), args.eventUuid))
        }
        // The component receives the host, the closer, the mode provider and the same extractor
        // used inside the modes.
        return DocCardComponent(uiHost, closer, modeProvider, rpDocExtractor)
    }

    /**
     * Assembles create mode. All its factories and lazies capture the same controllerLazy and
     * initial-state holder, so the create use case, the edit use case and the extensions share one
     * controller and one initial state.
     */
    private fun createDocCardModeCreate(
        controllerLazy: Lazy<ControllerProxy>,
        args: TaskDraftOpenArgs.Create,
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        docflowApiContainer: DocflowApiContainer,
        isNewTasksTimelineLazy: Lazy<Boolean>
    ): DocCardMode.Create<TaskCardFullModel> {
        // Lazy memoizes, so the main extension and the StopAudioRecordLauncher before-edit
        // executor receive the same helper instance.
        val descriptionMediaHelperLazy = lazy {
            val plugin = TaskCardPlugin
            DraftDescriptionMediaHelper(
                audioMessageViewDataFactory = plugin.taskCardDependency.audioMessageViewDataFactory,
                videoMessageViewDataFactory = plugin.taskCardDependency.videoMessageViewDataFactory
            )
        }
        // One holder with isCreate = true is shared by the edit use case, the term, main and
        // toolbar extensions. It is created on first access by whichever of them comes first.
        val initialStateHolderLazy = lazy { TaskDraftInitialStateHolder(isCreate = true) }
        // Editing right after creation uses TaskCardUseCase with no open arguments and with forced
        // save on.
        val editUseCaseFactory = DocCardEditUseCase.Factory {
            TaskCardUseCase(
                controllerProxy = controllerLazy,
                args = null,
                doForcedSave = true,
                initial = initialStateHolderLazy.value
            )
        }
        // The create use case carries the attachments given at open time, from URIs and from disk,
        // together with the plugin's attachment use case.
        val createUseCaseFactory = DocCardCreateUseCase.Factory {
            TaskCreateUseCase(
                controllerLazy = controllerLazy,
                addAttachmentsUseCase = TaskCardPlugin.taskCardDependency.addAttachmentsUseCase,
                attachmentsFromUris = args.attachmentsFromUris,
                attachmentsFromDisk = args.attachmentsFromDisk
            )
        }
        // Builds the facade list in a fixed order: the EDO facades, then term, main and the
        // immutable details facade. The toolbar is kept separately.
        val extensionFacadesLazy = lazy {
            // A MutableSharedFlow created with defaults has no replay and no buffer. An emit with
            // no active collector is dropped, and otherwise it waits until every collector has
            // taken the value.
            val startAttachProcessSignal = MutableSharedFlow<Unit>()
            // The configs receive the signal flow, the fixed create document type and the timeline
            // flag lazy.
            val config = DraftExtensionsConfigs.create(
                rpDocExtractor,
                startAttachProcessSignal,
                CREATE_DOC_TYPE,
                isNewTasksTimelineLazy
            )
            // The main extension's click callback is not suspending, so runBlocking bridges it to
            // emit. The calling thread blocks until the emission completes.
            val onAddAttachmentsClick: () -> Unit = {
                runBlocking { startAttachProcessSignal.emit(Unit) }
            }
            val extensions = ArrayList<DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>>()
            // When the new timeline flag is on, additional fields get zero spacing; otherwise they
            // get Offset.S. Reading the flag here forces the feature check. The state button and
            // message-panel configs are null, and the timeline uses the state button group with no
            // top or bottom margin.
            val edoExtensions = EdoExtensions.create(
                apiProvider = docflowApiContainer,
                rpDocExtractor = rpDocExtractor,
                configs = EdoExtensions.Configs(
                    EdoExtensions.Config.Toolbar(DefDocCardToolbarExtension.Content.MainFace()),
                    null,
                    config.importanceConfig,
                    config.webLinkConfig,
                    config.switchEditMode,
                    config.deletionConfig,
                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                    additionalFields = EdoExtensions.Config.AdditionalFields(
                        uiConfig = AddFieldsUiConfig(
                            if (isNewTasksTimelineLazy.value) SbisDimen.ZERO else Offset.S,
                            isNewTasksTimelineLazy.value
                        )
                    ),
                    attachments = config.attachmentsConfig,
                    timeline = EdoExtensions.Config.Timeline(
                        DocCardActionGroup(R.id.document_card_state_button_group, 0),
                        null,
                        null,
                        Options(hasTopMargin = false, hasBottomMargin = false)
                    ),
                    stateButton = null,
                    messagePanel = null
                )
            )
            // Only the non-toolbar facades are taken from the EDO set. Create mode supplies its
            // own toolbar below.
            extensions += edoExtensions.otherFacades

            // The term extension needs the application context, which it takes from the host
            // environment at creation time.
            extensions += DocCardExtensionFacade(
                Unit,
                DraftTermExtension::class.java,
                null
            ) { environment, _ ->
                DraftTermExtension(
                    controllerLazy = controllerLazy,
                    initial = initialStateHolderLazy.value,
                    context = environment.uiHost.screenContext.applicationContext
                )
            }

            // The main extension's attach action feeds the shared signal flow that the attachments
            // config was built with.
            extensions += DocCardExtensionFacade(
                Unit,
                DraftMainExtension::class.java,
                null
            ) { _, _ ->
                DraftMainExtension(
                    controllerLazy = controllerLazy,
                    onAddAttachmentsClickAction = onAddAttachmentsClick,
                    descriptionMediaHelper = descriptionMediaHelperLazy.value,
                    initial = initialStateHolderLazy.value,
                    isNewTasksTimelineLazy = isNewTasksTimelineLazy
                )
            }

            extensions += config.immutableDetailsExtensionFacade

            // The toolbar here is the draft's own toolbar extension built on the shared initial
            // state, and the EDO toolbar facade is not used. The message panel comes from the EDO
            // set.
            DocCardMode.Create.ExtensionFacades(
                toolbar = DocCardExtensionFacade(
                    Unit,
                    DraftToolbarExtension::class.java,
                    null
                ) { _, _ ->
                    DraftToolbarExtension(initialStateHolderLazy.value)
                },
                messagePanel = edoExtensions.messagePanelExtensionFacade,
                other = extensions
            )

        }
        // Before each edit, the recorder is stopped through the same media helper the main
        // extension uses.
        val beforeEditLazy = lazy {
            listOf<DocCardBeforeEditExecutor.Factory<TaskCardFullModel>>(
                DocCardBeforeEditExecutor.Factory {
                    StopAudioRecordLauncher(descriptionMediaHelperLazy.value)
                }
            )
        }

        // Factories run in list order, so dialog linking comes before the start-passage launcher.
        // With dialogData present the list holds two factories; without it, only one.
        val afterEditLazy = lazy {
            buildList<DocCardAfterEditExecutor.Factory<TaskCardFullModel>> {
                args.dialogData?.let { dialogData ->
                    add(DocCardAfterEditExecutor.Factory {
                        DialogLinkingLauncher(
                            controllerLazy = controllerLazy,
                            linking = dialogData.linking,
                            dialogUuid = dialogData.dialogUuid
                        )
                    })
                }
                // The launcher factory expects an extractor that accepts a nullable model. A null
                // model maps to a null document.
                add(
                    DocCardStartPassageLauncherFactory<TaskCardFullModel>(
                        docflowApiContainer = docflowApiContainer,
                        rpDocExtractor = { it?.let(rpDocExtractor) }
                    )
                )
            }
        }
        // Each part is passed either as a factory or as a lazy, so nothing heavy is built when the
        // mode object is created.
        return DocCardMode.Create(
            createUseCaseFactory = createUseCaseFactory,
            editUseCaseFactory = editUseCaseFactory,
            extensionFacades = extensionFacadesLazy,
            beforeEditExecutorFactories = beforeEditLazy,
            afterEditExecutorFactories = afterEditLazy
        )
    }

    /**
     * Assembles edit mode for an existing document. Unlike create mode, the initial-state holder
     * and the use case are created eagerly. A single TaskCardUseCase instance serves both reading
     * and editing.
     */
    internal fun createDocCardModeEdit(
        controllerLazy: Lazy<ControllerProxy>,
        rpDocExtractor: (TaskCardFullModel) -> RpDocument,
        docflowApiContainer: DocflowApiContainer,
        args: DocumentOpenArgs,
        isNewTasksTimelineLazy: Lazy<Boolean>,
    ): DocCardMode.Edit<TaskCardFullModel> {
        val initialStateHolder = TaskDraftInitialStateHolder(isCreate = false)
        // Forced save is off here, whereas it is on in create mode.
        val cardUseCase = TaskCardUseCase(
            controllerProxy = controllerLazy,
            args = args,
            doForcedSave = false,
            initial = initialStateHolder
        )
        // Memoized for the same reason as in create mode: the main extension and the before-edit
        // executor share one helper.
        val descriptionMediaHelperLazy = lazy {
            val plugin = TaskCardPlugin
            DraftDescriptionMediaHelper(
                audioMessageViewDataFactory = plugin.taskCardDependency.audioMessageViewDataFactory,
                videoMessageViewDataFactory = plugin.taskCardDependency.videoMessageViewDataFactory
            )
        }
        // After completion, this mode closes the screen.
        return DocCardMode.Edit(
            readUseCaseFactory = DocCardReadUseCase.Factory { cardUseCase },
            editUseCaseFactory = DocCardEditUseCase.Factory { cardUseCase },
            extensionFacades = lazy {
                // This is a separate signal flow per build of the facades, with the same no-replay
                // delivery as in create mode.
                val startAttachProcessSignal = MutableSharedFlow<Unit>()
                // The configs use the opened document's own type, not the fixed create type.
                val config = DraftExtensionsConfigs.create(
                    rpDocExtractor,
                    startAttachProcessSignal,
                    args.ids.type,
                    isNewTasksTimelineLazy
                )
                val extensions = ArrayList<DocCardExtensionFacade<TaskCardFullModel, *, out DocCardExtension<TaskCardFullModel, *>>>()
                // The toolbar shows the model's header faces, with their count taken from the same
                // list.
                val edoExtensions = EdoExtensions.create(
                    apiProvider = docflowApiContainer,
                    rpDocExtractor = rpDocExtractor,
                    configs = EdoExtensions.Configs(
                        EdoExtensions.Config.Toolbar(
                            DefDocCardToolbarExtension.Content.FaceList(
                                { registry: TaskCardFullModel -> registry.headerFaces },
                                { registry: TaskCardFullModel -> registry.headerFaces.size },
                                null
                            )
                        ),
                        null,
                        config.importanceConfig,
                        config.webLinkConfig,
                        config.switchEditMode,
                        config.deletionConfig,
                        linkedDocs = EdoExtensions.Config.LinkedDocs(),
                        additionalFields = EdoExtensions.Config.AdditionalFields(
                                uiConfig = AddFieldsUiConfig(
                                if (isNewTasksTimelineLazy.value) SbisDimen.ZERO else Offset.S,
                                isNewTasksTimelineLazy.value
                            )
                        ),
                        attachments = config.attachmentsConfig,
                        timeline = EdoExtensions.Config.Timeline(
                            DocCardActionGroup(R.id.document_card_state_button_group, 0),
                            null,
                            null,
                            Options(hasTopMargin = false, hasBottomMargin = false)
                        ),
                        stateButton = null,
                        messagePanel = null
                    )
                )
                // As in create mode, the EDO non-toolbar facades come first, then term, main and
                // immutable details.
                extensions += edoExtensions.otherFacades

                // Same term extension as in create mode, but with the edit-mode holder, where
                // isCreate is false.
                extensions += DocCardExtensionFacade(
                    Unit,
                    DraftTermExtension::class.java,
                    null
                ) { environment, _ ->
                    DraftTermExtension(controllerLazy, initialStateHolder, environment.uiHost.screenContext.applicationContext)
                }

                // The attach callback blocks on emit in the same way as in create mode.
                extensions += DocCardExtensionFacade(
                    Unit,
                    DraftMainExtension::class.java,
                    null
                ) { _, _ ->
                    DraftMainExtension(
                        controllerLazy = controllerLazy,
                        isNewTasksTimelineLazy = isNewTasksTimelineLazy,
                        onAddAttachmentsClickAction = { runBlocking { startAttachProcessSignal.emit(Unit) } },
                        descriptionMediaHelper = descriptionMediaHelperLazy.value,
                        initial = initialStateHolder
                    )
                }

                // The immutable details facade from the configs goes last in the list.
                extensions += config.immutableDetailsExtensionFacade

                // Edit mode uses the EDO face-list toolbar instead of the draft toolbar.
                DocCardMode.Edit.ExtensionFacades(
                    toolbar = edoExtensions.toolbarExtensionFacade,
                    messagePanel = edoExtensions.messagePanelExtensionFacade,
                    other = extensions
                )
            },
            beforeEditExecutorFactories = lazy {
                // Same before-edit step as in create mode: stop audio recording through the shared
                // helper.
                listOf<DocCardBeforeEditExecutor.Factory<TaskCardFullModel>>(
                    DocCardBeforeEditExecutor.Factory {
                        StopAudioRecordLauncher(descriptionMediaHelperLazy.value)
                    }
                )
            },
            afterEditExecutorFactories = lazy {
                // Edit mode has only the start-passage step and no dialog linking.
                listOf<DocCardAfterEditExecutor.Factory<TaskCardFullModel>>(
                    DocCardAfterEditExecutor.Factory {
                        // The generic start-passage executor is built from the factory with the
                        // factory lambda's argument, then wrapped in StartPassageLauncher.
                        StartPassageLauncher(
                            DocCardStartPassageLauncherFactory<TaskCardFullModel>(
                                docflowApiContainer = docflowApiContainer,
                                rpDocExtractor = { it?.let(rpDocExtractor) }
                            ).create(it)
                        )
                    }
                )
            },
            closeScreenOnComplete = true
        )
    }
}
