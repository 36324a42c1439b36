/*
 * Compares dates by calendar fields in the default time zone, copying each date into a fresh
 * Calendar. startOfDay truncates to local midnight for the today-relative checks and for
 * daysBetween. A null date makes every boolean check return false.
 */
package ru.gardetra.sbis.common.util.date;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Сравнение дат с сегодняшним днём и между собой.
 */
public final class BaseDateUtils {

    private BaseDateUtils() {
    }

    public static boolean isToday(@Nullable Date date) {
        return date != null && isTheSameDay(new Date(), date);
    }

    public static boolean isThisYear(@Nullable Date date) {
        if (date == null) return false;
        return calendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR);
    }

    public static boolean isTheSameDay(@Nullable Date first, @Nullable Date second) {
        if (first == null || second == null) return false;
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        // Equal year and day of year mean the same local calendar day. Comparing day of year alone
        // would match across years.
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public static boolean isSameMonth(@Nullable Date first, @Nullable Date second) {
        if (first == null || second == null) return false;
        Calendar a = calendar(first);
        Calendar b = calendar(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.MONTH) == b.get(Calendar.MONTH);
    }

    /** Раньше ли дата сегодняшнего дня. */
    public static boolean isBeforeToday(@Nullable Date date) {
        // Anything earlier than today's local 00:00:00.000 counts as before today.
        return date != null && date.before(startOfToday());
    }

    /** Позже ли дата сегодняшнего дня. */
    public static boolean isAfterToday(@Nullable Date date) {
        if (date == null) return false;
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.setTime(startOfToday());
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);
        // The range starts at tomorrow's midnight inclusive, so a date exactly at that moment
        // counts as after today.
        return !date.before(tomorrow.getTime());
    }

    /** Число полных дней между датами. */
    public static long daysBetween(@NonNull Date start, @NonNull Date end) {
        long startMs = startOfDay(start).getTime();
        long endMs = startOfDay(end).getTime();
        TimeZone timeZone = TimeZone.getDefault();
        // Adding each moment's zone offset puts both midnights on the same wall-clock scale. A
        // 23-hour daylight-saving day therefore still measures 24 hours and counts as 1. toDays
        // truncates, and an end before the start gives a negative count.
        return TimeUnit.MILLISECONDS.toDays((endMs + timeZone.getOffset(endMs)) - (startMs + timeZone.getOffset(startMs)));
    }

    /** Смещение текущего часового пояса от UTC в миллисекундах. */
    public static int getTimeZoneOffset() {
        // The offset is taken at the current instant, so it includes daylight saving if in effect.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    @NonNull
    private static Date startOfToday() {
        return startOfDay(new Date());
    }

    @NonNull
    private static Date startOfDay(@NonNull Date date) {
        Calendar calendar = calendar(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    @NonNull
    private static Calendar calendar(@NonNull Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }
}
