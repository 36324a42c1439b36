/*
 * Builds the change handlers the payouts view runs on rendering: a changed filter resets the list
 * component, and a changed swipe-back flag goes to the swipe-back layout, if there is one.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PayoutFilter
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayoutsFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem

/**
 * Returns a lambda instead of applying it, so PayoutsViewImpl can register these handlers inside
 * its own diff renderer; with a null swipeBackLayout, changes to the swipe-back flag are ignored.
 */
fun MotivationPayoutsFragmentBinding.diffCommands(
    swipeBackLayout: SwipeBackLayout?,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>
): DiffBuilder<PayoutsView.Model>.() -> Unit = {
    diff(get = PayoutsView.Model::filter, set = { listComponent.reset(it) }) // сбрасывает список при смене фильтра
    diff(
        get = PayoutsView.Model::swipeBackEnabled,
        set = { swipeBackLayout?.changeSwipeBackAvailability(it) }
    ) // обновляет доступность свайпа назад
}
