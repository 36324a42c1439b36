package ru.gardetra.sbis.tasks.create

import android.os.Parcelable

/**
 * Результат возврата с шага мастера создания задачи
 * к предыдущему шагу.
 */
sealed class TasksCreateStepResultBack : Parcelable
