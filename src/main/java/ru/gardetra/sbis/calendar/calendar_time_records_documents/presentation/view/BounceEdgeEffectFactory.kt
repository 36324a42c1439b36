/*
 * Makes a list bounce at its edges: each pull past an edge shifts the whole RecyclerView by a
 * share of the pull, and a release or a fling into the edge animates it back to zero translation.
 * Every pull also sends a fake soft scroll-up event through the shared scroll helper.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.view

import android.widget.EdgeEffect
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Эффект края списка с отскоком: при оттягивании список сдвигается вслед за пальцем и возвращается
 * на место при отпускании; оттягивание края показывает скрытые прокруткой панели через [scrollHelper].
 */
internal class BounceEdgeEffectFactory(
    private val scrollHelper: ScrollHelper
) : RecyclerView.EdgeEffectFactory() {

    override fun createEdgeEffect(recyclerView: RecyclerView, direction: Int): EdgeEffect =
        object : EdgeEffect(recyclerView.context) {

            override fun onPull(deltaDistance: Float) {
                // Forwards to the two-argument overload so both pull paths share one translation
                // rule.
                onPull(deltaDistance, 0.5f)
            }

            override fun onPull(deltaDistance: Float, displacement: Float) {
                val sign = if (direction == DIRECTION_BOTTOM) -1 else 1
                // A bottom pull moves the list up and a top pull moves it down; for example,
                // height 1000 px and delta 0.1 give 1000 × 0.1 × 0.2 = 20 px.
                recyclerView.translationY += sign * recyclerView.height * deltaDistance * OVERSCROLL_FACTOR
                scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
            }

            override fun onRelease() {
                super.onRelease()
                // Skips starting an animation when the list already rests at zero.
                if (recyclerView.translationY != 0f) {
                    recyclerView.animate().translationY(0f).setDuration(BOUNCE_DURATION).start()
                }
            }

            override fun onAbsorb(velocity: Int) {
                super.onAbsorb(velocity)
                // A fling into the edge always starts the return animation, even when the
                // translation is already zero.
                recyclerView.animate().translationY(0f).setDuration(BOUNCE_DURATION).start()
            }
        }

    private companion object {
        const val OVERSCROLL_FACTOR = 0.2f
        const val BOUNCE_DURATION = 200L
    }
}
