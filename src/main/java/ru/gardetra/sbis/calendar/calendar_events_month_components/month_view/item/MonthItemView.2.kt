package ru.gardetra.sbis.calendar.calendar_events_month_components.month_view.item

/** Коэффициент соотношения высоты/ширины ячейки для телефонов. */
private const val PHONE_ITEM_ASPECT_RATIO_COEFFICIENT = 0.85
