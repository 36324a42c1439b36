package ru.gardetra.sbis.tasks.card.wizard

import kotlinx.parcelize.Parcelize

/**
 * Результат с информацией о том, что пользователь хочет вернуться в предыдущий шаг.
 */
@Parcelize
internal object ExecutorsSelectionStepResultBack : TasksCreateStepResultBack()
