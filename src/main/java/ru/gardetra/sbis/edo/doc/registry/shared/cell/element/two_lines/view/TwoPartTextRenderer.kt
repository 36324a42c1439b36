package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

import android.content.Context
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.StaticLayout
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.TextAppearanceSpan

import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.toStyleRes
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTextPart
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

/**
 * Объект для отрисовки комбинированного или двухстрочного текста внутри ячейки.
 *
 * @property context           контекст отрисовки интерфейса
 * @property viewPaint         стиль отрисовки текста в интерфейсе
 * @property defaultTextStyle  стиль текста по умолчанию
 */
internal class TwoPartTextRenderer(
    private val context: Context,
    private val viewPaint: TextPaint,
    private val defaultTextStyle: DocRegistryCellTextStyle
) {

    /**
     * Проверяет, будет ли текст заданный текст перенесен на несколько строк при заданной ширине.
     *
     * @param text          текст
     * @param availableWidth доступная ширина для отрисовки текста
     * @return true, если текст перенесется на несколько строк, false в противном случае
     */
    fun doesTextWrap(text: CharSequence, availableWidth: Int): Boolean {
        // An empty text still lays out as one line, so it never counts as wrapping.
        val staticLayout = StaticLayout(text, viewPaint, availableWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true)
        return staticLayout.lineCount > 1
    }

    /**
     * Создает комбинированный текст и подсвечивает найденные совпадения с поисковым запросом.
     *
     * @param content содержимое текста
     * @see DocRegistryCellTwoPartText
     */
    fun renderCombined(content: DocRegistryCellTwoPartText): RenderedText {
        val spannable = SpannableStringBuilder()

        spannable.append(createStyledText(content.firstPart))

        // An empty second part is dropped together with its separator, and
        // getCombinedSearchHighlights skips it by the same rule, so highlight offsets line up with
        // this text.
        val secondPart = content.secondPart?.takeIf { it.text.isNotEmpty() }
        secondPart?.let { part ->
            spannable.append(' ')
            spannable.append(createStyledText(part))
        }

        return RenderedText(
            text = SpannedString(spannable),
            searchHighlights = getCombinedSearchHighlights(content)
        )
    }

    /**
     * Создает двухстрочный текст и подсвечивает найденные совпадения с поисковым запросом. Обрезает текст с конца, если
     * его ширина превышает доступную.
     *
     * @param content           содержимое текста
     * @param availableWidth    доступная ширина для отрисовки текста
     * @see DocRegistryCellTwoPartText
     */
    fun renderTwoLines(content: DocRegistryCellTwoPartText, availableWidth: Int): RenderedText {
        // Each part is cut to the full width on its own, since the parts go on separate lines.
        val firstPart = renderTextPart(content.firstPart, availableWidth)
        val secondTextPart = content.secondPart?.takeIf { it.text.isNotEmpty() }
        val secondPart = secondTextPart?.let { part ->
            renderTextPart(part, availableWidth)
        }

        val spannable = SpannableStringBuilder()
        spannable.append(firstPart.text)

        if (secondTextPart != null && secondPart != null) {
            // The line break takes the second part's style and is exactly one character, which the
            // offset below counts.
            spannable.append(createStyledText("\n", createTextAppearance(secondTextPart)))
            spannable.append(secondPart.text)
        }

        val highlights = buildList {
            addAll(firstPart.searchHighlights)
            secondPart?.let { part ->
                val secondPartStartOffset = firstPart.text.length + 1
                addAll(part.searchHighlights.map { it.offsetBy(secondPartStartOffset) })
            }
        }

        return RenderedText(
            text = SpannedString(spannable),
            searchHighlights = highlights
        )
    }

    private fun renderTextPart(textPart: DocRegistryCellTextPart, availableWidth: Int): RenderedText {
        val textAppearance = createTextAppearance(textPart)
        // Measured with the part's own style so the cut point matches the width the styled text
        // takes.
        val ellipsizedText = ellipsize(textPart.text, textAppearance, availableWidth)
        val styledText = createStyledText(ellipsizedText.text, textAppearance)
        return RenderedText(
            text = styledText,
            searchHighlights = getSearchHighlightsForEllipsizedText(textPart, ellipsizedText.removedTextRange, styledText)
        )
    }

    private fun createStyledText(textPart: DocRegistryCellTextPart): CharSequence {
        val textAppearance = createTextAppearance(textPart)
        return createStyledText(textPart.text, textAppearance)
    }

    private fun createStyledText(text: CharSequence, textAppearance: TextAppearanceSpan): CharSequence =
        SpannedString(
            SpannableStringBuilder(text).apply {
                // SpannableStringBuilder rejects a zero-length SPAN_EXCLUSIVE_EXCLUSIVE span, so
                // empty text is left unstyled.
                if (isNotEmpty()) {
                    setSpan(textAppearance, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
        )

    private fun createTextAppearance(textPart: DocRegistryCellTextPart): TextAppearanceSpan {
        val style = textPart.style ?: defaultTextStyle
        return TextAppearanceSpan(context, style.toStyleRes())
    }

    private fun ellipsize(
        text: String,
        textAppearance: TextAppearanceSpan,
        availableWidth: Int
    ): EllipsizedText {
        // Stays empty when the text fits and nothing is cut.
        var removedTextRange: IntRange = IntRange.EMPTY
        val text = TextUtils.ellipsize(
            text,
            TextPaint(viewPaint).apply { textAppearance.updateMeasureState(this) },
            availableWidth.toFloat(),
            TextUtils.TruncateAt.END,
            false
        ) { start, end ->
            removedTextRange = start until end
        }
        return EllipsizedText(text, removedTextRange)
    }
}
