/*
 * Supplies the rows of a filter list to a RecyclerView. Each FilterItemModelList reports its own
 * view type. onCreateViewHolder turns that number, 0 to 5, into a matching item view and holder.
 * onBindViewHolder then casts the model to the type that holder expects, so a model's view type
 * and its class must agree or binding fails with ClassCastException. Click listeners for the
 * selector, period and catalog rows are wrapped so their calls pass through one shared
 * DebounceActionHandler; the other listeners are handed over as given.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.filter.R
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.bool.BooleanFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.catalog.CatalogFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.catalog.CatalogFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.catalog.CatalogFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.period.PeriodFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.chips.ChipsFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list.SelectorFilterViewHolder
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu.SelectorMenuCustomFilterItemView
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu.SelectorMenuFilterItemClickListener
import ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu.SelectorMenuFilterItemViewHolder
import ru.gardetra.sbis.design.utils.DebounceActionHandler

/**
 * Адаптер для списка с фильтрами.
 */
internal class FilterRecyclerAdapter(
        private val styleHolder: FilterContentStyleHolder,
        private val booleanFilterCheckboxClickListener: BooleanFilterItemClickListener,
        private val booleanFilterItemClickListener: BooleanFilterItemClickListener,
        private val selectorFilterClickListener: SelectorFilterItemClickListener,
        private val selectorMenuFilterItemClickListener: SelectorMenuFilterItemClickListener,
        private val chipsFilterClickListener: ChipsFilterItemClickListener,
        private val periodFilterItemClickListener: PeriodFilterItemClickListener,
        private val catalogFilterItemClickListener: CatalogFilterItemClickListener) :
    ListAdapter<FilterItemModelList<*>, RecyclerView.ViewHolder>(
        object : DiffUtil.ItemCallback<FilterItemModelList<*>>() {
            /**
             * Rows with equal keys count as the same row, so DiffUtil updates that row in place
             * instead of removing it and inserting another.
             */
            override fun areItemsTheSame(oldItem: FilterItemModelList<*>, newItem: FilterItemModelList<*>) =
                oldItem.key == newItem.key

            /**
             * Content is compared with the model's own equals; when this returns false for a kept
             * key, that row is bound again.
             */
            override fun areContentsTheSame(oldItem: FilterItemModelList<*>, newItem: FilterItemModelList<*>): Boolean {
                return oldItem == newItem
            }
        }
    ) {
    // The number comes from the model, and only 0 to 5 are handled in onCreateViewHolder; any
    // other value reaches the else branch and throws IllegalStateException.
    override fun getItemViewType(position: Int): Int = getItem(position).getItemViewType()

    // One instance serves every holder this adapter creates, so the selector, period and catalog
    // click wrappers all go through the same handler.
    private val debounceActionHandler = DebounceActionHandler()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        // The when has no else branch, so a holder of any other class is left unbound. Each cast
        // assumes the model at this position belongs to the class paired with the holder's view
        // type.
        when (holder) {
            is BooleanFilterViewHolder -> (model as FilterItemModelListBoolean).also { holder.bind(it) }
            is SelectorFilterViewHolder -> (model as FilterItemModelListMenu).also { holder.bind(it) }
            is ChipsFilterViewHolder -> (model as FilterItemModelListChips).also { holder.bind(it) }
            is PeriodFilterViewHolder -> (model as FilterItemModelListPeriod).also { holder.bind(it) }
            is CatalogFilterViewHolder -> (model as FilterItemModelListCatalog).also { holder.bind(it) }
            is SelectorMenuFilterItemViewHolder -> (model as FilterItemModelListMenuItem).also { holder.bind(it) }
        }
    }

    // For example, a model whose getItemViewType returns 3 gets a PeriodFilterItemView wrapped in
    // a PeriodFilterViewHolder, and is later cast to FilterItemModelListPeriod when bound.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> {
            val booleanFilterView = BooleanFilterItemView(parent.context, styleHolder)
                .apply {
                    // Every row of this type gets the same resource id; rows of other types get
                    // their own ids, except type 5, which gets none.
                    id = R.id.design_filter_list_item_boolean
                    // RecyclerView.LayoutParams makes the row fill the list's width, while its
                    // height follows its content.
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            // Boolean rows receive two separate listeners, one for the checkbox and one for the
            // item, both passed without the debounce wrapper.
            BooleanFilterViewHolder(
                booleanFilterView,
                styleHolder.filterItem.menuStartPadding,
                booleanFilterCheckboxClickListener,
                booleanFilterItemClickListener
            )
        }

        1 -> {
            val selectorFilterView = SelectorFilterItemView(parent.context, styleHolder)
                .apply {
                    id = R.id.design_filter_list_item_selection
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            SelectorFilterViewHolder(
                selectorFilterView,
                styleHolder.filterItem.menuStartPadding,
                SelectorFilterItemClickListener { debounceActionHandler.handle { selectorFilterClickListener.onItemClicked(it) } }
            )
        }

        2 -> {
            val chipsFilterView = ChipsFilterItemView(parent.context, styleHolder)
                .apply {
                    id = R.id.design_filter_list_item_chips_layout
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            // Chips rows take no start padding, and their listener is passed directly without
            // debouncing.
            ChipsFilterViewHolder(
                chipsFilterView,
                chipsFilterClickListener
            )
        }

        3 -> {
            val periodFilterView = PeriodFilterItemView(parent.context, styleHolder)
                .apply {
                    id = R.id.design_filter_list_item_period
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            PeriodFilterViewHolder(
                periodFilterView,
                styleHolder.filterItem.menuStartPadding,
                PeriodFilterItemClickListener { debounceActionHandler.handle { periodFilterItemClickListener.onItemClicked(it) } }
            )
        }

        4 -> {
            val catalogFilterView = CatalogFilterItemView(parent.context, styleHolder)
                .apply {
                    id = R.id.design_filter_list_item_catalog
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            CatalogFilterViewHolder(
                catalogFilterView,
                styleHolder.filterItem.menuStartPadding,
                CatalogFilterItemClickListener { debounceActionHandler.handle { catalogFilterItemClickListener.onItemClicked(it) } }
            )
        }

        5 -> {
            // The variable is named catalogFilterView, but it holds a
            // SelectorMenuCustomFilterItemView, and no id is assigned to it.
            val catalogFilterView = SelectorMenuCustomFilterItemView(parent.context, styleHolder)
                .apply {
                    layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                }
            // The menu item listener is passed straight through to the holder, so its clicks are
            // not debounced.
            SelectorMenuFilterItemViewHolder(
                catalogFilterView,
                selectorMenuFilterItemClickListener
            )
        }

        else -> throw IllegalStateException("Not implemented view type")
    }
}
