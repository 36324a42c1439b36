/*
 * Draws a row of tags inside 70 percent of the content width, starting with the first tag at the
 * right edge and moving left. Tags are measured lazily in onDraw with the view's own TagListPaint,
 * and each one is drawn as a rounded background, then its highlight rectangles, then its text. The
 * first tag that does not fit is drawn as a "..." tag in its colours, and drawing stops there.
 * setData redraws only when the new list differs by TagData equality, and onMeasure fixes the
 * height to one text line.
 */
package ru.gardetra.sbis.knowledge.articlelist.list.ui.view.taglist

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withSave
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Вью списка тегов, отрисовываемых в одну строку от правого края.
 * Не поместившиеся теги заменяются тегом с многоточием.
 */
class TagListView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    private val roundingCornerRadius = BorderRadius.X3S.getDimen(context)
    private val horizontalItemPadding: Float = Offset.S.getDimen(context)
    private val itemSpacing: Float = Offset.XS.getDimen(context)
    /**
     * Measured on the first overflow and then reused.
     */
    private var ellipsisTextWidth: Float = 0f

    private var data: List<TagData>? = null

    private val textPaint = TagListPaint(context)

    /**
     * Draws at the canvas origin, so the caller must translate first; the one paint is recoloured
     * for background, highlights and text in that order, so the text lies on top.
     */
    private fun drawTag(canvas: Canvas, tag: TagData, tagWidth: Float, ellipsis: Boolean = false) {
        textPaint.color = tag.tagBackgroundColor
        val lineHeight = tag.lineHeight
        canvas.drawRoundRect(
            0f, 0f, tagWidth, lineHeight,
            roundingCornerRadius, roundingCornerRadius,
            textPaint
        )
        if (!ellipsis) {
            tag.highlightSections?.run {
                for (section in this@run) {
                    textPaint.color = section.span.backgroundColor
                    canvas.drawRect(
                        section.start + horizontalItemPadding,
                        0f,
                        section.end + horizontalItemPadding,
                        tag.lineHeight,
                        textPaint
                    )
                }
            }
        }

        // Using the negative top of the font metrics puts the highest glyph point at y 0, level
        // with the top of the background rectangle.
        val baseline = -textPaint.fontMetrics.top
        textPaint.color = tag.tagTextColor
        // Текст рисуется с горизонтальным отступом внутри прямоугольника тега
        val text: CharSequence = if (ellipsis) "..." else tag.tagText
        canvas.drawText(
            text,
            0,
            text.length,
            horizontalItemPadding,
            baseline,
            textPaint
        )
    }

    private fun getTagWidth(textWidth: Float): Float {
        // Example: 40 px of text with 8 px padding gives a 56 px tag.
        return textWidth + 2 * horizontalItemPadding
    }

    override fun onDraw(canvas: Canvas) {
        val data = data ?: return
        // Example: a 300 px view with 10 px side padding has 280 px of content and a 196 px limit
        // for tags.
        val maxWidth = (width - paddingStart - paddingEnd) * 0.7f
        if (maxWidth <= 0) {
            return
        }
        canvas.withSave {
            if (paddingTop > 0) {
                translate(0f, paddingTop.toFloat())
            }
            // Выясняем высоту текста тегов, и если она некорректно измерена в атрибуте тега, то выполняем повторное измерение
            val textLineHeight = textPaint.lineHeight
            var currentWidth = 0F
            for (i in data.indices) {
                val tag = data[i]
                // A line height unlike the paint's means the tag was built or measured with other
                // metrics, so its width, line height and highlight positions are recomputed; a tag
                // with zero width only gets its width and line height.
                val measureHighlight = tag.lineHeight != textLineHeight
                if (tag.textWidth == 0f || measureHighlight) {
                    tag.measure(textPaint)
                    if (measureHighlight) {
                        tag.measureHighlights(textPaint)
                    }
                }
                val tagWidth = getTagWidth(tag.textWidth)
                // The test is strictly less, so a tag that would end exactly at the limit is
                // replaced by the ellipsis; currentWidth also counts the spacing after each drawn
                // tag.
                if (currentWidth + tagWidth < maxWidth) {
                    // Translations add up inside withSave. The first moves the origin so the tag
                    // ends at the right padding edge; each later one moves left by its own width
                    // plus spacing, so its right edge sits one spacing left of the previous tag.
                    val dx = if (i == 0) {
                        canvas.width - paddingEnd - tagWidth
                    } else {
                        -tagWidth - itemSpacing
                    }
                    translate(dx, 0F)
                    drawTag(canvas, tag, tagWidth)
                    currentWidth += tagWidth + itemSpacing
                } else {
                    if (ellipsisTextWidth == 0f) {
                        ellipsisTextWidth = textPaint.measureText("...")
                    }
                    val ellipsisWidth = getTagWidth(ellipsisTextWidth)
                    val ellipsisDx = if (i == 0) {
                        canvas.width - paddingEnd - ellipsisWidth
                    } else {
                        -(ellipsisWidth + itemSpacing)
                    }
                    translate(ellipsisDx, 0F)
                    // The ellipsis tag takes the colours of the first tag that did not fit and
                    // draws no highlights.
                    drawTag(canvas, tag, ellipsisWidth, ellipsis = true)
                    break
                }
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to one text line plus vertical padding whatever the parent offers;
        // width follows the given spec.
        val height = textPaint.lineHeight.toInt() + paddingTop + paddingBottom
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
    }

    fun setData(data: List<TagData>?) {
        // Compared by list equality, which uses TagData.equals; an equal list keeps the old
        // instances and skips the redraw, and no new layout is requested here.
        if (this.data != data) {
            this.data = data
            invalidate()
        }
    }
}
