/*
 * Groups in one value what an intent handler of the card store needs: the coroutine scope,
 * callbacks that run intents, dispatch messages and publish labels, a reader of the current state,
 * the repository, the error handler and both dispatchers.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.store

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

/**
 * runLoadingAction and startSubscription take a factory returning a Job rather than a Job, so the
 * coroutine starts only when the receiver calls that factory.
 */
internal data class BaseCardIntentArgs(
    val scope: CoroutineScope,
    val executeIntent: (Intent) -> Unit,
    val dispatchMessage: (Message) -> Unit,
    val publishLabel: (Label) -> Unit,
    val runLoadingAction: (() -> Job) -> Unit,
    val startSubscription: (() -> Job) -> Unit,
    val getState: () -> BaseCardStore.State,
    val repository: CardRepository<UniversalBindingItem>,
    val errorHandler: ErrorHandler<StubViewCase>,
    val ioDispatcher: CoroutineDispatcher,
    val mainDispatcher: CoroutineDispatcher
)
