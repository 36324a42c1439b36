package ru.gardetra.sbis.knowledge.baselist.search.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.SearchAnchor
import ru.gardetra.sbis.wiki.generated.SearchFilter
import ru.gardetra.sbis.wiki.generated.SearchViewModel

/**
 * Интерфейс сервиса обертки со списком отфильтрованных элементов.
 */
internal interface KnowledgeBaseSearchServiceWrapper :
    Wrapper<Collection<SearchViewModel>, KnowledgeBaseSearchCollectionObserver,
            SearchFilter, Pagination<SearchAnchor>, ItemWithIndex<SearchViewModel>, SearchViewModel>
