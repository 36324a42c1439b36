package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

/**
 * Типы событий из пушки.
 *
 * @property value значение события.
 */
internal enum class PatentType(val value: Int) {
    /**
     * Появился новый товарный знак.
     */
    NEW_TRADEMARK(0),

    /**
     * Прекращен товарный знак.
     */
    TERMINATED_TRADEMARK(1),

    /**
     * Появился новый патент.
     */
    NEW_PATENT(2),

    /**
     * Прекращен патент.
     */
    TERMINATED_PATENT(3);

    companion object {
        internal const val PATENT_TYPE_KEY = "patentType"

        /**
         * Получить тип события по [value].
         */
        @JvmStatic
        fun fromValue(value: Int): PatentType {
            // The lookup matches on value, not position. Unknown values fall back to
            // NEW_TRADEMARK, e.g. fromValue(7) gives NEW_TRADEMARK.
            entries.forEach {
                if (it.value == value) return it
            }
            return NEW_TRADEMARK
        }
    }
}
