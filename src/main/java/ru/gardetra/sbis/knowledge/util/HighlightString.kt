/*
 * SpannableString that highlights every case-insensitive, literal occurrence of the given terms
 * with background and foreground color spans, and records the covered character positions. Spans
 * are placed in init, so the string is fixed once built. The recorded positions feed equals,
 * hashCode and hasHighlight. getThemedFactory builds a Factory with highlight colors from the
 * theme, while wrap and empty give a string without highlighting. Callers walk highlighted ranges
 * through getHighlightSpans and nextHighlightTransition.
 */
package ru.gardetra.sbis.knowledge.util

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.core.util.Consumer
import java.util.regex.Pattern
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.richtext.util.SpannableUtil

@Parcelize
class HighlightString private constructor(
    private val source: CharSequence,
    private val highlightList: List<String>? = null,
    @ColorInt private val textColor: Int = 0,
    @ColorInt private val backgroundColor: Int = 0,
) : SpannableString(source), Parcelable {

    /**
     * Positions of every highlighted character, appended per match in search order, so overlapping
     * terms repeat positions. Null when there were no terms or the source is empty.
     */
    private val indexes: IntArray?

    init {
        if (highlightList.isNullOrEmpty() || source.isEmpty()) {
            indexes = null
        } else {
            var indexes = intArrayOf()
            highlightList.forEach { value ->
                val pattern = Pattern.compile(excludeMetaSymbols(value), Pattern.CASE_INSENSITIVE)
                val consumer = Consumer<Spannable> {
                    if (it.isNotEmpty()) {
                        val matcher = pattern.matcher(it)
                        while (matcher.find()) {
                            val start = matcher.start()
                            val end = matcher.end()
                            // A color of 0 counts as undefined and skips that kind of span, so
                            // fully transparent black cannot serve as a highlight color.
                            if (backgroundColor != COLOR_VALUE_UNDEFINED) {
                                it.setSpan(
                                    BackgroundColorSpan(backgroundColor),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }
                            if (textColor != COLOR_VALUE_UNDEFINED) {
                                it.setSpan(
                                    ForegroundColorSpan(textColor),
                                    start,
                                    end,
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                                )
                            }
                            // A match covering 3 until 6 adds positions 3, 4 and 5; the array is
                            // copied on each addition.
                            indexes += (start until end).toIntArray()
                        }
                    }
                }
                // Spannable sources go through SpannableUtil.forEachContent with this string;
                // plain text is matched directly.
                if (source is Spannable) {
                    SpannableUtil.forEachContent(this, consumer)
                } else {
                    // работаем с самой строкой
                    consumer.accept(this)
                }
            }
            this.indexes =
                indexes
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as HighlightString

        // Equality uses the text content and the highlighted positions; the highlight colors are
        // not compared.
        if (!TextUtils.equals(this, other)) return false
        if (!(indexes contentEquals other.indexes)) return false
        return true
    }

    override fun hashCode(): Int {
        // A null index array contributes 0 through contentHashCode.
        return 31 * super.hashCode() + indexes.contentHashCode()
    }

    /**
     * Экранирование метасимволов
     */
    private fun excludeMetaSymbols(value: String): String {
        // The whole value is quoted, so every character is matched literally.
        return Pattern.quote(value)
    }

    /**
     * Получение спанов с подсветкой
     */
    fun getHighlightSpans(start: Int, end: Int): Array<BackgroundColorSpan> {
        // Only background spans are returned, so a string built with backgroundColor 0 yields an
        // empty array.
        return this.getSpans(start, end, BackgroundColorSpan::class.java)
    }

    /**
     * Есть ли в строке подсвеченные фрагменты
     */
    fun hasHighlight() = indexes?.isNotEmpty() ?: false

    /**
     * Есть ли подсвеченные фрагменты начиная с заданной и до лимита. Метод позволяет последовательно
     * получить координаты всех подсвеченных фрагментов строки.
     *
     * @param start Начальная позиция в строке.
     * @param limit Конечная позиция в строке.
     * @return Первая позиция начала фрагмента от начальной.
     */
    fun nextHighlightTransition(start: Int, limit: Int): Int {
        // Per the Spanned contract, returns limit when no background span starts or ends between
        // start and limit.
        return this.nextSpanTransition(start, limit, BackgroundColorSpan::class.java)
    }

    /**
     * Преобразование [IntRange] в массив
     * @return Массив интов из range
     */
    private fun IntRange.toIntArray(): IntArray {
        // An empty range yields an empty array. For 3 until 6, first is 3, last is 5 and size is
        // 3, giving [3, 4, 5].
        return if (last < first) {
            IntArray(0)
        } else {
            val size = last - first + 1
            val result = IntArray(size)
            for (i in 0 until size) result[i] = first + i
            result
        }
    }

    companion object {

        private const val COLOR_VALUE_UNDEFINED = 0

        /**
         * Создаёт фабрику [HighlightString] с цветами подсветки из темы для
         * [android.text.style.ForegroundColorSpan] и [android.text.style.BackgroundColorSpan]
         */
        fun getThemedFactory(context: Context): Factory {
            // Colors are resolved once per factory and reused for every string it creates.
            val textColor = ThemeTokensProvider.getColorInt(context, R.attr.textColorDecoratorHighlight)
            val backgroundColor = ThemeTokensProvider.getColorInt(
                context = context,
                tokenRes = R.attr.textBackgroundColorDecoratorHighlight,
            )
            return Factory { source, highlightList ->
                HighlightString(
                    source = source,
                    highlightList = highlightList,
                    textColor = textColor,
                    backgroundColor = backgroundColor,
                )
            }
        }

        /**
         * Создаёт пустую [HighlightString]
         */
        fun empty() = wrap("")

        /**
         * Оборачивает конкретное значение в [HighlightString]
         */
        fun wrap(text: CharSequence) = HighlightString(text)
    }

    /**
     * Функциональный интерфейс для создания [HighlightString].
     */
    fun interface Factory {
        fun newInstance(source: CharSequence, highlightList: List<String>?): HighlightString
    }
}
