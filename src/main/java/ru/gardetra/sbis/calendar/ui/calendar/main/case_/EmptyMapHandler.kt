package ru.gardetra.sbis.calendar.ui.calendar.main.case_

/**
 * Обработчик, ничего не делающий с полученным словарём.
 */
internal object EmptyMapHandler : (Map<Int, String>) -> Unit {
    /** @SelfDocumented */
    override fun invoke(map: Map<Int, String>) = Unit
}
