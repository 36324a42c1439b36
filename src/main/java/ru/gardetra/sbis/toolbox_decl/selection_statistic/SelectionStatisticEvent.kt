package ru.gardetra.sbis.toolbox_decl.selection_statistic

/**
 * Событие статистики выбора.
 *
 * @property useCase сценарий использования
 * @property actionStr действие пользователя
 */
data class SelectionStatisticEvent(
    val useCase: String,
    val actionStr: String
)
