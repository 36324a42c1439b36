package ru.gardetra.sbis.clients_directory.host

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Этот FrameLayout нужен чтобы занять всю доступную высоту при MeasureSpec.AT_MOST
 */
internal class FillHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * AT_MOST becomes EXACTLY with the same size, so the layout fills the limit. For example,
     * AT_MOST 800 becomes EXACTLY 800. EXACTLY and UNSPECIFIED pass through unchanged.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int,
    ) {
        val heightSpec = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            //Если высота передана не через mode exactly а через at_most - трансформируем spec
            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

}
