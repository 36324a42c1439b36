/*
 * A sealed hierarchy where each variant passes its integer storedType up; WrongCodeVariant wraps
 * WrongCode and uses 0.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep

@Keep
sealed class PhoneValidationError(val storedType: Int) {
    @Keep
    data class WrongCodeVariant(val data: WrongCode): PhoneValidationError(0)
}
