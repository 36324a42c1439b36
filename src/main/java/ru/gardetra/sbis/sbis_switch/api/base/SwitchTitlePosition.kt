package ru.gardetra.sbis.sbis_switch.api.base

/**
 * Положение заголовка относительно селектора.
 */
enum class SwitchTitlePosition {
    /**
     * Перед селектором.
     */
    START,

    /**
     * После селектора.
     */
    END
}
