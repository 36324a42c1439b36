package ru.gardetra.sbis.knowledge.baselist.list.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyAnchor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseHierarchyViewModel

/**
 * Interface for wrap service call, that returns Knowledge Base data source collection.
 */
interface KnowledgeBaseListServiceWrapper : Wrapper<
    Collection<KnowledgeBaseHierarchyViewModel>,
    KnowledgeBaseListCollectionObserver,
    KnowledgeBaseHierarchyFilter,
    Pagination<KnowledgeBaseHierarchyAnchor>,
    ItemWithIndex<KnowledgeBaseHierarchyViewModel>,
    KnowledgeBaseHierarchyViewModel>
