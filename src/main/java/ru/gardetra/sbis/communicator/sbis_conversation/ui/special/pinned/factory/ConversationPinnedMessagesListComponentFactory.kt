/*
 * Builds the list-component view model for the pinned-messages special screen. It pairs the
 * injected pinned-message mapper with a default stub content factory. The view model's key is
 * derived from the scenario.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory

import androidx.lifecycle.ViewModelStoreOwner

import java.util.HashMap
import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.communicator.generated.Message
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageModelMapper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.service.generated.PathModel

/**
 * The single injected mapper instance is handed to every view model this factory creates.
 */
internal class ConversationPinnedMessagesListComponentFactory @Inject constructor(
    private val mapper: ConversationPinnedMessageModelMapper
) : ConversationSpecialMessagesListComponentFactory {

    /**
     * Both dependencies are passed as Kotlin lazy values, so the DefaultStubViewContentFactory is
     * built only when the lazy is first read. The key is "PINNED-" followed by the scenario's
     * toString result.
     */
    override fun create(
        scenario: ConversationSpecialMessagesScenario,
        owner: ViewModelStoreOwner
    ): ListComponentViewViewModel<ItemWithSection<Item<*, *>>, ConversationPinnedMessagesFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> {
        // The view model is kept in the owner's ViewModelStore. Only
        // ConversationPinnedMessagesScenario is accepted: the cast in key throws
        // ClassCastException for any other scenario.
        return createListComponentViewViewModel(
            owner = owner,
            mapper = lazy { mapper },
            stubFactory = lazy { DefaultStubViewContentFactory() },
            key = "PINNED-${scenario as ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario}"
        )
    }
}
