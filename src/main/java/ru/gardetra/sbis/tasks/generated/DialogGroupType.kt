package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Группа записи.
 */
@Keep
enum class DialogGroupType {
    /**
     * Отсутсвие и группы.
     */
    NONE,
    /**
     * К рассмотрению.
     */
    PINNED,
    /**
     * В работе.
     */
    IN_WORK,
    /**
     * Просроченные.
     */
    OVERDUE,
    /**
     * Завершённые.
     */
    DONE
}
