package ru.gardetra.sbis.design.period_picker.decl

/**
 * Маска полей ввода дат в шапке календаря.
 *
 * @property mask маска поля ввода даты.
 */
enum class SbisPeriodPickerHeaderMask(val mask: String) {
    /** День, месяц и год из двух цифр. */
    DEFAULT("dd.mm.yy"),

    /** День, месяц и полный год. */
    FULL_YEAR("dd.mm.yyyy")
}
