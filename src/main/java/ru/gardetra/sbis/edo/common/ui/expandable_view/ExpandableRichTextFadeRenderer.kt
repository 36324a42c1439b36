/*
 * Clips rich-text drawing to the visible text area and, in content-alpha fade mode, fades the
 * drawn text through a gradient mask. Callers pair beginClippedRichTextDrawing with
 * endClippedRichTextDrawing around the text drawing, and pass the returned save count back. The
 * mask is created on first use and kept for later draws.
 */
package ru.gardetra.sbis.edo.common.ui.expandable_view

import android.graphics.Canvas

/** Ограничивает область отрисовки текста и применяет к нему content-fade. */
internal class ExpandableRichTextFadeRenderer(private val view: ExpandableRichTextView) {

    /** Mask gradient для content-fade, который переиспользуется между draw-pass. */
    private var contentFadeMask: ContentFadeMask? = null

    /**
     * When fading, an offscreen layer is saved so the later mask affects only the text drawn into
     * it. Otherwise a plain save is enough to undo the clip.
     */
    fun beginClippedRichTextDrawing(canvas: Canvas): Int {
        val saveCount = if (shouldApplyContentFade()) {
            canvas.saveLayer(
                view.richTextView.left.toFloat(),
                view.richTextView.top.toFloat(),
                view.richTextView.right.toFloat(),
                view.richTextVisibleBottom.toFloat(),
                null
            )
        } else {
            canvas.save()
        }

        // The bottom edge is richTextVisibleBottom, not the text view's bottom, so text below it
        // is hidden.
        canvas.clipRect(
            view.richTextView.left,
            view.richTextView.top,
            view.richTextView.right,
            view.richTextVisibleBottom
        )

        return saveCount
    }

    fun endClippedRichTextDrawing(canvas: Canvas, saveCount: Int) {
        if (shouldApplyContentFade()) {
            // The mask is drawn before restoring, while the layer is still open.
            drawContentFadeMask(canvas)
        }

        canvas.restoreToCount(saveCount)
    }

    /**
     * Применяет content-fade к уже отрисованному контенту.
     */
    private fun drawContentFadeMask(canvas: Canvas) {
        val fadeMask = contentFadeMask ?: ContentFadeMask().also { contentFadeMask = it }
        // Scaling by the gradient height and then shifting by its top maps the shader's y range
        // onto the gradient view. For example, with height 40 and top 200, shader y 1 becomes 240.
        fadeMask.matrix.setScale(1f, view.gradientView.height.toFloat())
        fadeMask.matrix.postTranslate(0f, view.gradientView.top.toFloat())
        fadeMask.shader.setLocalMatrix(fadeMask.matrix)
        canvas.drawRect(
            view.gradientView.left.toFloat(),
            view.gradientView.top.toFloat(),
            view.gradientView.right.toFloat(),
            view.gradientView.bottom.toFloat(),
            fadeMask.paint
        )
    }

    /**
     * A zero-sized gradient view leaves nothing to mask, so no layer is made.
     */
    private fun shouldApplyContentFade(): Boolean = view.fadeMode == FadeMode.CONTENT_ALPHA &&
        view.gradientView.width > 0 && view.gradientView.height > 0
}
