/*
 * Builds a StaticLayout from text and a paint: a Params object starts with defaults, the caller's
 * block adjusts it, and the values are clamped before they reach StaticLayout.Builder.
 */
package ru.gardetra.sbis.design.custom_view_tools.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import kotlin.math.ceil

/**
 * Построитель [StaticLayout] по набору параметров.
 */
object StaticLayoutConfigurator {

    /**
     * Параметры построения [StaticLayout].
     *
     * @property width ширина разметки (по умолчанию — ширина текста).
     */
    class Params internal constructor(val text: CharSequence, val paint: TextPaint) {
        /**
         * Defaults to the unwrapped width of the whole text, rounded up, so without a set width
         * the text breaks only at explicit line breaks.
         */
        var width: Int = ceil(Layout.getDesiredWidth(text, paint)).toInt()
        var alignment: Layout.Alignment = Layout.Alignment.ALIGN_NORMAL
        var ellipsize: TextUtils.TruncateAt? = null
        var includeFontPad: Boolean = true
        var maxLines: Int = Int.MAX_VALUE
        var maxHeight: Int? = null
        var spacingAdd: Float = 0f
        var spacingMulti: Float = 1f
        var breakStrategy: Int = 0
        var hyphenationFrequency: Int = 0
    }

    /**
     * Создать [StaticLayout] для текста [source] и кисти [basePaint], настроенный блоком [config].
     */
    @JvmStatic
    fun createStaticLayout(
        source: CharSequence,
        basePaint: TextPaint,
        config: (Params.() -> Unit)? = null
    ): StaticLayout {
        val params = Params(source, basePaint)
        config?.invoke(params)
        // Negative widths become 0 and line caps below 1 become 1 before building.
        val width = params.width.coerceAtLeast(0)
        var maxLines = params.maxLines.coerceAtLeast(1)
        // maxHeight can only lower the line cap: line height is ceil((descent - ascent) *
        // spacingMulti + spacingAdd), e.g. 20px with multi 1.2 and add 2 gives 26, so maxHeight 80
        // allows 3 lines; at least one line always remains.
        params.maxHeight?.let { maxHeight ->
            val lineHeight = ceil(basePaint.fontMetrics.let { it.descent - it.ascent } * params.spacingMulti + params.spacingAdd)
                .toInt().coerceAtLeast(1)
            maxLines = maxLines.coerceAtMost((maxHeight / lineHeight).coerceAtLeast(1))
        }
        // Ellipsizing uses the same clamped width as the layout.
        return StaticLayout.Builder.obtain(source, 0, source.length, basePaint, width)
            .setAlignment(params.alignment)
            .setEllipsize(params.ellipsize)
            .setEllipsizedWidth(width)
            .setIncludePad(params.includeFontPad)
            .setMaxLines(maxLines)
            .setLineSpacing(params.spacingAdd, params.spacingMulti)
            .setBreakStrategy(params.breakStrategy)
            .setHyphenationFrequency(params.hyphenationFrequency)
            .build()
    }
}
