/*
 * Dagger-generated factory: `create` takes the list callback and builds the observer with the
 * injected stub-type flow. The wrapper calls it from `createCollectionObserver`.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.consultations.generated.ItemWithIndexOfSupportChatsViewModel
import ru.gardetra.sbis.consultations.generated.SupportChatsViewModel
import ru.gardetra.sbis.crud3.domain.ObserverCallback

/**
 * Фабрика [SupportChannelsListCollectionObserver] для колбэка списка.
 */
@AssistedFactory
interface SupportChatsListCollectionObserverFactory {
    fun create(
        callback: ObserverCallback<ItemWithIndexOfSupportChatsViewModel, SupportChatsViewModel>
    ): SupportChannelsListCollectionObserver
}
