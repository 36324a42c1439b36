/*
 * Chooses the next step of the task-creation wizard from the results gathered so far. After a
 * regulation is picked, its first creation stage and whether it already has document executors
 * decide between an executor or contractor selection step and opening the card draft directly.
 * After selection, an empty pick repeats the selector; otherwise the picked ids go into the draft
 * arguments along with the master presets. Any other last result falls back to the default
 * WizardSteps behaviour.
 */
package ru.gardetra.sbis.tasks.card.wizard

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.doc.wizard.decl.regulation.DocWizardRegulationStepResult
import ru.gardetra.sbis.edo.regulations.decl.step.RegulationSelectionStepResult
import ru.gardetra.sbis.edo.wizard.decl.WizardSteps
import ru.gardetra.sbis.edo.wizard.decl.result.PreviousStepResult
import ru.gardetra.sbis.edo.wizard.decl.result.StepsResult
import ru.gardetra.sbis.edo.wizard.decl.step.Step
import ru.gardetra.sbis.mobile.tasks.registry.generated.StageOfTaskCreation
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.tasks.card.draft.TaskDraftOpenArgs
import ru.gardetra.sbis.tasks.card.executors.ExecutorsSelectionFragmentArgs
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature

/**
 * Its only state is the master arguments, so every decision is derived from the results passed to
 * step.
 */
@Parcelize
class StepsProvider(
    private val args: TasksCreateFeature.CreateMasterArgs,
) : WizardSteps {

    /**
     * Document executors already set on the regulation count as an installed face; they are placed
     * before any picked ids in the draft executors.
     */
    private fun Regulation.hasInstalledFace(): Boolean {
        return documentExecutors.isNotEmpty()
    }

    /**
     * Only the first stage for the regulation's visual representation matters; indexing it
     * requires a non-empty list.
     */
    private fun Regulation.isContractorSelectionNeeded(): Boolean {
        return TasksEdoProvider
            .instance()
            .getStagesOfTaskCreation(visualRepresentation)[0] == StageOfTaskCreation.CONTRACTOR_SELECTION
    }

    /**
     * Compares the same first stage as the contractor check, so at most one of the two holds.
     */
    private fun Regulation.isExecutorsSelectionNeeded(): Boolean {
        return TasksEdoProvider
            .instance()
            .getStagesOfTaskCreation(visualRepresentation)[0] == StageOfTaskCreation.EXECUTOR_SELECTION
    }

    /**
     * A document-wizard regulation result wins when exactly one exists and carries a regulation;
     * otherwise single requires exactly one regulation-selection result and throws on none or
     * several.
     */
    private fun selectedRegulation(stepsResult: StepsResult): Regulation {
        val docWizardRegulationStepResult =
            stepsResult.stepResults.filterIsInstance<DocWizardRegulationStepResult>().singleOrNull()
        docWizardRegulationStepResult?.selectedRegulation?.let { return it }
        return stepsResult.stepResults
            .filterIsInstance<RegulationSelectionStepResult>()
            .single()
            .selectedRegulation
    }

    override fun step(
        result: StepsResult,
        previousStepResult: PreviousStepResult?,
    ): Step? {
        val previousStep = result.stepResults.lastOrNull()
        return when (previousStep) {
            is RegulationSelectionStepResult,
            is DocWizardRegulationStepResult,
            -> {
                val selectedRegulation = selectedRegulation(result)
                val isContractorSelectionNeeded = selectedRegulation.isContractorSelectionNeeded()

                // Since && binds tighter than ||, selection is shown for a contractor first stage,
                // or for an executor first stage when the regulation has no document executors; a
                // regulation with executors and stage EXECUTOR_SELECTION goes straight to the
                // draft.
                if (
                    isContractorSelectionNeeded ||
                    !selectedRegulation.hasInstalledFace() &&
                    selectedRegulation.isExecutorsSelectionNeeded()
                ) {
                    val currentExecutors = args.presets.executorsUuids
                    // previousStepResult carries what just came back: a selection result and, on
                    // back navigation, draft back data that may hold saved executor ids.
                    val selectionData = previousStepResult?.value as? ExecutorsSelectionStepResult
                    val backData = previousStepResult?.backInitiatorStepData as? DraftStepResultBack

                    when {
                        selectionData != null && currentExecutors.isNotEmpty() -> {
                            // исполнители уже заданы в начальных аргументах - возвращаем пустое значение
                            null
                        }
                        // Reached only when no preset executors exist, because the previous case
                        // is tested first.
                        selectionData != null && backData?.executorsIds?.isNotEmpty() == true -> {
                            // возвращаемся с сохранёнными исполнителями
                            ExecutorsSelectionStep(
                                ExecutorsSelectionFragmentArgs.Preselect(
                                    ids = backData.executorsIds,
                                ),
                            )
                        }
                        else -> {
                            // переход вперёд или на другие кейсы - стартуем UX именно с начальных исполнителей
                            ExecutorsSelectionStep(
                                ExecutorsSelectionFragmentArgs.Preset(
                                    ids = currentExecutors,
                                    isContractorOnly = isContractorSelectionNeeded,
                                ),
                            )
                        }
                    }
                } else {
                    // No picks are passed, so without base documents the draft executors are only
                    // the regulation's document executors.
                    CardDraftStep(
                        args = selectedRegulation.toCardDraftFragmentCreateArgs(
                            masterArgs = args,
                            contractors = emptyList(),
                            isContractorOnly = false,
                        ),
                    )
                }
            }
            is ExecutorsSelectionStepResult -> {
                val selectedRegulation = selectedRegulation(result)
                val isContractorSelectionNeeded = selectedRegulation.isContractorSelectionNeeded()

                // This condition is exactly the negation of the one used after regulation
                // selection, so the draft opens when selection would not have been shown.
                if (
                    !isContractorSelectionNeeded &&
                    (selectedRegulation.hasInstalledFace() || !selectedRegulation.isExecutorsSelectionNeeded())
                ) {
                    CardDraftStep(
                        args = selectedRegulation.toCardDraftFragmentCreateArgs(
                            masterArgs = args,
                            contractors = emptyList(),
                            isContractorOnly = false,
                        ),
                    )
                } else {
                    // The history must hold exactly one selection result.
                    val executors = result.stepResults
                        .filterIsInstance<ExecutorsSelectionStepResult>()
                        .single()
                        .asListIds()
                    // An empty pick shows the selector again with the preset executors; otherwise
                    // picked ids become draft contractors, flagged by the stage.
                    if (executors.isEmpty()) ExecutorsSelectionStep(
                        ExecutorsSelectionFragmentArgs.Preset(
                            ids = args.presets.executorsUuids,
                            isContractorOnly = isContractorSelectionNeeded,
                        ),
                    ) else CardDraftStep(
                        args = selectedRegulation.toCardDraftFragmentCreateArgs(
                            masterArgs = args,
                            contractors = executors,
                            isContractorOnly = isContractorSelectionNeeded,
                        ),
                    )
                }
            }
            else -> super.step(result, previousStepResult)
        }
    }

    /**
     * Regulation and document executor uuids must be non-null for the !! operators; presets, base
     * documents, dialog data and the immediate-creation flag pass through from the master
     * arguments.
     */
    private fun Regulation.toCardDraftFragmentCreateArgs(
        masterArgs: TasksCreateFeature.CreateMasterArgs,
        contractors: List<UUID>,
        isContractorOnly: Boolean,
    ): TaskDraftOpenArgs.Create {
        return TaskDraftOpenArgs.Create(
            regulationUuid = this.uuid!!,
            executors = if (masterArgs.baseDocIds == null) {
                // Without base documents, contractor mode keeps only the first picked id and
                // throws on an empty list; otherwise executors [A] and picks [B] give
                // NonContractor([A, B]).
                if (isContractorOnly) {
                    TaskDraftOpenArgs.Executors.Contractor(contractors.first())
                } else {
                    TaskDraftOpenArgs.Executors.NonContractor(this.documentExecutors.map { it.uuid!! } + contractors)
                }
            } else {
                // With base documents the result is always non-contractor: picks alone in
                // contractor mode, else the merged list.
                TaskDraftOpenArgs.Executors.NonContractor(
                    if (isContractorOnly) {
                        contractors
                    } else {
                        this.documentExecutors.map { it.uuid!! } + contractors
                    },
                )
            },
            attachmentsFromUris = masterArgs.presets.attachmentsFromUris,
            attachmentsFromDisk = masterArgs.presets.attachmentsFromDisk,
            description = masterArgs.presets.description,
            baseDocIds = masterArgs.baseDocIds,
            dialogData = masterArgs.dialogData,
            isCreateImmediately = masterArgs.isCreateImmediately,
        )
    }
}
