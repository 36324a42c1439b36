/*
 * Seven constants with no fields or methods; @Keep preserves them through code shrinking.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

@Keep
enum class KpiTasksRegistryGroup {
    ANY, 
    RECEIVED, 
    COMPLETED, 
    COMPLETED_ON_TIME, 
    COMPLETED_NOT_ON_TIME, 
    IN_PROCESS_OVERDUE, 
    IN_PROCESS
}
