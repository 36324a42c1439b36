/*
 * Holds one passage row of the reassignment list as immutable data and derives the row's
 * visibility flags and dimension resources from those fields, so a layout can bind to them
 * directly. The arrow and next-phase visibility checks both let hideNextPhase override showArrow.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.task_common.data.Phase
import ru.gardetra.sbis.tasks.R

data class PassageItemViewModel(val itemId: Long,
                                val title: String,
                                val needExecutor: Boolean,
                                val executors: List<Face>,
                                val phases: List<Phase>,
                                val nextPhase: String,
                                val needComment: Boolean,
                                val formattedExecutors: String,
                                @ColorRes val phaseIconColor: Int,
                                val phaseIcon: String,
                                val passageUuid: String,
                                val showArrow: Boolean,
                                val isMultiExecutor: Boolean,
                                val hideNextPhase: Boolean = false) : ReassignItemViewModel {
    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode and copy,
     * and two items that differ only in their click action compare equal.
     */
    var actionOnClick: Runnable? = null

    fun areExecutorPhotosVisible(): Boolean {
        return executors.isNotEmpty()
    }

    fun areExecutorsVisible(): Boolean {
        return formattedExecutors.isNotEmpty()
    }

    @DimenRes
    fun getExecutorPhotoSizeResId(): Int {
        return R.dimen.tasks_reassign_passage_person_view_size
    }

    @DimenRes
    fun getPhaseIconTextSizeRes(): Int {
        // Uses the smaller caption size when a next-phase label is shown beside the icon, and the
        // larger title size when nextPhase is empty.
        return if (nextPhase.isNotEmpty()) ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOff
        else ru.gardetra.sbis.design.R.dimen.size_title2_scaleOff
    }

    @DimenRes
    fun getTitleTextSizeRes(): Int {
        return R.dimen.tasks_reassign_passage_executors_text_size
    }

    fun isArrowVisible(): Boolean {
        return !hideNextPhase && showArrow
    }

    fun isNextPhaseVisible(): Boolean {
        // Needs all three conditions, so with hideNextPhase=false, showArrow=true and nextPhase=""
        // the arrow is visible but the label is hidden.
        return !hideNextPhase && nextPhase.isNotEmpty() && showArrow
    }
}
