/*
 * Eight transition statuses. The constants carry no fields or per-constant behavior.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

/**
 * Статус перехода.
 */
@Keep
enum class StatusType {
    NORMAL,
    POSITIVE,
    NEGATIVE,
    POSITIVE2,
    NEGATIVE2,
    ACCORDED,
    REVERT,
    LAST
}
