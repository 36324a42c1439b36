/*
 * Dagger assisted factory: the caller supplies only the chats type, and Dagger injects the
 * provider and the observer factory.
 */
package ru.gardetra.sbis.communicator_support_channel_list.data

import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.consultations.generated.SupportChatsType

/**
 * Фабрика [ChannelCollectionCrud3ServiceWrapperImpl] для типа чатов поддержки.
 */
@AssistedFactory
interface ChannelCollectionCrud3ServiceWrapperImplFactory {
    fun create(chatsType: SupportChatsType): ChannelCollectionCrud3ServiceWrapperImpl
}
