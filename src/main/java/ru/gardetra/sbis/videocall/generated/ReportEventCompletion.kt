/*
 * Reports an outcome status, SUCCESS unless set, together with an optional nullable message.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
data class ReportEventCompletion (
    var status: ReportEventStatus = ReportEventStatus.SUCCESS,
    var message: String? = null
)
