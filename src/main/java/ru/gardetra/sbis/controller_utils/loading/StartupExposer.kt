/*
 * Relays messages from the runtime's startup observer into a shared flow. start() registers a
 * lazily built observer with StartupObserverStorage. Each message launches its own coroutine on
 * scope, which emits it into _msgFlow, and callers read that flow as event. The flow has no replay
 * or buffer, so a message that arrives with no collector is dropped.
 */
package ru.gardetra.sbis.controller_utils.loading

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.platform.generated.StartupObserver
import ru.gardetra.sbis.platform.StartupObserverStorage

object StartupExposer {

    private const val DELAY_MS = 500

    internal val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    internal val _msgFlow = MutableSharedFlow<String>()

    /** Наблюдатель сообщений рантайма, пересылает их в эмиттер */
    private val callback by lazy {
        object : StartupObserver() {
            override fun message(mes: String) {
                val action = {
                    scope.launch {
                        _msgFlow.emit(mes)
                    }
                }
                action()
            }
        }
    }

    /** Поток сообщений от рантайма */
    val event: SharedFlow<String> = _msgFlow.asSharedFlow()

    /** Вешает колбек наблюдателя для чтения сообщений рантайма, посылает в эмиттер */
    fun start() {
        StartupObserverStorage.setObserver(callback)
    }

    /** Останавливает эмиттер. */
    fun stop() {
        // After cancel the scope stays dead: later messages are never emitted, and start() cannot
        // revive it.
        scope.cancel()
    }
}
