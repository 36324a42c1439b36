/*
 * Defines four report outcomes whose declaration order fixes their ordinals; ReportEventCompletion
 * defaults to SUCCESS.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep

@Keep
enum class ReportEventStatus {

    SUCCESS,
    INFO,
    WARNING,
    ERROR

}
