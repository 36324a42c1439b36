/*
 * Restarts the application when the platform's restart manager asks for it. start collects the
 * manager from the provider's async stream in the app scope and registers a RestartCallback on
 * each emitted value. The callback relaunches the launcher activity if the app is in the
 * foreground, then ends the process.
 */
package ru.gardetra.sbis.login.common.data.controllers

import android.app.Application
import android.content.Intent
import androidx.tracing.trace
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider
import ru.gardetra.sbis.login.common.utils.runOnUi
import ru.gardetra.sbis.platform.generated.RestartCallback
import ru.gardetra.sbis.platform.generated.RestartCallbackManager

@PerApp
class RestartAppController @Inject constructor(
    private val restartCallbackManager: DependencyProvider<RestartCallbackManager>,
    private val appContext: Application,
    private val dispatchers: DispatcherProvider
) {

    private fun restartUi() {
        trace("RestartAppController#RestartCallback") {
            // Both the relaunch and the exit run inside runOnUi, in this order.
            runOnUi {
                if (AppLifecycleTracker.isAppInForeground()) {
                    // A missing launch intent or component skips the start;
                    // makeRestartActivityTask builds an intent that clears the task and starts the
                    // launcher activity as its root.
                    appContext.packageManager.getLaunchIntentForPackage(appContext.packageName)
                        ?.component
                        ?.let(Intent::makeRestartActivityTask)
                        ?.let(appContext::startActivity)
                }
                // Runs in both branches, ending the process after the optional relaunch is
                // requested.
                exitProcess(0)
            }
        }
    }

    private fun subscribeToServiceInit(manager: RestartCallbackManager?) {
        val callback = object : RestartCallback() {
            // reason is ignored; every restart request leads to restartUi.
            override fun restartApp(reason: String) {
                restartUi()
            }
        }
        // A null manager leaves no callback registered.
        manager?.setRestartCallback(callback)
    }

    fun start() {
        trace("RestartAppController#start") {
            // Each emitted manager gets a fresh callback; collection lasts as long as
            // dispatchers.appScope.
            restartCallbackManager.async.asFlow()
                .onEach(::subscribeToServiceInit)
                .launchIn(dispatchers.appScope)
        }
    }
}
