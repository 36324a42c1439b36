package ru.gardetra.sbis.widget_player.widget.header

/**
 * Уровень заголовка.
 */
enum class HeaderLevel {
    H0,
    H1,
    H2,
    H3,
    H4,
    H5,
    H6;

    companion object {

        /**
         * Уровень по его номеру, либо null для номера вне 0..6.
         */
        fun fromValue(value: Int): HeaderLevel? = entries.getOrNull(value)
    }
}
