package ru.gardetra.sbis.tasks.feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Счетчики задач.
 *
 * @property mainCounter       Основной счетчик (все задачи).
 * @property additionalCounter Дополнительный счетчик.
 */
@Parcelize
data class TasksCounters(
    val mainCounter: Long,
    val additionalCounter: Long
) : Parcelable {

    companion object {
        /**
         * Пустые счетчики.
         */
        val EMPTY = TasksCounters(0, 0)
    }
}
