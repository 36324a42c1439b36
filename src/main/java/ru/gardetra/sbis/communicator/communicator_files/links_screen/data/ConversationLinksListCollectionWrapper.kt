package ru.gardetra.sbis.communicator.communicator_files.links_screen.data

import ru.gardetra.sbis.communicator.generated.LinkAnchor
import ru.gardetra.sbis.communicator.generated.LinkFilter
import ru.gardetra.sbis.communicator.generated.LinkViewModel
import ru.gardetra.sbis.crud3.domain.Wrapper
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Обертка (wrapper) для списка ссылок чата.
 */
internal interface ConversationLinksListCollectionWrapper :
    Wrapper<Collection<LinkViewModel>,
            ConversationLinksListCollectionObserver,
            LinkFilter, Pagination<LinkAnchor>,
            ItemWithIndex<LinkViewModel>, LinkViewModel>
