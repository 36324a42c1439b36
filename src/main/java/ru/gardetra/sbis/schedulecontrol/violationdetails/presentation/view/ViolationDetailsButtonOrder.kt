package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import ru.gardetra.sbis.schedule_control.generated.Button
import ru.gardetra.sbis.schedule_control.generated.ButtonType

/**
 * Реализация алгоритма сортировки для кнопок.
 * "Наказать" или "Невиновен" идут перед "Простить" или "Виновен". Иначе порядок не определен.
 */
private fun compareButtons(a: Button, b: Button): Int {
    // Any other pair, including two buttons from the same group, compares as 0, so a stable sort
    // keeps their given order.
    val isAFirst = (a.type == ButtonType.PUNISH || a.type == ButtonType.GUILTLESS) && (b.type == ButtonType.FORGIVE || b.type == ButtonType.GUILTY)
    val isBFirst = (a.type == ButtonType.FORGIVE || a.type == ButtonType.GUILTY) && (b.type == ButtonType.PUNISH || b.type == ButtonType.GUILTLESS)
    return when {
        isAFirst -> -1
        isBFirst -> 1
        else -> 0
    }
}
