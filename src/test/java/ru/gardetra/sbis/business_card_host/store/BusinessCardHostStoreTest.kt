/*
 * Checks which navigation label BusinessCardHostStore publishes for a person's cards. An
 * interactor gives one card and a count type as single-value flows, the store is created with a
 * fresh state keeper, and its labels are collected. ONE leads to that card and LIST leads to the
 * person's card list.
 */
package ru.gardetra.sbis.business_card_host.store

import android.os.Looper
import com.arkivanov.essenty.statekeeper.StateKeeperDispatcher
import com.arkivanov.mvikotlin.rx.observer
import java.util.Date
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_decl.model.BusinessCardCountType
import ru.gardetra.sbis.business_card_decl.model.background.BusinessCardBackground
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostInteractor
import ru.gardetra.sbis.business_card_host.contract.internal.list.BusinessCardHostStore
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Хост визиток открывает единственную визитку сотрудника, а при нескольких - их список.
 */
@RunWith(RobolectricTestRunner::class)
class BusinessCardHostStoreTest {

    /**
     * The same person id that is passed to the store must come back in the list label.
     */
    private val personUuid = UUID.randomUUID()
    private val card = BusinessCard(
        UUID.randomUUID(), Date(), "card", "Ivanov Ivan", null, null, null, null,
        ArrayList(), false, null, BusinessCardBackground(), emptyList(), null, null
    )

    /**
     * Builds the store around an interactor that emits only the given card and count, then returns
     * every label seen once the main looper has been drained.
     */
    private fun labelsFor(count: BusinessCardCountType): List<BusinessCardHostStore.Label> {
        val interactor = object : BusinessCardHostInteractor {
            override fun getFirstBusinessCardModel(): Flow<BusinessCard?> = flowOf(card)
            override fun getBusinessCardCountFlow(): Flow<BusinessCardCountType> = flowOf(count)
        }
        val labels = mutableListOf<BusinessCardHostStore.Label>()
        // A new StateKeeperDispatcher holds no saved state, so the store begins from scratch.
        BusinessCardHostStoreFactory(AndroidStoreFactory.default(), interactor, personUuid)
            .create(StateKeeperDispatcher())
            .labels(observer(onNext = { labels += it }))
        // Runs the work that the store posted to the main looper before the labels are read.
        shadowOf(Looper.getMainLooper()).idle()
        return labels
    }

    @Test
    fun `one card opens that card`() {
        // With count ONE the only label opens the first card itself.
        assertEquals(listOf(BusinessCardHostStore.Label.ToBusinessCard(card)), labelsFor(BusinessCardCountType.ONE))
    }

    @Test
    fun `several cards open the person's card list`() {
        // With count LIST the only label opens the list for the person id given to the factory.
        assertEquals(
            listOf(BusinessCardHostStore.Label.ToBusinessCardList(personUuid)),
            labelsFor(BusinessCardCountType.LIST)
        )
    }
}
