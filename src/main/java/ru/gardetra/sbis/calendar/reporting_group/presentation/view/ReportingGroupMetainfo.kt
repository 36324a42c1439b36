/*
 * Draws one left-to-right row of up to three vertically centered pieces: an icon glyph, a text
 * label and a colored item icon glyph. setInfo stores the strings, measures each with its paint,
 * sums the widths plus gaps into viewWidth and requests layout. onMeasure then forces exactly that
 * width, and onDraw places each non-empty piece using the same gaps. An empty piece takes no space
 * and adds no gap.
 */
package ru.gardetra.sbis.calendar.reporting_group.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.reporting.ItemIconParams
import ru.gardetra.sbis.reporting.MetadataParams
import ru.gardetra.sbis.design.R as DesignR

internal class ReportingGroupMetainfo @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    View(context, attrs, defStyleAttr) {

    /**
     * Pixel widths measured in setInfo and truncated to Int; onDraw uses them to advance the x
     * position.
     */
    private var metaInfoIconWidth = 0
    private var metaInfoTextWidth = 0
    private var metaInfoItemIconWidth = 0
    private var viewWidth = 0

    private val metaInfoIconPaint: TextPaint
    private val metaInfoTextPaint: TextPaint
    private val metaInfoItemIconPaint: TextPaint
    private var metaInfoIcon = ""
    private var metaInfoText = ""
    private var metaInfoItemIcon = ""

    /**
     * Gap after the icon when text follows it.
     */
    private val metaInfoIconMarginEnd =
        resources.getDimensionPixelSize(R.dimen.calendar_design_reporting_event_meta_info_icon_padding_end)
    /**
     * Gap after the text, or after a lone icon, when something comes before the item icon.
     */
    private val metaInfoTextMarginEnd =
        resources.getDimensionPixelSize(R.dimen.calendar_design_reporting_event_meta_info_text_padding_end)

    init {
        metaInfoIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, DesignR.color.text_color_black_3)
            textSize = resources.getDimension(DesignR.dimen.size_body1_scaleOff)
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
        }

        metaInfoTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, DesignR.color.text_color_black_3)
            textSize = resources.getDimension(DesignR.dimen.size_body1_scaleOff)
            typeface = TypefaceManager.getRobotoRegularFont(context)
        }

        // This paint has no color set here, because setInfo sets it on each call from the item
        // icon parameters.
        metaInfoItemIconPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = resources.getDimension(DesignR.dimen.size_body1_scaleOff)
            typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            textAlign = Paint.Align.LEFT
        }
        // In the layout editor the view is filled with sample values so that it has a width and
        // content to preview.
        if (isInEditMode) {
            setInfo(
                MetadataParams("\uEB0B", "12.3 трлн"),
                ItemIconParams(
                    resources.getString(DesignR.string.design_mobile_icon_successful),
                    ContextCompat.getColor(context, DesignR.color.text_color_forgiven)
                )
            )
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (visibility == VISIBLE) {
            var currentXPosition = 0
            // Baseline that centers the text vertically. For example, with height 40, ascent -14
            // and descent 4: 20 - (-10 / 2) = 25.
            val yPosition = (height / 2 - (metaInfoTextPaint.descent() + metaInfoTextPaint.ascent()) / 2)
            if (metaInfoIcon.isNotEmpty()) {
                val drawIconXPosition = 0
                canvas.drawText(metaInfoIcon, drawIconXPosition.toFloat(), yPosition, metaInfoIconPaint)
                // If there is no text, the gap after the icon is the text margin, which matches
                // what setInfo adds before an item icon.
                currentXPosition += metaInfoIconWidth + if (metaInfoText.isNotEmpty()) metaInfoIconMarginEnd else metaInfoTextMarginEnd
            }
            if (metaInfoText.isNotEmpty()) {
                val drawTextXPosition = currentXPosition
                canvas.drawText(metaInfoText, drawTextXPosition.toFloat(), yPosition, metaInfoTextPaint)
                currentXPosition += metaInfoTextWidth + metaInfoTextMarginEnd
            }
            if (metaInfoItemIcon.isNotEmpty()) {
                val drawItemIconXPosition = currentXPosition
                // The item icon uses its own paint's metrics so its glyph is centered for its own
                // font.
                val itemIconYPosition =
                    height / 2 - (metaInfoItemIconPaint.descent() + metaInfoItemIconPaint.ascent()) / 2
                canvas.drawText(metaInfoItemIcon, drawItemIconXPosition.toFloat(), itemIconYPosition, metaInfoItemIconPaint)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's width spec is ignored and viewWidth is forced exactly; only the height
        // follows the parent. Before setInfo is called the width is 0.
        val modifiedWidthSpec = MeasureSpec.makeMeasureSpec(viewWidth, MeasureSpec.EXACTLY)
        super.onMeasure(modifiedWidthSpec, heightMeasureSpec)
    }

    /**
     * Null parameters become empty strings, so those pieces are skipped. The item icon color
     * defaults to black.
     */
    fun setInfo(meta: MetadataParams?, itemIcon: ItemIconParams?) {
        metaInfoText = meta?.text ?: ""
        metaInfoIcon = meta?.icon ?: ""
        metaInfoItemIcon = itemIcon?.icon ?: ""
        val iconColor: Int = itemIcon?.color ?: Color.BLACK
        metaInfoItemIconPaint.color = iconColor
        metaInfoIconWidth = metaInfoIconPaint.measureText(metaInfoIcon).toInt()
        metaInfoTextWidth = metaInfoTextPaint.measureText(metaInfoText).toInt()
        metaInfoItemIconWidth = metaInfoItemIconPaint.measureText(metaInfoItemIcon).toInt()

        viewWidth = 0
        if (metaInfoIcon.isNotEmpty()) {
            viewWidth += metaInfoIconWidth
        }
        if (metaInfoText.isNotEmpty()) {
            viewWidth += metaInfoTextWidth
        }
        if (metaInfoItemIcon.isNotEmpty()) {
            viewWidth += metaInfoItemIconWidth
        }

        // Example: icon 20, text 60, item icon 16, margins 4 and 8 give 20+60+16+4+8 = 108. onDraw
        // puts the text at 24 and the item icon at 92, which ends at 108.
        if (metaInfoIcon.isNotEmpty() && metaInfoText.isNotEmpty()) {
            viewWidth += metaInfoIconMarginEnd
        }

        // The gap before the item icon is added only when an icon or text comes before it.
        if (metaInfoItemIcon.isNotEmpty() && (metaInfoText.isNotEmpty() || metaInfoIcon.isNotEmpty())) {
            viewWidth += metaInfoTextMarginEnd
        }

        // Requesting layout makes onMeasure apply the new viewWidth.
        requestLayout()
    }
}
