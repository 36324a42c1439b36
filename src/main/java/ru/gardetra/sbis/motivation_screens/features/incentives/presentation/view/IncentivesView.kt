/*
 * Wires the incentives screen's toolbar and list into an MVI view. Construction sets up a
 * large-title toolbar whose back button dispatches Event.BackArrowClick, and binds the given list
 * component to the list widget. IncentivesModel is then rendered through a diff-based renderer
 * built from createAdapter, which by default only toggles swipe-back. List content comes from the
 * list component, not from the model.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view

import androidx.recyclerview.widget.RecyclerView
import android.view.View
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
import ru.gardetra.sbis.motivation.generated.IncentiveFilter
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesFragmentBinding

/**
 * Стандартная реализация [View] для отображения UI-компонентов на экране с фабрикой.
 *
 * @param binding разметка для отображения тулбара и лэйаута, куда будет помещен список
 * @param swipeBackLayout слой свайпбека, для отключения свайпа
 */
class IncentivesView(
    binding: MotivationIncentivesFragmentBinding,
    swipeBackLayout: SwipeBackLayout?,
    listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, IncentiveFilter, IncentiveViewItem>,
    // Команды отрисовки модели
    createAdapter: (DiffBuilder<IncentivesModel>) -> Unit = diffCommands(swipeBackLayout)
) : BaseMviView<IncentivesModel, Event>() {

    /**
     * Runs once at construction, so the toolbar and list are ready before the first render.
     */
    init {
        with(binding) {
            motivationIncentivesFragmentToolbar.apply {
                showBackButton = true
                content = (
                    SbisTopNavigationContent.LargeTitle(
                        title = PlatformSbisString.Res(R.string.motivation_incentives_title)
                    )
                )
                // Subscribers receive the event, and Event.toIntent maps it to
                // Intent.NavigateBack.
                setBackClickListener { dispatch(Event.BackArrowClick) }
            }

            motivationIncentivesFragmentList.apply {
                // Generic type arguments are erased, so this cast is not checked at runtime; it
                // only adapts the declared item type to what bindViewModel takes.
                @Suppress("UNCHECKED_CAST")
                bindViewModel(listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>)
                list.navMenuPadding(true)
            }
        }
    }

    /**
     * The renderer calls each registered setter on the first model and afterwards only when its
     * value changes.
     */
    override val renderer: ViewRenderer<IncentivesModel> = diff(createAdapter)

    /** @SelfDocumented */
    fun interface Factory: (View) -> IncentivesView

    companion object {

        /**
         * Example: models false, false, true give two calls, disabling and then enabling
         * swipe-back.
         */
        fun diffCommands(
            swipeBackLayout: SwipeBackLayout?
        ): DiffBuilder<IncentivesModel>.() -> Unit = {
            diff(
                get = { it.swipeBackIsEnabled },
                set = { swipeBackIsEnabled: Boolean ->
                    if (swipeBackIsEnabled) {
                        // With a null layout, both branches do nothing.
                        swipeBackLayout?.changeSwipeBackAvailability(true)
                    } else {
                        swipeBackLayout?.changeSwipeBackAvailability(false)
                    }
                }
            )
        }
    }
}
