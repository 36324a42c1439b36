/*
 * Holds the parcelable state of a work-info section and turns it into the model that WorkInfoView
 * renders. mapToModel picks which unavailability text to show and derives visibility flags from
 * which text fields are filled; the Context supplies only a theme color and a fallback string.
 */
package ru.gardetra.sbis.employee_common.common_sections.work_info.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_sections.work_info.ui.WorkInfoView
import ru.gardetra.sbis.person_decl.profile.model.Gender

@Parcelize
data class WorkInfoState(
        val isRecordBookAvailable: Boolean = false,
        val isWorkPositionVisible: Boolean = false,
        val unavailabilityState: UnavailabilityState = UnavailabilityState(),
        val workPosition: String = "",
        val gender: Gender = Gender.UNKNOWN,
        val department: String = "",
        val company : String = "",
        val experience: PersonExperienceState = PersonExperienceState(),
        val isUserBlocked: Boolean = false,
        val isLoaded: Boolean = false
) : Parcelable {

    fun mapToModel(context: Context): WorkInfoView.Model {

        // A dismissal note takes precedence over the current unavailability status
        val dismissalBlock = if (experience.dismissalField.isNotBlank()) {
            WorkInfoView.UnavailabilityModel(experience.dismissalField,
                    StyleColor.UNACCENTED.getActiveBackgroundColor(context), isUserBlocked = isUserBlocked)
        } else {
            // Without a dismissal note, the text, background color, document id and type all come
            // from unavailabilityState.
            WorkInfoView.UnavailabilityModel(unavailabilityState.unavailabilityStatusText, unavailabilityState.unavailabilityBackgroundColor, isUserBlocked = isUserBlocked, unavailabilityState.docUuid, unavailabilityState.docType)
        }

        // Any non-blank field counts as work details; with only company set, this is true.
        val workStatusFieldIsNotBlank = (experience.dismissalField.isNotBlank() ||
                 workPosition.isNotBlank() || department.isNotBlank() || company.isNotBlank())

        // A non-blank dismissal already makes the first operand true, so the last operand matters
        // only for unavailability text.
        val visibility = workStatusFieldIsNotBlank || isUserBlocked || dismissalBlock.unavailabilityText.isNullOrEmpty().not()

        return WorkInfoView.Model(
                visibilityModel = WorkInfoView.VisibilityModel(visibility, workStatusFieldIsNotBlank, isRecordBookAvailable),
                unavailabilityModel = dismissalBlock,
                workInfoModel = WorkInfoView.WorkInfoModel(isWorkPositionVisible && workPosition.isNotEmpty() || isRecordBookAvailable, workPosition.ifEmpty { context.resources.getString(R.string.employee_common_profile_tab_empl_recordbook) }),
                departmentModel = WorkInfoView.DepartmentModel(department.ifEmpty { company }),
                experienceModel = WorkInfoView.ExperienceModel(experienceField = experience.experienceField)
        )
    }

}
