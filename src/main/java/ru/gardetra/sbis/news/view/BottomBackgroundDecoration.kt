/*
 * Paints a background drawable behind the items of a RecyclerView, from the bottom edge of the
 * first child whose id is news_open_outside down to the bottom of the list. The child's
 * translation and alpha are applied to the band, so it follows that child while it moves or fades.
 */
package ru.gardetra.sbis.news.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt
import ru.gardetra.sbis.news.R

class BottomBackgroundDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val drawable: Drawable = ContextCompat.getDrawable(context, R.drawable.news_bottom_news_card_background_drawable)!!
    /**
     * Base alpha captured once, because drawable.alpha is overwritten on every draw; deriving from
     * it each time would compound the fade (base 255 with child alpha 0.5 gives 127).
     */
    private val alpha: Int = drawable.alpha

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)

        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            if (child.id == R.id.news_open_outside) {
                val list = parent.height
                // translationY is included so the band tracks the child during animations.
                val top = child.bottom + child.translationY.roundToInt()
                // Skipped when the edge is above the list or at or below its bottom, where the
                // band would have no height.
                if (top > -1 && top < list) {
                    drawable.alpha = (child.alpha * alpha).toInt()
                    drawable.setBounds(0, top, parent.width, list)
                    drawable.draw(c)
                }
                // Only the first matching child is used.
                break
            }
        }
    }
}
