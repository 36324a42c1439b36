/*
 * Kind of scheduled sync; only full and partial are declared.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

/**
 * Тип запланированной синхронизации.
 */
@Keep
enum class ScheduleSyncType {
    FULL,
    PARTIAL
}
