/*
 * Publishes the apihost stand picker's debug-view state to the main screen store. In debug builds,
 * initialize loads the saved host and stand names right away on the io dispatcher. Otherwise it
 * waits for each emission of the click manager's onReached flow, collected in the executor's
 * scope. Store dispatches always switch to the ui dispatcher.
 */
package ru.gardetra.sbis.login.screens.mainscreen.store.delegates

import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.login.common.entry.presentation.viewmodel.apihost.ClickThresholdManager
import ru.gardetra.sbis.login.common.host.domain.interactor.HostInteractor
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.screens.mainscreen.store.EntryStoreFactory.Msg.UpdateDebugViews
import ru.gardetra.sbis.network_native.httpclient.Server
import timber.log.Timber
import kotlin.coroutines.coroutineContext

/**
 * Часть [ExecDelegate], обрабатывающая события связанные со сменой стенда apihost.
 */
internal class HostDelegate(
    private val interactor: HostInteractor,
    private val clickManager: ClickThresholdManager,
    private val executor: ExecDelegate,
    private val dispatchers: DispatcherProvider
) {

    /**
     * Only stand names reach the view, not the stand objects.
     */
    private fun calculateStands() = interactor.stands.map { it.name }

    private suspend fun dispatchDebugViews(host: Server.Host) {
        withContext(dispatchers.ui) {
            executor.dispatch(UpdateDebugViews(host = host))
        }
    }

    private fun observeClicks() {
        clickManager.onReached()
            .onEach { requestHostData() }
            .launchIn(executor.scope)
    }

    /**
     * Each call starts a separate job, so repeated click thresholds reload the data each time.
     */
    private fun requestHostData(): Job {
        return executor.scope.launch(dispatchers.io) {
            val host = interactor.savedHostType
            val stands = calculateStands()
            withContext(dispatchers.ui) {
                executor.dispatch(UpdateDebugViews(isVisible = true, host = host, allowedStands = stands))
            }
        }
    }

    fun initialize() {
        if (AppConfig.isDebug()) {
            requestHostData()
        } else {
            observeClicks()
        }
    }

    /**
     * Устанавливает тот или иной стенд по его представлению в виде адреса.
     */
    suspend fun setHost(domain: String) {
        try {
            interactor.setHost(domain)
            // This runs only if interactor.setHost didn't throw, and it updates only the host.
            dispatchDebugViews(interactor.savedHostType)
        } catch (ex: Exception) {
            // This throws if the coroutine was cancelled, so cancellation isn't swallowed; any
            // other failure is only logged.
            coroutineContext.ensureActive()
            Timber.d(ex)
        }
    }
}
