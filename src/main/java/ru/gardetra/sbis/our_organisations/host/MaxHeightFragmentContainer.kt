package ru.gardetra.sbis.our_organisations.host

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Контейнер для размещения фрагмента списка "Наших организаций", удерживающий наибольшую измеренную высоту.
 *
 * Если при измерении высота оказывается меньше сохранённой наибольшей, контейнер сохраняет наибольшую высоту.
 * При откреплении от окна сохранённое значение сбрасывается.
 *
 * @property maxMeasuredHeight наибольшая измеренная высота
 */
internal class MaxHeightFragmentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var maxMeasuredHeight = 0

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing the maximum lets the next attach start from its own content, not an earlier
        // taller one.
        maxMeasuredHeight = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Super must run first so that measuredHeight holds this pass's value before it is
        // compared with the stored maximum.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val currentMeasuredHeight = measuredHeight
        when {
            currentMeasuredHeight > maxMeasuredHeight -> {
                maxMeasuredHeight = currentMeasuredHeight
            }

            currentMeasuredHeight < maxMeasuredHeight -> {
                // Only the height is raised; the width from super is kept. For example, 400 then
                // 300 reports 400.
                setMeasuredDimension(measuredWidth, maxMeasuredHeight)
            }
        }
    }
}
