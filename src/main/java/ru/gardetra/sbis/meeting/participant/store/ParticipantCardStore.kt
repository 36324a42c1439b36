/*
 * Defines the participant card store contract. Intents carry open data that is either ready or
 * still requested. Labels ask the UI to open a person, client or assignee card by UUID. The state
 * holds the current open data and a stub visibility flag.
 */
package ru.gardetra.sbis.meeting.participant.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData

interface ParticipantCardStore : Store<ParticipantCardStore.Intent, ParticipantCardStore.State, ParticipantCardStore.Label> {

    sealed interface Intent {
        data class OpenCard(val data: ParticipantOpenData.Ready) : Intent
        data class RequestOpenData(val data: ParticipantOpenData.Request) : Intent
    }

    sealed interface Label {
        data class ShowPersonCard(val id: UUID) : Label
        data class ShowClientCard(val id: UUID) : Label
        data class ShowAssigneeCard(val id: UUID) : Label
    }

    /**
     * Parcelable, so the factory can save this state through the state keeper and restore it
     * later.
     */
    @Parcelize
    data class State(
        val openData: ParticipantOpenData,
        val isStubVisible: Boolean = false,
    ) : Parcelable
}
