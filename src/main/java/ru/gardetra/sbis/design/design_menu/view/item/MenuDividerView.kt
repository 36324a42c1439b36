/*
 * Draws a menu divider: an optional single-line title with a horizontal line on one or both sides
 * of it, placed according to the model's alignment. Setting the model recomputes the left and
 * right insets. onMeasure then lays the title out between those insets and stores the content
 * height, and draw reads both the title bounds and that height. The model must therefore be set
 * and the view measured before drawing, or the lines use stale title bounds and centering. The
 * view's total height is topOffset plus content height plus bottomOffset.
 */
package ru.gardetra.sbis.design.design_menu.view.item

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import kotlin.LazyThreadSafetyMode
import org.apache.commons.lang3.ObjectUtils
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.design_menu.dividers.TextDividerAlignment
import ru.gardetra.sbis.design.design_menu.utils.styleholders.DividerStyleHolder
import ru.gardetra.sbis.design.design_menu.utils.styleholders.ItemPaddings
import ru.gardetra.sbis.design.design_menu.utils.styleholders.SbisMenuStyleHolder

/** @SelfDocumented */
@SuppressLint("ViewConstructor")
internal class MenuDividerView(
    context: Context,
    private val menuSH: SbisMenuStyleHolder
) : View(context) {

    internal val dividerSH: DividerStyleHolder = menuSH.itemDividerStyleHolder
    private val paddingsSH: ItemPaddings = menuSH.itemPaddings

    /**
     * Height of the content area between the top and bottom offsets. It is set only in onMeasure
     * and used to place the line vertically.
     */
    private var availableTextHeightSpace: Int = 0

    /**
     * Horizontal insets derived from the model in its setter and used by both measuring and
     * drawing.
     */
    private var viewLeftOffset: Int = 0
    private var viewRightOffset: Int = 0

    /** @SelfDocumented */
    var model: RenderMenuDividerModel = RenderMenuDividerModel.INITIAL
        set(value) {
            // Data class equality means that assigning an equal model keeps the already computed
            // offsets.
            if (field == value) return

            viewLeftOffset = getViewLeftOffset(value)
            viewRightOffset = getViewRightOffset(value)

            field = value
        }

    /**
     * Created on first use without synchronization, so it must be touched only from the view's
     * thread. The title is one line, ellipsized at the end.
     */
    private val titleLayout: TextLayout by lazy(LazyThreadSafetyMode.NONE) {
        TextLayout {
            with(it.paint) {
                typeface = TypefaceManager.getRobotoRegularFont(context)
                textSize = dividerSH.textSize
                color = dividerSH.textColor
            }
            it.ellipsize = TextUtils.TruncateAt.END
            textAlignment = View.TEXT_ALIGNMENT_TEXT_START
            it.maxLines = 1
        }
    }

    private val linePaint: Paint by lazy(LazyThreadSafetyMode.NONE) {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dividerSH.lineColor
        }
    }

    /**
     * Отрисовать линию между левой и правой границей [startX] и [endX] соответственно
     */
    private fun drawDividerLine(canvas: Canvas, startX: Float, endX: Float) {
        // The rectangle's top edge sits at the middle of the content area and extends lineHeight
        // downward; for example, topOffset 8 and content height 20 put it at y = 18.
        val centeringValue = dividerSH.topOffset.toFloat() + (availableTextHeightSpace / 2)
        canvas.drawRect(startX, centeringValue, endX, centeringValue + dividerSH.lineHeight, linePaint)
    }

    private fun drawLines(canvas: Canvas) {
        if (!model.lineEnabled) return

        // With no title, a single line spans from the left inset to the right inset.
        if (model.text == null) {
            drawDividerLine(canvas, viewLeftOffset.toFloat(), (measuredWidth - viewRightOffset).toFloat())
        } else {
            when (model.titleAlignment) {
                // The line starts titleRightOffset past the title's right edge and runs to the
                // right inset.
                TextDividerAlignment.LEFT, TextDividerAlignment.LEFT_ICON ->
                    drawDividerLine(
                        canvas,
                        (titleLayout.right + dividerSH.titleRightOffset).toFloat(),
                        (measuredWidth - viewRightOffset).toFloat(),
                    )
                // The line runs from the left inset to titleLeftOffset before the title's left
                // edge.
                TextDividerAlignment.RIGHT ->
                    drawDividerLine(
                        canvas,
                        viewLeftOffset.toFloat(),
                        (titleLayout.left - dividerSH.titleLeftOffset).toFloat()
                    )
                // The title splits the line into two segments, one on each side of it.
                TextDividerAlignment.CENTER -> {
                    drawDividerLine(
                        canvas,
                        viewLeftOffset.toFloat(),
                        (titleLayout.left - dividerSH.titleLeftOffset).toFloat()
                    )

                    drawDividerLine(
                        canvas,
                        (titleLayout.right + dividerSH.titleRightOffset).toFloat(),
                        (measuredWidth - viewRightOffset).toFloat()
                    )
                }
            }
        }
    }

    private fun drawText(canvas: Canvas) {
        if (model.text != null) {
            titleLayout.draw(canvas)
        }
    }

    private fun getViewLeftOffset(value: RenderMenuDividerModel) = when {
        value.text == null -> dividerSH.horizontalPaddingDefault
        else -> when (value.titleAlignment) {
            TextDividerAlignment.LEFT ->
                dividerSH.leftOffsetLeftAlignment
            // This lines the title up with item text that follows an icon: the base left offset,
            // plus the icon size, the gap after the icon and the text start padding.
            TextDividerAlignment.LEFT_ICON ->
                dividerSH.leftOffsetLeftAlignment +
                    menuSH.iconSize.toInt() +
                    paddingsSH.leftIconEnd +
                    paddingsSH.textStart
            TextDividerAlignment.RIGHT, TextDividerAlignment.CENTER ->
                dividerSH.horizontalPaddingDefault
        }
    }

    /**
     * Every branch yields horizontalPaddingDefault.
     */
    private fun getViewRightOffset(value: RenderMenuDividerModel) = when {
        value.text == null -> dividerSH.horizontalPaddingDefault
        else -> when (value.titleAlignment) {
            TextDividerAlignment.LEFT, TextDividerAlignment.LEFT_ICON ->
                dividerSH.horizontalPaddingDefault
            TextDividerAlignment.RIGHT, TextDividerAlignment.CENTER ->
                dividerSH.horizontalPaddingDefault
        }
    }

    /**
     * Returns the title's x relative to the left inset. For example, with 200 px of space and an
     * 80 px title, RIGHT gives 120, CENTER gives 60 and LEFT gives 0.
     */
    private fun measureStartTitlePosition(
        alignment: TextDividerAlignment,
        titleWidth: Int,
        availableTextSpace: Int
    ): Int =
        when (alignment) {
            TextDividerAlignment.LEFT, TextDividerAlignment.LEFT_ICON -> 0
            TextDividerAlignment.RIGHT -> availableTextSpace - titleWidth
            TextDividerAlignment.CENTER -> (availableTextSpace - titleWidth) / 2
        }

    override fun draw(canvas: Canvas) {
        // super.draw paints the background first, then the title and the lines are drawn over it.
        super.draw(canvas)
        drawText(canvas)
        drawLines(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is taken regardless of the measure mode.
        val measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec)
        model.text?.let { title ->
            val availableTextSpace = measuredWidth - (viewLeftOffset + viewRightOffset)
            titleLayout.configure {
                it.text = title
                it.maxWidth = availableTextSpace
            }

            // The content area is never shorter than contentAreaMinHeight, even for a short title.
            availableTextHeightSpace = ObjectUtils.max(titleLayout.height, dividerSH.contentAreaMinHeight)

            // This centers the title vertically; for example, a min height of 24 and a title
            // height of 18 give an offset of 3.
            val verticalOffset = (availableTextHeightSpace - titleLayout.height) / 2
            val startPosition =
                measureStartTitlePosition(model.titleAlignment, titleLayout.width, availableTextSpace)
            titleLayout.layout(
                left = viewLeftOffset + startPosition,
                top = dividerSH.topOffset + verticalOffset
            )

            setMeasuredDimension(
                measuredWidth,
                dividerSH.topOffset + availableTextHeightSpace + dividerSH.bottomOffset
            )
        } ?: run {
            // Without a title, the content area is exactly the minimum height, which keeps the
            // line position consistent.
            availableTextHeightSpace = dividerSH.contentAreaMinHeight
            setMeasuredDimension(
                measuredWidth,
                dividerSH.topOffset + availableTextHeightSpace + dividerSH.bottomOffset
            )
        }
    }
}
