/*
 * Three selection states for a record; DecoratedItem starts each item as SET.
 */
package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Состояние выбора записи.
 */
@Keep
enum class SelectionStatus {
    UNSET,
    SET,
    ACTIVE
}
