package ru.gardetra.sbis.login.auth_security_list.domain.base

import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.auth_security_list.di.SecurityFragmentScope

/**
 * Scoped, so every command built in one SecurityFragmentScope shares this instance and its
 * coroutines.
 */
@SecurityFragmentScope
class SecurityBaseCommand @Inject constructor(
    private val netUtils: NetworkUtils
) {

    /**
     * Launched blocks start on the main thread, where the connection check and all callbacks run.
     */
    private val scope: CoroutineScope = MainScope()

    private suspend fun applyAction(
        action: () -> Unit,
        onError: (error: Throwable) -> Unit,
    ) {
        withContext(Dispatchers.IO) {
            try {
                action()
            } catch (e: Throwable) {
                withContext(Dispatchers.Main) {
                    onError.invoke(e)
                }
            }
        }
    }

    /**
     * Отмена всех корутин
     */
    fun release() {
        // Only the children are cancelled, so the scope stays usable and run works again after
        // release.
        scope.coroutineContext.cancelChildren()
    }

    /**
     * Метод выполняет действие action в IO-потоке, не блокируя текущий поток.<br/><br/>
     *
     * @param action: действие, выполняемое в IO-потоке
     * @param onDisconnected: функция, вызываемая при отсутствии интернета
     * @param onError: функция, вызываемая в Main-потоке в случае возникновения ошибки в action
     * @param onActionCompleted: функция, вызываемая в Main-потоке после завершения action
     */
    fun run(
        @WorkerThread action: () -> Unit,
        @MainThread onDisconnected: () -> Unit,
        @MainThread onError: (error: Throwable) -> Unit,
        @MainThread onActionCompleted: () -> Unit = {}
    ) {
        scope.launch {
            when {
                !netUtils.isConnected() -> onDisconnected.invoke()
                else -> {
                    applyAction(
                        action = action,
                        onError = onError
                    )
                    // Runs even when action threw, because applyAction handles the error itself.
                    // It is never reached when offline.
                    onActionCompleted.invoke()
                }
            }
        }
    }
}
