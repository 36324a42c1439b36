/*
 * Draws a title of up to two lines, optionally followed by an arrow icon glyph, by rendering two
 * TextLayout objects straight onto the canvas. XML attributes set the title, arrow visibility and
 * spacing during construction. The title and showArrow setters request a new layout, while the
 * color setter only repaints. onMeasure gets the width from measureWidth, which shrinks the text
 * size when the title wraps; onLayout then centers both layouts vertically with the arrow after
 * the title, and onDraw paints them.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.calendar.date.utils.getDimensionVisibleForPreview
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.TextLayout
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor

class BusinessTripTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Assigned in the later init block, where the spaceBeforeArrow attribute overrides it and
     * falls back to the same standard padding.
     */
    @Px private var spaceBetweenElements: Int

    init {
        // The preview has no app theme, so the values below must be resolved against the default one
        if (this.isInEditMode) {
            context.theme.applyStyle(ru.gardetra.sbis.design.R.style.DefaultLightTheme, true)
        }
    }

    private val bigTextSize = resources.getDimension(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_title_view_title_text_size_large)
    private val smallTextSize = resources.getDimension(ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_title_view_title_text_size_small)
    @ColorInt
    var titleTextColor = TextColor.DEFAULT.getValue(context)
        set(value) {
            field = value
            titleTextLayout.configure { paint.color = value }
            arrowLayout.configure { paint.color = value }
            invalidate()
        }
    private val titleTextLayout = TextLayout(null).apply {
        configure {
            paint.color = TextColor.DEFAULT.getValue(context)
            // The title wraps to at most two lines, and measureWidth treats any wrap (lineCount >
            // 1) as the signal to use the small text size.
            maxLines = 2
            if (!isInEditMode) {
                paint.typeface = TypefaceManager.getRobotoRegularFont(context)
            }
        }
    }
    private val arrowLayout = TextLayout(null).apply {
        configure {
            paint.typeface = TypefaceManager.getSbisMobileIconTypeface(context)
            paint.color = TextColor.DEFAULT.getValue(context)
            paint.textSize = getDimensionVisibleForPreview(TypedValue.COMPLEX_UNIT_DIP, 20f, IconSize.X2L.getDimen(context))
            text = resources.getString(ru.gardetra.sbis.design.R.string.design_mobile_icon_arrow_down_expand)
        }
    }
    var title: String = ""
        set(value) {
            field = value
            titleTextLayout.configure {
                text = value
                // New text can change both the width and the text size, so a measure pass is
                // needed; it is requested only if one is not already pending.
                if (!isLayoutRequested) requestLayout()
            }
        }
    var showArrow: Boolean = false
        set(value) {
            field = value
            // The arrow's width plus spacing is added to the measured width only when it is shown,
            // so toggling it needs a new measure.
            if (!isLayoutRequested) requestLayout()
        }

    init {
        spaceBetweenElements = resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium)
        val array = context.theme.obtainStyledAttributes(attrs, ru.gardetra.sbis.calendar.events.business_trip.R.styleable.BusinessTripTitleView, 0, 0)
        try {
            // Without the attribute, the preview gets sample text and the running app gets an
            // empty title; showArrow likewise defaults to true only in the preview.
            title = array.getString(ru.gardetra.sbis.calendar.events.business_trip.R.styleable.BusinessTripTitleView_BusinessTripTitleView_title)
                ?: if (this.isInEditMode) PREVIEW_TITLE_TEXT else ""
            showArrow = array.getBoolean(ru.gardetra.sbis.calendar.events.business_trip.R.styleable.BusinessTripTitleView_BusinessTripTitleView_showArrow, this.isInEditMode)
            spaceBetweenElements = array.getDimensionPixelSize(
                ru.gardetra.sbis.calendar.events.business_trip.R.styleable.BusinessTripTitleView_BusinessTripTitleView_spaceBeforeArrow,
                resources
                    .getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_standard_padding_medium)
            )
        } finally {
            // Recycled in finally so the typed array is released even if reading an attribute
            // throws.
            array.recycle()
        }
    }

    /**
     * Measures the title with the arrow; a title that does not fit in one line switches to the small text size.
     */
    private fun measureWidth(maxWidth: Int? = null): Float {
        var measuredWidth = 0f
        // Resets to the big size first; otherwise a title shrunk by an earlier measure would keep
        // the small size after it becomes short again.
        titleTextLayout.configure { paint.textSize = bigTextSize }
        if (showArrow) {
            measuredWidth += arrowLayout.width + spaceBetweenElements
        }
        titleTextLayout.configure {
            // The title gets whatever the arrow leaves: with maxWidth 300, arrow width 24 and
            // spacing 12, the title is capped at 264. A null maxWidth leaves it uncapped.
            this.maxWidth = maxWidth?.let { (it - measuredWidth).toInt() }
        }
        if (titleTextLayout.lineCount > 1) {
            // The cap stays in place, so the smaller text still wraps within the same width.
            titleTextLayout.configure { paint.textSize = smallTextSize }
        }
        measuredWidth += titleTextLayout.width
        return measuredWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        titleTextLayout.draw(canvas)
        if (showArrow) {
            arrowLayout.draw(canvas)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Title starts at x 0 and is centered vertically: view height 56 and title height 40 give
        // a top of 8.
        titleTextLayout.layout(0, (bottom - top - titleTextLayout.height) / 2)
        // Laid out even when hidden, since onDraw alone decides whether to paint it; centered like
        // the title, then shifted down 1dp.
        arrowLayout.layout(
            (titleTextLayout.width + spaceBetweenElements),
            (((bottom - top - arrowLayout.height) / 2) + TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                1f,
                resources.displayMetrics
            )).toInt()
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val measuredWidth = when (mode) {
            // An EXACTLY spec is treated as an upper bound, so the view may measure narrower than
            // the size it was given.
            MeasureSpec.AT_MOST, MeasureSpec.EXACTLY -> measureWidth(widthSize)
            else -> measureWidth()
        }.coerceAtLeast(0f)
        // The height is taken from the spec size as it is, whatever the height mode.
        setMeasuredDimension(measuredWidth.toInt(), heightSize)
    }

    private companion object {
        private const val PREVIEW_TITLE_TEXT = "Командировка новая тестирование согласующего"
    }
}
