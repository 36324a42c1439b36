/*
 * Holds the about-me section state that the view renders: display strings, an optional gender, and
 * flags for which parts may be shown or edited.
 */
package ru.gardetra.sbis.employee_common.common_sections.about_me.ui

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.person_decl.profile.model.Gender

@ExcludeFromCoverageGenerated
data class Model(
        val birthdayDate: String,
        val birthdayVisibilityType: String,
        val birthdayFormatVisibility: String,
        val gender: Gender? = null,
        val aboutMeDesc: String,
        val isEdit: Boolean,
        val birthdayIsVisible: Boolean,
        val editBirthdayVisibilityTypeAndFormatIsAvailable: Boolean,
        val editBirthdayVisibilityTypeAndFormatIsVisible: Boolean,
        val editBirthdayIsAvailable: Boolean,
        val editGenderIsAvailable: Boolean,
        val aboutMeInfoIsAvailable: Boolean,
        val editAboutMeInfoIsAvailable: Boolean,
        val aboutMeInfoHasFocus: Boolean = false,
) {
    /**
     * Computed at construction from two flags, so copy() recomputes it; for example,
     * birthdayIsVisible true with editBirthdayVisibilityTypeAndFormatIsVisible false gives false.
     */
    val visibilityToggleButtonsIsVisible: Boolean = birthdayIsVisible && editBirthdayVisibilityTypeAndFormatIsVisible
}
