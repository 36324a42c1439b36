package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Перечисление, определяющее типы смены экрана «Сбис.КалендарьРаботы».
 *
 * @param[value] Значение типа смены экрана «Сбис.КалендарьРаботы».
 */
enum class WorkShiftScheduleType(val value: Int) {

    MORNING_SHIFT(0),

    DAY_SHIFT(1),

    EVENING_SHIFT(2),

    ;

    /**
     * An unknown value such as -1 maps to DAY_SHIFT rather than to the first entry.
     */
    companion object {

        /**
         * Ключ для получения типа смены.
         */
        const val SCHEDULE_TYPE_KEY = "scheduleType"

        /**
         * Получить тип по значению [value].
         *
         * @return Возвращает тип смены
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftScheduleType = values().firstOrNull { it.value == value } ?: DAY_SHIFT
    }
}
