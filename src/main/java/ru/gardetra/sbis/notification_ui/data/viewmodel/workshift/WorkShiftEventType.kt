package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Перечисление, определяющее типы оповещений экрана «Сбис.КалендарьРаботы».
 *
 * @param[value] Значение состояния оповещения экрана «Сбис.КалендарьРаботы».
 */
enum class WorkShiftEventType(val value: Int) {

    /** Ожидаемое событие */
    EXPECTED(0),

    /** Добавлена смена */
    ADDED(1),

    /** Перенесена смена */
    TRANSFERRED(2),

    /** Смена удалена */
    REMOVED(3),

    /**
     * This semicolon ends the entry list so that the companion object can follow.
     */
    ;

    /**
     * fromValue never returns null. An unknown value such as 7 falls back to EXPECTED.
     */
    companion object {

        /**
         * Ключ для получения типа оповещения.
         */
        const val TYPE_KEY = "type"

        /**
         * Получить тип по значению [value].
         *
         * @return Возвращает тип оповещения
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftEventType = values().firstOrNull { it.value == value } ?: EXPECTED
    }
}
