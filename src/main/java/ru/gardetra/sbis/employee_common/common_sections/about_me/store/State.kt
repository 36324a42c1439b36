/*
 * Holds the parcelable state of the "about me" screens and converts it into the UI Model.
 * blockEditPermitted decides whether a block may enter editing. toModel formats the birthday,
 * picks resource strings and combines availability flags, then passes everything to Model.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.store

import android.content.res.Resources
import android.os.Parcelable
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.BlockArea
import ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Model
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * Состояние экранов "О себе".
 */
@Parcelize
internal data class State(
    /** Флаг активности режима редактирования. */
    val isEdit: Boolean = false,
    val birthdayDate: Date? = null,
    val birthdayVisibility: VisibilityStatus = VisibilityStatus.NONE,
    val birthdayIsFullVisibility: Boolean = false,
    val gender: Gender? = null,
    val aboutMeDesc: String = "",
    val birthdayIsAvailable: Boolean = false,
    val editBirthdayVisibilityTypeAndFormatIsAvailable: Boolean = false,
    val editBirthdayVisibilityTypeAndFormatIsVisible: Boolean = false,
    val editBirthdayIsAvailable: Boolean = false,
    val editGenderIsAvailable: Boolean = false,
    val aboutMeInfoIsAvailable: Boolean = false,
    val editAboutMeInfoIsAvailable: Boolean = false
) : Parcelable {

    /**
     * Yields true only while not already editing and the area's edit flag is set. A null area
     * skips the flag check, so the result depends on isEdit alone.
     */
    fun blockEditPermitted(fromArea: BlockArea?) =
        when (fromArea) {
            BlockArea.BIRTHDAY -> editBirthdayIsAvailable
            BlockArea.GENDER -> editGenderIsAvailable
            BlockArea.ABOUT_ME -> editAboutMeInfoIsAvailable
            null -> true
        } && !isEdit

    fun toModel(resources: Resources, aboutMeInfoHasFocus: Boolean = false): Model {
        // A date at epoch zero counts as no date and gives an empty string. Since && binds tighter
        // than ||, the full pattern is used when visibility is full, or when editing with birthday
        // editing allowed. Otherwise only day and month are shown.
        val birthdayDescr = birthdayDate?.takeIf { date -> date.time != 0L }?.run {
            DateFormatUtils.format(
                this,
                if (birthdayIsFullVisibility || isEdit && editBirthdayIsAvailable)
                    DateFormatTemplate.DATE_SPLIT_BY_POINTS
                else
                    DateFormatTemplate.DAY_WITH_MONTH,
                Locale.getDefault()
            )
        } ?: ""
        // toUiString is called with the visibility status as its receiver.
        val birthdayVisibilityDescr = with(birthdayVisibility) { toUiString(resources) }
        val birthdayTitle = if (birthdayIsFullVisibility)
            resources.getString(R.string.employee_common_birthday_full)
        else
            resources.getString(R.string.employee_common_birthday_day_and_month)
        // For example, if format editing is available but the birthday is not, the control is
        // disabled.
        val editBirthdayVisibilityTypeAndFormatEnabled =
            editBirthdayVisibilityTypeAndFormatIsAvailable && birthdayIsAvailable
        // Arguments are positional, so their order must match Model's constructor parameters.
        return ru.gardetra.sbis.employee_common.common_sections.about_me.ui.Model(
            birthdayDescr,
            birthdayVisibilityDescr,
            birthdayTitle,
            gender,
            aboutMeDesc,
            isEdit,
            birthdayIsAvailable,
            editBirthdayVisibilityTypeAndFormatEnabled,
            editBirthdayVisibilityTypeAndFormatIsVisible,
            editBirthdayIsAvailable,
            editGenderIsAvailable,
            aboutMeInfoIsAvailable,
            editAboutMeInfoIsAvailable,
            aboutMeInfoHasFocus
        )
    }
}
