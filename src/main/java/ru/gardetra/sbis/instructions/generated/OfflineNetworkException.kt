/*
 * Carries a text message and an OfflineNetworkCode on top of the four SbisException fields, which
 * are passed up unchanged.
 */
package ru.gardetra.sbis.instructions.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException

/**
 * Ошибка
 *
 */
@Keep
open class OfflineNetworkException(
        errorCode: Int,
        errorMessage: String,
        errorUserMessage: String,
        errorUserHint: String,
        val msg: String,
        val code: OfflineNetworkCode
): SbisException(errorCode, errorMessage, errorUserMessage, errorUserHint) {
    /**
     * Appends to the base text, for example "…OfflineNetworkException{msg=timeout,
     * code=NETWORK_OFFLINE}".
     */
    override fun toString(): String{
        return super.toString() + " OfflineNetworkException{" +
                "msg=" + msg +
                ", " +"code=" + code +
                "}";
    }

}
