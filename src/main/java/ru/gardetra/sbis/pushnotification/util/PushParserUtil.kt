package ru.gardetra.sbis.pushnotification.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.json.JSONObject

/**
 * Утилиты разбора данных push-сообщений.
 */
object PushParserUtil {

    /** Форматы дат в данных push-сообщений, от более точного к менее точному. */
    private val DATE_PATTERNS = listOf(
        "yyyy-MM-dd HH:mm:ss.SSSSSSXXX",
        "yyyy-MM-dd HH:mm:ss.SSSXXX",
        "yyyy-MM-dd HH:mm:ssXXX",
        "yyyy-MM-dd HH:mm:ss",
        "yyyy-MM-dd"
    )

    /** Доли секунды сверх миллисекунд, которые SimpleDateFormat разобрать не может. */
    private val FRACTION_EXCESS = Regex("""(\.\d{3})\d+""")

    /**
     * Непустая строка по ключу или null, если её нет или она пуста (в том числе "null").
     */
    @JvmStatic
    fun optStringNonEmpty(json: JSONObject?, key: String): String? =
        json?.takeIf { it.has(key) && !it.isNull(key) }
            ?.optString(key)
            ?.takeIf { it.isNotEmpty() }

    /**
     * Непустая строка по ключу или null, если её нет или она пуста.
     */
    @JvmName("optStringNonEmptyOf")
    fun JSONObject.optStringNonEmpty(key: String): String? = optStringNonEmpty(this, key)

    /**
     * UUID по ключу или null, если его нет или он некорректен.
     */
    @JvmStatic
    fun optUUID(json: JSONObject?, key: String): UUID? =
        optStringNonEmpty(json, key)?.let {
            try {
                UUID.fromString(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }

    /**
     * Дата из строки данных push-сообщения или null, если её нельзя разобрать.
     */
    @JvmStatic
    fun parseDate(value: String?): Date? {
        if (value.isNullOrEmpty()) return null
        val normalized = value.replace(FRACTION_EXCESS, "\$1")
        for (pattern in DATE_PATTERNS) {
            try {
                return SimpleDateFormat(pattern, Locale.ROOT).parse(normalized)
            } catch (e: ParseException) {
                // Пробуем следующий формат.
            } catch (e: IllegalArgumentException) {
                // Пробуем следующий формат.
            }
        }
        return null
    }
}
