package ru.gardetra.sbis.design.period_picker.decl

/**
 * Режим отображения календаря.
 */
enum class SbisPeriodPickerMode {
    /** Месяцы с днями. */
    MONTH,

    /** Годы с месяцами, кварталами и полугодиями. */
    YEAR;

    /** Тег фрагмента режима. */
    val tag: String
        get() = "SBIS_PERIOD_PICKER_$name"

    companion object {
        /** Режим, противоположный [mode]. */
        fun getOppositeMode(mode: SbisPeriodPickerMode): SbisPeriodPickerMode = if (mode == MONTH) YEAR else MONTH
    }
}
