/*
 * Holds the observable state of the draft term row: deadline, milestones, priority and responsible
 * person, with formatted display text. updateMilestonesPriorityTerm writes the term and milestones
 * together and derives the clear button visibility and PriorityInfo from them. The fill check also
 * reads the responsible fields. Because of that, data set through updateResponsible changes
 * PriorityInfo only on the next milestone or term update.
 */
package ru.gardetra.sbis.tasks.card.draft.term

import androidx.databinding.ObservableField
import org.joda.time.LocalDate
import java.util.UUID
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.tasks.card.PriorityInfo
import ru.gardetra.sbis.tasks.card.draft.TaskDraftInitialStateHolder

class DraftTerm : ComparableItem<DraftTerm> {

    val term = ObservableField<LocalDate?>()

    val formattedTerm = ObservableField<String>()

    val priority = ObservableField<PriorityInfo>()

    val milestones = ObservableField<Set<UUID>>()

    val formattedMilestone = ObservableField<String>()

    val isClearVisibility: ObservableField<Boolean> = ObservableField()

    val responsibleDescription: ObservableField<String> = ObservableField()

    val responsiblePhoto: ObservableField<PhotoData?> = ObservableField()

    /**
     * Any two DraftTerm instances compare as the same item.
     */
    override fun areTheSame(otherItem: DraftTerm) = true

    /**
     * Only term and milestones are compared with the snapshot, so priority or responsible changes
     * alone return false.
     */
    internal fun checkForChanges(initialState: TaskDraftInitialStateHolder.TermSnapshot): Boolean =
        initialState.term != term.get() || initialState.milestones != milestones.get()

    fun updateMilestonesPriorityTerm(
        newMilestones: Set<UUID>,
        formattedNewMilestones: String,
        newPriority: DocPriorityVM?,
        newTerm: LocalDate?,
        formattedNewTerm: String
    ) {
        milestones.set(newMilestones)
        term.set(newTerm)
        formattedMilestone.set(formattedNewMilestones)
        formattedTerm.set(formattedNewTerm)
        // The clear button shows when at least one milestone or a term is set.
        isClearVisibility.set((newMilestones.isNotEmpty() || newTerm != null))

        // Example: with an empty formatted term and milestones but a non-empty responsible
        // description, isFilled is true, so PriorityInfo gets false as its second argument.
        val isFilled: Boolean = when {
            formattedNewTerm.isNotEmpty() -> true
            formattedNewMilestones.isNotEmpty() -> true
            !responsibleDescription.get().isNullOrEmpty() -> true
            responsiblePhoto.get() != null -> true
            else -> false
        }
        priority.set(PriorityInfo(newPriority, !isFilled, true))
    }

    fun updateResponsible(
        photoData: PhotoData?,
        responsibleDesc: String?
    ) {
        responsiblePhoto.set(photoData)
        responsibleDescription.set(responsibleDesc)
    }

    companion object {
        const val TAG_TERM = "TAG_TERM"
    }

}
