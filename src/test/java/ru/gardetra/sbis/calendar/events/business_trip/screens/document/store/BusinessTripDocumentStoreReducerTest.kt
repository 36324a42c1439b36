/*
 * Checks the business-trip document reducer. A result typed into the state is replaced by the
 * result of the trip that a DataLoaded message carries. A DataLoaded message without a trip leaves
 * the result null. Each reduce call starts from the state the previous message produced.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.document.store

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import ru.gardetra.sbis.calendar.events.business_trip.data.toUiModel
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.document.store.BusinessTripDocumentStoreFactory.Message
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto

/**
 * Смена состояния экрана документа командировки: загруженные данные задают итог поездки.
 */
class BusinessTripDocumentStoreReducerTest {

    private val reducer = BusinessTripDocumentStoreFactory.ReducerImpl()

    /**
     * Runs the reducer with the state as receiver, so that calls read as state.reduce(message) and
     * can be chained.
     */
    private fun State.reduce(msg: Message): State = with(reducer) { reduce(msg) }

    @Test
    fun `loaded data replaces a locally edited result with the trip's, and no trip clears it`() {
        val edited = State(uuid = UUID.randomUUID(), docTypeString = "BusinessTrip")
            .reduce(Message.ResultStringChanged("черновик"))
        assertEquals("черновик", edited.result)

        val trip = BusinessTripDto(docUuid = edited.uuid, result = "итог").toUiModel()
        val loaded = edited.reduce(Message.DataLoaded(BusinessTripDocumentData.EMPTY.copy(businessTripDto = trip)))

        assertEquals("итог", loaded.result)
        // assertSame: the loaded data keeps the very trip object that was passed in, not an equal
        // copy.
        assertSame(trip, loaded.businessTripDocumentData.businessTripDto)
        // EMPTY is given without a trip here, so the result drops to null although the state
        // before held "итог".
        assertNull(loaded.reduce(Message.DataLoaded(BusinessTripDocumentData.EMPTY)).result)
    }
}
