package ru.gardetra.sbis.swipeablelayout

import ru.gardetra.sbis.swipeablelayout.api.SwipeEvent
import ru.gardetra.sbis.swipeablelayout.util.swipestate.SwipeListVm

/**
 * Слушатель событий свайпа, который запоминает состояние элементов с помощью [vm]
 */
internal class SwipeStateSavingListener(private val vm: SwipeListVm, private val layout: SwipeableLayout) : (SwipeEvent) -> Unit {

    /**
     * Every event type is handled the same way. The event itself is ignored and only layout is
     * passed to vm.
     */
    override fun invoke(event: SwipeEvent) {
        vm.onSwipeEvent(layout)
    }
}
