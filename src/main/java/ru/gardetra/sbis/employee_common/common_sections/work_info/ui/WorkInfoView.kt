/*
 * Defines the MVI view contract for the work info section: a Model of five sub-models that
 * renderers compare against their last value before touching the custom view, and Events that each
 * map themselves to a store intent. Each sub-model pairs an Empty instance with an isEmpty flag
 * set once at construction by equality with it.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.ui

import java.util.UUID
import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.employee_common.common_sections.work_info.WorkInfoCustomView
import ru.gardetra.sbis.employee_common.common_sections.work_info.store.WorkInfoIntent

interface WorkInfoView : MviView<WorkInfoView.Model,WorkInfoView.Event>{
    sealed interface Event{
        object RecordBookClick : Event {
            override fun workInfoIntent(): WorkInfoIntent {
                return WorkInfoIntent.ShowRecordBook
            }
        }
        /**
         * Each event supplies its own store intent; RecordBookClick yields ShowRecordBook.
         */
        fun workInfoIntent(): WorkInfoIntent
    }

    data class Model(
        val visibilityModel: VisibilityModel,
        val unavailabilityModel: UnavailabilityModel,
        val workInfoModel: WorkInfoModel,
        val departmentModel: DepartmentModel,
        val experienceModel: ExperienceModel)

    data class VisibilityModel(
        val rootIsVisible: Boolean,
        val isContainerAvailable: Boolean,
        val isRecordbookAvailable: Boolean,
    ){
        companion object {
            val Empty = VisibilityModel(false, false, false)
        }
        /**
         * Declared in the body, so it is left out of equals and hashCode and recomputed for every
         * copy.
         */
        val isEmpty:Boolean
        init {
            isEmpty = this == Companion.Empty
        }
    }

    data class WorkInfoModel(
        val isWorkPositionVisible: Boolean,
        val workPosition: String){
        companion object {
            val Empty = WorkInfoModel(false, "")
        }
        val isEmpty:Boolean
        init {
            isEmpty = this == Empty
        }
    }

    data class UnavailabilityModel(
        val unavailabilityText: CharSequence?,
        val unavailabilityColor: Int,
        val isUserBlocked: Boolean,
        val docUuid: UUID? = null,
        val docType: String? = null
    ){
        /**
         * docUuid and docType default to null, so only a model with null text, color 0, unblocked
         * and no document equals Empty.
         */
        companion object {
            val Empty = UnavailabilityModel(null, 0,false)
        }
        val isEmpty:Boolean
        init {
            isEmpty = this == Empty
        }
    }

    data class DepartmentModel(
        val department: String){
        companion object {
            val Empty = DepartmentModel("")
        }
        val isEmpty:Boolean
        init {
            isEmpty = this == Empty
        }
    }

    data class ExperienceModel(
        val experienceField: String
    ){
        companion object {
            val Empty = ExperienceModel("")

        }
        val isEmpty:Boolean
        init {
            isEmpty = this == Empty
        }
    }

    /**
     * A lambda taking the custom view can serve as this factory.
     */
    fun interface Factory : (WorkInfoCustomView) -> WorkInfoView
}
