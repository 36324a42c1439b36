/*
 * Builds the search screen state for knowledge bases and article snippets on top of
 * Crud3ViewModel, which wraps the CRUD3 component model that supplies the filtered list. It
 * exposes two click handlers that the adapter binds to the rows; each one hides the keyboard and
 * then asks the router to navigate. At construction it subscribes to pending-search-canceled
 * events and forwards each one into a one-shot live event, which tells the view to clear its
 * query. The subscription lives until onCleared disposes it.
 */
package ru.gardetra.sbis.knowledge.baselist.search

import androidx.lifecycle.LiveData
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crud3.ComponentViewModel
import ru.gardetra.sbis.knowledge.articlelist.host.data.event.ArticleSearchEventProvider
import ru.gardetra.sbis.knowledge.articlelist.list.data.ArticleListSearchQuery
import ru.gardetra.sbis.knowledge.baselist.list.adapter.KnowledgeBaseListActionHandler
import ru.gardetra.sbis.knowledge.baselist.list.viewmodel.KnowledgeBaseVM
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseArticleSnippetActionHandler
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilterFactory
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.knowledge.baselist.search.viewmodel.ArticleSnippetSearchVM
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.wiki.generated.SearchFilter
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * ViewModel для поиска по базам и статьям.
 *
 * @param searchFilterFactory фабрика для создания SearchFilter
 * @param router роутер для переходов на экраны
 * @param articleSearchEventProvider провайдер событий поиска по статье.
 * @param componentViewModel модель представления CRUD3 для списка отфильтрованных элементов
 */
internal class KnowledgeBaseSearchViewModel(
    private val searchFilterFactory: KnowledgeBaseSearchFilterFactory,
    private val router: KnowledgeBaseSearchRouter,
    articleSearchEventProvider: ArticleSearchEventProvider,
    componentViewModel: ComponentViewModel<UniversalBindingItem, SearchFilter, SearchViewModel>
) : Crud3ViewModel<UniversalBindingItem, SearchFilter, SearchViewModel>(componentViewModel) {

    /**
     * Holds the subscription made in init, so it is tied to this ViewModel's lifetime and released
     * in onCleared.
     */
    private val disposables = CompositeDisposable()

    /* Live-событие на сброс строки поиска при отмене отложенного поиска. */
    private val _clearSearchQuery = SingleLiveEvent<Unit>()
    /**
     * Exposed as read-only LiveData so that only this ViewModel can emit the clear-query signal.
     */
    val clearSearchQuery: LiveData<Unit> = _clearSearchQuery

    /**
     * KnowledgeBaseSearchAdapter binds this handler to knowledge-base rows.
     */
    val baseActionHandler: KnowledgeBaseListActionHandler = object : KnowledgeBaseListActionHandler {
        override fun onItemClick(item: KnowledgeBaseVM) {
            // The keyboard is closed before navigation, so it does not stay open over the next
            // screen.
            hideKeyboard()
            router.openKnowledgeBase(item.uuid)
        }
    }

    /**
     * KnowledgeBaseSearchAdapter binds this handler to article-snippet rows.
     */
    val articleActionHandler: KnowledgeBaseArticleSnippetActionHandler =
        object : KnowledgeBaseArticleSnippetActionHandler {
            override fun onItemClick(item: ArticleSnippetSearchVM) {
                hideKeyboard()
                // Pairs the search text from a freshly created filter with the snippet's anchor,
                // so the article list opens with the same query that produced this result.
                val query = ArticleListSearchQuery(
                    searchFilterFactory.create().searchValue,
                    item.anchor
                )
                // Navigation targets the knowledge base that owns the snippet (baseUuid), not the
                // snippet's own uuid.
                router.openArticleListSearch(item.baseUuid, query)
            }
        }

    init {
        // Each emitted value is passed straight into the single-live event, so one cancellation
        // produces one clear-query signal.
        disposables += articleSearchEventProvider.getPendingSearchCanceledObservable().subscribe {
            _clearSearchQuery.value = it
        }
    }

    /**
     * The parent's cleanup runs first, and then the event subscription is disposed so it no longer
     * writes into the live event.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
