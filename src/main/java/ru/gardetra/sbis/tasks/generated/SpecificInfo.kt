/*
 * Holds three text fields of task-specific info, and each one defaults to an empty string.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

@Keep
data class SpecificInfo(
    var mobileTaskInfo: String = "",
    var taskBlock2: String = "",
    var taskBlock4: String = ""
)
