package ru.gardetra.sbis.motivation_screens.features.salary.salary_list

import java.util.Date

/**
 * Предоставляет возможность подсветить ячейку с зарплатой по дате
 */
interface ItemHighlighter {

    /**
     * Подсветить ячейку с указанной датой
     */
    fun highlightItem(date: Date)
}
