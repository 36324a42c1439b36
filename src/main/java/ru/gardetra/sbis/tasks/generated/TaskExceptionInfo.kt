/*
 * Mutable holder of one StubType, which defaults to StubType.NONE when omitted.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class TaskExceptionInfo(
    var stubType: StubType = StubType.NONE
)
