/*
 * Wraps native synchronization: the companion's static scheduleSync sends a sync request of the
 * given type to native code, and CppProxy owns a native handle. That handle must be non-zero at
 * construction and is released once through destroy or finalize. The internal constructor keeps
 * subclasses within this module.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
public abstract class Synchronization internal constructor() {

    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : Synchronization() {
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        public fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {

        /**
         * Static and external, so the call goes straight to native code with the sync type and the
         * optional callback, and the caller gets back an AsyncResult.
         */
        @JvmStatic
        public external fun scheduleSync(
            syncType: ScheduleSyncType,
            callback: AsyncResultCallBackVoid?
        ): AsyncResult
    }
}
