package ru.gardetra.sbis.notification.data.viewmodel.contractor.company

/**
 * Возможные состояния поля state.
 */
enum class CheckState(val value: Int) {

    /**
     *  В процессе
     */
    IN_PROCESS(0),

    /**
     * Выявлены нарушения
     */
    HAS_VIOLATIONS(1),

    /**
     * Нарушения устранены
     */
    VIOLATIONS_ELIMINATED(2),

    /**
     * Не выявлены нарушения
     */
    NO_VIOLATIONS(3);

    companion object {

        const val CHECK_STATE_KEY = "state"

        @JvmStatic
        fun fromValue(value: Int): CheckState {
            // Unmatched codes fall back to NO_VIOLATIONS rather than IN_PROCESS (0), so for
            // example 7 reads as no violations found.
            return values().find { it.value == value } ?: NO_VIOLATIONS
        }
    }
}
