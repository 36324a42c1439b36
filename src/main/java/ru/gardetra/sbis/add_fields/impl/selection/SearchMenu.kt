/*
 * Keeps a full list of menu items and a separate display list, and shows them in a panel menu with
 * single or multiple selection. setItems marks the items whose titles were passed as selected,
 * then rebuilds the display list, with a search field placed first when search is allowed. When
 * search is allowed, showMenu subscribes to SearchMenuEventBus, so text typed into that field
 * reaches search(). search() filters the full list and pushes the result to the open menu.
 * setItems must run before showMenu, because the menu is built from whatever the display list
 * holds at that moment.
 */
package ru.gardetra.sbis.add_fields.impl.selection

import android.content.Context

import androidx.fragment.app.FragmentManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.gardetra.sbis.design.design_menu.CustomViewMenuItem
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.ItemSelectionState
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.model.MenuPanelHeightMode
import ru.gardetra.sbis.design.design_menu.model.MenuPanelSettings
import ru.gardetra.sbis.design.design_menu.model.MenuSelectionType
import ru.gardetra.sbis.design.design_menu.showPanel
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.setHorizontalPadding
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle

/**
 * Класс меню выбора.
 *
 */
internal class SearchMenu(
    private val context: Context,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Full item list after selection marking; search() always filters this list, never the
     * narrowed display list.
     */
    private val searchItems: MutableList<MenuItem> = mutableListOf()
    /**
     * The same list object is handed to SbisMenu; when search is enabled, index 0 holds the search
     * field and the rest are items.
     */
    private val itemsToShow: MutableList<MenuItem> = mutableListOf()
    private var searchEventJob: Job? = null
    private var menu: SbisMenu? = null
    /**
     * Index in the input list of the last item matched by title, or -1 if none matched.
     */
    private var selectedItemIndex: Int = -1

    private fun createMenu(title: String, isMultiselect: Boolean, canSearch: Boolean): SbisMenu {
        // Refills the display list so the new menu reflects the current searchItems and search
        // flag.
        initItemsToShow(canSearch)
        val selectionMode = if (isMultiselect) {
            MenuSelectionType.Multiple()
        } else {
            MenuSelectionType.Single()
        }
        return SbisMenu(
            items = itemsToShow,
            title = title,
            selectionType = selectionMode
        )
    }

    private fun createNothingFoundMenuItem() = SbisMenuItem(
        title = "\u041d\u0438\u0447\u0435\u0433\u043e \u043d\u0435 \u043d\u0430\u0439\u0434\u0435\u043d\u043e",
        settings = MenuItemSettings(titleColor = SbisColor.Attr(ru.gardetra.sbis.design.R.attr.unaccentedTextColor))
    )

    /**
     * Проинициализировать все доступные item.
     */
    private fun initItemsToShow(
        canSearch: Boolean
    ) {
        // Clearing first keeps repeated calls from appending a second search field or duplicate
        // items.
        itemsToShow.clear()

        if (canSearch) {
            val searchMenuItem = initSearchInputCustomViewMenuItem()
            itemsToShow.add(searchMenuItem)
        }

        itemsToShow.addAll(searchItems)
    }

    /**
     * Создать элемент меню с полем поиска.
     */
    private fun initSearchInputCustomViewMenuItem(): CustomViewMenuItem {
        return CustomViewMenuItem(
            factory = {
                SearchInput(it).apply {
                    setHorizontalPadding(Offset.M.getDimenPx(it))
                    hasFilter = false
                    // With a minimum of 1, any single character already counts as a query.
                    minSearchTextCount = MIN_SEARCH_TEXT_COUNT
                    // Every text change goes to the shared bus and reaches search() only while a
                    // subscription is active.
                    addTextChangedCallback(SearchMenuEventBus::sendSearchTextChanged)
                    style = SearchInputStyle.CONTRAST
                }
            }
        )
    }

    private fun initSearchItems(
        items: List<MenuItem>,
        selectedItemsTitles: List<String> = emptyList()
    ) {
        fun copyItemWithSelectionState(
            item: SbisMenuItem,
            selectionState: ItemSelectionState
        ): SbisMenuItem {
            return item.copy(
                settings = item.settings.copy(
                    selectionState = selectionState
                )
            )
        }

        items
            .mapIndexed { index, item ->
                return@mapIndexed when {
                    // Items that are not SbisMenuItem have no title to match and pass through
                    // unchanged.
                    item !is SbisMenuItem -> item
                    // Matching is by exact title, so every item sharing a selected title is
                    // checked; with items [A, B, C] and selection [B], B is checked and the index
                    // becomes 1.
                    item.title in selectedItemsTitles -> {
                        selectedItemIndex = index
                        copyItemWithSelectionState(item, ItemSelectionState.CHECKED)
                    }
                    else -> item
                }
            }.run {
                searchItems.clear()
                searchItems.addAll(this)
            }
    }

    /**
     * Произвести фильтрацию по поисковому запросу.
     */
    fun search(searchString: String) {
        // An empty or whitespace-only query restores the whole list.
        if (searchString.isBlank()) {
            updateMenuItems(searchItems)
        } else {
            // This is a case-insensitive substring match, so "ab" matches "Tab"; items that are
            // not SbisMenuItem are dropped while a query is active.
            val items: List<MenuItem> = searchItems.filter {
                it is SbisMenuItem && it.title.contains(searchString, ignoreCase = true)
            }
            updateMenuItems(items)
        }
    }

    /**
     * Подписаться на события поиска в меню.
     */
    private fun subscribeToSearchEvents() {
        // Cancelling the previous collector stops a second showMenu call from running search()
        // twice for each text change.
        searchEventJob?.cancel()

        searchEventJob = coroutineScope.launch {
            SearchMenuEventBus.events().collect(::search)
        }
    }

    private fun updateMenuItems(items: List<MenuItem>) {
        // Keeps the first entry, which initItemsToShow sets to the search field, and replaces
        // everything after it.
        itemsToShow.subList(1, itemsToShow.size).clear()
        itemsToShow.addAll(items)

        // Before showMenu, menu is null, so only the lists change.
        menu?.updateItems(itemsToShow)
    }

    /**
     * Обработать команду меняющую список доступных итемов.
     */
    fun setItems(
        itemsList: List<MenuItem>,
        selectedItemsTitles: List<String> = emptyList(),
        canSearch: Boolean
    ) {
        // searchItems must be filled before initItemsToShow copies it into the display list.
        initSearchItems(itemsList, selectedItemsTitles)
        initItemsToShow(canSearch)
    }

    /**
     * Показать меню.
     */
    fun showMenu(
        fragmentManager: FragmentManager,
        title: String,
        canSearch: Boolean,
        isMultiselect: Boolean,
        requestKey: String
    ): Boolean {
        if (canSearch) {
            subscribeToSearchEvents()
        }
        menu = createMenu(
            title,
            isMultiselect,
            canSearch
        )

        val panelSettings = MenuPanelSettings(heightMode = MenuPanelHeightMode.FitContent)
        menu?.showPanel(
            context,
            fragmentManager,
            panelSettings,
            resultRequestKey = requestKey
        )

        // Always returns true.
        return true
    }

}

/**
 * Минимальное количество символов для начала поиска
 */
private const val MIN_SEARCH_TEXT_COUNT = 1
