/*
 * Builds the update request sent when a task card is saved by comparing the current model with the
 * snapshot in TaskDraftInitialStateHolder. The description is included only when it changed. Term
 * changes carry both the initial and the current milestones, priority and term. The header faces
 * decide whether a single contractor or a set of executors is sent.
 */
package ru.gardetra.sbis.tasks.card

import java.util.UUID
import ru.gardetra.sbis.docface.generated.FaceType
import ru.gardetra.sbis.document.card.CardUseCase
import ru.gardetra.sbis.document.card.ControllerProxy
import ru.gardetra.sbis.mobile.milestones.links.generated.DocCardTermChanges
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardUpdateModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskDescriptionUpdateModel
import ru.gardetra.sbis.tasks.card.draft.TaskDraftInitialStateHolder
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs

/**
 * Сценарий по работе с данными на странице карточки.
 *
 * @property controllerProxy прокси для взаимодействия с контроллером.
 * @property args Аргументы открытия карточки.
 * @property doForcedSave Флаг сохранения документа с опцией forcedSave.
 */
internal class TaskCardUseCase(
    controllerProxy: Lazy<ControllerProxy>,
    args: DocumentOpenArgs?,
    private val doForcedSave: Boolean,
    private val initial: TaskDraftInitialStateHolder
) : CardUseCase(controllerProxy, args) {

    /**
     * Starts as true for every new use case.
     */
    override var isReadStateChanged: Boolean = true

    override fun createUpdateFilter(doc: TaskCardFullModel): TaskCardUpdateModel {
        // Returns null when there are zero faces or more than one.
        val singleContractor = doc.headerFaces.singleOrNull()
        // Example: one face of type CONTRACTOR gives its uuid. Two faces, or one face of another
        // type, give null.
        val responsible = if (singleContractor != null && singleContractor.type == FaceType.CONTRACTOR) {
            singleContractor.uuid
        } else {
            null
        }
        // Without a single contractor, all non-null face uuids become executors, and the set drops
        // duplicates. Example: faces A, B, A give {A, B}.
        val addedCc = if (responsible == null) {
            doc.headerFaces.mapNotNullTo(HashSet()) {
                it.uuid
            }
        } else {
            // When there is a contractor, the executor set is empty, so that face is sent only as
            // the contractor.
            HashSet<UUID>()
        }
        return TaskCardUpdateModel(
            updateDescription = if (initial.descriptionState!!.description != doc.taskDescription ||
                initial.descriptionState!!.descriptionFiles != doc.taskDescriptionFiles) {
                TaskDescriptionUpdateModel(
                    taskDescription = doc.taskDescription,
                    taskDescriptionFiles = doc.taskDescriptionFiles
                )
            } else {
                // Null means the description is unchanged.
                null
            },
            updateTerm = DocCardTermChanges(
                initialMilestones = initial.termState!!.milestones.toHashSet(),
                currentMilestones = doc.milestonesAndTerm.milestones,
                initialPriority = initial.termState!!.priority,
                currentPriority = doc.milestonesAndTerm.priority,
                previousTerm = initial.termState!!.term,
                currentTerm = doc.milestonesAndTerm.term
            ),
            updateExecutors = addedCc,
            updateContractor = responsible,
            updateAdditionalFields = doc.rpDoc.additionalFields,
            updateNewAdditionalFields = doc.rpDoc.doc.addFields,
            doForcedSave = doForcedSave
        )
    }
}
