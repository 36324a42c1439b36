/*
 * Declares an activate and deactivate pair, and CppProxy implements it by forwarding each call to
 * native code with its stored handle and reference flag. The native handle is released at most
 * once, either through an explicit destroy or when the object is finalized.
 */
package ru.gardetra.sbis.mobile.utils.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TemporaryObject {
    abstract fun activate()
    abstract fun deactivate()
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean
    ) : TemporaryObject() {

        // This flag guards the release, so the native destroy runs only once even if destroy and
        // finalize both run.
        private val destroyed = AtomicBoolean(false)
        init 
        {
            // A zero handle is rejected here, so every constructed proxy holds a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        // Releases the native handle when the object is garbage collected, in case destroy was
        // never called.
        fun finalize() {
            destroy()
        }

        override fun activate()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject\$CppProxy.activate()")
            destroyed.get()
            native_activate(this.nativeRef, this.isRef)
        }
        override fun deactivate()
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.utils.common.generated.TemporaryObject\$CppProxy.deactivate()")
            destroyed.get()
            native_deactivate(this.nativeRef, this.isRef)
        }
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef,this.isRef)
            }
        }
        private external fun native_activate(_nativeRef: Long,
                                             _isRef: Boolean
        )
        private external fun native_deactivate(_nativeRef: Long,
                                               _isRef: Boolean
        )
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
