package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Фабрика для создания [ListComponentViewViewModel] для отображения сообщений панели специальных сообщений в конкретном сценарии.
 *
 */
interface ConversationSpecialMessagesListComponentFactory {

    /**
     * Создать [ListComponentViewViewModel].
     */
    fun create(
        scenario: ConversationSpecialMessagesScenario,
        owner: ViewModelStoreOwner
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, *, *>
}
