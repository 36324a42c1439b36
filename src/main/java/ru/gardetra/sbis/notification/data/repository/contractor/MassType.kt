package ru.gardetra.sbis.notification.data.repository.contractor

/**
 * Вид массовостиДоговора для уведомления "Договоры".
 *
 */
enum class MassType(val value: Int) {
    /** Руководитель */
    DIRECTOR(0),
    /** Учредитель */
    FOUNDER(1);

    /**
     * Unmatched values fall back to FOUNDER, not DIRECTOR: for example, 5 is read as FOUNDER.
     */
    companion object {
        /**
         * Ключ для получения [MassType] из доп. данных к Notification.
         */
        const val MASS_TYPE_KEY = "massType"

        /**
         * Получить тип массовости по числовому значению.
         */
        @JvmStatic
        fun fromValue(value: Int): MassType =
            values().firstOrNull { it.value == value } ?: FOUNDER

    }
}
