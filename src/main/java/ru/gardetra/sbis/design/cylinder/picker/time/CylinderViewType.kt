package ru.gardetra.sbis.design.cylinder.picker.time

/**
 * Поле даты, которое выбирает колесо [CylinderDateTimePicker].
 */
enum class CylinderViewType {
    /** Минуты часа. */
    MINUTE,

    /** Часы суток. */
    HOUR,

    /** Дни года. */
    DAY
}
