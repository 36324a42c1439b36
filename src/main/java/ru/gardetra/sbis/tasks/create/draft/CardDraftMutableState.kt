/*
 * Editable working copy of a CardDraftState. fromImmutable copies the milestones into a new
 * mutable list, and copyToImmutable copies them into a new ArrayList. Milestone edits therefore
 * never reach the source snapshot or an already returned state. Executors and the other fields are
 * passed as the same references.
 */
package ru.gardetra.sbis.tasks.create.draft

import java.util.Date
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * The private constructor means the only way to obtain an instance is fromImmutable.
 */
class CardDraftMutableState private constructor (
    var executors: CardDraftExecutors,
    val milestones: MutableList<MilestoneShort>,
    var term: Date?,
    var description: String
) {

    fun copyToImmutable() : CardDraftState {
        return CardDraftState(
            executors = executors,
            term = term,
            milestones = ArrayList(milestones),
            description = description
        )
    }
    
    companion object {
        fun fromImmutable(source: CardDraftState) = CardDraftMutableState(
            executors = source.executors,
            milestones = source.milestones.toMutableList(),
            term = source.term,
            description = source.description
        )
    }
}
