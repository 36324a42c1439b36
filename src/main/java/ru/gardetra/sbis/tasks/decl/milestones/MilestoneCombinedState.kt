package ru.gardetra.sbis.tasks.decl.milestones

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * ACTIVE overlaps PLANNING and IN_PROGRESS, so one milestone can fall under several values.
 */
@Parcelize
enum class MilestoneCombinedState : Parcelable {

    /** Все активные  */
    ALL,

    /** Запланирован + В работе  */
    ACTIVE,

    /** В работе  */
    IN_PROGRESS,

    /** Запланирован  */
    PLANNING,

    /** Закрыт  */
    CLOSED
}
