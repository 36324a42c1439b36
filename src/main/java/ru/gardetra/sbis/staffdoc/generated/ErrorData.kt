package ru.gardetra.sbis.staffdoc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Данные об ошибке.
 */
@Parcelize
@Keep
data class ErrorData(
    /**
     * тип ошибки
     */
    var errorType: ErrorType = ErrorType.NETWORK_ERROR,

    /**
     * текст ошибки
     */
    var errorMsg: String = ""
) : Parcelable
