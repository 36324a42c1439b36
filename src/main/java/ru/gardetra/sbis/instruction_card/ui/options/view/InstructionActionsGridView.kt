/*
 * Fills a wrapping flex grid with one inflated row per action view model and places two rows on
 * each line. Each row has an icon and a title. setActionsVMs rebuilds all children on every call.
 * A click on a row passes its option to actionClickHandler, which is read at click time, so it may
 * be set before or after the rows exist. Horizontal dividers come from a drawable, and a vertical
 * line is drawn over the centre of the grid.
 */
package ru.gardetra.sbis.instruction_card.ui.options.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayout
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.instruction_card.ui.options.viewmodel.InstructionActionVM

/**
 * Ширина элемента сетки для действий, чуть меньше половины ширины сетки
 */
private const val ACTION_VIEW_FLEX_BASIS_PERCENT = 0.49999f

class InstructionActionsGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FlexboxLayout(context, attrs, defStyleAttr) {

    private val verticalDividerPaint = Paint()

    var actionClickHandler: InstructionOptionClickHandler? = null

    init {
        // WRAP lets rows flow onto new lines. With a basis just under half, two rows fit on each
        // line.
        flexWrap = FlexWrap.WRAP
        // Draws a divider above the first line, between lines and below the last line.
        showDividerHorizontal = SHOW_DIVIDER_BEGINNING or SHOW_DIVIDER_MIDDLE or SHOW_DIVIDER_END
        dividerDrawableHorizontal = ResourcesCompat.getDrawable(
            resources,
            R.drawable.attachments_details_horizontal_divider,
            null
        )
        clipToPadding = false

        // This paint is used only for the centre line in onDrawForeground. Its stroke width is the
        // separator dimension, in whole pixels.
        verticalDividerPaint.color =
            ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1)
        verticalDividerPaint.strokeWidth =
            resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.common_separator_size).toFloat()
    }

    /**
     * Lets a title wrap onto at most two lines instead of staying on one.
     */
    private fun SbisTextView.configTwoLines() {
        setSingleLine(false)
        maxLines = 2
    }

    private fun onActionClick(actionVM: InstructionActionVM) {
        actionClickHandler?.handleOptionClick(actionVM.option)
    }

    /**
     * The line is drawn after the children, so it lies over them and spans the full height at
     * width / 2. Integer division applies: a width of 301 puts it at x = 150. It is drawn even
     * when there are no actions.
     */
    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        //Рисуем вертикальный разделитель по центру крайних элементов
        canvas.drawLine(
            (width / 2).toFloat(),
            0f,
            (width / 2).toFloat(),
            height.toFloat(),
            verticalDividerPaint
        )
    }

    fun setActionsVMs(actionsVMs: List<InstructionActionVM>) {
        // Clears old rows so that repeated calls replace the rows rather than add to them.
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)
        actionsVMs.forEach { actionVM ->
            val actionRow = layoutInflater.inflate(R.layout.attachments_details_action_view, this, false)
            val actionIcon: SbisTextView = actionRow.findViewById<SbisTextView>(R.id.attachments_icon)!!
            val actionTitle: SbisTextView = actionRow.findViewById<SbisTextView>(R.id.attachments_title)!!

            actionIcon.setSabyIcon(actionVM.icon)
            // iconColorRes is a theme attribute, resolved to a colour through the context.
            actionIcon.setTextColor(context.getColorFromAttr(actionVM.iconColorRes))

            actionTitle.text = actionVM.title
            // Only titles marked multi-line change. The rest keep the layout's setting.
            if (!actionVM.isSingleLine) actionTitle.configTwoLines()

            actionRow.setOnClickListener { onActionClick(actionVM) }

            (actionRow.layoutParams as LayoutParams).flexBasisPercent = ACTION_VIEW_FLEX_BASIS_PERCENT
            addView(actionRow)
        }
    }
}
