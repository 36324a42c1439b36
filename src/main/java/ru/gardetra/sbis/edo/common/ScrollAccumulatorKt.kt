@file:JvmName("ScrollAccumulatorKt")

package ru.gardetra.sbis.edo.common

import androidx.recyclerview.widget.RecyclerView

/** Пороговое значение для накопленной пройденной дистанции со скролла */
const val DEFAULT_ACCUMULATED_SCROLL_THRESHOLD = 250

/**
 * Подписывает [RecyclerView] на слушание его скролла.
 * Если была пройдена дистанция засчитан скролл, значение дистанции превысило пороговое значение или конечный список проскроллен до конца,
 * обнуляет накопленную дистанцию со скролла и вызывает переданный колбек.
 *
 * @param scrollThreshold - пороговое значение для накопленной пройденной дистанции со скролла
 * @param onAccumulatedScroll - колбек, который будет вызван когда накопленое значение пройденной дистанции со скролла превысит пороговое значение
 */
fun RecyclerView.setAccumulatedScrollListener(
    scrollThreshold: Int = DEFAULT_ACCUMULATED_SCROLL_THRESHOLD,
    onAccumulatedScroll: RecyclerView.() -> Unit
) {
    // Each call adds its own listener with its own sum, so calling this twice fires both
    // callbacks.
    val scrollAccumulator = ScrollAccumulator(scrollThreshold = scrollThreshold)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)

            // A new drag discards distance left over from an earlier gesture or fling.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                // пользователь начал перетаскивание - сбрасываем накопленное значение
                scrollAccumulator.accumulatedScroll = 0
            } else if (newState == RecyclerView.SCROLL_STATE_IDLE &&
                !scrollAccumulator.hasScroll() && !recyclerView.canScrollVertically(1)
            ) {
                // если скролл не осуществлялся и дошли до конца списка, то вызываем колбек
                scrollAccumulator.accumulatedScroll = 0
                // canScrollVertically(1) checks downward only. A list that cannot scroll at all
                // still fires here when a drag ends idle with zero distance.
                onAccumulatedScroll()
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            scrollAccumulator.onScrolled(dx, dy)
            // The check is strict: with 250 the sum must reach 251 or -251. The sum is reset
            // before the callback.
            if (scrollAccumulator.isOverThreshold()) {
                // если пороговое значение превышено, сбрасываем накопленное значение и вызываем колбек
                scrollAccumulator.accumulatedScroll = 0
                onAccumulatedScroll()
            }
        }
    })
}
