/*
 * Exception type that adds the service's raw data to the four SbisException fields and includes
 * that data in its string form.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка запроса слияния аккаунтов
 *
 * @param rawData Данные пришедшие от сервиса
 */
@Keep
public open class MergingRequirement(
    errorCode: Int,
    errorMessage: String,
    errorUserMessage: String,
    errorUserHint: String,
    val rawData: RawExceptionData
) : SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * The result is the parent's text followed by " MergingRequirement{rawData=...}".
     */
    override fun toString(): String {
        var str = super.toString()
        str += " MergingRequirement{rawData=$rawData}"
        return str
    }
}
