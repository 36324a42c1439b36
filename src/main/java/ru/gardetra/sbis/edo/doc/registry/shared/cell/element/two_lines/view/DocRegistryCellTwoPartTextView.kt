package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.view

import android.content.Context
import android.os.Build
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import ru.gardetra.sbis.design.custom_view_tools.utils.HighlightSpan
import ru.gardetra.sbis.design.custom_view_tools.utils.TextHighlights
import ru.gardetra.sbis.design.custom_view_tools.utils.highlightText
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.DocRegistryCellTextStyle
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.toStyleRes
import ru.gardetra.sbis.edo.doc.registry.shared.cell.element.two_lines.DocRegistryCellTwoPartText

/**
 * [SbisTextView] для двухчастного текстового контента ячейки реестра документов.
 *
 * Класс использует ленивый рендеринг: исходный текст и результат layout-сценария описаны моделями,
 * а фактическое построение текста с подсветкой выполняется только при измерении конкретного layout.
 *
 * @param context контекст приложения.
 * @param attrs набор атрибутов.
 * @param defStyleAttr дополнительный стиль представления.
 * @param textStyle стиль текста.
 * @param defStyleRes базовый стиль представления.
 */
open class DocRegistryCellTwoPartTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0,
    textStyle: DocRegistryCellTextStyle =
        DocRegistryCellTextStyle.REGULAR_XS,
    @StyleRes defStyleRes: Int = DocRegistryCellTextStyle.REGULAR_XS.toStyleRes()
) : SbisTextView(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
) {

    private val textRenderer = TwoPartTextRenderer(
        context = context,
        viewPaint = paint,
        defaultTextStyle = textStyle
    )

    /**
     * Кешированный combined layout для unbounded-измерения.
     */
    private var combinedRenderedText: RenderedText? = null

    /**
     * Кеш последнего width-зависимого layout-сценария.
     */
    private var widthRenderCache: WidthRenderCache? = null

    /**
     * Последняя фактически установленная модель рендеринга.
     */
    private var appliedRenderedText: RenderedText? = null

    /**
     * Цвет подсветки, с которым была применена последняя модель рендеринга.
     */
    private var appliedHighlightColor: Int? = null

    /**
     * Цвет текста подсветки, с которым была применена последняя модель рендеринга.
     */
    private var appliedHighlightTextColor: Int? = null

    private var textContent = emptyTextContent

    init {
        setExtension(TwoPartTextExtension())
    }

    /**
     * [Extension] для измерения двухчастного текста ячейки.
     */
    inner class TwoPartTextExtension : Extension() {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int, measureResult: MeasureResult) {
            // With an UNSPECIFIED width there is no limit to wrap against, so the single-line
            // combined text is applied directly and no wrap check runs.
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                applyRenderedText(getCombinedRenderedText())
                return
            }

            // Compound paddings are subtracted so that wrapping is judged against the width the
            // text itself gets.
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec) -
                view.compoundPaddingStart -
                view.compoundPaddingEnd
            // With zero or negative room, for example a spec of 100 with paddings 60 and 40,
            // nothing is applied and the previously set text stays.
            if (availableWidth <= 0) {
                return
            }

            applyRenderedText(getRenderedText(availableWidth))
        }
    }

    /**
     * Устанавливает модель текста ячейки.
     *
     * @param content двухчастный текст ячейки.
     */
    fun setTextContent(content: DocRegistryCellTwoPartText) {
        textContent = content.normalized()
        // Caches are dropped before visibility changes, so the next measure builds from the new
        // content.
        invalidateRenderedText()
        val hasText = textContent.hasText
        // Empty content hides the view and skips the layout request.
        visibility = if (hasText) View.VISIBLE else View.GONE
        if (hasText) {
            requestLayout()
        }
    }

    /**
     * Возвращает текстовую модель для доступной ширины, используя кеш при совпадении параметров отрисовки.
     *
     * @param availableWidth доступная для текста ширина.
     * @return текстовая модель текущего layout.
     */
    private fun getRenderedText(availableWidth: Int): RenderedText {
        // The cache is reused only if the width and every paint field that affects text layout
        // still match. A paint change such as a new text size invalidates it even when the content
        // is the same.
        widthRenderCache?.takeIf { cache ->
            cache.matches(
                availableWidth = availableWidth,
                paint = paint
            )
        }?.renderedText?.let { renderedText ->
            return renderedText
        }

        // Only the most recent width is cached, so alternating between two widths rebuilds the
        // text on each switch.
        return createRenderedText(availableWidth).also { renderedText: RenderedText ->
            widthRenderCache = WidthRenderCache(
                availableWidth = availableWidth,
                paint = paint,
                renderedText = renderedText
            )
        }
    }

    /**
     * The combined text is built once per content. It serves both the UNSPECIFIED measure and the
     * wrap check.
     */
    private fun getCombinedRenderedText(): RenderedText {
        return combinedRenderedText ?: textRenderer
            .renderCombined(textContent)
            .also { renderedText ->
                combinedRenderedText = renderedText
            }
    }

    /**
     * Создает модель текстового содержимого для доступной ширины: комбинированную, если текст
     * помещается без переноса, иначе двухстрочную.
     *
     * @param availableWidth доступная для текста ширина.
     * @return итоговое текстовое содержимое для отрисовки.
     */
    private fun createRenderedText(availableWidth: Int): RenderedText {
        // The combined text is tried first. The two-line variant is built only when the combined
        // text would wrap at this width.
        val combinedRenderedText = getCombinedRenderedText()

        val shouldRenderTwoLines = textRenderer.doesTextWrap(
            text = combinedRenderedText.text,
            availableWidth = availableWidth
        )

        return if (shouldRenderTwoLines) {
            textRenderer.renderTwoLines(
                content = textContent,
                availableWidth = availableWidth
            )
        } else {
            combinedRenderedText
        }
    }

    /**
     * Применяет модель рендеринга к [SbisTextView].
     *
     * @param renderedText итоговая модель текста и диапазонов подсветки.
     */
    private fun applyRenderedText(renderedText: RenderedText) {
        // The text is re-set only if the rendered model or a highlight color has changed. The
        // highlight spans carry these colors, so a color change alone must rebuild them. Repeated
        // measure passes with the same result leave the text untouched.
        if (appliedRenderedText == renderedText &&
            appliedHighlightColor == highlightColor &&
            appliedHighlightTextColor == highlightTextColor
        ) {
            return
        }

        // The colors are recorded together with the model so that the check above can compare all
        // three next time.
        appliedRenderedText = renderedText
        appliedHighlightColor = highlightColor
        appliedHighlightTextColor = highlightTextColor
        setTextWithHighlightRanges(
            text = createHighlightedText(renderedText),
            highlightRanges = null
        )

    }

    /**
     * Строит текст с подсветкой диапазонов поискового совпадения.
     *
     * @param renderedText итоговая модель текста и диапазонов подсветки.
     * @return текст с подсветкой либо исходный текст, если диапазонов подсветки нет.
     */
    private fun createHighlightedText(renderedText: RenderedText): CharSequence {
        if (renderedText.searchHighlights.isEmpty()) {
            return renderedText.text
        }

        val spans = renderedText.searchHighlights.map { range: IntRange ->
            HighlightSpan(
                start = range.first,
                end = range.last + 1
            )
        }
        val color = highlightColor
        val highlights = if (color != null) TextHighlights(spans, color, highlightTextColor) else TextHighlights(context, spans)
        return renderedText.text.highlightText(highlights)
    }

    /**
     * Сбрасывает кеши layout-модели.
     */
    private fun invalidateRenderedText() {
        combinedRenderedText = null
        widthRenderCache = null
        // Clearing the applied model forces the next measure to set text again, even if the new
        // content renders to an equal model.
        appliedRenderedText = null
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Accessibility always gets the full text of both parts, whatever wrapping or shortening
        // is shown.
        info.text = textContent.toFullText()
    }

    /**
     * Кеш layout-сценария, действующий только для конкретной ширины и paint-метрик.
     *
     * @property availableWidth доступная ширина текста, с которой был рассчитан layout.
     * @property paintSnapshot копия [TextPaint], с которой был рассчитан layout.
     * @property renderedText текстовая модель, полученная после measure.
     */
    class WidthRenderCache(
        private val availableWidth: Int,
        paint: TextPaint,
        val renderedText: RenderedText
    ) {
        /**
         * The snapshot is a copy, not a reference to the live paint. The view keeps the same paint
         * object and changes it in place, so comparing against a stored reference would always
         * match.
         */
        private val paintSnapshot = TextPaint(paint)

        private fun hasSameFontFeatures(paint: TextPaint): Boolean {
            return paintSnapshot.fontFeatureSettings == paint.fontFeatureSettings &&
                paintSnapshot.fontVariationSettingsCompat() == paint.fontVariationSettingsCompat()
        }

        private fun hasSameFontMetrics(paint: TextPaint): Boolean {
            return hasSameTypeface(paint) && hasSameFontFeatures(paint)
        }

        private fun hasSameLocaleMetrics(paint: TextPaint): Boolean {
            return paintSnapshot.textLocale == paint.textLocale &&
                paintSnapshot.textLocalesCompat() == paint.textLocalesCompat()
        }

        private fun hasSameScaleMetrics(paint: TextPaint): Boolean {
            return hasSameTextTransform(paint) && hasSameSpacing(paint)
        }

        private fun hasSameSpacing(paint: TextPaint): Boolean {
            // wordSpacing is compared only on API 29 (Q) and above; on older versions only
            // letterSpacing is checked.
            return paintSnapshot.letterSpacing == paint.letterSpacing &&
                (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                    paintSnapshot.wordSpacing == paint.wordSpacing)
        }

        private fun hasSameTextTransform(paint: TextPaint): Boolean {
            return paintSnapshot.textSize == paint.textSize &&
                paintSnapshot.textScaleX == paint.textScaleX &&
                paintSnapshot.textSkewX == paint.textSkewX
        }

        private fun hasSameTypeface(paint: TextPaint): Boolean {
            return paintSnapshot.typeface == paint.typeface &&
                paintSnapshot.flags == paint.flags &&
                paintSnapshot.isElegantTextHeight == paint.isElegantTextHeight
        }

        /**
         * Проверяет, относится ли кеш к тем же paint-условиям.
         *
         * @param availableWidth доступная ширина текста.
         * @param paint текущий [TextPaint].
         * @return true, если кеш можно переиспользовать.
         */
        fun matches(availableWidth: Int, paint: TextPaint): Boolean {
            return this.availableWidth == availableWidth &&
                hasSameScaleMetrics(paint) &&
                hasSameFontMetrics(paint) &&
                hasSameLocaleMetrics(paint)
        }
    }
}
