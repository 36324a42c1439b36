/*
 * Lays out a single row of equal square menu buttons created by an option-view factory.
 * setViewModel discards the current buttons and builds new ones from the given items. onLayout
 * then places the buttons horizontally. It spreads the leftover width evenly into the gaps between
 * buttons, limits each gap to a maximum, and centres the whole group between the paddings.
 */
package ru.gardetra.sbis.videocall.ui.views.bottom_panel.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.Px
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactory
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.OptionViewFactoryImpl
import ru.gardetra.sbis.videocall.ui.views.bottom_panel.models.MenuItem

class HorizontalMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val factory: OptionViewFactory = OptionViewFactoryImpl(this, context)

    @Px
    private val buttonSize = context.resources.getDimensionPixelSize(R.dimen.video_call_menu_button_size)

    @Px
    private val maxIndent =
        context.resources.getDimensionPixelSize(R.dimen.video_call_menu_max_indent_between_button_size)

    private var options: List<MenuItem> = emptyList()

    init {
        orientation = LinearLayout.HORIZONTAL
    }

    private fun addViews(list: List<MenuItem>) {
        list.forEach {
            val view = factory.getOptionView(it)
            // Every button gets a fixed square size, and onLayout's spacing math relies on that
            // size.
            view.layoutParams = LayoutParams(buttonSize, buttonSize)
            addView(view)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val widthBetweenPaddings = measuredWidth - paddingStart - paddingEnd
        // Worked example: 500px between paddings, 60px buttons, 4 children gives 3 gaps of
        // (500-240)/3=86px each.
        val indentNumber = childCount - 1
        // A single button has no indents between buttons
        val indentSize = if (indentNumber > 0) {
            (widthBetweenPaddings - buttonSize * childCount) / indentNumber
        } else {
            0
        }
        // Continuing the example, a 40px cap shrinks each gap from 86px to 40px, so the group no
        // longer fills the row.
        val indentMaxSize = indentSize.coerceAtMost(maxIndent)
        val indentSummarySize = indentNumber * indentMaxSize
        val remainderOfSpace = widthBetweenPaddings - indentSummarySize
        // The unused width is split equally on both sides of the group: (380-240)/2=70px from the
        // start padding. The value is clamped at zero so the first button never starts before the
        // padding.
        val startIndent = ((remainderOfSpace - buttonSize * childCount) / 2).coerceAtLeast(0)
        val top = paddingTop
        var leftDraw = paddingStart + startIndent
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            val width = childView.measuredWidth
            val height = childView.measuredHeight
            childView.layout(leftDraw, top, leftDraw + width, top + height)
            // The step uses the child's measured width plus the capped gap, so each button starts
            // right after the previous gap.
            leftDraw += width + indentMaxSize
        }
    }

    /**
     * Clears all children before rebuilding, so calling this again replaces the buttons rather
     * than adding more.
     */
    fun setViewModel(options: List<MenuItem>) {
        this.options = options
        removeAllViews()
        addViews(options)
    }
}
