package ru.gardetra.sbis.meetings_common.landing

/**
 * Варианты стилей отображение агенды совещания.
 */
enum class EventStyle {

    /** Отображение без дополнительных настроек. */
    DEFAULT,

    /** Отображение с баннером. */
    BANNER,

    /** Отображение с видеофоном. */
    ZEN
}
