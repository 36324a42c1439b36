package ru.gardetra.sbis.document.decl.data.milestones

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Состояние вехи.
 *
 * @property IN_PROGRESS в работе.
 * @property PLANNING    запланировано.
 * @property CLOSED      закрыто.
 * @property EXECUTED    выполнено.
 * @property NOT_EXECUTED не выполнено.
 * @property ARCHIVED    архив.
 */
@Parcelize
enum class MilestoneState : Parcelable {
    IN_PROGRESS,
    PLANNING,
    /**
     * CLOSED is kept although unused, because removing it would shift EXECUTED, NOT_EXECUTED and
     * ARCHIVED down one ordinal.
     */
    @Suppress("UNUSED")
    CLOSED,
    EXECUTED,
    NOT_EXECUTED,
    ARCHIVED
}
