/*
 * Applies the ProvideNewPersonData message to an empty PersonCardStore.State, once for the
 * viewer's own card and once for someone else's. The result is inspected for the credentials, the
 * primary-data flag and the location.
 */
package ru.gardetra.sbis.person_card.features.card.store.messages

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.PersonCard
import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Загруженная карточка сотрудника заполняет состояние карточки; страна видна только на своей карточке.
 */
@RunWith(RobolectricTestRunner::class)
class ProvideNewPersonDataTest {

    /**
     * The name has surrounding spaces to show that the toolbar credentials trim them.
     */
    private val card = PersonCard(name = "  Иванов Иван ", country = "Россия", city = "Москва")

    /**
     * reduce is an extension on State declared inside the message, so it is called within
     * with(message); each call starts from a default State.
     */
    private fun reduce(isEmployeeMyself: Boolean): PersonCardStore.State =
        with(ProvideNewPersonData(card, isEmployeeMyself)) { PersonCardStore.State().reduce() }

    @Test
    fun `loaded card fills the card state`() {
        val state = reduce(isEmployeeMyself = true)
        // Leading and trailing spaces are gone from the credentials.
        assertEquals("Иванов Иван", state.personCardState.toolbarState.credentials)
        assertTrue(state.personCardState.hasPrimaryPersonData)
        assertEquals("Россия", state.contactsState.location.country)
    }

    @Test
    fun `country is hidden on another person's card`() {
        val state = reduce(isEmployeeMyself = false)
        // On another person's card the country is dropped and the city is kept.
        assertNull(state.contactsState.location.country)
        assertEquals("Москва", state.contactsState.location.city)
    }
}
