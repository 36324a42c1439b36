/*
 * Builds the model for the task card block that shows milestones, priority, term and the
 * responsible person, or returns null when none of them has anything to show. createElementData
 * reads the task's milestones-and-term section and its responsible person and maps the priority to
 * a view model. It records in hasElementData whether it returned a model, so the flag reflects
 * only the latest call.
 */
package ru.gardetra.sbis.tasks.card.details

import ru.gardetra.sbis.edo.doc.card.extension.desc.BindingDescElementFactory
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescElement
import ru.gardetra.sbis.edo.doc.priority.mapper.DocPriorityVMFactory
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardFullModel
import ru.gardetra.sbis.tasks.card.PriorityInfo
import ru.gardetra.sbis.tasks.card.R
import ru.gardetra.sbis.tasks.utils.PhotoDataFactory

/**
 * Фабрика для блока с этапом, приоритетом, сроком и исполнителем
 */
internal class MilestonesTermResponsibleItemFactory : BindingDescElementFactory<TaskCardFullModel>() {

    override val width = DescElement.Width.MatchParent()
    override val layoutResId = R.layout.tasks_card_item_milestones_term_responsible

    /**
     * Stays false until createElementData runs, and is rewritten on every call.
     */
    internal var hasElementData: Boolean = false
        private set

    override fun createElementData(doc: TaskCardFullModel): Any? {
        val milestonesAndTerm = doc.milestonesAndTerm

        val milestones = milestonesAndTerm.milestonesTitle
        val priorityVM = milestonesAndTerm.priority?.let(DocPriorityVMFactory::createPriorityVM)
        // При отсутствии срока на его месте выводится название приоритета
        val term = if (milestonesAndTerm.term == null) {
            // When there is neither a term nor a priority, the term text is an empty string.
            priorityVM?.title ?: ""
        } else {
            milestonesAndTerm.termTitle
        }

        val rpDoc = doc.rpDoc
        val responsibleFace = rpDoc.responsibleFace
        // The responsible person is hidden if their uuid matches any header face. For example, a
        // responsible person who also appears in headerFaces yields an empty name and null photo
        // data.
        val responsibleIsSigner =
            responsibleFace != null && responsibleFace.uuid in doc.headerFaces.map { it.uuid }

        val (responsible, responsibleData) = when {
            responsibleFace == null || responsibleIsSigner -> "" to null
            else -> responsibleFace.fullName to PhotoDataFactory.create(responsibleFace)
        }

        // The check looks at the milestones list, not the formatted milestones title. For example,
        // with no milestones, no priority, no term and a responsible person who is also a header
        // face, all five conditions hold and the block is dropped.
        if (milestonesAndTerm.milestones.isEmpty() && priorityVM == null && milestonesAndTerm.term == null &&
            responsibleData == null && responsible.isEmpty()
        ) {
            hasElementData = false
            return null
        }
        hasElementData = true

        return MilestonesTermResponsible(
            milestones,
            priorityInfo = PriorityInfo(priorityVM, useTitle = false, isUnderline = false),
            formattedTerm = term,
            responsibleData,
            responsible
        )
    }
}
