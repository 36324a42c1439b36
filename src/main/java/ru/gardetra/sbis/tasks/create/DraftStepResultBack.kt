package ru.gardetra.sbis.tasks.create

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Результат возврата с шага черновика задачи.
 */
@Parcelize
internal data class DraftStepResultBack(val executorsIds: List<UUID>) : TasksCreateStepResultBack()
