/*
 * Reduces every calendar ViewType to the name of a DAY, MONTH or YEAR OpeningViewType, which is
 * used as an analytics value.
 */
package ru.gardetra.sbis.calendar.analytics

import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar_decl.calendar.data.OpeningViewType

/**
 * The when has no else branch, so a new ViewType value will not compile until it is mapped; for
 * example, WEEK returns the name of OpeningViewType.DAY.
 */
fun ViewType.toAnalyticsString(): String = when(this) {
    ViewType.WEEK -> OpeningViewType.DAY
    ViewType.MONTH -> OpeningViewType.MONTH
    ViewType.YEAR -> OpeningViewType.YEAR
    ViewType.SHIFT_SCHEDULE_DAY -> OpeningViewType.DAY
    ViewType.SHIFT_SCHEDULE_MONTH -> OpeningViewType.MONTH
    ViewType.SHIFT_SCHEDULE_YEAR -> OpeningViewType.YEAR
    ViewType.SHIFTS_MAP -> OpeningViewType.DAY
    ViewType.SHIFTS_MAP_MONTH -> OpeningViewType.MONTH
    ViewType.FACT_WORKING_SHIFTS -> OpeningViewType.MONTH
    ViewType.FACT_WORKING_SHIFT_DETAILS -> OpeningViewType.DAY
    // This month-variant screen reports YEAR rather than MONTH.
    ViewType.FACT_WORKING_SHIFTS_MONTH -> OpeningViewType.YEAR
    ViewType.EVENT_DOCS -> OpeningViewType.DAY
}.name
