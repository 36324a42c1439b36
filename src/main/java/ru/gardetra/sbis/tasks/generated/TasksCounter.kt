package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

/**
 * Счетчик по задачам.
 */
@Keep
data class TasksCounter(

    /**
     * Все задачи.
     */
    var allTasks: Long = 0L,

    /**
     * Доп задачи.
     */
    var additionalCounter: Long = 0L
)
