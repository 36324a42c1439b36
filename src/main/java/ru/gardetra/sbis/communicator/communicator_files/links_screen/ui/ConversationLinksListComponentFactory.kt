package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapper
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksListMapper
import ru.gardetra.sbis.communicator.generated.LinkFilter
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.communicator.generated.LinkViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика компонента списка ссылок переписки: модель списка хранится в [viewModelStoreOwner].
 *
 * @param wrapper обёртка коллекции ссылок.
 * @param mapper маппер ссылок в элементы списка.
 */
internal class ConversationLinksListComponentFactory(
    private val viewModelStoreOwner: ViewModelStoreOwner,
    private val wrapper: ConversationLinksListCollectionWrapper,
    private val mapper: ConversationLinksListMapper
) {

    @Suppress("UNCHECKED_CAST")
    private val viewModel by lazy {
        createListComponentViewViewModel(
            viewModelStoreOwner,
            lazy { wrapper },
            lazy { mapper as ItemInSectionMapper<LinkViewModel, Item<*, RecyclerView.ViewHolder>> }
        )
    }

    /** Показать список ссылок в [listView]. */
    fun create(listView: ListComponentView) = listView.bindViewModel(viewModel)

    /** Перезагрузить список с фильтром [filter]. */
    fun reset(filter: LinkFilter) = viewModel.reset(filter, null)
}
