/*
 * Shows a quote as a centered text child with an optional hand-written title drawable drawn above
 * it. Setting `quote` updates the text and shows the drawable only when the text is not empty.
 * `onMeasure` fits the text into the height left after the drawable and the top offset, then adds
 * the parts up. `onLayout` centers the drawable at the top padding and puts the text below it, and
 * `dispatchDraw` paints the drawable over the children. `setZenTheme` gives the text and the
 * drawable one shared color.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import kotlin.math.max

import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.hello_screen.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.zen.ZenThemeModel
import ru.gardetra.sbis.design.theme.zen.ZenThemeSupport

/**
 * Кастомный ViewGroup для отображения блока с цитатой.
 *
 * @property styleHolder Объект [HelloScreenStyleHolder.Quote], содержащий данные о стиле блока с цитатой
 */
@SuppressLint("ViewConstructor")
internal class HelloScreenQuoteView(context: Context, rootStyleHolder: HelloScreenStyleHolder) : ViewGroup(context), ZenThemeSupport {

    /**
     * Quote section of the root holder, which supplies the text size, the text color and the gap
     * between drawable and text.
     */
    private val styleHolder = rootStyleHolder.quote

    private val quoteView: SbisTextView = SbisTextView(context) {
        id = R.id.design_hello_screen_quote_text_view
        typeface = TypefaceManager.getRobotoRegularFont(context)
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        textSize = styleHolder.quoteTextSize
        paint.color = styleHolder.textColor
    }

    /**
     * Starts hidden until a non-empty quote arrives; SRC_IN makes a later tint recolor the
     * drawable within its own shape, and the callback sends its invalidations to this view, which
     * `verifyDrawable` accepts.
     */
    private val handWriteTitleDrawable = ResourcesCompat.getDrawable(resources, R.drawable.design_hello_screen_hand_write, context.theme)?.apply {
        setVisible(false, false)
        setTintMode(PorterDuff.Mode.SRC_IN)
        callback = this@HelloScreenQuoteView
    }

    /**
     * Текст цитаты.
     */
    var quote: String = ""
        set(value) {
            // Skipping equal values avoids resetting the text and the drawable visibility for no
            // change.
            if (field == value) return
            field = value
            // An empty quote hides the drawable, so both layout and drawing leave it out.
            handWriteTitleDrawable?.setVisible(value.isNotEmpty(), false)
            quoteView.text = value
        }

    @SuppressLint("RtlHardcoded")
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Stays 0 without a visible drawable, so the text then starts at `quoteTopOffset` with no
        // top padding added.
        var offsetTop = 0
        val finalLeft = paddingStart
        if (handWriteTitleDrawable != null && handWriteTitleDrawable.isVisible) {
            // Кладем рисунок по центру, сверху от текста
            val left = (measuredWidth - handWriteTitleDrawable.intrinsicWidth) / 2
            handWriteTitleDrawable.setBounds(left, paddingTop, left + handWriteTitleDrawable.intrinsicWidth, paddingTop + handWriteTitleDrawable.intrinsicHeight)
            offsetTop = paddingTop + handWriteTitleDrawable.intrinsicHeight
        }
        quoteView.layout(finalLeft, offsetTop + styleHolder.quoteTopOffset)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val paddingVertical = paddingTop + paddingBottom
        val paddingHorizontal = paddingLeft + paddingRight

        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // Height left for the text, capped with AT_MOST; e.g. heightSize 500, drawable height 80
        // and offset 16 give 404, and a missing drawable counts as 0.
        val quoteViewHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize - handWriteTitleDrawable?.intrinsicHeight.orZero() - styleHolder.quoteTopOffset, MeasureSpec.AT_MOST)

        measureChild(quoteView, widthMeasureSpec, quoteViewHeightMeasureSpec)

        // Wider of drawable and text plus horizontal padding; `resolveSize` then fits both sizes
        // to the parent's specs.
        val viewWidth =
            max(handWriteTitleDrawable?.intrinsicWidth.orZero(), quoteView.measuredWidth) + paddingHorizontal
        val viewHeight =
            handWriteTitleDrawable?.intrinsicHeight.orZero() + styleHolder.quoteTopOffset + quoteView.measuredHeight + paddingVertical

        setMeasuredDimension(
            View.resolveSize(viewWidth, widthMeasureSpec),
            View.resolveSize(viewHeight, heightMeasureSpec),
        )
    }

    /**
     * Lets a missing drawable count as zero size in the measuring sums.
     */
    private fun Int?.orZero(): Int = this ?: 0

    /**
     * A null theme falls back to the style color; otherwise text and drawable both take the
     * theme's default element color.
     */
    override fun setZenTheme(themeModel: ZenThemeModel?) {
        if (themeModel == null) {
            handWriteTitleDrawable?.setTint(styleHolder.textColor)
            quoteView.setTextColor(styleHolder.textColor)
        } else {
            handWriteTitleDrawable?.setTint(themeModel.elementsColors.defaultColor.getColor(context))
            quoteView.setTextColor(themeModel.elementsColors.defaultColor.getColor(context))
        }
    }

    override fun getAccessibilityClassName(): CharSequence = HelloScreenQuoteView::class.java.name

    /**
     * The drawable is drawn after the children, so it sits on top of them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (handWriteTitleDrawable != null && handWriteTitleDrawable.isVisible) {
            handWriteTitleDrawable.draw(canvas)
        }
    }

    /**
     * Accepting the drawable lets invalidations from its callback redraw this view.
     */
    override fun verifyDrawable(who: Drawable): Boolean =
        super.verifyDrawable(who) || who == handWriteTitleDrawable

    /**
     * Added once with match-parent width, so `measureChild` gives the text the parent's width
     * minus padding.
     */
    init {
        addView(quoteView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
