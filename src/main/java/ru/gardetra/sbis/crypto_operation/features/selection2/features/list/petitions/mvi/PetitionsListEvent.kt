/*
 * Declares the events the petitions list view can emit; currently only a click carrying the
 * clicked user petition.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import ru.gardetra.sbis.crypto_common.models.Event
import ru.gardetra.sbis.cryptography.generated.UesPetition

internal sealed interface PetitionsListEvent : Event {

    /**
     * @param petition [UesPetition] пользователя.
     */
    data class PetitionClicked(val petition: UesPetition) : PetitionsListEvent
}
