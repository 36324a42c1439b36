package ru.gardetra.sbis.auth_settings.list.domain.base

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.auth_settings.list.di.SecurityFragmentScope
import ru.gardetra.sbis.common.util.NetworkUtils

/**
 * Generic base command. Implements a general strategy for performing commands, in the presence of a network.
 */
@SecurityFragmentScope
class SecurityBaseCommand @Inject constructor(private val netUtils: NetworkUtils) {

    /**
     * MainScope runs launched blocks on the main thread, and its supervisor job keeps one failed
     * command from cancelling the others.
     */
    private val scope = MainScope()

    /**
     * @param action вызывается на фоновом потоке
     */
    private suspend fun applyAction(action: () -> Unit, onError: (Throwable) -> Unit) =
        withContext(Dispatchers.IO) {
            // Every Throwable thrown by the action is caught here and handed to onError on the
            // main thread, so it never reaches the scope.
            try {
                action()
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    onError(e)
                }
            }
            Unit
        }

    /**
     * Release scope
     */
    fun release() {
        // Only the children are cancelled, so the scope stays active and later run calls still
        // launch.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Provides action with network state.
     * @param action call on worker thread when network is connected.
     * @param onDisconnected call on main thread if network is lost in the moment of call.
     * @param onError call on main thread if an action failed to execute.
     */
    fun run(
        @WorkerThread action: () -> Unit,
        @MainThread onDisconnected: () -> Unit,
        @MainThread onError: (Throwable) -> Unit,
        @MainThread onActionCompleted: () -> Unit = { }
    ) {
        scope.launch {
            // Connectivity is checked once, on the main thread, before starting. A connection lost
            // while the action runs surfaces only through onError.
            if (!netUtils.isConnected()) {
                onDisconnected()
            } else {
                applyAction(action, onError)
                // This also runs after a failed action, because applyAction swallows the error
                // after calling onError.
                onActionCompleted()
            }
        }
    }

}
