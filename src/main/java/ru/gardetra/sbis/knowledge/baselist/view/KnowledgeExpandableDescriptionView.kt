/*
 * Draws the expand/collapse control for an expandable description: a pale rounded rectangle
 * holding an arrow icon, centred in the rectangle the base class supplies and shifted down by the
 * vertical padding. The icon is recoloured once but its glyph and vertical nudge are re-picked on
 * every draw from the expanded state.
 */
package ru.gardetra.sbis.knowledge.baselist.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet

import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.utils.Utils

import ru.gardetra.sbis.design.text_span.text.expandable.AbstractExpandableTextView
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.iconics.IconicUtils
import ru.gardetra.sbis.richtext.util.RichWidgetUtil
import ru.gardetra.sbis.sabyfonts.SabyIcon

@SuppressLint("ClickableViewAccessibility")
class KnowledgeExpandableDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbstractExpandableTextView(context, attrs, defStyleAttr) {

    private val verticalPadding = Offset.M.getDimenPx(context)
    private val horizontalPadding = Offset.M.getDimenPx(context)
    private val iconOffsetY = Utils.convertDpToPx(context, 1f)

    /**
     * Must be declared before backgroundDrawable, whose initializer reads this drawable's bounds.
     */
    private val iconDrawable = IconicsDrawable(context).apply {
        sizePx(IconSize.XL.getScaleOnDimenPx(context))
        color(StyleColor.UNACCENTED.getIconColor(context))
        iconOffsetXPx(horizontalPadding)
    }

    private val backgroundDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(StyleColor.PALE.getColor(context))
        cornerRadius = BorderRadius.X3S.getDimen(context)
        // Background width is the icon's right edge plus padding on both sides, matching the
        // icon's horizontal offset, so the arrow sits centred; for example, a right edge of 24
        // with padding 12 gives width 48.
        iconDrawable.bounds.run {
            val width = right + horizontalPadding * 2
            setBounds(left, top, width, bottom)
        }
    }

    init {
        setBackgroundColor(StyleColor.UNACCENTED.getAdaptiveBackgroundColor(context))
        // Touches are routed to link handling so links inside the description stay clickable.
        setOnTouchListener { _, event -> RichWidgetUtil.processLinkMovement(this, event) }
    }

    override fun drawButton(canvas: Canvas, rect: Rect) {
        // Saving and restoring the count in finally undoes the translation even if drawing throws.
        val state = canvas.save()
        try {
            // Centres the button: with a rect width of 300 and background width 48, left moves
            // right by 150 - 24 = 126.
            rect.left += (rect.width() / 2f - backgroundDrawable.bounds.width() / 2f).toInt()
            rect.right = rect.left + backgroundDrawable.bounds.width()
            canvas.translate(rect.left.toFloat(), rect.top.toFloat() + verticalPadding)
            backgroundDrawable.draw(canvas)

            iconDrawable.run {
                // The arrow is nudged up when it points up and down when it points down.
                if (isExpanded) {
                    iconOffsetYPx(-iconOffsetY)
                    IconicUtils.setSabyIcon(this, context, SabyIcon.Icon.arrowTimeUp)
                } else {
                    iconOffsetYPx(iconOffsetY)
                    IconicUtils.setSabyIcon(this, context, SabyIcon.Icon.arrowTimeDown)
                }
                draw(canvas)
            }
        } finally {
            canvas.restoreToCount(state)
        }
    }

    /**
     * Both states use the same button size, so collapse and expand heights are equal.
     */
    override fun getCollapseButtonHeight() = backgroundDrawable.bounds.height() + verticalPadding

    override fun getExpandButtonHeight() = backgroundDrawable.bounds.height() + verticalPadding

}
