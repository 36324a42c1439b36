/*
 * Draws a stub made of up to three lines of text on the left and an optional square image against
 * the end padding, both centred vertically inside the padding. setContent updates the text and
 * image, then asks for either a relayout or a redraw. onMeasure sizes the view and builds the text
 * layout for whatever width is left after the image and gap. onLayout sets the image bounds and
 * positions the text, and onDraw paints both. Colours, sizes and the typeface are read once from
 * StubContentStyleHolder when the view is built.
 */
package ru.gardetra.sbis.design.widget_template.binding.content.stub

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.CallSuper
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.custom_view_tools.utils.safeRequestLayout
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent

/**
 * Контент, возвращаемый вьюхой, отображаемый в случае отсутствия необходимых данных.
 */
@SuppressLint("ViewConstructor")
class StubContentView(context: Context) : View(context) {

    private val styleHolder = StubContentStyleHolder(context)

    /**
     * The wrapper keeps the last content image so the next call can compare against it;
     * imageDrawable is what that wrapper resolved to, and it may be null.
     */
    private var imageDrawableWrapper: SbisDrawable? = null
    private var imageDrawable: Drawable? = null

    private val textLayout = TextLayout {
        includeFontPad = false
        maxLines = styleHolder.textMaxLines

        paint.color = styleHolder.textColor
        paint.textSize = styleHolder.textSize
        paint.typeface = styleHolder.textTypeface
    }

    /** @SelfDocumented */
    fun setContent(content: WidgetTemplateContent.Stub) {
        // configure returns a flag, and that flag is the starting value for whether a relayout is
        // requested.
        var requestLayout = textLayout.configure {
            text = content.text.getString(context)
        }
        var needInvalidate = false
        if (imageDrawableWrapper != content.image) {
            imageDrawableWrapper = content.image
            val oldDrawable = imageDrawable
            val newDrawable = content.image.getOrNull(context)
            // The same drawable instance means nothing has to change, so neither a relayout nor a
            // redraw is needed.
            if (oldDrawable !== newDrawable) {
                imageDrawable = newDrawable
                // A redraw is enough only when the new drawable took over the old non-empty
                // bounds. Adding, removing or first placing an image changes the sizes, so a
                // relayout is needed instead.
                if (swapDrawable(oldDrawable, newDrawable)) {
                    needInvalidate = true
                } else {
                    requestLayout = true
                }
            }
        }
        // A relayout also leads to a redraw, so invalidate is called only when no relayout was
        // requested.
        if (requestLayout) {
            safeRequestLayout()
        } else if (needInvalidate) {
            invalidate()
        }
    }

    /**
     * swapDrawable sets this view as the image's callback, and this check lets the image's own
     * invalidation requests redraw the view.
     */
    @CallSuper
    override fun verifyDrawable(who: Drawable) = who == imageDrawable || super.verifyDrawable(who)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val horizontalPadding = paddingStart + paddingEnd
        val verticalPadding = paddingTop + paddingBottom

        // Without an image, both the image size and the gap are 0, so the text gets all the width
        // inside the padding.
        val imageSize = if (imageDrawable != null) styleHolder.imageSize else 0
        val imageSizeWithGap = imageSize
            .takeIf { it > 0 }
            ?.plus(styleHolder.textImageGapSize)
            ?: 0
        val imageWidthWithGap = horizontalPadding + imageSizeWithGap
        val minimumWidth = suggestedMinimumWidth
        val minimumHeight = suggestedMinimumHeight
        val viewWidth = when (MeasureSpec.getMode(widthMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(widthMeasureSpec)
            }

            MeasureSpec.AT_MOST -> {
                val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
                // Example: maxWidth 300, padding 16 on each side, image 40 and gap 12 leave at
                // most 300 - 68 = 216 for the text.
                val maxTextWidth = (maxWidth - imageWidthWithGap).coerceAtLeast(0)
                maxOf(imageWidthWithGap + textLayout.getPrecomputedWidth(maxTextWidth), minimumWidth).coerceAtMost(maxWidth)
            }

            else -> {
                maxOf(imageWidthWithGap + textLayout.getPrecomputedWidth(), minimumWidth)
            }
        }
        // The text must be built at its final width before the height is measured, because
        // textLayout.height depends on that width.
        textLayout.buildLayout(viewWidth - imageWidthWithGap)
        val viewHeight = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }

            MeasureSpec.AT_MOST -> {
                val maxHeight = MeasureSpec.getSize(heightMeasureSpec)
                val textHeight = verticalPadding + textLayout.height
                val imageHeight = verticalPadding + imageSize
                // The height is the taller of the text and the image plus the vertical padding,
                // but no less than the minimum height and no more than maxHeight.
                maxOf(textHeight, imageHeight, minimumHeight).coerceAtMost(maxHeight)
            }

            else -> {
                val textHeight = verticalPadding + textLayout.height
                val imageHeight = verticalPadding + imageSize
                maxOf(textHeight, imageHeight, minimumHeight)
            }
        }
        setMeasuredDimension(
            resolveSize(viewWidth, widthMeasureSpec),
            resolveSize(viewHeight, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        val height = bottom - top
        imageDrawable?.let {
            val imageSize = styleHolder.imageSize
            val imageRight = width - paddingEnd
            // The image is right-aligned to the end padding and centred vertically, using its
            // fixed size from the style holder.
            val imageTop = height.childTopOffset(imageSize)
            it.setBounds(imageRight - imageSize, imageTop, imageRight, imageTop + imageSize)
        }
        val textTop = height.childTopOffset(textLayout.height)
        textLayout.layout(
            paddingLeft,
            textTop
        )
    }

    override fun onDraw(canvas: Canvas) {
        textLayout.draw(canvas)
        // The image is drawn after the text, so it sits on top wherever the two overlap.
        imageDrawable?.draw(canvas)
    }

    /**
     * Centres a child of the given height between the top and bottom padding. Example: a height of
     * 100, padding of 8 and 8, and a layout height of 40 give 8 + (100 - 16 - 40) / 2 = 30.
     */
    private fun Int.childTopOffset(layoutHeight: Int) =
        paddingTop + (this - paddingTop - paddingBottom - layoutHeight) / 2

    /**
     * Moves the drawable callback from the old drawable to the new one. The method returns true
     * only when the new drawable can reuse the old drawable's non-empty bounds; otherwise onLayout
     * must set its bounds.
     */
    private fun swapDrawable(oldDrawable: Drawable?, newDrawable: Drawable?): Boolean {
        oldDrawable?.callback = null
        if (newDrawable != null) {
            newDrawable.callback = this
            val oldBounds = oldDrawable?.bounds?.takeIf { !it.isEmpty }
            if (oldBounds != null) {
                newDrawable.bounds = oldBounds
                return true
            }
        }
        return false
    }
}
