package ru.gardetra.sbis.wheel_time_picker.data

/**
 * Что выбирается в режиме [PeriodPickerMode.DURATION].
 */
enum class DurationMode {
    /** Дата и время конца. */
    END,
    /** Длительность: дни, часы и минуты. */
    DURATION
}
