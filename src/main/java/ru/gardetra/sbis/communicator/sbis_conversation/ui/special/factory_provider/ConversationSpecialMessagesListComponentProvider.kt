package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider

import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject
import javax.inject.Provider

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Провайдер для получения фабрики, создающей [ListComponentViewViewModel] для отображения сообщений панели специальных сообщений
 * в конкретном сценарии.
 *
 */
class ConversationSpecialMessagesListComponentProvider @Inject constructor(
    private val factories: Map<Class<out ConversationSpecialMessagesScenario>,
        @JvmSuppressWildcards Provider<ConversationSpecialMessagesListComponentFactory>>
) {
    /**
     * Создаёт с помощью фабрики конкретного сценария [ListComponentViewViewModel] для отображения сообщений панели
     * специальных сообщений.
     *
     * @param scenario сценарий панели специальных сообщений.
     * @param owner владелец [ViewModelStore], который будет использоваться для сохранения [ViewModel] для
     * [ListComponentViewViewModel] конкретного сценария.
     */
    fun get(
        scenario: ConversationSpecialMessagesScenario,
        owner: ViewModelStoreOwner
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, *, *, *, *> {
        // The map is keyed by the scenario's exact runtime class, so a subclass does not match its
        // parent's entry. A scenario with no registered factory throws IllegalStateException
        // instead of returning null.
        val provider = factories[scenario::class.java] ?: error("Нет фабрики для сценария ${scenario::class}")
        // The factory is resolved through the Provider only once a matching entry exists.
        return provider.get().create(scenario, owner)
    }
}
