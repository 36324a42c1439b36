package ru.gardetra.sbis.notification_api.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ru.gardetra.sbis.common.util.date.BaseDateUtils;
import ru.gardetra.sbis.common.util.date.DateFormatTemplate;
import ru.gardetra.sbis.common.util.date.DateFormatUtils;
import ru.gardetra.sbis.common.util.date.DateParseTemplate;
import ru.gardetra.sbis.common.util.date.DateParseUtils;
import ru.gardetra.sbis.common.util.dateperiod.FormatPart;
import ru.gardetra.sbis.common.util.dateperiod.FormatUtilsKt;

/**
 * Класс для работы с датами (парсинг и форматирование)
 */
public class NotificationDateUtil {

    /**
     * Формат даты с подключением часового пояса
     */
    private static final String DATE_FORMAT_TEMPLATE = "yyyy-MM-dd HH:mm:ss.SSSSSSZZZ";
    /**
     * Лимит количества прошлых месяцев
     */
    private static final int PAST_MONTHS_COUNT_LIMIT = 3;

    /**
     * Константы для парсинга времени и даты
     */
    private static final DateParseTemplate DATE_PARSE_TEMPLATE_NO_TIMEZONE = DateParseTemplate.NO_TIMEZONE;
    private static final DateParseTemplate DATE_PARSE_TEMPLATE_WITH_TIMEZONE = DateParseTemplate.WITHOUT_MILLISECONDS;
    private static final DateParseTemplate DATE_PARSE_TEMPLATE_SHORT_SPLIT = DateParseTemplate.ONLY_DATE;

    /**
     * @return Количество дней, полученное из разници двух дат.
     */
    public static long diffDateInDays(long date1, long date2) {
        // Integer division gives whole UTC days since the epoch, so this counts UTC midnights
        // crossed rather than elapsed time. For 23:00 and 01:00 the next day (UTC) this returns 1,
        // while diffDateTimeInDays returns 0. 86,400,000 fits in int, so the divisor does not
        // overflow.
        long days1 = date1 / (1000 * 60 * 60 * 24);
        long days2 = date2 / (1000 * 60 * 60 * 24);
        return days1 > days2 ? days1 - days2 : days2 - days1;
    }

    /**
     * @return Количество дней, полученное из разницы двух дат с учётом времени
     */
    public static long diffDateTimeInDays(long date1, long date2) {
        if (date1 > date2) {
            // Elapsed time is floored to whole days, so 47 hours gives 1. The order of the two
            // arguments does not matter.
            return (date1 - date2) / (1000 * 60 * 60 * 24);
        } else {
            return (date2 - date1) / (1000 * 60 * 60 * 24);
        }
    }

    /**
     * Получить строковое представлениие даты по таймстемпу c миллисекундами
     * @param timestamp Таймстемп
     * @return Форматированная дата с миллисекундами
     */
    @Nullable
    public static String formatDateMs(long timestamp) {
        return formatDateMs(new Date(timestamp));
    }

    /**
     * Форматировать даты
     * @param date Дата, которую нужно форматировать
     * @return Строковое представление даты
     */
    @NonNull
    public static String getFormattedDate(@NonNull Date date) {
        String formated;
        // A date on the same day as now shows only the time.
        if (BaseDateUtils.isTheSameDay(new Date(), date)) {
            formated = DateFormatUtils.formatDateOnlyTime(date);
        } else if (!BaseDateUtils.isThisYear(date) && !(isPastYear(date) && isFewMonthsAgo(date, PAST_MONTHS_COUNT_LIMIT))) {
            formated = DateFormatUtils.format(date, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR);
        } else {
            formated = getFormattedDateInThisYearWithoutTime(date);
        }
        // A null result from the formatter becomes an empty string, so callers always get
        // non-null.
        return formated == null ? "" : formated;
    }

    /**
     * Форматировать дату, которая находится в текущем году
     * @param date - дата
     * @return отформатированная строка даты
     */
    private static String getFormattedDateInThisYearWithoutTime(@NonNull Date date) {
        // Only the language code is checked. For Russian, the month in the template is replaced by
        // the short genitive form so that day and month read together correctly. Other languages
        // use the template as is.
        if (Locale.getDefault().getLanguage().equals("ru")) {
            String shortMonth = FormatUtilsKt.formatMonthShortGenitive(date, null);
            FormatPart formatPart = new FormatPart('M', shortMonth);
            String changedFormat = FormatUtilsKt.getChangedFormat(DateFormatTemplate.DAY_WITH_SHORT_MONTH, formatPart);
            return DateFormatUtils.format(date, changedFormat);
        } else {
            return DateFormatUtils.format(date, DateFormatTemplate.DAY_WITH_SHORT_MONTH);
        }
    }

    private static boolean isFewMonthsAgo(@NonNull Date date, int shouldBeAgo) {
        Calendar dateCalendar = Calendar.getInstance();
        Calendar checkCalendar = Calendar.getInstance();
        // The reference moment is now minus shouldBeAgo months. Calendar clamps the day, so May 31
        // minus 3 months becomes the last day of February. The result is true only when the date
        // is strictly later than that moment.
        checkCalendar.add(Calendar.MONTH, -shouldBeAgo);
        dateCalendar.setTime(date);
        return checkCalendar.before(dateCalendar);
    }

    private static boolean isPastYear(@NonNull Date date) {
        Calendar currentCalendar = Calendar.getInstance();
        Calendar dateCalendar = Calendar.getInstance();
        dateCalendar.setTime(date);
        // Only calendar years in the default time zone are compared. Dec 31 of last year counts as
        // past, even if it was one hour ago.
        return currentCalendar.get(Calendar.YEAR) > dateCalendar.get(Calendar.YEAR);
    }

    /**
     * Проверить, что дата не позже текущего времени или отстоит от него меньше чем на лимит дней
     * @param date Дата, которая сравнивается с дедлайном
     * @param limit - Лимит
     * @return Меньше ли разница
     */
    public static boolean lessThanLimit(@Nullable Date date, int limit) {
        // A missing date never passes the limit check.
        if (date == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long dateTime = date.getTime();
        // A date at or before now always passes, whatever the limit. A future date is measured in
        // UTC day boundaries, so a value only minutes ahead but past UTC midnight counts as 1 day.
        if (now < dateTime) {
            return diffDateInDays(dateTime, now) < limit;
        } else {
            return true;
        }
    }

    /**
     * Проверить, что дата не позже текущего времени или отстоит от него меньше чем на лимит в миллисекундах
     * @param date Дата, которая сравнивается с дедлайном
     * @param limit - Лимит
     * @return Меньше ли разница
     */
    public static boolean lessThanLimitWithTime(@Nullable Date date, long limit) {
        if (date == null) {
            return false;
        }
        long now = System.currentTimeMillis();
        long dateInMills = date.getTime();
        // A date at or before now always passes. A future date passes when it is strictly less
        // than limit milliseconds ahead.
        if (now < dateInMills) {
            return dateInMills - now < limit;
        } else {
            return true;
        }
    }

    /**
     * @return Распарсенная дата из строки.
     */
    @Nullable
    public static Date parseDate(@NonNull String date) {
        return DateParseUtils.parseDate(date, DATE_PARSE_TEMPLATE_WITH_TIMEZONE, DATE_PARSE_TEMPLATE_NO_TIMEZONE);
    }

    /**
     * Парсинг даты строки по списку шаблонов для даты
     * @return Распарсенная дата из строки.
     */
    @Nullable
    public static Date parseDateByExtendedTemplateList(@NonNull String date) {
        return DateParseUtils.parseDate(date,
                DATE_PARSE_TEMPLATE_WITH_TIMEZONE,
                DATE_PARSE_TEMPLATE_NO_TIMEZONE,
                DATE_PARSE_TEMPLATE_SHORT_SPLIT);
    }

    /**
     * @return Распарсенная дата с миллисекундами из строки
     */
    @Nullable
    public static Date parseDateMs(@NonNull String date) {
        // The long-milliseconds template is tried first. Only when it yields null does parsing
        // fall back to the two templates used by parseDate.
        Date parsedDate = DateParseUtils.parseDate(date, DateParseTemplate.WITH_LONG_MILLISECONDS);
        return parsedDate == null ? parseDate(date) : parsedDate;
    }

    /**
     * Парсинг даты строки только с шаблоном только для даты
     * @return Распарсенная дата из строки
     */
    @Nullable
    public static Date parseDateWithoutTime(@NonNull String date) {
        return DateParseUtils.parseDate(date, DATE_PARSE_TEMPLATE_SHORT_SPLIT);
    }

    /**
     * Парсинг даты строки с шаблоном без часового пояса или только для даты
     * @return Распарсенная дата из строки
     */
    @Nullable
    public static Date parseDateWithoutTimezone(@NonNull String date) {
        return DateParseUtils.parseDate(date, DATE_PARSE_TEMPLATE_NO_TIMEZONE, DATE_PARSE_TEMPLATE_SHORT_SPLIT);
    }

    /**
     * Получить строковое представление даты с миллисекундами
     * @param date Дата для форматирования
     * @return Строковое представление даты с миллисекундами
     */
    @Nullable
    private static String formatDateMs(@Nullable Date date) {
        if (date != null) {
            String dateString = DateFormatUtils.format(date, DATE_FORMAT_TEMPLATE);
            // lastIndexOf finds the sign of a positive offset. A negative offset has no '+' and is
            // left untouched.
            int timeZoneStartIndex = dateString.lastIndexOf("+");
            if (timeZoneStartIndex != -1) {
                int offsetLength = dateString.length() - (timeZoneStartIndex + 1);
                // The offset is cut to its first two digits, so "+0300" becomes "+03". Offsets of
                // two digits or fewer are kept as they are.
                if (offsetLength > 2) {
                    dateString = dateString.substring(0, dateString.length() - (offsetLength - 2));
                }
            }
            return dateString;
        }
        return null;
    }
}
