/*
 * Each constant carries one SimpleDateFormat pattern string. Formatters build a SimpleDateFormat
 * from it with a locale, so month and weekday names follow that locale.
 */
package ru.gardetra.sbis.common.util.date

/**
 * Шаблоны форматирования дат ([java.text.SimpleDateFormat]).
 *
 * @property template шаблон форматирования
 */
enum class DateFormatTemplate(val template: String) {
    ONLY_TIME("HH:mm"),
    ONLY_DAY("d"),
    /**
     * L is the stand-alone month form and M the in-date form. In locales such as Russian the two
     * differ in grammatical case.
     */
    ONLY_MONTH("LLLL"),
    ONLY_MONTH_GENITIVE("MMMM"),
    SHORT_MONTH("LLL"),
    ONLY_YEAR("yyyy"),
    ONLY_SHORT_YEAR("yy"),
    ONLY_DIGITS("ddMMyyyy"),
    /**
     * EE gives the abbreviated weekday name.
     */
    SHORT_WEEK("EE"),
    DAY_WITH_MONTH("d MMMM"),
    DAY_WITH_SHORT_MONTH("d MMM"),
    DATE_WITHOUT_YEAR("dd.MM"),
    DATE_SPLIT_BY_POINTS("dd.MM.yyyy"),
    DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR("dd.MM.yy"),
    DATE_SPLIT_BY_POINTS_WITH_TIME("dd.MM.yyyy HH:mm"),
    DATE_SPLIT_BY_POINTS_WITH_TIME_SHORT_YEAR("dd.MM.yy HH:mm"),
    DATE_SPLIT_BY_HYPHEN("yyyy-MM-dd"),
    LONG_DATE_WITHOUT_LEADING_ZERO("d.M.yyyy"),
    LONG_DATE_WITH_TIME("dd.MM.yyyy HH:mm:ss"),
    STANDARD_DAY_MONTH_YEAR("dd.MM.yy"),
    STANDARD_DAY_MONTH_TIME("d MMM HH:mm"),
    /**
     * Same pattern as STANDARD_DAY_MONTH_TIME, so both produce identical text.
     */
    WITHOUT_YEAR("d MMM HH:mm"),
    WITHOUT_YEAR_SPLIT_BY_COMMA("d MMM, HH:mm"),
    WITH_YEAR_SPLIT_BY_COMMA("d MMM yyyy, HH:mm"),
    DATE_WITH_TIME_WITHOUR_YEAR("dd.MM HH:mm"),
    DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR("d MMMM yyyy"),
    DATE_WITH_FULL_MONTH_AND_TIME_SHORT_DAY("d MMMM HH:mm"),
    DATE_WITH_FULL_MONTH_AND_TIME_WITHOUT_YEAR_GENITIVE("d MMMM HH:mm"),
    DATE_WITH_FULL_MONTH_AND_TIME_WITH_SECONDS_WITHOUT_YEAR_GENITIVE("d MMMM HH:mm:ss"),
    DATE_WITH_SHORT_MONTH_AND_TIME_SHORT_DAY_WITH_YEAR("d MMM yyyy HH:mm"),
    /**
     * The doubled quote prints one literal apostrophe before the two-digit year.
     */
    MONTH_WITH_SHORT_YEAR("LLLL ''yy"),
    SHORT_DATE_SHORT_MONTH_SHORT_YEAR("d MMM yy"),
    SHORT_DATE_DOW("dd.MM, EE"),
    SHORT_WEEK_WITH_DAY_AND_SHORT_MONTH("EE, d MMM"),
    SHORT_DATE_SHORT_MONTH_SHORT_DOW_TIME("EE, d MMM HH:mm")
}
