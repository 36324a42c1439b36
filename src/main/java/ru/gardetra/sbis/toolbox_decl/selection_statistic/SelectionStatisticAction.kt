package ru.gardetra.sbis.toolbox_decl.selection_statistic

/**
 * Действие пользователя в выборе для статистики.
 */
enum class SelectionStatisticAction {
    /** Открытие выбора. */
    OPEN_SELECTION,

    /** Поиск. */
    SEARCH
}
