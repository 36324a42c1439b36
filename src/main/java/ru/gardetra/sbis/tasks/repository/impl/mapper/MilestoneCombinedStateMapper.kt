/*
 * Converts milestone filter states between the generated MilestoneCombinedState and the declared
 * MilestoneCombinedState of the same simple name. The declared one is always written fully
 * qualified, so the bare name refers to the generated enum. Each direction pairs the five
 * constants by identical name, so a round trip returns the starting value.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.MilestoneCombinedState

/**
 * Мапер [MilestoneCombinedState] → [ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState]
 */
internal class MilestoneCombinedStateMapper : BaseMapper<MilestoneCombinedState, ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState>() {

    override fun map(state: MilestoneCombinedState): ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState {
        // There is no else branch, so a constant added to the generated enum stops compilation
        // here until it is mapped. A constant added only to the declared enum still compiles, but
        // this direction never produces it.
        return when (state) {
            MilestoneCombinedState.ALL -> ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.ALL
            MilestoneCombinedState.ACTIVE -> ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.ACTIVE
            MilestoneCombinedState.IN_PROGRESS -> ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.IN_PROGRESS
            MilestoneCombinedState.PLANNING -> ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.PLANNING
            MilestoneCombinedState.CLOSED -> ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.CLOSED
        }
    }

    class ToController : BaseMapper<ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState, MilestoneCombinedState>() {

        override fun map(state: ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState): MilestoneCombinedState {
            // The reverse when is exhaustive in the same way over the declared enum.
            return when (state) {
                ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.ALL -> MilestoneCombinedState.ALL
                ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.ACTIVE -> MilestoneCombinedState.ACTIVE
                ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.IN_PROGRESS -> MilestoneCombinedState.IN_PROGRESS
                ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.PLANNING -> MilestoneCombinedState.PLANNING
                ru.gardetra.sbis.tasks.decl.milestones.MilestoneCombinedState.CLOSED -> MilestoneCombinedState.CLOSED
            }
        }

    }

}
