/*
 * Turns a date string into a Date by trying patterns in the given order and returning the first
 * strict match that covers the whole string. Both overloads that take patterns hand each attempt
 * to parse, and the no-argument overload passes DEFAULT_TEMPLATES. Null input gives null without
 * any attempt, and so does input that no pattern matches.
 */
package ru.gardetra.sbis.common.util.date;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Разбор дат из строк по шаблонам.
 */
public final class DateParseUtils {

    /**
     * Tried in this order. Patterns with a zone offset come before the forms without one.
     */
    private static final DateParseTemplate[] DEFAULT_TEMPLATES = {
            DateParseTemplate.WITH_LONG_MILLISECONDS,
            DateParseTemplate.WITH_SHORT_MILLISECONDS,
            DateParseTemplate.WITHOUT_MILLISECONDS,
            DateParseTemplate.WITH_LONG_MILLISECONDS_NO_TIMEZONE,
            DateParseTemplate.NO_TIMEZONE,
            DateParseTemplate.ONLY_DATE
    };

    private DateParseUtils() {
    }

    /**
     * Разобрать дату по стандартным шаблонам сервиса (от более точного к менее точному).
     */
    @Nullable
    public static Date parseDate(@Nullable String date) {
        return parseDate(date, DEFAULT_TEMPLATES);
    }

    /**
     * Разобрать дату по первому подходящему шаблону.
     */
    @Nullable
    public static Date parseDate(@Nullable String date, @NonNull DateParseTemplate... templates) {
        // Null input returns before any pattern is tried, so even an empty template list gives
        // null here.
        if (date == null) return null;
        for (DateParseTemplate template : templates) {
            Date result = parse(date, template.getPattern());
            if (result != null) return result;
        }
        return null;
    }

    /**
     * Разобрать дату по первому подходящему шаблону.
     */
    @Nullable
    public static Date parseDate(@Nullable String date, @NonNull String... patterns) {
        if (date == null) return null;
        for (String pattern : patterns) {
            Date result = parse(date, pattern);
            if (result != null) return result;
        }
        return null;
    }

    @Nullable
    private static Date parse(@NonNull String date, @NonNull String pattern) {
        try {
            // Patterns with four or more S become SSS, and the input's fraction is cut to its
            // first three digits. SimpleDateFormat reads S as milliseconds, so
            // "10:15:30.123456+03:00" is parsed as "10:15:30.123+03:00".
            if (pattern.contains("SSSS")) {
                pattern = pattern.replaceAll("S{4,}", "SSS");
                date = date.replaceFirst("(:\\d{2}\\.\\d{3})\\d+", "$1");
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ROOT);
            // Strict parsing makes out-of-range fields such as month 13 fail instead of rolling
            // over.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            // Failure gives null instead of throwing. The index check also rejects trailing text:
            // "2024-03-05 10:00" against ONLY_DATE stops at index 10, not 16, so the result is
            // null.
            Date result = format.parse(date, position);
            return result != null && position.getIndex() == date.length() ? result : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
