/*
 * Connects the operator-search screen's toolbar and list to an MVI view: user actions become
 * dispatched events, and model changes update the search filter chips. The renderer reacts only to
 * changes in the model's filter. The init block sets up the toolbar callbacks and ties list-click
 * collection to the view tree's lifecycle.
 */
package ru.gardetra.sbis.communicator.crm.conversation.reassing_operator.another_operator.ui

import android.view.inputmethod.EditorInfo
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.communicator.crm.conversation.databinding.CommunicatorCrmAnotherOperatorFragmentBinding
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.api.SearchInputStyle

/**
 * Контейнер списка операторов.
 */
class CRMAnotherOperatorViewImpl(
    binding: CommunicatorCrmAnotherOperatorFragmentBinding,
    listComponentFactory: CRMAnotherOperatorListComponentFactory,
) : BaseMviView<CRMAnotherOperatorView.Model, CRMAnotherOperatorView.Event>(), CRMAnotherOperatorView {

    /**
     * Set in the first init block, so it is assigned before the renderer and the second init block
     * run.
     */
    private val binding: CommunicatorCrmAnotherOperatorFragmentBinding

    init {
        this.binding = binding
    }

    /**
     * The block runs only when filter differs from the previous model; a null or empty filter
     * clears the chips, and any other value shows it as a single chip.
     */
    override val renderer: ViewRenderer<CRMAnotherOperatorView.Model> = diff {
        diff(get = CRMAnotherOperatorView.Model::filter) {
            binding.crmAnotherOperatorToolbar
                .searchInput
                ?.setFilters(if (it.isNullOrEmpty()) emptyList() else listOf(it))
        }
    }

    init {
        // This is null when the root view has no lifecycle owner; then back clicks dispatch
        // nothing and list clicks are never collected.
        val lifecycleOwner = binding.root.let { ViewTreeLifecycleOwner.get(it) }
        val viewScope = lifecycleOwner?.lifecycleScope

        binding.crmAnotherOperatorToolbar.apply {
            setContent(SbisTopNavigationContent.SearchInput)
            setShowBackButton(true)
            searchInput?.apply {
                setHasFilter(true)
                style = SearchInputStyle.CONTRAST
                addTextChangedCallback { text -> onSearchTextChanged(text) }
                setClearTapCallback { onSearchClear() }
                // Search and Next hide the keyboard and return true to consume the action; any
                // other action returns false and keeps default handling.
                setEditorActionCallback { v, actionId, event ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEARCH, EditorInfo.IME_ACTION_NEXT -> {
                            hideKeyboard()
                            true
                        }
                        else -> false
                    }
                }
                setFiltersTapCallback { onFiltersClick() }
            }
            backBtn?.setOnClickListener { viewScope?.launch { onBackClick() } }
        }

        lifecycleOwner?.lifecycleScope?.launch {
            // A new list component is created and collected on every entry into STARTED, and that
            // collection is cancelled on stop.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(listComponentFactory.create(binding.crmAnotherOperatorList)) {
                    this@repeatOnLifecycle.launchAndCollect(onItemClick.asFlow()) {
                        dispatch(CRMAnotherOperatorView.Event.OnItemClick(it.id))
                    }
                }
            }
        }
    }

    /**
     * Clearing sends a null query, unlike text edits, which send the text even when it is empty.
     */
    private fun onSearchClear() = dispatch(CRMAnotherOperatorView.Event.EnterSearchQuery(null))

    private fun onFiltersClick() = dispatch(CRMAnotherOperatorView.Event.FilterClick)

    private fun onSearchTextChanged(text: CharSequence) = dispatch(CRMAnotherOperatorView.Event.EnterSearchQuery(text.toString()))

    private suspend fun onBackClick() = dispatch(CRMAnotherOperatorView.Event.BackButtonClick)

    /**
     * The collector runs as a child job of this scope, so it stops when the scope is cancelled.
     */
    private fun <T> CoroutineScope.launchAndCollect(flow: Flow<T>, collector: (T) -> Unit): Job =
        launch { flow.collect(collector) }
}
