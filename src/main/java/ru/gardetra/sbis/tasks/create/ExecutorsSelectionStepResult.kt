package ru.gardetra.sbis.tasks.create

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Результат завершения шага для выбора исполнителей.
 */
@Parcelize
internal data class ExecutorsSelectionStepResult(val facesUuids: List<UUID>) : TasksCreateStepResult()
