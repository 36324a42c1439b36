/*
 * Data-binding adapter that attaches a swipe view model to a swipeable layout and rounds its
 * corners only when that model has menu items.
 */
package ru.gardetra.sbis.clients_list_common

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

@BindingAdapter("swipeMenuRadius", "swipeableModel")
internal fun SwipeableLayout.setItemRadius(
        radius: BorderRadius,
        swipeableVm: SwipeableVm
) {
    SwipeableLayoutBindingUtils.setSwipeableViewModel(this, swipeableVm)
    // An empty menu clears the radius by passing null.
    setCornerRadius(if (swipeableVm.menu.isEmpty()) null else radius)
}
