package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Тип события рабочей смены
 *
 * @param value целочисленный идентификатор типа
 */
enum class WorkShiftEventType(val value: Int) {
    /**Запланированное событие**/
    EXPECTED(0),
    /**Добавление**/
    ADDED(1),
    /**Перенос**/
    TRANSFERRED(2),
    /**Удаление**/
    REMOVED(3);

    companion object {

        /**Ключ типа события**/
        const val TYPE_KEY = "type"

        /**
         * Получение типа события по целочисленному идентификатору
         *
         * @param value целочисленный идентификатор
         * @return тип события, [EXPECTED] если соответствующий не найден
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftEventType {
            // Unknown values fall back to EXPECTED instead of failing, so 7 reads the same as 0.
            return values().firstOrNull { it.value == value } ?: EXPECTED
        }
    }
}
