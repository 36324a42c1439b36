package ru.ralvitor.shared.utility

import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Calls [onHang] once if it is not closed within [timeoutMillis] after construction. Wrap a call
 * that may hang in [use].
 */
class HangWatchdog(
    scope: CoroutineScope,
    timeoutMillis: Long,
    onHang: () -> Unit
) : Closeable {
    private val job = scope.launch {
        delay(timeoutMillis)
        onHang()
    }

    override fun close() {
        job.cancel()
    }
}
