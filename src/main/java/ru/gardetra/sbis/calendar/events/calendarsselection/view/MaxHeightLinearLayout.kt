package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * LinearLayout с ограничением максимальной высоты.
 */
class MaxHeightLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var maxHeight = 0

    /**
     * Устанавливает максимальную высоту. Значение 0 и меньше снимает ограничение.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        // Remeasure so the new limit applies.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Only shrinks the size and keeps the mode, except UNSPECIFIED, which becomes AT_MOST maxHeight. AT_MOST 1200 with maxHeight 800 becomes
        // AT_MOST 800, while EXACTLY 500 stays as is.
        val heightSpec = if (maxHeight > 0) {
            val height = View.MeasureSpec.getSize(heightMeasureSpec)
            val mode = View.MeasureSpec.getMode(heightMeasureSpec)
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
            } else if (height > maxHeight) {
                View.MeasureSpec.makeMeasureSpec(maxHeight, mode)
            } else heightMeasureSpec
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
