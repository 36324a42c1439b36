/*
 * Adapts a business card manager to coroutines: a suspend pin-state change runs on the IO
 * dispatcher, and three cold flows turn the manager's refresh callbacks into emissions. Each flow
 * subscribes, enables the subscription, emits the manager's current value, then suspends until the
 * collector cancels, when it disables the subscription. Every collection calls the provider again
 * and creates its own subscription.
 */
package ru.gardetra.sbis.business_card_domain.command

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

import ru.gardetra.business.card.mobile.generated.BusinessCard
import ru.gardetra.business.card.mobile.generated.BusinessCardManager
import ru.gardetra.business.card.mobile.generated.CountRefreshedCallback
import ru.gardetra.business.card.mobile.generated.CountType
import ru.gardetra.business.card.mobile.generated.FirstLinkRefreshedCallback
import ru.gardetra.business.card.mobile.generated.FirstRefreshedCallback
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Default implementation of [BusinessCardDomainRepository]
 *
 * @property manager Provider of the [BusinessCardManager]
 */
class BusinessCardDomainRepositoryImpl(
    private val manager: DependencyProvider<BusinessCardManager>
) : BusinessCardDomainRepository {
    /**
     * Runs the blocking manager call on the IO dispatcher, so callers may invoke it from the main
     * thread.
     */
    override suspend fun changePinState(businessCardUuid: UUID, pinState: Boolean) = withContext(Dispatchers.IO) {
        manager.get().changePinState(businessCardUuid, pinState)
    }

    override val businessCardCountFlow: Flow<CountType>
        get() {
        return callbackFlow {
            // trySendBlocking blocks the manager's callback thread while the channel buffer is
            // full, instead of dropping the update.
            val subscription = manager.get().countRefreshed().subscribe(object : CountRefreshedCallback() {
                override fun onEvent(actualCount: CountType) {
                    this@callbackFlow.trySendBlocking(actualCount)
                }
            })

            // The subscription is enabled before the current count is read, so a refresh arriving
            // between the two steps is not lost. A collector may therefore see the same count
            // twice.
            subscription.enable()
            this@callbackFlow.trySendBlocking(manager.get().getCount())

            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override val firstBusinessCardFlow: Flow<BusinessCard>
        get() {
        return callbackFlow {
            val subscription = manager.get().firstRefreshed().subscribe(object : FirstRefreshedCallback() {
                override fun onEvent(card: BusinessCard) {
                    this@callbackFlow.trySendBlocking(card)
                }
            })

            subscription.enable()
            // When the manager has no first card yet, nothing is emitted until a refresh callback
            // delivers one.
            manager.get().getFirst()?.let { this@callbackFlow.trySendBlocking(it) }

            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    override val firstBusinessCardLinkFlow: Flow<String>
        get() {
        return callbackFlow {
            val subscription = manager.get().firstLinkRefreshed().subscribe(object : FirstLinkRefreshedCallback() {
                override fun onEvent(actualLink: String?) {
                    // Null links are skipped, so the flow only ever emits non-null strings.
                    actualLink?.let { this@callbackFlow.trySendBlocking(it) }
                }
            })

            subscription.enable()
            manager.get().getFirstLink()?.let { this@callbackFlow.trySendBlocking(it) }

            // awaitClose keeps the producer alive until the collector cancels, then stops manager
            // callbacks for this collection.
            awaitClose {
                subscription.disable()
            }
        }.flowOn(Dispatchers.IO)
    }
}
