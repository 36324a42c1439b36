package ru.gardetra.sbis.calendar.create_overtime.data

/**
 * Константы для модуля переработок.
 */
internal object OvertimeConstants {

    /**
     * Константы для UI компонентов.
     */
    object UI {
        /**
         * Максимальная длина комментария к переработке.
         */
        const val MAX_COMMENT_LENGTH: Int = 2000

        /**
         * Форматирование времени (часы:минуты).
         */
        const val TIME_FORMAT: String = "%02d:%02d"

        /**
         * Разделитель времени.
         */
        const val TIME_SEPARATOR = ":"

        /**
         * Максимальное количество строк в комментарии.
         */
        const val MAX_COMMENT_LINES = 5

        /**
         * Отображаемое значение пустого времени.
         */
        const val EMPTY_TIME_DISPLAY = " "
    }

    /**
     * Константы для валидации данных ввода пользователя.
     */
    object Validation {
        /**
         * Минимальная длина строки для ввода времени.
         */
        const val MIN_TIME_INPUT_LENGTH: Int = 1

        /**
         * Количество организаций, которое соответствует режиму одной организации
         */
        const val SINGLE_ORGANIZATION: Int = 1
    }

    /**
     * Константы для работы со временем.
     */
    object Timing {
        /**
         * Splits a minute total into hours and minutes, e.g. 150 minutes is 2 h 30 min, shown with
         * TIME_FORMAT as "02:30".
         */
        const val MINUTES_PER_HOUR: Long = 60L
        /**
         * The largest valid minutes part. A value of 60 or more belongs to the hour part.
         */
        const val MAX_MINUTES_IN_HOUR: Long = 59L
        /**
         * 3000 ms, that is 3 seconds.
         */
        const val SAVE_DOC_DELAY_MS = 3000L
        /**
         * A 150 ms wait before the keyboard is shown.
         */
        const val KEYBOARD_SHOW_DELAY_MS: Long = 150
    }

    /**
     * Ключи для передачи данных между фрагментами.
     */
    object ResultKeys {
        /**
         * Ключ для получения конечной даты.
         */
        const val PERIOD_PICKER_END_RESULT_KEY = "sbisPeriodPickerEndResultKey"

        /**
         *  Ключ для получения начальной даты.
         */
        const val PERIOD_PICKER_START_RESULT_KEY = "sbisPeriodPickerStartResultKey"
    }

    /**
     * Ключи для передачи аргументов во фрагмент.
     */
    object FragmentKeys {
        /**
         * Ключ ID документа переработки.
         */
        const val OVERTIME_DOC_UUID = "bundle_overtime_doc_uuid"

        /**
         * Ключ ID положения.
         */
        const val OVERTIME_REGULATION_UUID = "bundle_overtime_regulation"

        /**
         * Ключ ID сотрудника.
         */
        const val OVERTIME_PERSON_UUID = "bundle_overtime_person_uuid"

        /**
         * Ключ для передачи начальной даты.
         */
        const val OVERTIME_START_DATE = "bundle_overtime_start_date"
    }
}
