/*
 * Turns a SearchInput widget into an MVI view: widget callbacks become OnSearchQueryChanged
 * events, and rendered models push visibility and query text back into the widget. Typing sends
 * the current text unforced, the keyboard search action sends it forced, and a clear tap clears
 * the widget. render applies the visibility diff first, then the query.
 */
package ru.gardetra.sbis.disk.diskmain.ui.search

import android.view.View
import android.view.inputmethod.EditorInfo
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.design.view.input.searchinput.SearchInput
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.disk.diskmain.ui.search.DiskSearchViewEvent.OnSearchQueryChanged

/**
 * Имплементация [DiskSearchView].
 * Отрисовывает минималистичный поиск для Диска. Например, без поддержки фильтров.
 */
internal class DiskSearchViewImpl(
    private val searchInputView: SearchInput
) : BaseMviView<DiskSearchViewModel, DiskSearchViewEvent>(), DiskSearchView {

    private companion object {
        private const val MIN_SEARCH_TEXT_COUNT = 0
    }

    /** @SelfDocumented */
    override val renderer = diff<DiskSearchViewModel> {
        // The setter runs on the first render and afterwards only when isVisible differs from the
        // previous model.
        diff(get = DiskSearchViewModel::isVisible, set = { isVisible ->
            searchInputView.visibility = if (isVisible) View.VISIBLE else View.GONE
        })
    }

    init {
        searchInputView.hasFilter = false
        searchInputView.minSearchTextCount = MIN_SEARCH_TEXT_COUNT

        searchInputView.addTextChangedCallback { value: CharSequence ->
            dispatch(OnSearchQueryChanged(value.toString(), forced = false))
        }
        searchInputView.clearTapCallback = SearchInputClearTapCallback {
            searchInputView.clearSearch()
        }
        // Only the keyboard search action dispatches a search.
        searchInputView.editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
            val isImeSearchAction = actionId == EditorInfo.IME_ACTION_SEARCH
            // Other editor actions dispatch nothing; the text is read from the widget, not from
            // the callback arguments.
            if (isImeSearchAction) {
                dispatch(OnSearchQueryChanged(searchInputView.value.toString(), forced = true))
            }
        }
    }

    override fun render(model: DiskSearchViewModel) {
        // Runs the renderer diff, so visibility is applied before the query text.
        super.render(model)

        val query = model.query
        // The model's text is written only when it does not equal the widget's current value, so
        // the text the widget already holds is left as is.
        if (query != searchInputView.value) {
            searchInputView.value = query
            // Only an empty query that is actually written hides the keyboard.
            if (query.isEmpty()) {
                searchInputView.hideKeyboard()
            }
        }
    }
}
