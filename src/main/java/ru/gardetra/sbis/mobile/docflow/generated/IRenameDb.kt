/*
 * Exposes a single native operation, the static rename(); CppProxy has no methods beyond owning a
 * handle that destroy or finalize releases once through nativeDestroy.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class IRenameDb {

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean) : IRenameDb() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (java.lang.Long.valueOf(nativeRef) == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        /**
         * Takes no arguments and returns nothing; its whole effect happens in native code.
         */
        @JvmStatic
        external fun rename()
    }
}
