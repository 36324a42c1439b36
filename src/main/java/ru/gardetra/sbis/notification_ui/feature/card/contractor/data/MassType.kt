package ru.gardetra.sbis.notification_ui.feature.card.contractor.data

/**
 * Типы событий из пушки.
 *
 * @property value значение события.
 */
internal enum class MassType(val value: Int) {
    /**
     * Изменение руководителя.
     */
    DIRECTOR(0),

    /**
     * Изменение учредителя.
     */
    FOUNDER(1);

    companion object {
        const val MASS_TYPE_KEY = "massType"

        /**
         * Получить тип события по [value].
         */
        @JvmStatic
        fun fromValue(value: Int): MassType {
            // Unknown values fall back to FOUNDER instead of throwing, e.g. fromValue(5) gives
            // FOUNDER.
            entries.forEach {
                if (it.value == value) return it
            }
            return FOUNDER
        }
    }
}
