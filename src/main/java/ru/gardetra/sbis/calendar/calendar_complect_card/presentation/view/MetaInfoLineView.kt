/*
 * Shows a title and a value side by side and draws a thin horizontal line in the gap between them.
 * The child views come from the generated binding. On each draw, onDraw reads the current layout
 * positions of both children. The line's height is the title's baseline, which
 * BottomBaselineTextView moves to its last line. So a wrapped title still has the line level with
 * its final row of text.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.calendar.calendar_complect_card.databinding.CalendarComplectCardMetaInfoItemBinding
import ru.gardetra.sbis.calendar.design.R

/**
 *  Special ConstraintLayout extension which draw horizontal line with tail
 *
 *  Key features
 *  - make line visual as hyphen
 */
internal class MetaInfoLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        // a ViewGroup skips onDraw by default
        setWillNotDraw(false)
    }

    /**
     * The binding is inflated with this view as parent, so the title and value views become
     * children of this layout.
     */
    private val binding: CalendarComplectCardMetaInfoItemBinding =
        CalendarComplectCardMetaInfoItemBinding.inflate(LayoutInflater.from(context), this)
    /**
     * This gap is kept on both ends of the line: after the title text and before the value view.
     */
    private val linePadding: Int =
        resources.getDimensionPixelSize(R.dimen.calendar_design_standard_padding_medium)

    /**
     * The stroke width comes from a dimen and sets the line's thickness.
     */
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, ru.gardetra.sbis.design.R.color.palette_alpha_color_black1)
        strokeWidth = resources.getDimension(
            ru.gardetra.sbis.calendar.calendar_complect_card.R.dimen.calendar_complect_card_meta_info_line_height
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Worked example: the title's last line ends at 120 px, the padding is 8 px and the
        // value's left edge is at 300 px, so the line runs from x = 128 to x = 292. Nothing is
        // drawn when canvas is null.
        canvas?.apply {
            // draw the line at the bottom layer of children
            drawLine(
                binding.complectCardMetaInfoTitle.getEndForLastLine() + linePadding.toFloat(),
                binding.complectCardMetaInfoTitle.baseline.toFloat(),
                (binding.complectCardMetaInfoValue.left - linePadding).toFloat(),
                binding.complectCardMetaInfoTitle.baseline.toFloat(),
                linePaint
            )
        }
    }

    /**
     * The line's ends are read only at draw time, so after new texts are laid out the line fits
     * them with no extra call.
     */
    fun setMetaInfo(title: CharSequence, value: CharSequence) {
        with(binding) {
            complectCardMetaInfoTitle.setText(title, TextView.BufferType.SPANNABLE)
            complectCardMetaInfoValue.setText(value, TextView.BufferType.SPANNABLE)
        }
    }
}
