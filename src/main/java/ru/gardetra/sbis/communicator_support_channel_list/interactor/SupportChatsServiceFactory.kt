/*
 * Abstracts how a SupportChatsService is built for a given SupportChatsType, leaving each type's
 * construction to implementations.
 */
package ru.gardetra.sbis.communicator_support_channel_list.interactor

import ru.gardetra.sbis.consultations.generated.SupportChatsService
import ru.gardetra.sbis.consultations.generated.SupportChatsType

interface SupportChatsServiceFactory {
    fun create(type: SupportChatsType): SupportChatsService
}
