package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Defaults describe a network error in READ with no call id or violations, and every field stays
 * mutable.
 */
@Keep
@Parcelize
data class VacationErrorDto(
    /** Значения ошибок. */
    var error: ErrorType = ErrorType.NETWORK_ERROR,
    /** Текст ошибки. */
    var errorMsg: String = "",
    /** id Вызова. */
    var callId: Long? = null,
    /** Метод, в котором произошла ошибка. */
    var method: VacationControllerMethod = VacationControllerMethod.READ,
    /** Информация о нарушениях. */
    var violations: ViolationsInfoDto? = null
) : Parcelable
