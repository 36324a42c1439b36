/*
 * Maps a region code and a format name to a date-time pattern in SimpleDateFormat syntax. Four
 * private tables, one per region, use the same format names and differ only in pattern text. The
 * public formats map joins the tables under upper-case region codes. DateTimeFormatter reads it
 * first by region and then by the name of a DateTimeTranslationMode constant, so a key is found
 * only if it equals a constant's name exactly. A missing region or name gives null there. The
 * tables are built once, when the object is first accessed.
 */
package ru.gardetra.sbis.formatter.dateTime

object DateTimeFormats {
    /**
     * Day-first patterns with dots as separators. A doubled single quote is an escaped literal
     * apostrophe, so "d MMMM''YY" prints the day, the full month name, an apostrophe and a
     * two-digit year, e.g. "5 марта'24" under a Russian locale. Q prints the quarter as one digit,
     * QQ as two digits and QQQQ as the full quarter name. In the ISO patterns the quoted 'T' is a
     * literal and ZZ prints the zone offset, e.g. +0300. Month and day names follow the device's
     * default locale, not the region key, because the formatter passes Locale.getDefault().
     */
    private val ruFormats = mapOf(
        "DIGITAL_MONTH_FULL_YEAR" to "MM.YYYY",
        "FULL_DATE_DOW" to "d MMMM''YY, EEEE",
        "DAY" to "d",
        "FULL_DATE" to "dd.MM.YY",
        "FULL_DATE_FULL_MONTH" to "d MMMM''YY",
        "FULL_DATE_FULL_MONTH_FULL_YEAR" to "d MMMM YYYY",
        "FULL_DATE_FULL_YEAR" to "dd.MM.YYYY",
        "FULL_DATE_SHORT_MONTH" to "d MMM''YY",
        "FULL_DATE_SHORT_MONTH_FULL_YEAR" to "d MMM YYYY",
        "FULL_DATE_SHORT_TIME" to "dd.MM.YY HH:mm",
        "FULL_DATE_FULL_TIME" to "dd.MM.YY HH:mm:ss",
        "FULL_DATE_FULL_TIME_FRACTION" to "dd.MM.YY HH:mm:ss.SSS",
        "FULL_DATE_FULL_YEAR_SHORT_TIME" to "dd.MM.YYYY HH:mm",
        "FULL_DATE_FULL_YEAR_FULL_TIME" to "dd.MM.YYYY HH:mm:ss",
        "FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION" to "dd.MM.YYYY HH:mm:ss.SSS",
        "FULL_DATETIME" to "d MMM''YY HH:mm",
        "FULL_MONTH" to "MMMM''YY",
        "MONTH" to "MMMM",
        "SHR_MONTH" to "MMM",
        "FULL_QUARTER" to "QQQQ''YY",
        "QUARTER" to "Q",
        "FULL_YEAR" to "YYYY",
        "FULL_TIME" to "HH:mm:ss",
        "FULL_TIME_FRACTION" to "HH:mm:ss.SSS",
        "ISO_DATETIME" to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ",
        "ISO_DATETIME_SQL" to "YYYY-MM-dd HH:mm:ss.SSSZZ",
        "SHORT_DATE_DOW" to "d MMMM, EEEE",
        "SHORT_DATE_SHORT_DOW" to "d MMMM, EE",
        "SHORT_DATE_SHORT_MONTH_SHORT_DOW" to "d MMM, EE",
        "SHORT_DATE" to "dd.MM",
        "SHORT_DATE_FULL_MONTH" to "d MMMM",
        "SHORT_DATE_SHORT_MONTH" to "d MMM",
        "SHORT_DATE_SHORT_TIME" to "dd.MM HH:mm",
        "SHORT_DATE_FULL_TIME" to "dd.MM HH:mm:ss",
        "SHORT_DATE_FULL_TIME_FRACTION" to "dd.MM HH:mm:ss.SSS",
        "SHORT_DATETIME" to "d MMM HH:mm",
        "SHORT_MONTH" to "MMM''YY",
        "SHORT_QUARTER" to "QQ''YY",
        "SHORT_TIME" to "HH:mm"
    )

    /**
     * Holds the same patterns as the RU table, entry for entry; editing one table leaves the other
     * unchanged.
     */
    private val kzFormats = mapOf(
        "DIGITAL_MONTH_FULL_YEAR" to "MM.YYYY",
        "FULL_DATE_DOW" to "d MMMM''YY, EEEE",
        "DAY" to "d",
        "FULL_DATE" to "dd.MM.YY",
        "FULL_DATE_FULL_MONTH" to "d MMMM''YY",
        "FULL_DATE_FULL_MONTH_FULL_YEAR" to "d MMMM YYYY",
        "FULL_DATE_FULL_YEAR" to "dd.MM.YYYY",
        "FULL_DATE_SHORT_MONTH" to "d MMM''YY",
        "FULL_DATE_SHORT_MONTH_FULL_YEAR" to "d MMM YYYY",
        "FULL_DATE_SHORT_TIME" to "dd.MM.YY HH:mm",
        "FULL_DATE_FULL_TIME" to "dd.MM.YY HH:mm:ss",
        "FULL_DATE_FULL_TIME_FRACTION" to "dd.MM.YY HH:mm:ss.SSS",
        "FULL_DATE_FULL_YEAR_SHORT_TIME" to "dd.MM.YYYY HH:mm",
        "FULL_DATE_FULL_YEAR_FULL_TIME" to "dd.MM.YYYY HH:mm:ss",
        "FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION" to "dd.MM.YYYY HH:mm:ss.SSS",
        "FULL_DATETIME" to "d MMM''YY HH:mm",
        "FULL_MONTH" to "MMMM''YY",
        "MONTH" to "MMMM",
        "SHR_MONTH" to "MMM",
        "FULL_QUARTER" to "QQQQ''YY",
        "QUARTER" to "Q",
        "FULL_YEAR" to "YYYY",
        "FULL_TIME" to "HH:mm:ss",
        "FULL_TIME_FRACTION" to "HH:mm:ss.SSS",
        "ISO_DATETIME" to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ",
        "ISO_DATETIME_SQL" to "YYYY-MM-dd HH:mm:ss.SSSZZ",
        "SHORT_DATE_DOW" to "d MMMM, EEEE",
        "SHORT_DATE_SHORT_DOW" to "d MMMM, EE",
        "SHORT_DATE_SHORT_MONTH_SHORT_DOW" to "d MMM, EE",
        "SHORT_DATE" to "dd.MM",
        "SHORT_DATE_FULL_MONTH" to "d MMMM",
        "SHORT_DATE_SHORT_MONTH" to "d MMM",
        "SHORT_DATE_SHORT_TIME" to "dd.MM HH:mm",
        "SHORT_DATE_FULL_TIME" to "dd.MM HH:mm:ss",
        "SHORT_DATE_FULL_TIME_FRACTION" to "dd.MM HH:mm:ss.SSS",
        "SHORT_DATETIME" to "d MMM HH:mm",
        "SHORT_MONTH" to "MMM''YY",
        "SHORT_QUARTER" to "QQ''YY",
        "SHORT_TIME" to "HH:mm"
    )

    /**
     * Month-first patterns with slashes. In the day-of-week variants the weekday comes first. A
     * comma separates a four-digit year, e.g. "MMMM d, YYYY" gives "March 5, 2024". SHORT_QUARTER
     * here uses QQQ, the abbreviated quarter form, where the other tables use QQ, a two-digit
     * number.
     */
    private val usFormats = mapOf(
        "DIGITAL_MONTH_FULL_YEAR" to "MM/dd/YYYY",
        "FULL_DATE_DOW" to "EEEE, MMMM d''YY",
        "DAY" to "d",
        "FULL_DATE" to "MM/dd/YY",
        "FULL_DATE_FULL_MONTH" to "MMMM d''YY",
        "FULL_DATE_FULL_MONTH_FULL_YEAR" to "MMMM d, YYYY",
        "FULL_DATE_FULL_YEAR" to "MM/dd/YYYY",
        "FULL_DATE_SHORT_MONTH" to "MMM d''YY",
        "FULL_DATE_SHORT_MONTH_FULL_YEAR" to "MMM d, YYYY",
        "FULL_DATE_SHORT_TIME" to "MM/dd/YY HH:mm",
        "FULL_DATE_FULL_TIME" to "MM/dd/YY HH:mm:ss",
        "FULL_DATE_FULL_TIME_FRACTION" to "MM/dd/YY HH:mm:ss.SSS",
        "FULL_DATE_FULL_YEAR_SHORT_TIME" to "MM/dd/YYYY HH:mm",
        "FULL_DATE_FULL_YEAR_FULL_TIME" to "MM/dd/YYYY HH:mm:ss",
        "FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION" to "MM/dd/YYYY HH:mm:ss.SSS",
        "FULL_DATETIME" to "MMM d''YY HH:mm",
        "FULL_MONTH" to "MMMM''YY",
        "MONTH" to "MMMM",
        "SHR_MONTH" to "MMM",
        "FULL_QUARTER" to "QQQQ''YY",
        "QUARTER" to "Q",
        "FULL_YEAR" to "YYYY",
        "FULL_TIME" to "HH:mm:ss",
        "FULL_TIME_FRACTION" to "HH:mm:ss.SSS",
        "ISO_DATETIME" to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ",
        "ISO_DATETIME_SQL" to "YYYY-MM-dd HH:mm:ss.SSSZZ",
        "SHORT_DATE_DOW" to "EEEE, MMMM d",
        "SHORT_DATE_SHORT_DOW" to "EE, MMMM d",
        "SHORT_DATE_SHORT_MONTH_SHORT_DOW" to "EE, MMM d",
        "SHORT_DATE" to "MM/dd",
        "SHORT_DATE_FULL_MONTH" to "d MMMM",
        "SHORT_DATE_SHORT_MONTH" to "d MMM",
        "SHORT_DATE_SHORT_TIME" to "MM/dd HH:mm",
        "SHORT_DATE_FULL_TIME" to "MM/dd HH:mm:ss",
        "SHORT_DATE_FULL_TIME_FRACTION" to "MM/dd HH:mm:ss.SSS",
        "SHORT_DATETIME" to "d MMM HH:mm",
        "SHORT_MONTH" to "MMM''YY",
        "SHORT_QUARTER" to "QQQ''YY",
        "SHORT_TIME" to "HH:mm"
    )

    /**
     * Holds the same patterns as the RU table, entry for entry.
     */
    private val uzFormats = mapOf(
        "DIGITAL_MONTH_FULL_YEAR" to "MM.YYYY",
        "FULL_DATE_DOW" to "d MMMM''YY, EEEE",
        "DAY" to "d",
        "FULL_DATE" to "dd.MM.YY",
        "FULL_DATE_FULL_MONTH" to "d MMMM''YY",
        "FULL_DATE_FULL_MONTH_FULL_YEAR" to "d MMMM YYYY",
        "FULL_DATE_FULL_YEAR" to "dd.MM.YYYY",
        "FULL_DATE_SHORT_MONTH" to "d MMM''YY",
        "FULL_DATE_SHORT_MONTH_FULL_YEAR" to "d MMM YYYY",
        "FULL_DATE_SHORT_TIME" to "dd.MM.YY HH:mm",
        "FULL_DATE_FULL_TIME" to "dd.MM.YY HH:mm:ss",
        "FULL_DATE_FULL_TIME_FRACTION" to "dd.MM.YY HH:mm:ss.SSS",
        "FULL_DATE_FULL_YEAR_SHORT_TIME" to "dd.MM.YYYY HH:mm",
        "FULL_DATE_FULL_YEAR_FULL_TIME" to "dd.MM.YYYY HH:mm:ss",
        "FULL_DATE_FULL_YEAR_FULL_TIME_FRACTION" to "dd.MM.YYYY HH:mm:ss.SSS",
        "FULL_DATETIME" to "d MMM''YY HH:mm",
        "FULL_MONTH" to "MMMM''YY",
        "MONTH" to "MMMM",
        "SHR_MONTH" to "MMM",
        "FULL_QUARTER" to "QQQQ''YY",
        "QUARTER" to "Q",
        "FULL_YEAR" to "YYYY",
        "FULL_TIME" to "HH:mm:ss",
        "FULL_TIME_FRACTION" to "HH:mm:ss.SSS",
        "ISO_DATETIME" to "YYYY-MM-dd'T'HH:mm:ss.SSSZZ",
        "ISO_DATETIME_SQL" to "YYYY-MM-dd HH:mm:ss.SSSZZ",
        "SHORT_DATE_DOW" to "d MMMM, EEEE",
        "SHORT_DATE_SHORT_DOW" to "d MMMM, EE",
        "SHORT_DATE_SHORT_MONTH_SHORT_DOW" to "d MMM, EE",
        "SHORT_DATE" to "dd.MM",
        "SHORT_DATE_FULL_MONTH" to "d MMMM",
        "SHORT_DATE_SHORT_MONTH" to "d MMM",
        "SHORT_DATE_SHORT_TIME" to "dd.MM HH:mm",
        "SHORT_DATE_FULL_TIME" to "dd.MM HH:mm:ss",
        "SHORT_DATE_FULL_TIME_FRACTION" to "dd.MM HH:mm:ss.SSS",
        "SHORT_DATETIME" to "d MMM HH:mm",
        "SHORT_MONTH" to "MMM''YY",
        "SHORT_QUARTER" to "QQ''YY",
        "SHORT_TIME" to "HH:mm"
    )

    /**
     * Region keys are compared exactly, so a lower-case or unlisted code such as "ru" or "BY"
     * finds no table, and the formatter logs an error and returns null.
     */
    val formats: Map<String, Map<String, String>> = mapOf(
        "RU" to ruFormats,
        "KZ" to kzFormats,
        "US" to usFormats,
        "UZ" to uzFormats
    )
}
