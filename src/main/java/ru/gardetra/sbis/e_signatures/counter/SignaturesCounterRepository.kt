/*
 * Forwards counter reads, refreshes and the sync event lookup to a PetitionNotificationApi held
 * behind a Lazy, which each method reaches through controller.value only when it runs.
 */
package ru.gardetra.sbis.e_signatures.counter

import ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi
import ru.gardetra.sbis.cryptography.generated.PetitionNotificationSyncEventEvent

/**
 * Репозиторий счетчиков
 */
class SignaturesCounterRepository(
    private val controller: Lazy<PetitionNotificationApi>
) {

    fun getCounterEvent(): PetitionNotificationSyncEventEvent = controller.value.petitionNotificationSyncEvent()

    fun readCounter(): Int = controller.value.list()

    fun refreshCounter(): Int = controller.value.refresh()

}
