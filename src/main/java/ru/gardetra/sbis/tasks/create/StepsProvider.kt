/*
 * Chooses the next step of the task-creation wizard from the results gathered so far. After a
 * regulation selection or an executor selection, it opens either an executor-selection step or a
 * card draft step, and any other result is left to the default of WizardSteps. The choice depends
 * on the regulation's visual representation types, fetched with a blocking repository call, and on
 * whether the regulation already names document executors. The creation arguments, in-folder or
 * subtask, decide the executor presets and the draft arguments that toCardDraftFragmentCreateArgs
 * builds. Being Parcelable, its state is just the master key and those arguments.
 */
package ru.gardetra.sbis.tasks.create

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepResult
import ru.gardetra.sbis.tasks.create.draft.CardDraftFragmentArgs
import ru.gardetra.sbis.tasks.create.executors.ExecutorsSelectionFragmentArgs
import ru.gardetra.sbis.tasks.decl.list.VisualRepresentationType
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.wizard.decl.WizardSteps
import ru.gardetra.sbis.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.wizard.decl.result.StepsResult
import ru.gardetra.sbis.wizard.decl.step.Step

/**
 * Провайдер шагов для мастера создания задачи.
 *
 * Задача может создаваться:
 * - подзадачей существующей задачи ([TasksCreateFeature.CreateMasterArgs.AsSubTask]).
 * - задачей в папке ([TasksCreateFeature.CreateMasterArgs.InFolder]).
 *
 * @param uniqueMasterKey - уникальный ключ мастера.
 * @param args - аргументы для определения сценария.
 */
@Parcelize
class StepsProvider(
    private val uniqueMasterKey: String,
    private val args: TasksCreateFeature.CreateMasterArgs
) : WizardSteps, Parcelable {

    /** См. описание в базовом интерфейсе. */
    override fun step(result: StepsResult, previousStepResult: PreviousStepResult?): Step? {
        // Only the type of the most recent result is checked, and earlier results are found by
        // type below. An empty result list gives null here and goes to the default branch.
        return when (result.stepResults.lastOrNull()) {

            is RegulationSelectionStepResult -> {
                // single() throws if the results hold no regulation result or more than one. Since
                // the last result is one, only a duplicate can make it fail.
                val regulationSelectResult = result.stepResults
                    .filterIsInstance<RegulationSelectionStepResult>()
                    .single()
                val contractorSelectionNeeded = isContractorSelectionNeeded(regulationSelectResult)

                // && binds tighter than ||, so the executors step is chosen when a contractor is
                // required, or when the regulation has no document executors and its
                // representation asks for executor selection. Example: no contractor and two
                // document executors gives false, so the wizard goes straight to the draft.
                // Because of short-circuiting, isExecutorsSelectionNeeded runs its blocking query
                // only when the earlier checks allow it.
                if (
                    contractorSelectionNeeded ||
                    !hasInstalledFace(regulationSelectResult) &&
                    isExecutorsSelectionNeeded(regulationSelectResult)
                ) {
                    // The when is exhaustive over both argument kinds, so a new kind of
                    // CreateMasterArgs will not compile here until it is handled.
                    val executorsUuidsPreset = when (args) {
                        // Для задачи в папке - исполнители из предустановок.
                        is TasksCreateFeature.CreateMasterArgs.InFolder -> args.presets.executorsUuids
                        // Для подзадачи пустой список
                        is TasksCreateFeature.CreateMasterArgs.AsSubTask -> emptyList()
                    }

                    // В случае возврата со следующего шага (черновик задачи),
                    // берём исполнителей из черновика.
                    val nextStepData = previousStepResult?.backInitiatorStepData
                    // A null previousStepResult leaves both values null, so returnsFromConfirm is
                    // false and the preset branch is taken.
                    val prevStepData = previousStepResult?.value
                    val returnsFromConfirm = prevStepData is ExecutorsSelectionStepResult
                    when {
                        // Coming back from the executors step with a non-empty in-folder preset
                        // yields null instead of reopening the step with that preset.
                        returnsFromConfirm && executorsUuidsPreset.isNotEmpty() -> null
                        // When the draft handed back executors, they are preselected instead of
                        // the preset, so the choice made in the draft is kept on the way back.
                        returnsFromConfirm && nextStepData is DraftStepResultBack && nextStepData.executorsIds.isNotEmpty() -> {
                            ExecutorsSelectionStep(
                                uniqueMasterKey = uniqueMasterKey,
                                args = ExecutorsSelectionFragmentArgs.Preselect(nextStepData.executorsIds)
                            )
                        }
                        else -> {
                            // This is the default case: preset executors (empty for subtasks) plus
                            // the contractor flag, so the screen knows whether to ask for a
                            // contractor.
                            ExecutorsSelectionStep(
                                uniqueMasterKey = uniqueMasterKey,
                                args = ExecutorsSelectionFragmentArgs.Preset(
                                    uuids = executorsUuidsPreset,
                                    isContractorSelectionNeeded = contractorSelectionNeeded
                                )
                            )
                        }
                    }
                } else {
                    // Создание задачи без шага выбора исполнителя.
                    val createArgs = toCardDraftFragmentCreateArgs(
                        args,
                        regulationSelectResult,
                        emptyList(),
                        isContractorSelected = false,
                    )
                    // The regulation leaves no executor choice, so the draft's executors are only
                    // the regulation's document executors, and no contractor is marked.
                    CardDraftStep(
                        uniqueMasterKey = uniqueMasterKey,
                        args = createArgs
                    )
                }
            }

            is ExecutorsSelectionStepResult -> {

                // The regulation result is read again from the stored list because this branch
                // runs on a later call. The two blocking repository queries are repeated too.
                val regulationSelectResult = result.stepResults
                    .filterIsInstance<RegulationSelectionStepResult>()
                    .single()
                val contractorSelectionNeeded = isContractorSelectionNeeded(regulationSelectResult)

                if (
                    contractorSelectionNeeded ||
                    !hasInstalledFace(regulationSelectResult) &&
                    isExecutorsSelectionNeeded(regulationSelectResult)
                ) {
                    // single() throws if more than one executors result is present.
                    val lastStepResult = result.stepResults
                        .filterIsInstance<ExecutorsSelectionStepResult>()
                        .single()

                    // An empty selection reopens the executors step with the in-folder preset, or
                    // with an empty list for subtasks or missing presets, instead of building a
                    // draft with no chosen executors.
                    if (lastStepResult.facesUuids.isEmpty()) {
                        ExecutorsSelectionStep(
                            uniqueMasterKey = uniqueMasterKey,
                            args = ExecutorsSelectionFragmentArgs.Preset(
                                uuids = (args as? TasksCreateFeature.CreateMasterArgs.InFolder)?.presets?.executorsUuids.orEmpty(),
                                isContractorSelectionNeeded = contractorSelectionNeeded
                            )
                        )
                    } else {
                        // The selection is non-empty here. toCardDraftFragmentCreateArgs relies on
                        // that when contractorSelectionNeeded is true, because it takes the first
                        // UUID as the contractor.
                        val createArgs = toCardDraftFragmentCreateArgs(
                            args,
                            regulationSelectResult,
                            lastStepResult.facesUuids,
                            contractorSelectionNeeded
                        )
                        CardDraftStep(
                            uniqueMasterKey = uniqueMasterKey,
                            args = createArgs
                        )
                    }
                } else {
                    // Создание задачи без шага выбора исполнителя.
                    val createArgs = toCardDraftFragmentCreateArgs(
                        args,
                        regulationSelectResult,
                        emptyList(),
                        isContractorSelected = false,
                    )
                    // This matches the first result branch: the regulation leaves no executor
                    // choice, so the faces chosen on the executors step are not passed on.
                    CardDraftStep(
                        uniqueMasterKey = uniqueMasterKey,
                        args = createArgs
                    )
                }
            }
            else -> super.step(result, previousStepResult)
        }
    }

    /**
     * True when the regulation already has document executors. These are then merged into the
     * draft's executors.
     */
    private fun hasInstalledFace(result: RegulationSelectionStepResult): Boolean {
        return result.selectedRegulation.documentExecutors.isNotEmpty()
    }

    /**
     * Blocks the calling thread until the repository Single yields, then casts the value
     * unchecked. A value that is not such a list fails with ClassCastException, and an error from
     * the Single is rethrown.
     */
    private fun isContractorSelectionNeeded(result: RegulationSelectionStepResult): Boolean {
        @Suppress("UNCHECKED_CAST")
        val visualRepresentationTypes = TasksCreatePlugin.diComponent.tasksRepository
            .getVisualRepresentationType(result.selectedRegulation.visualRepresentation)
            .blockingGet() as List<VisualRepresentationType>
        return visualRepresentationTypes.contains(VisualRepresentationType.CONTRACTOR_SELECTION)
    }

    /**
     * Runs the same blocking query as isContractorSelectionNeeded but checks for
     * EXECUTOR_SELECTION. The two queries are issued separately.
     */
    private fun isExecutorsSelectionNeeded(result: RegulationSelectionStepResult): Boolean {
        @Suppress("UNCHECKED_CAST")
        val visualRepresentationTypes = TasksCreatePlugin.diComponent.tasksRepository
            .getVisualRepresentationType(result.selectedRegulation.visualRepresentation)
            .blockingGet() as List<VisualRepresentationType>
        return visualRepresentationTypes.contains(VisualRepresentationType.EXECUTOR_SELECTION)
    }

    /**
     * Maps the creation arguments, the regulation and the chosen executors into draft arguments. A
     * null regulation or executor UUID ends in a NullPointerException from !!.
     */
    private fun toCardDraftFragmentCreateArgs(
        args: TasksCreateFeature.CreateMasterArgs,
        result: RegulationSelectionStepResult,
        executorsUuids: List<UUID>,
        isContractorSelected: Boolean
    ): CardDraftFragmentArgs.Create {
        return when (args) {
            is TasksCreateFeature.CreateMasterArgs.InFolder -> with(args) {
                // With a contractor, only the first selected UUID is kept and the regulation
                // executors are dropped. first() throws on an empty list.
                val executorsList = if (isContractorSelected) {
                    CardDraftFragmentArgs.Executors.Contractor(
                        executorsUuids.first()
                    )
                } else {
                    // Regulation executors come first, then the selection: regulation [A] and
                    // selected [B] give [A, B]. Duplicates are not removed.
                    CardDraftFragmentArgs.Executors.NonContractor(
                        result.selectedRegulation.documentExecutors
                            .map { it.uuid!! }
                            .plus(executorsUuids)
                    )
                }
                // Folder, author, description, dialog data and the immediate-creation flag come
                // from the in-folder arguments, and the presets supply the attachments.
                CardDraftFragmentArgs.Create.InFolder(
                    folderUuid = folderUuid,
                    onbehalfUuid = authorFaceUuid,
                    regulationUuid = result.selectedRegulation.uuid!!,
                    executors = executorsList,
                    attachmentsFromUris = presets.attachmentsFromUris,
                    attachmentsFromDisk = presets.attachmentsFromDisk.map {
                        // Each disk attachment is copied field by field into DiskDocumentParams,
                        // and the source's encrypted flag becomes isEncrypted.
                        DiskDocumentParams(
                            diskDocId = it.id,
                            localIds = DocumentLocalIds(
                                id = it.localIds.id,
                                redId = it.localIds.redId,
                                uuid = it.localIds.uuid,
                            ),
                            name = it.name,
                            attributes = DocAttributes(
                                isFolder = it.attributes.isFolder,
                                previewUri = it.attributes.previewUri,
                                foreignSignsCount = it.attributes.foreignSignsCount,
                                signedByMe = it.attributes.signedByMe,
                                isEncrypted = it.attributes.encrypted,
                                size = it.attributes.size,
                                isFromBuffer = it.attributes.isFromBuffer,
                                isLink = it.attributes.isLink,
                                imageWidth = it.attributes.imageWidth,
                                imageHeight = it.attributes.imageHeight
                            ),
                        )
                    },
                    description = presets.description,
                    dialogData = dialogData,
                    isCreateImmediately = isCreateImmediately
                )
            }

            is TasksCreateFeature.CreateMasterArgs.AsSubTask -> with(args) {
                val regulationUuid = result.selectedRegulation.uuid!!
                // Subtasks always use NonContractor. With a contractor, the list is just the
                // selection without the regulation executors, so selected [B] gives [B].
                val executorsList = CardDraftFragmentArgs.Executors.NonContractor(
                    if (isContractorSelected) {
                        executorsUuids
                    } else {
                        result.selectedRegulation.documentExecutors
                            .map { it.uuid!! }
                            .plus(executorsUuids)
                    }
                )
                // Subtask arguments carry no presets, attachments or description, only the base
                // document, author, regulation and executors.
                CardDraftFragmentArgs.Create.AsSubtask(
                    baseDocumentUuid = baseDocUuid,
                    onbehalfUuid = authorFaceUuid,
                    regulationUuid = regulationUuid,
                    executors = executorsList
                )
            }
        }
    }
}
