package ru.gardetra.sbis.settings_screen_common.content.button

/**
 * Вид правой части кнопки настроек.
 */
enum class RightFrame {
    /** Стрелка перехода. */
    ARROW,

    /** Ничего, без стрелки. */
    NOTHING,

    /** Текст справа цвета ссылки, без стрелки. */
    EXTRA_HAS_LINK_COLOR
}
