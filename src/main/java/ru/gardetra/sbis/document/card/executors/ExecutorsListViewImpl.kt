/*
 * Binds the executors screen to MVIKotlin. User gestures on the swipe-refresh layout, the toolbar
 * back button, the search field and list rows become ExecutorsListEvent dispatches.
 * ExecutorsListModel is drawn by a diff renderer, which runs a field's block on the first render
 * and afterwards only when that field differs from the previous model. The refresh spinner is
 * turned on by a search change and turned off only by the isLoading block.
 */
package ru.gardetra.sbis.document.card.executors

import android.view.inputmethod.EditorInfo
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.document.card.R
import ru.gardetra.sbis.document.card.databinding.DocumentCardExecutorsListFragmentBinding
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.mvp.search.behavior.DefaultSearchInputBehavior

/**
 * UI-компонента карточки документа Исполнители.
 *
 * При создании прогружает тулбар с возможностью поиска.
 * Создает обработчик обновлений контента, отрисовывающий только изменившиеся данные модели.
 *
 */
internal class ExecutorsListViewImpl(
    private val binding: DocumentCardExecutorsListFragmentBinding
) : BaseMviView<ExecutorsListModel, ExecutorsListEvent>() {

    /**
     * Holds the three search-input subscriptions made in init, so they can be released together.
     */
    private val searchDisposable = CompositeDisposable()

    init {
        binding.documentCardExecutorsListRefresh.setOnRefreshListener {
            dispatch(ExecutorsListEvent.Swipe2Refresh)
        }
        with(binding.documentCardExecutorsListToolbar) {
            content = SbisTopNavigationContent.SearchInput
            backBtn?.setOnClickListener { dispatch(ExecutorsListEvent.BackClicked) }
            // The behavior is built only when the toolbar exposes a search input; if it is null,
            // none of the subscriptions below are made.
            searchInput?.let(::DefaultSearchInputBehavior)?.run {
                searchDisposable.add(
                    searchQueryChangedObservable()
                        .subscribe { dispatch(ExecutorsListEvent.SearchTextChanged(it)) }
                )
                // Cancel resets the field text here and dispatches no event itself.
                searchDisposable.add(cancelSearchObservable().subscribe { setSearchText("") })
                searchDisposable.add(
                    searchFieldEditorActionsObservable()
                        .subscribe {
                            // Only the Next and Search IME actions hide the keyboard; other
                            // actions are ignored.
                            if ((it == EditorInfo.IME_ACTION_NEXT) || (it == EditorInfo.IME_ACTION_SEARCH)) {
                                searchInput?.hideKeyboard()
                            }
                        }
                )
            }
        }
    }

    override val renderer: ViewRenderer<ExecutorsListModel> = diff {
        // On the first render the empty query also turns the spinner on, but the isLoading block
        // runs later in the same pass and turns it off again.
        diff(ExecutorsListModel::search) { query ->
            binding.documentCardExecutorsListToolbar.searchInput?.value = query
            binding.documentCardExecutorsListRefresh.isRefreshing = true
        }
        diff(ExecutorsListModel::listItems) { listItems ->
            binding.documentCardExecutorsListItems.setListData(
                Plain(
                    listItems.map { executorItem ->
                        BindingItem(
                            executorItem,
                            R.layout.document_card_executors_list_item,
                            executorItem,
                            Options(
                                clickAction = {
                                    if (executorItem.photoData is PersonData) {
                                        // Only rows whose photoData is PersonData and whose id is
                                        // non-null react to clicks.
                                        executorItem.id?.let {
                                            dispatch(ExecutorsListEvent.PersonProfileClicked(it))
                                        }
                                    }
                                },
                                customBackground = true
                            )
                        )
                    }
                )
            )
        }
        // This block never turns the spinner on; only a search change or the user's swipe does
        // that.
        diff(ExecutorsListModel::isLoading) { flag ->
            if (!flag) binding.documentCardExecutorsListRefresh.isRefreshing = false
        }
    }
}
