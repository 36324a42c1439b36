/*
 * Turns nullable Double amounts into ruble strings and styled spans, treating null as 0. Every
 * path formats through format, which uses fixed symbols: a non-breaking space between digit groups
 * and a comma before the kopecks. It then goes through withCurrency, which can append a
 * non-breaking space and the ruble sign. The three string variants differ only in pattern and
 * rounding: kopecks when present, kopecks always, or whole rubles. The Spannable variants build on
 * those strings and add color and size spans, either over the whole text or over the ruble and
 * kopeck parts separately.
 */
package ru.gardetra.sbis.common.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Форматирование денежных сумм в рублях: разряды через пробел, копейки через запятую.
 */
public final class FormatCurrencyUtil {

    /** Знак рубля. */
    public static final String RUB_CURRENCY = "\u20BD";

    private FormatCurrencyUtil() {
    }

    /** Сумма с копейками, если они есть. */
    @NonNull
    public static String formatCurrency(@Nullable Double value, boolean withCurrency) {
        double sum = value != null ? value : 0.0;
        // Kopecks are shown only when the amount is at least half a kopeck away from the nearest
        // whole number: 12.004 prints "12", 12.996 prints "13", and 12.5 prints "12,50".
        boolean hasDecimal = Math.abs(sum - Math.rint(sum)) >= 0.005;
        return withCurrency(format(sum, hasDecimal ? "#,##0.00" : "#,##0"), withCurrency);
    }

    /** Сумма всегда с копейками. */
    @NonNull
    public static String formatCurrencyAlwaysIncludeDecimal(@Nullable Double value, boolean withCurrency) {
        return withCurrency(format(value != null ? value : 0.0, "#,##0.00"), withCurrency);
    }

    /** Сумма, округлённая до рублей. */
    @NonNull
    public static String formatRoundingCurrency(@Nullable Double value, boolean withCurrency) {
        // Math.rint rounds halves to the even neighbour, so 2.5 becomes 2 and 3.5 becomes 4.
        return withCurrency(format(Math.rint(value != null ? value : 0.0), "#,##0"), withCurrency);
    }

    /** Сумма, округлённая до рублей, цвета [textColor]. */
    @NonNull
    public static Spannable formatRoundingCurrencyAsSpannable(@Nullable Double value, boolean withCurrency, @ColorInt int textColor) {
        SpannableString result = new SpannableString(formatRoundingCurrency(value, withCurrency));
        result.setSpan(new ForegroundColorSpan(textColor), 0, result.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return result;
    }

    /**
     * Сумма с копейками целиком цвета [textColor] и размера [textSizePx].
     */
    @NonNull
    public static Spannable formatCurrencyAsSpannable(@NonNull Context context, @Nullable Double value, boolean withCurrency,
            @ColorInt int textColor, int textSizePx) {
        // Passing the same color and size twice styles the rubles, the kopecks and the sign
        // identically.
        return formatCurrencyAsSpannable(context, value, withCurrency, textColor, textSizePx, textColor, textSizePx);
    }

    /**
     * Сумма с копейками: рубли цвета [textColor] и размера [textSizePx], копейки и знак валюты - цвета
     * [decimalColor] и размера [decimalSizePx].
     */
    @NonNull
    public static Spannable formatCurrencyAsSpannable(@NonNull Context context, @Nullable Double value, boolean withCurrency,
            @ColorInt int textColor, int textSizePx, @ColorInt int decimalColor, int decimalSizePx) {
        String text = formatCurrencyAlwaysIncludeDecimal(value, withCurrency);
        // Digit groups are split by a non-breaking space, so the last comma is the decimal
        // separator. Everything from it on, including the comma and the ruble sign, takes the
        // decimal style, so "1 234,56 ₽" splits into "1 234" and ",56 ₽". If no comma is found,
        // the whole text gets the main style.
        int decimalStart = text.lastIndexOf(',');
        if (decimalStart < 0) decimalStart = text.length();
        SpannableString result = new SpannableString(text);
        result.setSpan(new ForegroundColorSpan(textColor), 0, decimalStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        result.setSpan(new AbsoluteSizeSpan(textSizePx), 0, decimalStart, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Skips the second pair of spans when there is no decimal part, so no zero-length spans
        // are added.
        if (decimalStart < text.length()) {
            result.setSpan(new ForegroundColorSpan(decimalColor), decimalStart, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            result.setSpan(new AbsoluteSizeSpan(decimalSizePx), decimalStart, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return result;
    }

    @NonNull
    private static String format(double value, @NonNull String pattern) {
        // Locale.ROOT keeps the output independent of the device locale before the two separators
        // are overridden.
        DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ROOT);
        symbols.setGroupingSeparator('\u00A0');
        symbols.setDecimalSeparator(',');
        // Patterns round in DecimalFormat's default half-even mode: 1234567.891 with "#,##0.00"
        // gives "1 234 567,89".
        return new DecimalFormat(pattern, symbols).format(value);
    }

    @NonNull
    private static String withCurrency(@NonNull String sum, boolean withCurrency) {
        // The non-breaking space keeps the sign on the same line as the number.
        return withCurrency ? sum + "\u00A0" + RUB_CURRENCY : sum;
    }
}
