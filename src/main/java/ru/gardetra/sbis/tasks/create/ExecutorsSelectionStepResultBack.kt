package ru.gardetra.sbis.tasks.create

import kotlinx.parcelize.Parcelize

/**
 * Результат возврата с шага для выбора исполнителей.
 */
@Parcelize
internal object ExecutorsSelectionStepResultBack : TasksCreateStepResultBack()
