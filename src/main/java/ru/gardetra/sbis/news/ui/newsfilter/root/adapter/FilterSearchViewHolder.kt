/*
 * Binds the channel filter header row that holds a search input, sending its events to a
 * SearchablePresenter and exposing cursor and keyboard control through FilterSearchPanelHolder. On
 * the first executeBind it subscribes to the input behavior's query, cancel, focus and
 * editor-action streams and sets the contrast style; later binds only sync the text. All
 * subscriptions sit in one CompositeDisposable, and dispose rearms isInitState so the next bind
 * subscribes again.
 */
package ru.gardetra.sbis.news.ui.newsfilter.root.adapter

import android.view.inputmethod.EditorInfo

import androidx.databinding.ViewDataBinding

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer

import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.common.rx.consumer.FallbackErrorConsumer
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.ui.newsfilter.root.content.channel.ChannelFilterHeaderVM
import ru.gardetra.sbis.socnet_common.view.BottomSheetSearchInputBehavior

internal class FilterSearchViewHolder(
    binding: ViewDataBinding,
    private val listener: SearchablePresenter<*>,
    private val pendingFocus: Boolean
) : UniversalViewHolder<ChannelFilterHeaderVM>(binding), FilterSearchPanelHolder {
    private val searchPanel: SearchInput = itemView.requireViewById(R.id.search_filter_panel)
    private val behavior = BottomSheetSearchInputBehavior(searchPanel)
    private var searchDisposable = CompositeDisposable()
    /**
     * True until the first bind after construction or dispose; it gates subscription so repeated
     * binds of a recycled holder do not stack duplicate listeners.
     */
    private var isInitState = true

    private fun setSearchPanelListeners() {
        searchDisposable.add(behavior.searchQueryChangedObservable().subscribe(
            Consumer {
                // Writes the typed query back into the bound model, so a later bind of this row
                // restores the same text instead of clearing it.
                dataModel?.searchString = it
                listener.onSearchQueryChanged(it)
            },
            FallbackErrorConsumer.DEFAULT
        ))

        searchDisposable.add(behavior.cancelSearchObservable().subscribe(
            Consumer {
                listener.onSearchClearButtonClicked()
            },
            FallbackErrorConsumer.DEFAULT
        ))

        searchDisposable.add(behavior.searchFocusChangeObservable().subscribe(
            Consumer { isFocused ->
                listener.onFilterPanelFocusStateChanged(isFocused)
                // Focus gain and loss are mapped onto the presenter's keyboard callbacks, passing
                // false when opening and true when closing.
                if (isFocused) {
                    listener.onKeyboardOpened(false)
                } else {
                    listener.onKeyboardClosed(true)
                }
            },
            FallbackErrorConsumer.DEFAULT
        ))

        searchDisposable.add(behavior.searchFieldEditorActionsObservable().subscribe(
            Consumer { actionId ->
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_SEARCH) {
                    listener.onSearchButtonClicked()
                }
            },
            FallbackErrorConsumer.DEFAULT
        ))
    }

    override fun clearSearchText() {
        searchPanel.value = ""
    }

    /**
     * clear keeps the composite usable and repeated calls harmless. isInitState is reset so the
     * next bind subscribes again.
     */
    override fun dispose() {
        searchDisposable.clear()
        isInitState = true
    }

    override fun hideCursorFromSearch() {
        behavior.hideCursorFromSearch()
    }

    override fun hideKeyboard() {
        behavior.hideKeyboard()
    }

    override fun showCursorInSearch() {
        behavior.showCursorInSearch()
    }

    override fun showKeyboard() {
        behavior.showKeyboard()
    }

    override fun executeBind(dataModel: ChannelFilterHeaderVM?) {
        super.executeBind(dataModel)
        // Writes only when the model text differs from the field, so the field is not reset on
        // every bind; a null model or null searchString leaves the field untouched.
        dataModel?.searchString
            ?.takeIf { it != searchPanel.value }
            ?.let { searchPanel.value = it }
        if (isInitState) {
            setSearchPanelListeners()
            searchPanel.style = SearchInputStyle.CONTRAST
            if (pendingFocus) {
                // Posted so the cursor and keyboard are requested after the view is laid out;
                // pendingFocus is fixed at construction, so this runs at most once per subscribe
                // cycle.
                searchPanel.post {
                    showCursorInSearch()
                    showKeyboard()
                }
            }
            isInitState = false
        }
    }
}
