/*
 * Enum of sync states; only SYNCHRONIZED is defined.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Состояние синхронизации.
 */
@Keep
enum class SyncStateType {
    SYNCHRONIZED
}
