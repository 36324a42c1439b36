package ru.gardetra.sbis.tasks.card.wizard

import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Объект для совершения возврата на шаг выбора исполнителей из шага черновика задачи.
 *
 * @param executorsIds коллекция идентификаторов выбранных участников.
 */
@Parcelize
internal data class DraftStepResultBack(val executorsIds: List<UUID>) : TasksCreateStepResultBack()
