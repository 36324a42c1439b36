/*
 * Wraps a native object: CppProxy refuses a zero pointer and frees it through nativeDestroy at
 * most once, from destroy or finalize.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class VacationWidgetController {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : VacationWidgetController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet checks and marks in one atomic step, so repeated or concurrent calls,
            // including finalize after an explicit destroy, free the native object only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
