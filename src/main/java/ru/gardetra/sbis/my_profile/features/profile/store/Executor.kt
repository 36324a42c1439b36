/*
 * Runs the profile store's actions and intents by handing each to its own handle method, together
 * with this executor, the coroutine scope and the dependencies it needs. Handlers reach the store
 * through dispatchMessage and publishLabel, which expose the protected dispatch and publish. At
 * most one data-loading job is tracked at a time: updateDataJob cancels the previous job, and
 * dispose cancels the current one before the base class cleans up.
 */
package ru.gardetra.sbis.my_profile.features.profile.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_profile.features.profile.domain.ProfileRepository
import ru.gardetra.sbis.my_profile.features.profile.store.intent.Intent
import ru.gardetra.sbis.my_profile.features.profile.store.intent.IntentArgs
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.ProfileConfiguration

@ExcludeFromCoverageGenerated
internal class Executor(
    private val repository: ProfileRepository,
    private val configuration: ProfileConfiguration,
    private val dialogResourceProvider: DialogResourcesProvider,
    private val resourceProvider: ResourceProvider,
    private val appLifecycleTracker: AppLifecycleTracker,
    private val networkUtils: NetworkUtils,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
) : CoroutineExecutor<Intent, Action, ProfileStore.State, Message, ProfileStore.Label>() {

    private var loadDataJob: Job? = null

    fun dispatchMessage(message: Message) {
        dispatch(message)
    }

    override fun dispose() {
        loadDataJob?.cancel()
        loadDataJob = null
        super.dispose()
    }

    fun publishLabel(label: ProfileStore.Label) {
        publish(label)
    }

    fun updateDataJob(job: Job) {
        loadDataJob?.cancel()
        loadDataJob = job
    }

    override fun executeAction(action: Action, getState: () -> ProfileStore.State) {
        action.handle(
            this, scope, ioDispatcher, repository,
            configuration, resourceProvider,
            appLifecycleTracker,
        )
    }

    /**
     * getState() is read once when the intent arrives, so a handler sees a snapshot rather than
     * later state; public override lets code outside the class call this method.
     */
    public override fun executeIntent(intent: Intent, getState: () -> ProfileStore.State) {
        intent.handle(
            IntentArgs(
                executor = this, scope = scope, repository = repository,
                configuration = configuration, state = getState(), resourcesProvider = dialogResourceProvider,
                networkUtils = networkUtils
            )
        )
    }
}
