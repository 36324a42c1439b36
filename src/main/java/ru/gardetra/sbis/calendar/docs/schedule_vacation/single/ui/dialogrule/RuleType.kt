package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui.dialogrule

/**
 * Типы строк в списке нарушений
 */
internal enum class RuleType(val type: Int) {
    /**
     * These codes are RecyclerView view-type ids and must stay distinct.
     */
    SIMPLE(0),
    PARAMS(1),
    DETAILS(2)
}
