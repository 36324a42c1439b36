/*
 * Sets up a design SearchInput for the clients list, then passes SearchUpdater calls on to it. The
 * caller gives a view to setSearch, which runs init to apply the style, filter flag, brief,
 * placeholder and callbacks, stores the view and reports it through onSearchInit. Until setSearch
 * gets a non-null view, or after it gets null, the update methods do nothing, since they act
 * through the nullable searchInput.
 */
package ru.gardetra.sbis.clients_list_common.registry

import android.view.View
import android.view.inputmethod.EditorInfo
import ru.gardetra.sbis.clients_registry.ClientsSearchInputStyle
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputFiltersTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle

/** Выполняет работу с видом поиска */
class SearchHelper(
    private val searchHint: String? = null,
    private val hasFilter: Boolean,
    private val searchInputStyle: ClientsSearchInputStyle,
    private val brief: List<PlatformSbisString>,
    private val onUpdateSearchText: (String) -> Unit,
    private val onClickFilter: () -> Unit,
    private val onSearchInit: (SearchInput) -> Unit,
) : SearchUpdater {

    private var searchInput: SearchInput? = null

    private fun init(input: SearchInput): SearchInput = with(input) {
        // Maps each clients style to the design style of the same name. The when has no else
        // branch, so any new value must be added here.
        val inputStyle =
            when (searchInputStyle) {
                ClientsSearchInputStyle.DEFAULT -> SearchInputStyle.DEFAULT
                ClientsSearchInputStyle.CONTRAST -> SearchInputStyle.CONTRAST
            }
        style = inputStyle

        hasFilter = this@SearchHelper.hasFilter
        // Brief strings are resolved once, against the input's own context, at init time.
        setFilterBrief(brief.map { it.getString(context) })
        filters = brief.map { it.getString(context) }
        if (searchHint != null) {
            placeholder = searchHint
        }
        clearTapCallback = SearchInputClearTapCallback { clearSearch() }
        addTextChangedCallback { onUpdateSearchText(it.toString()) }
        // Search and Next hide the keyboard and report the action as handled. Any other action
        // returns false, leaving it to default handling.
        editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT) {
                hideKeyboard()
                true
            } else false
        }
        filtersTapCallback = SearchInputFiltersTapCallback { onClickFilter() }
        this
    }

    private fun setSearchInput(searchView: SearchInput?) {
        searchInput = searchView
        // onSearchInit runs only for a non-null view, after init has configured it.
        searchView?.let(onSearchInit)
    }

    override fun changVisibilitySearchPanel(isVisible: Boolean) {
        searchInput?.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setFilterBrief(filters: List<String>) {
        searchInput?.filters = filters
    }

    fun setSearch(searchView: SearchInput?) {
        setSearchInput(searchView?.let { init(it) })
    }

    override fun updateSearchText(text: String?) {
        // Null text is shown as an empty field.
        searchInput?.value = text ?: ""
    }
}
