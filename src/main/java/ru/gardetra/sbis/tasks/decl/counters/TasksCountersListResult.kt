package ru.gardetra.sbis.tasks.decl.counters

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Результат запроса по репозиторию списка счетчиков.
 */
@Parcelize
data class TasksCountersListResult(
    /**
     * Результат запроса списка счетчиков.
     */
    val result: List<TasksCountersResult>,

    /**
     * Признак наличия дополнительных данных.
     */
    val haveMore: Boolean,

    /**
     * Метаданные запроса.
     */
    val metadata: Map<String, String>?
) : Parcelable
