/*
 * Connects the ratings list screen to an MVI store. Construction sets up the toolbar and attaches
 * the list component. Each rendered Model then goes through a diff renderer that toggles
 * swipe-back, and its filter is compared with the previous one to decide whether to reset the
 * list.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.RatingListFilter
import ru.gardetra.sbis.motivation.generated.RatingListViewItem
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingsListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView.Model
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью экрана списка рейтингов
 *
 * @property binding Биндинг вью
 */
internal class RatingsListViewImpl(
    private val binding: MotivationRatingsListFragmentBinding,
    private val swipeBackLayout: SwipeBackLayout?,
    private val listComponent: ListComponentViewViewModel<
            ItemWithSection<Item<*, RecyclerView.ViewHolder>>,
            RatingListFilter,
            RatingListViewItem
    >,
    private val innerToolbarIsVisible: Boolean,
    diffCommands: DiffBuilder<Model>.() -> Unit = diffCommands(swipeBackLayout)
) : BaseMviView<Model, Event>(), RatingsListView {

    /**
     * Filter from the last render. It is null until the first render, so that render only records
     * the filter and does not reset the list.
     */
    private var previousFilter: RatingListFilter? = null

    init {
        with (binding.motivationRatingsListFragmentToolbar) {
            // The whole toolbar is hidden when innerToolbarIsVisible is false, and the panel setup
            // below runs only when it is true.
            visibility = if (innerToolbarIsVisible) View.VISIBLE else View.GONE
            if (innerToolbarIsVisible) {
                leftPanel.visibility = View.VISIBLE
                leftText.text = context.getString(R.string.motivation_ratings_list_title)
                leftText.visibility = View.VISIBLE
                leftIcon.visibility = View.VISIBLE
                leftIcon.setSabyIcon(SabyIcon.Icon.arrowBack)
                // The click only dispatches an event; the navigation itself happens wherever
                // Intent.NavigateBack is handled.
                leftIcon.setOnClickListener { dispatch(Event.NavigateBack) }
                leftIcon.setTextColor(StyleColor.PRIMARY.getIconColor(context))
            }
        }
        binding.motivationRatingsListFragmentListComponent.bindViewModel(listComponent)
        binding.motivationRatingsListFragmentListComponent.list.navMenuPadding(true)
    }

    /**
     * Built from diffCommands, so the swipe-back setter is called only when swipeBackEnabled
     * differs from the previously rendered model.
     */
    override val renderer: ViewRenderer<Model> = diff(diffCommands)

    override fun render(model: Model) {
        super.render(model)
        // Example: a first render with filter A stores A and skips the reset; a later render with
        // B resets the list to B; rendering B again does nothing.
        previousFilter?.let {
            if (it != model.filter) {
                previousFilter = model.filter
                listComponent.reset(model.filter)
            }
        }
        previousFilter = model.filter
    }

    companion object {

        /**
         * With a null swipeBackLayout the flag is still diffed but has no effect.
         */
        internal fun diffCommands(
            swipeBackLayout: SwipeBackLayout?
        ): DiffBuilder<Model>.() -> Unit = {
            diff(get = Model::swipeBackEnabled, set = { enabled ->
                swipeBackLayout?.changeSwipeBackAvailability(enabled)
            })
        }
    }
}
