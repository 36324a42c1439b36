package ru.gardetra.sbis.notification_ui.data.viewmodel.violation

/**
 * Перечисление, определяющее тип реакции на событие.
 *
 * @param[value] Значение типа реакции кода качества.
 */
enum class ViolatorReactionType(val value: Int) {

    /** Ошибка не допущена. */
    NO_FAULT(0),

    /** Была допущена ошибка. */
    FAULT(1);

    companion object {

        /**
         * Получить тип по значению [value].
         *
         * @return Возвращает тип реакции
         */
        @JvmStatic
        fun fromValue(value: Int): ViolatorReactionType? {
            // Returns null for any value other than 0 or 1, so callers must handle an unknown
            // reaction code.
            for (item in values()) if (item.value == value) {
                return item
            }
            return null
        }
    }
}
