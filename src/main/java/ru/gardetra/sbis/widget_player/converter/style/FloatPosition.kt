package ru.gardetra.sbis.widget_player.converter.style

/** Позиция плавающего виджета, который обтекает текст. */
enum class FloatPosition {
    LEFT,
    RIGHT;

    companion object {
        /** Создание объекта свойства по его названию, либо null для неизвестного названия. */
        @JvmStatic
        fun fromValue(value: String?): FloatPosition? =
            when (value?.lowercase()) {
                "left" -> LEFT
                "right" -> RIGHT
                else -> null
            }
    }
}
