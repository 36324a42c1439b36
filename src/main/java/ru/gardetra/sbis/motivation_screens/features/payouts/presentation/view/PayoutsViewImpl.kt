/*
 * Connects the payouts screen layout to an MVIKotlin view. The toolbar back button dispatches
 * Event.NavigateBack. Each rendered Model passes through the diff handlers. The default
 * diffCommands are built from the same binding, swipe-back layout and list component passed in, so
 * a caller passes its own only to change how the filter and swipe-back flag are handled.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view

import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PayoutFilter
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayoutsFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem

/**
 * Реализация [PayoutsView].
 *
 * @param binding binding макета.
 * @param swipeBackLayout слой, в котором находится контент.
 * @param listComponent компонент списка.
 * @param diffCommands обработчики обновления состояния.
 * */
class PayoutsViewImpl(
    binding: MotivationPayoutsFragmentBinding,
    swipeBackLayout: SwipeBackLayout? = null,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>,
    diffCommands: DiffBuilder<PayoutsView.Model>.() -> Unit =
        binding.diffCommands(swipeBackLayout, listComponent)
) : BaseMviView<PayoutsView.Model, Event>(), PayoutsView {

    /**
     * The block runs once, while the renderer is being built, so the toolbar and list setup
     * happens at construction and not on each render; only the handlers registered through diff
     * react to Model changes.
     */
    override val renderer: ViewRenderer<PayoutsView.Model> = diff<PayoutsView.Model> {
        with(binding) {
            motivationFragmentPaymentsToolbar.apply {
                showBackButton = true
                content = (
                    SbisTopNavigationContent.LargeTitle(PlatformSbisString.Res(R.string.motivation_payouts_title))
                )
                setBackClickListener { dispatch(Event.NavigateBack) }
            }
            motivationFragmentPaymentsList.apply {
                @Suppress("UNCHECKED_CAST")
                bindViewModel(listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>)
                list.navMenuPadding(true)
            }
        }
        // Adds the filter and swipe-back handlers to this same renderer, so they are checked
        // against every rendered Model.
        diffCommands()
    }
}
