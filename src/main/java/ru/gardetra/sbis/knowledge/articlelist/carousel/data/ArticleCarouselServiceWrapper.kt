/*
 * Defines the service wrapper type for the fast access carousel by fixing the generic Wrapper to
 * the carousel collection, its observer, filter, anchor-based pagination, indexed update item and
 * view model. The internal aliases name these types once, so the interface declaration and other
 * code in the module can refer to them briefly.
 */
package ru.gardetra.sbis.knowledge.articlelist.carousel.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselAnchor
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselFilter
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseFastAccessCarouselViewModel

internal typealias FastAccessCarouselCollection = Collection<KnowledgeBaseFastAccessCarouselViewModel>
/**
 * Points to the relaying observer class in this package, not to the generated observer interface,
 * so the wrapper is typed against that class.
 */
internal typealias FastAccessCarouselObserver = ArticleCarouselCollectionObserver
internal typealias FastAccessCarouselFilter = KnowledgeBaseFastAccessCarouselFilter
internal typealias FastAccessCarouselPagination = Pagination<KnowledgeBaseFastAccessCarouselAnchor>
internal typealias FastAccessCarouselUpdatedItem = ItemWithIndex<KnowledgeBaseFastAccessCarouselViewModel>

/** @SelfDocumented */
interface ArticleCarouselServiceWrapper : Wrapper<
    FastAccessCarouselCollection, FastAccessCarouselObserver, FastAccessCarouselFilter,
    FastAccessCarouselPagination, FastAccessCarouselUpdatedItem, KnowledgeBaseFastAccessCarouselViewModel
>
