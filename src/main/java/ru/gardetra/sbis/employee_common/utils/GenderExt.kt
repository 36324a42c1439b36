/*
 * Maps each employee gender to the string resource that names it. The when has no else, so a new
 * Gender value must be added here before this compiles.
 */
package ru.gardetra.sbis.employee_common.utils

import androidx.annotation.StringRes
import ru.gardetra.sbis.employee_common.R
import ru.gardetra.sbis.person_decl.profile.model.Gender

/**
 * [StringRes] соответствующий типу пола, установленному сотруднику
 */
@get:StringRes
val Gender.stringResId: Int
    get() = when (this) {
        Gender.MALE -> R.string.employee_common_gender_male_full
        Gender.FEMALE -> R.string.employee_common_gender_female_full
        Gender.UNKNOWN -> R.string.employee_common_gender_unknown
    }
