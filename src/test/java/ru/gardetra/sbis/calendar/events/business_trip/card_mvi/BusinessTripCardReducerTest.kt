/*
 * Runs BusinessTripCardStoreFactory's ReducerImpl directly over sequences of messages and checks
 * the resulting State. The after helper folds the messages in order through reduce, starting from
 * a given state, so each test reads as a message script. One test follows the loaded trip and its
 * cache through an edit transaction. The other checks that positions are kept per participant
 * UUID.
 */
package ru.gardetra.sbis.calendar.events.business_trip.card_mvi

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.Message
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStoreFactory.ReducerImpl
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.PositionDto

/**
 * Состояние карточки командировки: загруженная командировка остаётся в кэше, пока транзакция меняет рабочую модель;
 * должности хранятся по участникам.
 */
class BusinessTripCardReducerTest {

    private val reducer = ReducerImpl()

    /**
     * Each reduce sees the state produced by the previous message. With no messages, the receiver
     * state is returned unchanged.
     */
    private fun State.after(vararg messages: Message): State =
        messages.fold(this) { state, msg -> with(reducer) { state.reduce(msg) } }

    @Test
    fun `loaded trip is kept as the cache while transaction updates change the working model`() {
        val loaded = BusinessTripDto(docUuid = UUID.randomUUID(), purpose = "Переговоры").toUiModel()
        // Uses the same document UUID as the loaded trip with a different purpose, so the two
        // models differ only in purpose.
        val edited = BusinessTripDto(docUuid = loaded.docUuid, purpose = "Обучение").toUiModel()

        // Starting from a loading state: the load clears the flag, starting the edit makes the
        // card editable, and the transaction update replaces only the working model.
        val state = State(isLoading = true).after(
            Message.BusinessTripLoaded(loaded),
            Message.EditBusinessTripStarted,
            Message.TransactionUpdate(edited),
        )

        assertFalse(state.isLoading)
        assertEquals(true, state.isEditable)
        assertEquals(edited, state.businessTripModel)
        assertEquals(loaded, state.cachedBusinessTripModel)
        // Cancelling the edit turns editing off again.
        assertEquals(false, state.after(Message.EditBusinessTripCancelled).isEditable)
    }

    @Test
    fun `positions loaded for one participant replace only that participant's list`() {
        val first = UUID.randomUUID()
        val second = UUID.randomUUID()
        // Positions one and three belong to the first participant and position two to the second.
        val old = PositionDto(positionId = 1L, personUuid = first)
        val other = PositionDto(positionId = 2L, personUuid = second)
        val new = PositionDto(positionId = 3L, personUuid = first)

        val state = State().after(
            Message.ParticipantPositionsLoaded(first, listOf(old)),
            Message.ParticipantPositionsLoaded(second, listOf(other)),
            Message.ParticipantPositionsLoaded(first, listOf(new)),
        )

        // The third message replaces the first participant's list, while the second participant's
        // list stays as it was.
        assertEquals(mapOf(first to listOf(new), second to listOf(other)), state.positionsByPersonUuid)
    }
}
