/*
 * Pairs a result status, SUCCESS unless set, with an optional message.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class NativeCallRegistrationResultEvent (
    var result: ResultStatus = ResultStatus.SUCCESS,
    var message: String? = null
)
