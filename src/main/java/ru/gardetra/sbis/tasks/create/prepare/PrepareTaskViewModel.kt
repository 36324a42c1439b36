/*
 * Builds the initial state of the task card draft screen, either by reading an existing task for
 * editing or by creating a new one. createPrepareSingle chooses the path from args. The edit path
 * turns the outer edit arguments into repository read arguments. The create path turns the chosen
 * executors into repository executors. Both paths zip the task with the milestone availability
 * check and hand the pair to createResult, which maps the Task into CardDraftInitialState. On the
 * create path, attachments passed in args are added to the new document before the state is
 * emitted.
 */
package ru.gardetra.sbis.tasks.create.prepare

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.tasks.create.draft.CardDraftInitialState
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.shared.impl.prepare.PrepareViewModel

/**
 * All inputs are fixed at construction, so every Single built by createPrepareSingle uses the same
 * args and repositories.
 */
internal class PrepareTaskViewModel(
    private val tasksRepository: TasksRepository,
    private val milestonesRepository: MilestonesRepository,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val args: PrepareTaskFragmentArgs
) : PrepareViewModel<CardDraftInitialState>() {

    init {
        // The constructor calls an inherited member, so the warning about leaking this is
        // suppressed. Kotlin assigns the constructor properties, args included, before the init
        // block runs, so they are set even if this call reaches createPrepareSingle.
        @Suppress("LeakingThis")
        resubscribe()
    }

    /**
     * Maps the Task into the screen state: the document header, the executors, the term, the
     * milestones reduced to uuid, title and term, and the description. showEmojis is taken from
     * hasAttachmentsOnDraft.
     */
    private fun createResult(
        task: Task,
        areMilestonesAvailable: Boolean,
        scenario: PrepareTaskScenario
    ): CardDraftInitialState {
        val document = task.document
        val result = CardDraftInitialState(
            document = CardDraftInitialState.Base(
                document = document,
                areMilestonesAvailable = areMilestonesAvailable,
                showEmojis = task.hasAttachmentsOnDraft
            ),
            cache = CardDraftState(
                executors = when (scenario) {
                    is PrepareTaskScenario.Create -> {
                        // The executors shape follows the kind requested at creation, but the
                        // values come from the returned document and not from args. A Contractor
                        // gets document.face1, and a NonContractor gets document.linksFaces.
                        when (scenario.executors) {
                            is DocumentRepository.Executors.Contractor -> {
                                CardDraftExecutors.Contractor(document.face1)
                            }
                            is DocumentRepository.Executors.NonContractor -> {
                                CardDraftExecutors.NonContractor(document.linksFaces)
                            }
                        }
                    }
                    is PrepareTaskScenario.Read -> {
                        // В чтении может прийти сценарий контрагента или без. Контрагента мы не заметим.
                        CardDraftExecutors.NonContractor(document.linksFaces)
                    }
                },
                fromTerm = document.document.term,
                milestones = task.milestones.map { milestone ->
                    MilestoneShort(
                        milestoneUuid = milestone.uuid,
                        name = milestone.title,
                        term = milestone.term
                    )
                },
                taskDescription = task.taskDescription
            )
        )
        return result
    }

    /**
     * Создать [Single] подготовки данных экрана создания/просмотра документа
     */
    override fun createPrepareSingle(): Single<CardDraftInitialState> {
        // Rebinding args to a local lets the when smart-cast it to Edit or Create. The property
        // itself is a different declaration.
        return when (val args = args) {
            is PrepareTaskFragmentArgs.Edit -> {
                // Готовимся к редактированию объекта.
                val outer = args.outer
                // Each outer edit variant maps to the read variant of the same name, with its
                // fields passed by position, so the argument order must match the ReadArgs
                // constructor.
                val readArgs = when (outer) {
                    is TasksCreateFeature.EditArgs.Registry -> {
                        DocumentRepository.ReadArgs.Registry(
                            outer.documentUuid,
                            outer.eventUuid,
                            outer.docType,
                            outer.ownerFaceUuid,
                            outer.registryType,
                            outer.folderUuid
                        )
                    }
                    is TasksCreateFeature.EditArgs.SubDoc -> {
                        DocumentRepository.ReadArgs.SubDoc(
                            outer.documentUuid,
                            outer.eventUuid,
                            outer.docType,
                            outer.linkedDocumentUuid,
                            outer.ownerFaceUuid
                        )
                    }
                    is TasksCreateFeature.EditArgs.Uuids -> {
                        DocumentRepository.ReadArgs.Uuids(
                            outer.documentUuid,
                            outer.eventUuid,
                            outer.docType
                        )
                    }
                }
                // zip waits for both sources. A failed milestone check becomes false, so it never
                // fails the screen, but a failed read does. The visual representation type is then
                // fetched from the regulation, which may be null, and wrapped in a Read scenario.
                Single
                    .zip(
                        tasksRepository.read(args = readArgs),
                        milestonesRepository
                            .checkMilestonesAvailabilityForCurrentUser()
                            .onErrorReturn { false },
                        BiFunction<Task, Boolean, Pair<Task, Boolean>> { task, value -> Pair(task, value) }
                    )
                    .flatMap { (task, value) ->
                        tasksRepository.getVisualRepresentationType(
                            visualRepresentation = task.document.regulation?.visualRepresentation
                        ).map { visualRepresentationType ->
                            createResult(task, value, PrepareTaskScenario.Read(visualRepresentationType))
                        }
                    }
            }
            is PrepareTaskFragmentArgs.Create -> {
                // Готовимся к созданию объекта.
                val executors = when (val executors = args.executors) {
                    is PrepareTaskFragmentArgs.Executors.Contractor -> {
                        DocumentRepository.Executors.Contractor(executors.uuid)
                    }
                    is PrepareTaskFragmentArgs.Executors.NonContractor -> {
                        DocumentRepository.Executors.NonContractor(executors.uuids)
                    }
                }
                // Same zip as the edit path, except that the task is created instead of read. Note
                // that actionUuid receives args.description.
                Single
                    .zip(
                        tasksRepository
                            .create(
                                args = TasksRepository.CreateArgs(
                                    regulationUuid = args.selectedRegulationUuid,
                                    authorFaceUuid = args.authorFaceUuid,
                                    executors = executors,
                                    folderUuid = args.folderUuid,
                                    actionUuid = args.description
                                )
                            ),
                        milestonesRepository
                            .checkMilestonesAvailabilityForCurrentUser()
                            .onErrorReturn { false },
                        BiFunction<Task, Boolean, Pair<Task, Boolean>> { task, value -> Pair(task, value) }
                    )
                    .flatMap { (task, areMilestonesAvailable) ->
                        val scenario = PrepareTaskScenario.Create(executors)
                        // The state is built before any attachments are added, so it does not
                        // reflect those attachments.
                        val initialState = createResult(task, areMilestonesAvailable, scenario)

                        // When either attachment list is non-empty, the Completable from
                        // addAttachments is turned into a Single that emits the prepared state
                        // once it completes, and any failure there fails the whole Single. A
                        // cloudId that is not positive gives no cloud object: 0 maps to null,
                        // while 42 maps to CloudObject(id = "42").
                        if (args.attachmentsFromUris.isNotEmpty() || args.attachmentsFromDisk.isNotEmpty()) {
                            // Состояние выдаётся после добавления вложений к созданному документу
                            addAttachmentsUseCase
                                .addAttachments(
                                    documentParams = DocumentParams(
                                        type = task.document.document.type,
                                        uuid = task.document.document.uuid,
                                        cloudObject = task.document.document.cloudId
                                            .takeIf { it > 0 }?.let { CloudObject(id = it.toString()) }
                                    ),
                                    attachmentsFromUris = args.attachmentsFromUris,
                                    attachmentsFromDisk = args.attachmentsFromDisk
                                )
                                .toSingleDefault(initialState)
                        } else {
                            // With no attachments, the state is emitted at once.
                            Single.just(initialState)
                        }
                    }
            }
        }
    }
}
