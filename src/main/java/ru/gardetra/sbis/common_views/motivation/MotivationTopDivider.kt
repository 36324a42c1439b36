/*
 * A plain view that shows positive or negative motivation by its background color and has a fixed
 * height from a dimension resource.
 */
package ru.gardetra.sbis.common_views.motivation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.R

/**
 * Разделитель под заголовком документа мотивации: его цвет показывает, поощрение это или взыскание.
 */
class MotivationTopDivider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // Defaults to positive when there are no attributes or no positive attribute. The typed
        // array is recycled right after reading.
        var positive = true
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CommonViewsMotivationTopDivider, defStyleAttr, 0)
            positive = array.getBoolean(R.styleable.CommonViewsMotivationTopDivider_positive, true)
            array.recycle()
        }
        setPositive(positive)
    }

    /** Поощрение [positive] или взыскание. */
    fun setPositive(positive: Boolean) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (positive) R.color.common_views_motivation_top_divider_color_positive
                else R.color.common_views_motivation_top_divider_color_negative
            )
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height comes from the dimension and is clamped by the parent's spec. getDefaultSize
        // fills the offered width under EXACTLY or AT_MOST, and uses the minimum width when the
        // width is unspecified.
        val height = resources.getDimensionPixelSize(R.dimen.common_views_top_divider_height)
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(height, heightMeasureSpec)
        )
    }
}
