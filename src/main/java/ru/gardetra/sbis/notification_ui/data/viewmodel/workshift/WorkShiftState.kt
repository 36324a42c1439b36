package ru.gardetra.sbis.notification_ui.data.viewmodel.workshift

/**
 * Перечисление, определяющее состояния оповещения экрана «Сбис.КалендарьРаботы».
 *
 * @param[value] Значение состояния оповещения экрана «Сбис.КалендарьРаботы».
 */
enum class WorkShiftState(val value: Int) {

    /** Событие любое, после которого не ожидается реакция */
    INFORMED(0),

    /** Событие любое, после которого нужно принять/отклонить/прочитать */
    NO_PROCESSED(1),

    ;

    /**
     * Unlike the other work shift enums, fromValue has no fallback. Any value other than 0 or 1
     * gives null, which callers must handle.
     */
    companion object {

        /**
         * Ключ для получения состояния оповещения экрана «Сбис.Календарьработы».
         */
        const val STATE_KEY = "state"

        /**
         * Получить состояние оповещения экрана «Сбис.Календарьработы» по значению [value].
         *
         * @return Возвращает состояние оповещения экрана «Сбис.Календарьработы»
         */
        @JvmStatic
        fun fromValue(value: Int): WorkShiftState? = values().firstOrNull { it.value == value }
    }
}
