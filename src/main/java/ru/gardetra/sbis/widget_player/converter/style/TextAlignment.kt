/*
 * Maps alignment names from style text to one of three supported alignments, ignoring letter case.
 */
package ru.gardetra.sbis.widget_player.converter.style

/** Режим выравнивания текста. */
enum class TextAlignment {
    LEFT,
    CENTER,
    RIGHT;

    /**
     * justify has no constant of its own and maps to LEFT. A null or unknown name gives null,
     * which leaves the caller to choose a default.
     */
    companion object {
        /** Создание объекта свойства по его названию. */
        @JvmStatic
        fun fromValue(align: String?): TextAlignment? =
            when (align?.lowercase()) {
                "center" -> CENTER
                "left", "justify" -> LEFT
                "right" -> RIGHT
                else -> null
            }
    }
}
