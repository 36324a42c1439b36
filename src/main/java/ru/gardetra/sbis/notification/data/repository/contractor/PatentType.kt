package ru.gardetra.sbis.notification.data.repository.contractor

/**
 * Вид патента или товарного знака.
 *
 */
enum class PatentType(val value: Int) {
    /** Новый товарный знак*/
    NEW_TRADEMARK(0),
    /** Прекращенный товарный знак*/
    TERMINATED_TRADEMARK(1),
    /** Новый патент*/
    NEW_PATENT(2),
    /** Прекращенный патент*/
    TERMINATED_PATENT(3);

    /**
     * fromValue never throws. Any value outside 0..3, such as -1 or 4, yields NEW_TRADEMARK, the
     * same result as 0.
     */
    companion object {
        /**
         * Ключ для получения [PatentType] из доп. данных к Notification.
         */
        const val PATENT_TYPE_KEY = "patentType"

        /**
         * Получить тип патента по числовому значению.
         */
        @JvmStatic
        fun fromValue(value: Int): PatentType =
            values().firstOrNull { it.value == value } ?: NEW_TRADEMARK

    }
}
