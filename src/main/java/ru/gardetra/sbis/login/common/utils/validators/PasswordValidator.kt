/*
 * Checks a password confirmation against the password and returns an error message, or an empty
 * string when there is nothing to report.
 */
package ru.gardetra.sbis.login.common.utils.validators

import javax.inject.Inject

import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.R
import ru.gardetra.sbis.login.common.utils.FragmentScope

/**
 * Валидатор паролей.
 */
@FragmentScope
class PasswordValidator @Inject constructor(private val resource: ResourceProvider) {

    fun validate(password: String?, passwordSecond: String?): String {
        return when {
            password.isNullOrEmpty() -> ""
            password == passwordSecond -> ""
            // Reached only when the passwords differ, so an empty confirmation gets the
            // empty-field message instead of the mismatch one.
            passwordSecond.isNullOrEmpty() -> resource.getString(R.string.auth_common_empty_field_error)
            else -> resource.getString(R.string.auth_common_passwords_are_not_equals)
        }
    }
}
