package ru.gardetra.sbis.knowledge.baselist.fastaccess.data

import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.wiki.generated.FastAccessAnchor
import ru.gardetra.sbis.wiki.generated.FastAccessFilter
import ru.gardetra.sbis.wiki.generated.FastAccessViewModel

/**
 * Обертка для коллекции контента базы знаний быстрой навигации.
 */
interface KnowledgeBaseFastAccessServiceWrapper : Wrapper<
        Collection<FastAccessViewModel>,
        KnowledgeBaseFastAccessCollectionObserver,
        FastAccessFilter,
        Pagination<FastAccessAnchor>,
        ItemWithIndex<FastAccessViewModel>,
        FastAccessViewModel>
