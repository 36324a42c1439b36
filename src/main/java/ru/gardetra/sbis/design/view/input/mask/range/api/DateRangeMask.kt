package ru.gardetra.sbis.design.view.input.mask.range.api

/**
 * Тип маски даты для поля.
 */
enum class DateRangeMask(internal val pattern: String) {
    /**
     * Формат ввода: dd.mm.yyyy.
     */
    DATE_FULL_YEAR(pattern = "00.00.0000"),

    /**
     * Формат ввода: dd.mm.yy.
     */
    DATE_YEAR("00.00.00"),

    /**
     * Формат ввода: yyyy.
     */
    ONLY_YEAR("0000"),

    /**
     * Формат ввода: mm.yyyy.
     */
    DATE_WITHOUT_DAY("00.0000"),

    /**
     * Формат ввода: dd.mm.
     */
    DATE_WITHOUT_YEAR("00.00");

    /**
     * Each letter becomes '0', so "dd.MM.yyyy" gives "00.00.0000", which is DATE_FULL_YEAR.
     * Separators and length must match a pattern exactly, or the lookup returns null.
     */
    companion object {

        /**
         * Получить [DateRangeMask] из [String], который соответствует формату даты ввода.
         * @return [DateRangeMask] в противном случае null.
         */
        fun getByDateMask(mask: String): DateRangeMask? =
            getByInputMask(mask.map { if (it.isLetter()) '0' else it }.joinToString(""))

        /**
         * Получить [DateRangeMask] из [String].
         * @return [DateRangeMask] в противном случае null.
         */
        fun getByInputMask(mask: String): DateRangeMask? =
            entries.find { it.pattern == mask }
    }
}
