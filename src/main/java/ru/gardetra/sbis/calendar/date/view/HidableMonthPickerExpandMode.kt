package ru.gardetra.sbis.calendar.date.view

/**
 * Режимы раскрытия контрола выбора месяца
 */
internal enum class HidableMonthPickerExpandMode {
    // Контрол можно развернуть и скрыть
    EXPANDABLE,

    // Контрол всегда развёрнут
    ALWAYS_EXPANDED
}
