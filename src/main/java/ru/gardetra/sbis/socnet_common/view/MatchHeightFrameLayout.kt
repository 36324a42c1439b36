/*
 * Turns an AT_MOST height spec into EXACTLY unless the height is wrap_content, and can skip one
 * measure pass when asked.
 */
package ru.gardetra.sbis.socnet_common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Лейаут, занимающий всю доступную высоту, если его высота не задана как wrap_content.
 */
class MatchHeightFrameLayout @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Пропустить следующий замер, взяв размеры напрямую из спецификаций.
     */
    var skipMeasure = false

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val height = MeasureSpec.getMode(heightMeasureSpec)
        // The flag works once only: it is reset here, and the size is taken straight from both
        // specs without measuring the children.
        if (skipMeasure) {
            skipMeasure = false
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), heightSize)
            return
        }
        // For example, match_parent under a parent offering AT_MOST 800 px is measured at exactly
        // 800 px. With wrap_content or any other mode, the spec passes through unchanged.
        if (layoutParams.height != LayoutParams.WRAP_CONTENT && height == MeasureSpec.AT_MOST) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
