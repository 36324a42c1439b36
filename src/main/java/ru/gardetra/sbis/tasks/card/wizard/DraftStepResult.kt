package ru.gardetra.sbis.tasks.card.wizard

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo.wizard.decl.result.FinalStepResultData
import ru.gardetra.sbis.tasks.feature.DocumentIds

/**
 * Фнальный результат шагов заполнения агрегата черновика задачи.
 */
@Parcelize
internal class DraftStepResult(val ids: DocumentIds) : TasksCreateStepResult(), FinalStepResultData
