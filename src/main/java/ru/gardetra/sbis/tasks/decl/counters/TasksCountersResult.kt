package ru.gardetra.sbis.tasks.decl.counters

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.feature.TasksCounters

/**
 * Результат по счетчикам.
 */
@Parcelize
data class TasksCountersResult(
    /**
     * Счетчик исполнительских задач.
     */
    val onMe: TasksCounters,

    /**
     * Счетчик авторских задач.
     */
    val fromMe: TasksCounters,

    /**
     * Uuid профиля лица в проекте.
     */
    val faceUuid: UUID?
) : Parcelable
