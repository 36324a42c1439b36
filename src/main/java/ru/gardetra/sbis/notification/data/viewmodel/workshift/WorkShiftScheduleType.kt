package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Тип смены на которую планируется выход сотрудника
 *
 * @param value целочисленный идентификатор типа
 */
enum class WorkShiftScheduleType(val value: Int) {
    /**Утренняя смена**/
    MORNING_SHIFT(0),
    /**Дневная смена**/
    DAY_SHIFT(1),
    /**Вечерняя смена**/
    EVENING_SHIFT(2);

    companion object {

        /**Ключ типа смены**/
        const val SCHEDULE_TYPE_KEY = "scheduleType"

        /**
         * Получение типа смены по целочисленному идентификатору
         *
         * @param value целочисленный идентификатор
         * @return тип смены, [DAY_SHIFT] если соответствующий не найден
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftScheduleType {
            // Unknown values fall back to DAY_SHIFT, not to the first entry, so -1 or 5 read as a
            // day shift.
            return values().firstOrNull { it.value == value } ?: DAY_SHIFT
        }
    }
}
