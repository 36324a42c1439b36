/*
 * Lists the SimpleDateFormat patterns that DateParseUtils tries, each held in pattern. Six of them
 * make up its default list.
 */
package ru.gardetra.sbis.common.util.date

/**
 * Шаблоны разбора дат ([java.text.SimpleDateFormat]).
 *
 * @property pattern шаблон разбора
 */
enum class DateParseTemplate(val pattern: String) {
    /**
     * Six fractional digits. DateParseUtils cuts the pattern and the input down to three before
     * parsing.
     */
    WITH_LONG_MILLISECONDS("yyyy-MM-dd HH:mm:ss.SSSSSSXXX"),
    WITH_SHORT_MILLISECONDS("yyyy-MM-dd HH:mm:ss.SSSXXX"),
    WITH_LONG_MILLISECONDS_NO_TIMEZONE("yyyy-MM-dd HH:mm:ss.SSSSSS"),
    WITHOUT_MILLISECONDS("yyyy-MM-dd HH:mm:ssXXX"),
    NO_TIMEZONE("yyyy-MM-dd HH:mm:ss"),
    ONLY_DATE("yyyy-MM-dd"),
    DDMMYY_SPLIT_BY_DOTS("dd.MM.yy"),
    DDMMYYYY_SPLIT_BY_DOTS("dd.MM.yyyy"),
    DDMM_SPLIT_BY_DOT("dd.MM")
}
