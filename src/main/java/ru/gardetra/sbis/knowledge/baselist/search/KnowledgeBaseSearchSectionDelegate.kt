/*
 * Shows knowledge base search results as a section of a fragment's list and feeds that list from a
 * Dagger component built lazily and cached in the fragment's ViewModelStore. The init block ties
 * the router to the fragment lifecycle. Each time the fragment view is created, it adds the header
 * decoration and forwards clear-query events to the handler. setSearchQuery pushes the query into
 * the component's filter holder and stub factory. The first call attaches view and data observers,
 * and later calls reset the view model. attach and detach switch those observers on and off, and
 * detach clears the query first.
 */
package ru.gardetra.sbis.knowledge.baselist.search

import android.view.Gravity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import java.util.UUID
import kotlin.LazyThreadSafetyMode
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.previousViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.knowledge.R
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseSearchAdapter
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig
import ru.gardetra.sbis.knowledge.baselist.search.data.filter.KnowledgeBaseSearchFilter
import ru.gardetra.sbis.knowledge.baselist.search.di.DaggerKnowledgeBaseSearchComponent
import ru.gardetra.sbis.knowledge.baselist.search.di.KnowledgeBaseSearchComponent
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponent
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3DataObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.attachCrud3ViewObserver
import ru.gardetra.sbis.knowledge.util.crud3.observer.ObserverSubscription
import ru.gardetra.sbis.knowledge.util.crud3.section.SearchableSection
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.socnet_common.router.attachToLifecycle
import ru.gardetra.sbis.socnet_common.util.ComponentHolder
import ru.gardetra.sbis.socnet_common.util.ViewModelComponent
import ru.gardetra.sbis.socnet_common.util.subscribeOnViewLifecycle
import ru.gardetra.sbis.socnet_common.util.toAutoClearedViewModelStoreOwner
import ru.gardetra.sbis.socnet_common.view.LayoutDecorationDrawer
import ru.gardetra.sbis.wiki.generated.SearchMode

/**
 * Делегат для отображения блока результатов поиска по базе знаний.
 *
 * @property fragment фрагмент, на котором отображается блок результатов поиска
 * @property entityId идентификатор базы знаний, если поиск выполняется в рамках одной базы
 * @property searchQuery текст для поиска
 * @property searchMode тип поиска статьи
 * @property listView список с приходящими данными
 * @property scrollHelper операции по скролу списка данных
 * @property handler обработчик команд видимости секции поиска по базе знаний
 * @property articleSnippetConfig конфигурация сниппетов статей
 * @property router интерфейс для взаимодействия с базой знаний
 */
class KnowledgeBaseSearchSectionDelegate(
    private val fragment: Fragment,
    private val entityId: UUID?,
    private var searchQuery: String,
    private val searchMode: SearchMode = SearchMode.ALL,
    private val scrollHelper: ScrollHelper,
    private val listView: () -> Crud3ListView,
    private val handler: KnowledgeBaseSearchViewHandler,
    private val articleSnippetConfig: ArticleSnippetConfig,
    private val router: KnowledgeBaseSearchRouter?
) : ViewModelStoreOwner, SearchableSection {

    /**
     * Both subscriptions stay null until the first search request, and makeSearchRequest uses that
     * to choose between attaching and resetting.
     */
    private var dataSubscription: ObserverSubscription? = null
    private var viewSubscription: ObserverSubscription? = null
    /**
     * Built on first access, which happens during construction because the adapter initializer
     * below reads component.viewModel.
     */
    private val component: KnowledgeBaseSearchComponent by lazy(LazyThreadSafetyMode.NONE) {
        // Kept as a lambda so the Dagger graph is built only when the store holds no
        // ComponentHolder under this key yet.
        val factory = {
            DaggerKnowledgeBaseSearchComponent
                .factory()
                .create(
                    viewModelStoreOwner = fragment.toAutoClearedViewModelStoreOwner(),
                    initialFilter = KnowledgeBaseSearchFilter(searchQuery, searchMode, entityId),
                    themedContext = SbisThemedContextFactory.createFrom(fragment),
                    articleSnippetConfig = articleSnippetConfig,
                    router = router,
                    singletonComponent = KnowledgeSingletonComponent.getInstance()
                )
        }
        // Компонент хранится в ViewModelStore владельца в виде ComponentHolder.
        val provider = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
            // The outer factory always returns a ComponentHolder, which matches the class
            // requested below, whatever type parameter it is given.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val createdComponent: ViewModelComponent<*> = factory()
                val viewModel = createdComponent.viewModel
                // ViewModel компонента регистрируется в том же хранилище.
                ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
                    // Hands back the view model that already exists, so the store keeps that exact
                    // instance under the default key of its class.
                    override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
                }).get(viewModel.javaClass)
                return ComponentHolder(createdComponent) as T
            }
        })
        // The key is the component's canonical class name, so a later delegate on the same
        // fragment store gets the cached holder instead of a new graph.
        provider.get(
            KnowledgeBaseSearchComponent::class.java.canonicalName!!,
            ComponentHolder::class.java
        ).component as KnowledgeBaseSearchComponent
    }

    /**
     * Starts true, so the first attach neither shows progress nor clears content; only an attach
     * after a detach does.
     */
    private var isAttached: Boolean = true

    /**
     * Declared after component, so this initializer is what triggers the lazy component build.
     */
    val adapter = KnowledgeBaseSearchAdapter(
        baseActionHandler = component.viewModel.baseActionHandler,
        articleActionHandler = component.viewModel.articleActionHandler
    )

    /**
     * Runs after the property initializers, so component and adapter already exist here.
     */
    init {
        // Подписываемся на события роутера.
        component.router.attachToLifecycle(fragment)
        // Инициализируем список результатов.
        fragment.subscribeOnViewLifecycle {
            // Fires for each new fragment view, so the decoration is added to each newly created
            // RecyclerView and the observer is bound to that view lifecycle.
            onCreate {
                initListView()
                (component.viewModel as KnowledgeBaseSearchViewModel)
                    .clearSearchQuery
                    .observe(this) { handler.clearSearchQuery() }
            }
        }
    }

    /**
     * Устанавливает настройки и декорации для списка.
     */
    internal fun initListView() {
        // Draws the search header layout at the top of an item only when its view type matches the
        // first value and the previous item's type matches the second.
        listView().recyclerView.addItemDecoration(Decoration().apply {
            When(viewTypeIn(111))
            And(previousViewTypeIn(-2147483538))
            drawer(LayoutDecorationDrawer(R.layout.knowledge_article_snippet_search_header_list_item, Gravity.TOP))
        })
    }

    /**
     * Повторно подключает секцию для получения данных.
     *
     */
    private fun makeSearchRequest() {
        with(component) {
            filterHolder.setSearchQuery(searchQuery)
            stubFactory.dispatchOnSearchQueryChanged(searchQuery)
            // Both are null only before the first request; the observers get the listView lambda
            // rather than a view, so they resolve the current list each time.
            if (viewSubscription == null && dataSubscription == null) {
                viewSubscription = fragment.attachCrud3ViewObserver(viewModel, scrollHelper, adapter, listView)
                dataSubscription = fragment.attachCrud3DataObserver(viewModel, adapter)
            } else {
                // Later queries reuse the existing observers, so a second pair is never attached.
                viewModel.reset()
            }
        }
    }

    /**
     * Подключает секцию для получения данных.
     *
     */
    fun attach() {
        viewSubscription?.attach()
        dataSubscription?.attach()
        if (!isAttached) {
            listView().setInProgressState(true)
            adapter.content = emptyList()
        }
        isAttached = true
    }

    /**
     * Отключает секцию от получения данных.
     *
     */
    fun detach() {
        // dataSubscription is non-null only after a request, so the query is cleared and the model
        // reset while the observers are still attached.
        if (dataSubscription != null) {
            //Перед отключением очистить строку поиска
            setSearchQuery("")
        }
        viewSubscription?.detach()
        dataSubscription?.detach()
        isAttached = false
    }

    /**
     * For example, the first setSearchQuery("abc") attaches observers, and a following
     * setSearchQuery("ab") updates the filter and resets the view model.
     */
    override fun setSearchQuery(query: String) {
        searchQuery = query
        makeSearchRequest()
    }

    /**
     * Delegates to the fragment's store, so the cached component lives as long as that store.
     */
    override val viewModelStore: ViewModelStore get() = fragment.viewModelStore
}
