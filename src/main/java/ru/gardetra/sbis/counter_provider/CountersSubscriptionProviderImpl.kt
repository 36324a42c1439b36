/*
 * Streams navigation counters from the controller as a map keyed by counter name: the cached
 * counters when collection starts, then again after each controller refresh. Each collector gets
 * its own controller subscription, which runs on the IO dispatcher and is disabled when collection
 * ends.
 */
package ru.gardetra.sbis.counter_provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import ru.gardetra.sbis.common.generated.BnpCounter
import ru.gardetra.sbis.common.generated.BnpCountersController
import ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerCallback
import ru.gardetra.sbis.toolbox_decl.counters.CountersSubscriptionProvider
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel

/**
 * Счётчики пунктов навигации из контроллера счётчиков [BnpCountersController]:
 * закэшированные значения при подписке и новые после каждого обновления контроллера.
 */
internal class CountersSubscriptionProviderImpl(
    private val controller: () -> BnpCountersController = BnpCountersController::instance
) : CountersSubscriptionProvider {

    override val counters: Flow<Map<String, UnreadAndTotalCounterModel>> = callbackFlow {
        val bnpController = controller()
        // Subscribing before the first send means a refresh that happens during it still reaches
        // the collector.
        val subscription = bnpController.dataRefreshed().subscribe(
            object : DataRefreshedBnpCountersControllerCallback() {
                override fun onEvent(param: HashMap<String, String>) {
                    // trySend does not suspend inside the callback. If the channel cannot take the
                    // value, that value is dropped rather than blocking.
                    trySend(bnpController.getCountersCached().toModels())
                }
            }
        )
        send(bnpController.getCountersCached().toModels())
        // awaitClose keeps the flow open until the collector cancels, and only then disables the
        // controller subscription.
        awaitClose { subscription.disable() }
    }.flowOn(Dispatchers.IO)

    private fun List<BnpCounter>.toModels(): Map<String, UnreadAndTotalCounterModel> =
        associate {
            it.name to UnreadAndTotalCounterModel(
                unreadCount = it.unreadCounter,
                totalCount = it.totalCounter,
                unseenCount = it.unviewedCounter,
                counterName = it.name
            )
        }
}
