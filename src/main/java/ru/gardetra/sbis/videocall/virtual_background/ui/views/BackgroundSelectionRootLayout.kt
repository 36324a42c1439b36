/*
 * Shrinks its measured size to a fraction of the size the parent offers, then lays children out as
 * a regular LinearLayout. windowSizeRatio sets the fraction and triggers a new layout when it
 * changes, and the same ratio is applied to width and height independently.
 */
package ru.gardetra.sbis.videocall.virtual_background.ui.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Корневая вью выбора фона. Подгоняет свой размер по размеру родительского окна.
 */
internal class BackgroundSelectionRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Доля от размера окна, которая доступна выбору фона.
     */
    public var windowSizeRatio: Float = FULL_SIZE_RATIO
        set(value) {
            // Skipping equal values avoids needless layout passes.
            if (field == value) return
            field = value
            requestLayout()
        }

    /**
     * Отредактировать пришедший контрейнт исходя из [windowSizeRatio].
     */
    private fun applyWindowSizeRatio(parentMeasureSpec: Int): Int {
        // Only AT_MOST specs with a ratio strictly between 0 and 1 are rewritten: AT_MOST 1000
        // with ratio 0.6 becomes EXACTLY 600, while EXACTLY, UNSPECIFIED and out-of-range ratios
        // pass through.
        return if (windowSizeRatio <= 0f
            || windowSizeRatio >= FULL_SIZE_RATIO
            || MeasureSpec.getMode(parentMeasureSpec) != MeasureSpec.AT_MOST
        ) {
            parentMeasureSpec
        } else {
            MeasureSpec.makeMeasureSpec(
                (MeasureSpec.getSize(parentMeasureSpec) * windowSizeRatio).toInt(),
                MeasureSpec.EXACTLY
            )
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            applyWindowSizeRatio(widthMeasureSpec),
            applyWindowSizeRatio(heightMeasureSpec)
        )
    }

    private companion object {

        /**
         * 100% размер.
         */
        const val FULL_SIZE_RATIO = 1f
    }
}
