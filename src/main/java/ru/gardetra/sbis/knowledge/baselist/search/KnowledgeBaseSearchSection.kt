package ru.gardetra.sbis.knowledge.baselist.search

import androidx.fragment.app.Fragment
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.DefaultListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.knowledge.baselist.search.adapter.KnowledgeBaseSearchAdapter
import ru.gardetra.sbis.knowledge.baselist.search.data.ArticleSnippetConfig
import ru.gardetra.sbis.knowledge.baselist.search.router.KnowledgeBaseSearchRouter
import ru.gardetra.sbis.knowledge.util.crud3.section.SearchableSection
import ru.gardetra.sbis.knowledge.util.crud3.view.Crud3ListView
import ru.gardetra.sbis.wiki.generated.SearchMode

/**
 * Секция результатов поиска списка статей.
 *
 * @param fragment фрагмент
 * @param entityUuid уид базы знаний, в которой идет поиск
 * @param searchQuery начальный поисковый запрос
 * @param searchMode поисковой режим
 * @param scrollHelper помощник для работы со скроллингом списка
 * @param listView список с поддержкой CRUDL операций
 * @param handler обработчик событий от пользователя
 * @param articleSnippetConfig параметры сниппета статьи
 * @param router роутер для открытия результатов поиска
 */
internal class KnowledgeBaseSearchSection private constructor(
    private val delegate: KnowledgeBaseSearchSectionDelegate
) : ListSection<UniversalBindingItem, ListController, KnowledgeBaseSearchAdapter>(
    DefaultListController(),
    delegate.adapter
), SearchableSection {

    /**
     * The public constructor builds a single delegate and hands it to the private one. Both the
     * adapter passed to the base section and the delegate used later therefore come from the same
     * instance. listView is a lambda, so the delegate obtains the view on demand rather than at
     * construction.
     */
    @Suppress("LongParameterList")
    constructor(
        fragment: Fragment,
        entityUuid: UUID? = null,
        searchQuery: String,
        searchMode: SearchMode = SearchMode.ALL,
        scrollHelper: ScrollHelper,
        listView: () -> Crud3ListView,
        handler: KnowledgeBaseSearchViewHandler,
        articleSnippetConfig: ArticleSnippetConfig = ArticleSnippetConfig(),
        router: KnowledgeBaseSearchRouter? = null
    ) : this(
        KnowledgeBaseSearchSectionDelegate(
            fragment,
            entityUuid,
            searchQuery,
            searchMode,
            scrollHelper,
            listView,
            handler,
            articleSnippetConfig,
            router
        )
    )

    /**
     * The base section attaches first, and the delegate after it.
     */
    override fun attachToView() {
        super.attachToView()
        delegate.attach()
    }

    /**
     * The base section detaches first here as well, so the delegate is detached last.
     */
    override fun detachFromView() {
        super.detachFromView()
        delegate.detach()
    }

    /**
     * The query is only forwarded; this section keeps no copy of it.
     */
    override fun setSearchQuery(query: String) {
        delegate.setSearchQuery(query)
    }
}
