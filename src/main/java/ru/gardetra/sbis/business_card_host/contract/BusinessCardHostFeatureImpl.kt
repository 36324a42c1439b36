/*
 * Exposes the BusinessCardManager singleton's card state as coroutine flows, a one-shot
 * availability check and a host fragment factory. Each flow subscribes to a manager refresh event,
 * enables it, emits the current value and then disables the subscription once collection ends.
 * Manager calls run on Dispatchers.IO.
 */
package ru.gardetra.sbis.business_card_host.contract

import androidx.fragment.app.Fragment
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import ru.gardetra.business.card.mobile.generated.BusinessCard
import ru.gardetra.business.card.mobile.generated.BusinessCardManager
import ru.gardetra.business.card.mobile.generated.CountRefreshedCallback
import ru.gardetra.business.card.mobile.generated.CountType
import ru.gardetra.business.card.mobile.generated.FirstRefreshedCallback
import ru.gardetra.sbis.business_card_decl.model.BusinessCard as BusinessCardDecl
import ru.gardetra.sbis.business_card_host.presentation.view.BusinessCardHostFragment
import ru.gardetra.sbis.business_card_host_decl.ui.BusinessCardHostFeature
import ru.gardetra.sbis.business_card_list.mapper.map

class BusinessCardHostFeatureImpl : BusinessCardHostFeature {

    override fun businessCardAvailabilityFlow(): Flow<Boolean> = callbackFlow {
        val businessCardManager = BusinessCardManager.instance()
        val refreshCallback = businessCardManager.countRefreshed().subscribe(
            object : CountRefreshedCallback() {
                override fun onEvent(actualCount: CountType) {
                    // Blocks the callback thread until the channel buffer has room, so events
                    // arrive in the order they were raised.
                    trySendBlocking(actualCount != CountType.EMPTY)
                }
            }
        )

        // Enabling before reading the current value means a refresh raised after that read is
        // still delivered as an event.
        refreshCallback.enable()

        // Gives collectors a starting value without waiting for a refresh; CountType.EMPTY maps to
        // false and any other count to true.
        trySendBlocking(businessCardManager.getCount() != CountType.EMPTY)

        // Suspends until the collector cancels, then disables the subscription.
        awaitClose { refreshCallback.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Same EMPTY-versus-anything-else rule as the flow, read once without subscribing.
     */
    override suspend fun isBusinessCardAvailable(): Boolean = withContext(Dispatchers.IO) {
        BusinessCardManager.instance().getCount() != CountType.EMPTY
    }

    override fun getFirstBusinessCardFlow(): Flow<BusinessCardDecl?> = callbackFlow {
        val businessCardManager = BusinessCardManager.instance()

        val refreshCallback = businessCardManager.firstRefreshed().subscribe(
            object : FirstRefreshedCallback() {
                override fun onEvent(actualCard: BusinessCard) {
                    // Each refreshed card is mapped from the generated model to the declaration
                    // model before it is emitted.
                    trySendBlocking(actualCard.map())
                }
            }
        )

        refreshCallback.enable()

        // The current card is sent right away, null when there is none yet
        val card = businessCardManager.getFirst()
        trySendBlocking(card?.map())

        awaitClose { refreshCallback.disable() }
    }.flowOn(Dispatchers.IO)

    /**
     * Only wraps the fragment's factory; the UUID is passed on unchanged.
     */
    override fun getBusinessCardHostFragment(personUuid: UUID): Fragment =
        BusinessCardHostFragment.newInstance(personUuid)
}
