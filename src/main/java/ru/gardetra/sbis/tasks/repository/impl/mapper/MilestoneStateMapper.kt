/*
 * Translates milestone states one-to-one between the controller enum and the domain enum, with
 * ToController doing the inverse, so a round trip returns the original value.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.document.decl.data.milestones.MilestoneState as UiMilestoneState
import ru.gardetra.sbis.tasks.generated.MilestoneState as TasksMilestoneState

/**
 * Маппер состояния вехи
 */
internal class MilestoneStateMapper : BaseMapper<TasksMilestoneState, UiMilestoneState>() {

    override fun map(it: TasksMilestoneState): UiMilestoneState {
        // The when is exhaustive over the enum and has no else branch, so adding a constant to the
        // controller enum stops this compiling until a mapping is added.
        return when (it) {
            TasksMilestoneState.ARCHIVED -> UiMilestoneState.ARCHIVED
            TasksMilestoneState.CLOSED -> UiMilestoneState.CLOSED
            TasksMilestoneState.EXECUTED -> UiMilestoneState.EXECUTED
            TasksMilestoneState.IN_PROGRESS -> UiMilestoneState.IN_PROGRESS
            TasksMilestoneState.NOT_EXECUTED -> UiMilestoneState.NOT_EXECUTED
            TasksMilestoneState.PLANNING -> UiMilestoneState.PLANNING
        }
    }

    class ToController : BaseMapper<UiMilestoneState, TasksMilestoneState>() {
        /**
         * Each name maps to the same name, for example UI PLANNING becomes controller PLANNING;
         * keep both directions in step whenever either enum changes.
         */
        override fun map(it: UiMilestoneState): TasksMilestoneState {
            return when (it) {
                UiMilestoneState.ARCHIVED -> TasksMilestoneState.ARCHIVED
                UiMilestoneState.CLOSED -> TasksMilestoneState.CLOSED
                UiMilestoneState.EXECUTED -> TasksMilestoneState.EXECUTED
                UiMilestoneState.IN_PROGRESS -> TasksMilestoneState.IN_PROGRESS
                UiMilestoneState.NOT_EXECUTED -> TasksMilestoneState.NOT_EXECUTED
                UiMilestoneState.PLANNING -> TasksMilestoneState.PLANNING
            }
        }
    }
}
