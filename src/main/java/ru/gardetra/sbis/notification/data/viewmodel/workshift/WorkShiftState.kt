package ru.gardetra.sbis.notification.data.viewmodel.workshift

/**
 * Состояние рабочей смены сотрудника
 *
 * @param value целочисленный идентификатор состояния
 */
enum class WorkShiftState(val value: Int) {
    /**Информирование**/
    INFORMED(0),
    /**Не обработанное состояние**/
    NO_PROCESSED(1);

    companion object {

        /**Ключ состояния**/
        const val STATE_KEY = "state"

        /**
         * Получение объекта состояния по целочисленному идентификатору
         *
         * @param value целочисленный идентификатор
         * @return состояние, если удалось найти соответствующее
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftState? {
            // There is no default here. Any value other than 0 or 1 gives null, and callers must
            // handle that.
            return values().firstOrNull { it.value == value }
        }
    }
}
