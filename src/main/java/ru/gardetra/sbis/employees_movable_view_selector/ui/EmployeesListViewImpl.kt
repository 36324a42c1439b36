/*
 * Connects the employee selector's search screen to an MVI view: the model's query is written into
 * the search input, and user actions on that input and the list become events. Three cold callback
 * flows wrap the input's text-change, clear-tap and editor-action callbacks. Each registers its
 * callback only once init collects it in the view lifecycle scope, and clears it in awaitClose
 * when that collection is cancelled.
 */
package ru.gardetra.sbis.employees_movable_view_selector.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputClearTapCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputEditorActionCallback
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputTextChangedCallback
import ru.gardetra.sbis.employees_movable_view_selector.databinding.EmployeesMovableViewSelectorFragmentBinding
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView.Event
import ru.gardetra.sbis.employees_movable_view_selector.ui.EmployeesListView.Model

@ExcludeFromCoverageGenerated
internal class EmployeesListViewImpl(
    root: View,
    viewLifecycleOwner: LifecycleOwner,
    listComponentFactory: EmployeesListComponentFactory,
) : BaseMviView<Model, Event>(), EmployeesListView {

    /**
     * Binds to the already inflated root instead of inflating a new layout, so the view works on
     * the views the caller passed in.
     */
    private val binding = EmployeesMovableViewSelectorFragmentBinding.bind(root)

    /**
     * Writes the query into the input only when it differs from the previous model's query; the
     * first render always writes it.
     */
    override val renderer: ViewRenderer<Model> = diff {
        diff(
            get = Model::query,
            compare = { oldValue, newValue -> oldValue == newValue },
            set = { binding.employeesMovableViewSelectorSearchItemQueryInput.value = it },
        )
    }

    /**
     * Each text change is sent as a String, and the listener is removed when collection is
     * cancelled.
     */
    private val queryChangeFlow: Flow<String> = callbackFlow {
        val listener = SearchInputTextChangedCallback { text ->
            trySendBlocking(text.toString())
        }
        binding.employeesMovableViewSelectorSearchItemQueryInput.addTextChangedCallback(listener)
        awaitClose {
            binding.employeesMovableViewSelectorSearchItemQueryInput.removeTextChangedCallback(listener)
        }
    }

    /**
     * A tap on the clear control emits Unit, which init turns into an empty query.
     */
    private val cancelSearchFlow: Flow<Unit> = callbackFlow {
        binding.employeesMovableViewSelectorSearchItemQueryInput.clearTapCallback = SearchInputClearTapCallback {
            trySendBlocking(Unit)
        }
        awaitClose {
            binding.employeesMovableViewSelectorSearchItemQueryInput.clearTapCallback = null
        }
    }

    /**
     * The callback returns true only for search and next, so other IME actions, for example done,
     * emit nothing and are left to default handling.
     */
    private val searchActionsFlow: Flow<Int> = callbackFlow {
        binding.employeesMovableViewSelectorSearchItemQueryInput.editorActionCallback = SearchInputEditorActionCallback { _, actionId, _ ->
            val consumed = actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_NEXT
            if (consumed) trySendBlocking(actionId)

            consumed
        }

        awaitClose {
            binding.employeesMovableViewSelectorSearchItemQueryInput.editorActionCallback = null
        }
    }

    init {
        binding.employeesMovableViewSelectorListComponentView.list.isNestedScrollingEnabled = true

        val lifecycleScope = viewLifecycleOwner.lifecycleScope

        queryChangeFlow
            .onEach { dispatch(Event.EnterSearchQuery(it)) }
            .launchIn(lifecycleScope)

        cancelSearchFlow
            .onEach { dispatch(Event.EnterSearchQuery("")) }
            .launchIn(lifecycleScope)

        searchActionsFlow
            .onEach { binding.employeesMovableViewSelectorSearchItemQueryInput.hideKeyboard() }
            .launchIn(lifecycleScope)

        // Item clicks are observed against the view lifecycle owner, the same owner whose scope
        // collects the flows above.
        listComponentFactory.create(binding.employeesMovableViewSelectorListComponentView)
            .onItemClick.observe(viewLifecycleOwner) { dispatch(Event.ClickItem(it)) }
    }

}
