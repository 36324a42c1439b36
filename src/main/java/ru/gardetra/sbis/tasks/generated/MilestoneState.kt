package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Possible states of a milestone.
 */
@Keep
public enum class MilestoneState {
    /**
     * Работа
     */
    IN_PROGRESS,

    /**
     * План
     */
    PLANNING,

    /**
     * Закрыто
     */
    CLOSED,

    /**
     * Выполнено
     */
    EXECUTED,

    /**
     * Не выполнено
     */
    NOT_EXECUTED,

    /**
     * В архиве
     */
    ARCHIVED
}
