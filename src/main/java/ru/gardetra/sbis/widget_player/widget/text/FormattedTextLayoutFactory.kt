/*
 * Builds layouts for formatted text by creating a StaticLayout through LayoutCreator from the
 * given text, paint, width and line settings, then wrapping it in FormattedLayout.
 */
package ru.gardetra.sbis.widget_player.widget.text

import android.text.BoringLayout
import android.text.Layout
import android.text.TextDirectionHeuristic
import android.text.TextPaint
import android.text.TextUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout.LayoutCreator
import ru.gardetra.sbis.design.custom_view_tools.utils.layout.LayoutFactory

/**
 * Фабрика [Layout] форматированного текста.
 */
internal object FormattedTextLayoutFactory : LayoutFactory {
    /**
     * maxLines, ellipsize, breakStrategy and the hyphenation settings are forwarded unchanged, so
     * truncation and wrapping follow the caller's values.
     */
    override fun create(
        text: CharSequence,
        paint: TextPaint,
        width: Int,
        alignment: Layout.Alignment,
        textLength: Int,
        spacingMulti: Float,
        spacingAdd: Float,
        includeFontPad: Boolean,
        maxLines: Int,
        isSingleLine: Boolean,
        breakStrategy: Int,
        hyphenationFrequency: Int,
        ellipsize: TextUtils.TruncateAt?,
        textDir: TextDirectionHeuristic,
        boring: BoringLayout.Metrics?,
        boringLayout: BoringLayout?,
        leftIndents: IntArray?,
        rightIndents: IntArray?,
        useFallbackLineSpacing: Boolean
    ): Layout {
        // The same indent arrays go both to the static layout and to the FormattedLayout wrapper,
        // so line breaking and the wrapper see identical indents, null included.
        return FormattedLayout(
            LayoutCreator.createStaticLayout(
                text,
                paint,
                width,
                alignment,
                textLength,
                spacingMulti,
                spacingAdd,
                includeFontPad,
                maxLines,
                breakStrategy,
                hyphenationFrequency,
                ellipsize,
                textDir,
                leftIndents,
                rightIndents,
                useFallbackLineSpacing
            ),
            leftIndents,
            rightIndents
        )
    }
}
