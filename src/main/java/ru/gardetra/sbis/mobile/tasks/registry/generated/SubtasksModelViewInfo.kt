/*
 * Wraps a single mutable TaskViewInfo; equality and copy come from that one field.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
data class SubtasksModelViewInfo(
    var data: TaskViewInfo
)
