package ru.gardetra.sbis.calendar.create_overtime.data

/**
 * Аналитика при клике в документе по карте основной/дополнительной схемы переработки.
 */
enum class OvertimeSchemeClickType {
    /**
     * Names the card element clicked; HINT is not a scheme.
     */
    MAIN_SCHEME,
    ADDITIONAL_SCHEME,
    NO_ADDITIONAL_SCHEME,
    HINT
}
