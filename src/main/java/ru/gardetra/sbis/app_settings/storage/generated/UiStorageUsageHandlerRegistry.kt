/*
 * Passes a storage-usage handler, or null, to native code through setHandler, which creates a
 * Promise bound to the calling coroutine's job, hands it to the native side along with the
 * handler, and suspends until that promise completes. CppProxy wraps a native reference, rejects a
 * zero reference at construction, and releases it through nativeDestroy either on an explicit
 * destroy call or from finalize.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.job
import ru.gardetra.sbis.CXX.Promise

/**
 * Регистратор объектов управлением пространства
 */
@Keep
abstract class UiStorageUsageHandlerRegistry {

    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : UiStorageUsageHandlerRegistry() {
        private val destroyed = AtomicBoolean(false)

        init { if (nativeRef == 0L) { throw RuntimeException("nativeRef is zero") } }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // compareAndSet lets only the first caller, whether destroy, finalize or a concurrent
            // thread, reach nativeDestroy, so the native reference is released at most once.
            val doDestroy = destroyed.compareAndSet(false, true)
            if (doDestroy) { nativeDestroy(nativeRef, isRef) }
        }

        fun finalize() {
            destroy()
        }
    }

    companion object {
        suspend fun setHandler(
            handler: UiStorageUsageHandler?
        ) {
            val _promiseResult = Promise<Unit>(coroutineContext.job)
            native_setHandler(
              handler,
              _promiseResult
            )
            _promiseResult.await()
        }

        @JvmStatic
        private external fun native_setHandler(
            handler: UiStorageUsageHandler?,
            promise: Promise<Unit>
        )
    }
}
