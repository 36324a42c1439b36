package ru.gardetra.sbis.design.filter.content.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentStyleHolder
import ru.gardetra.sbis.design.filter.content.ui.view.FilterContentViewBinding
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelList
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenuItem
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterRecyclerAdapter

/**
 * Реализация view для отображения содержимого панели фильтров.
 *
 * @param viewBinding xml разметка с view для отображения фильтров
 * @param styleHolder содержит значения стилей содержимого панели фильтров
 *
 */
internal class FilterContentViewDefault(
    private val viewBinding: FilterContentViewBinding,
    private val styleHolder: FilterContentStyleHolder = FilterContentStyleHolder(viewBinding.root.context),
) : BaseMviView<FilterContentView.Model, FilterContentView.Event>(), FilterContentView {

    /**
     * Assigned inside init. The renderer below is declared after init, so the adapter already
     * exists when the renderer is created.
     */
    private val filterAdapter: FilterRecyclerAdapter

    init {
        viewBinding.filterList.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            setupAnimation(this)
            // The list's own size may change when filters are added or removed, so RecyclerView
            // must re-measure itself on content changes.
            setHasFixedSize(false)
            // Every callback reports an adapter position. The handlers below turn it into a key
            // through the adapter's current list, so no event carries a position. A click that
            // reports RecyclerView.NO_POSITION, as right after a new list, is dropped.
            filterAdapter = FilterRecyclerAdapter(
                styleHolder = styleHolder,
                booleanFilterCheckboxClickListener = { position, newState -> if (position != RecyclerView.NO_POSITION) onBooleanFilterChanged(position, newState) },
                booleanFilterItemClickListener = { position, newState -> if (position != RecyclerView.NO_POSITION) onBooleanFilterClicked(position, newState) },
                selectorFilterClickListener = { position -> if (position != RecyclerView.NO_POSITION) onSelectorFilterClick(position) },
                selectorMenuFilterItemClickListener = { position, isCheckboxClicked -> if (position != RecyclerView.NO_POSITION) onMenuItemClick(position, isCheckboxClicked) },
                chipsFilterClickListener = { position, keys -> onChipsItemClick(position, keys) },
                periodFilterItemClickListener = { position -> if (position != RecyclerView.NO_POSITION) onPeriodFilterClick(position) },
                catalogFilterItemClickListener = { position -> if (position != RecyclerView.NO_POSITION) onCatalogFilterClick(position) },
            )
            adapter = filterAdapter
        }
    }

    /**
     * The adapter receives a new list only when the model's items differ from the last rendered
     * ones. Other model changes leave the list untouched.
     */
    override val renderer: ViewRenderer<FilterContentView.Model> = diff {
        diff(
            get = FilterContentView.Model::items,
            set = { items -> filterAdapter.submitList(items) },
        )
    }

    /**
     * Оповещает о нажатии на чипсы.
     *
     * @param position - позиция элемента для которого произошло нажатие
     * @param clickedChipsKeys - список ключей выбранных/не выбранных чипсов
     */
    private fun onChipsItemClick(position: Int, clickedChipsKeys: List<Int>) {
        val filterListItemKey = getFilterListItemKey(position)

        dispatch(FilterContentView.Event.ChipsItemClick(itemKey = filterListItemKey, selectedChips = clickedChipsKeys))
    }

    /**
     * Оповещает о нажатии на булевый фильтр.
     *
     * @param position - позиция элемента для которого произошло нажатие
     * @param oldFilterState флаг, указывающий, выбран ли был элемент изначально
     */
    private fun onBooleanFilterClicked(position: Int, oldFilterState: Boolean) {
        val filterListItemKey = getFilterListItemKey(position)

        // wasClicked = true marks a user tap; selectedBeforeClick is the state the item had before
        // the tap.
        dispatch(
            FilterContentView.Event.BooleanFilterClick(
                itemKey = filterListItemKey,
                isChecked = oldFilterState,
                isCheckboxClicked = false,
            ),
        )
    }

    /**
     * Оповещает о нажатии на элемент меню.
     *
     * @param position - позиция элемента для которого произошло нажатие
     * @param isChecked - выбран ли элемент в меню
     */
    private fun onMenuItemClick(position: Int, isChecked: Boolean) {
        // Only menu items produce an event. A position pointing at any other item type sends
        // nothing. The key comes from the menu item itself.
        val filterListItem = getFilterListItem(position) as? FilterItemModelListMenuItem

        filterListItem?.let { menuItem ->
            dispatch(
                FilterContentView.Event.MenuItemClick(
                    menuId = menuItem.menuId,
                    itemKey = menuItem.key,
                    isCheckboxClicked = isChecked,
                ),
            )
        }
    }

    /**
     * Оповещает об изменении значения булевого фильтра.
     *
     * @param position - позиция элемента для которого изменяется значение
     * @param newFilterState - новое значение флага, указывающего, выбран ли элемент
     */
    private fun onBooleanFilterChanged(position: Int, newFilterState: Boolean) {
        val filterListItemKey = getFilterListItemKey(position)

        // Uses the same event as a tap. wasClicked = false marks the change as not coming from a
        // tap, and selectedBeforeClick receives the new state here.
        dispatch(
            FilterContentView.Event.BooleanFilterClick(
                itemKey = filterListItemKey,
                isChecked = newFilterState,
                isCheckboxClicked = true,
            ),
        )
    }

    /**
     * Оповещает о нажатии на элемент списка с видом выбора вариантов.
     *
     * @param position - позиция элемента на который произошло нажатие
     */
    private fun onSelectorFilterClick(position: Int) {
        val filterListItemKey = getFilterListItemKey(position)

        dispatch(FilterContentView.Event.SelectorFilterClick(itemKey = filterListItemKey))
    }

    /**
     * Оповещает о нажатии на элемент списка каталога.
     *
     * @param position - позиция элемента на который произошло нажатие
     */
    private fun onCatalogFilterClick(position: Int) {
        val filterListItemKey = getFilterListItemKey(position)

        dispatch(FilterContentView.Event.CatalogFilterClick(itemKey = filterListItemKey))
    }

    /**
     * Оповещает о нажатии на элемент представляющий выбор периода.
     *
     * @param position - позиция элемента на который произошло нажатие
     */
    private fun onPeriodFilterClick(position: Int) {
        val filterListItemKey = getFilterListItemKey(position)
        dispatch(FilterContentView.Event.PeriodFilterClick(itemKey = filterListItemKey))
    }

    /**
     * Получает модель для элемента фильтра по заданной позиции.
     *
     * @param position - позиция элемента в общем списке.
     *
     * @return модель для отображения элемента фильтра.
     */
    private fun getFilterListItem(position: Int): FilterItemModelList<*> {
        // Looks up the adapter's current list by index, so a position outside that list throws
        // IndexOutOfBoundsException.
        return filterAdapter.currentList[position]
    }

    /**
     * Получает ключ для элемента фильтра по заданной позиции.
     *
     * @param position - позиция элемента в общем списке.
     *
     * @return ключ элемента фильтра.
     */
    private fun getFilterListItemKey(position: Int): String {
        val filterListItem = getFilterListItem(position)
        return filterListItem.key
    }

    /**
     * Настраивает анимацию элементов.
     */
    private fun setupAnimation(recyclerView: RecyclerView) {
        (recyclerView.itemAnimator as SimpleItemAnimator).run {
            // Change animations are off, so items whose contents change in place on submitList
            // redraw without a cross-fade. The cast throws if the RecyclerView has an item
            // animator that is not a SimpleItemAnimator, or has none.
            supportsChangeAnimations = false
            addDuration = ANIMATION_DURATION
            // Only add and remove use the short 80 ms duration. Move and change durations keep the
            // animator's defaults.
            removeDuration = ANIMATION_DURATION
        }
    }
}

/** Продолжительность анимации для добавления и удаления элементов. */
private const val ANIMATION_DURATION = 80L
