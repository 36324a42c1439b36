/*
 * Native-backed handle, of the type returned by DomainHelper.addUpdateCallback, that lets callers
 * switch a subscription off and back on. disable() and enable() forward to external functions with
 * the stored handle and isRef flag. destroy() or finalize() releases the native object, and the
 * destroyed flag keeps that to at most one nativeDestroy call.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DomainSubscription {
    abstract fun disable()
    abstract fun enable()


    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : DomainSubscription() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Takes no arguments: which registration is affected is fixed by the native object behind
        // nativeRef.
        override fun disable() {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainSubscription\$CppProxy.disable()")
destroyed.get()
            native_disable(this.nativeRef, isRef);

        }

        private external fun native_disable(nativeRef: Long, isRef: Boolean)

        override fun enable() {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainSubscription\$CppProxy.enable()")
destroyed.get()
            native_enable(this.nativeRef, isRef);

        }

        private external fun native_enable(nativeRef: Long, isRef: Boolean)

        
        fun finalize()
        {
            destroy()
        }
    }


}
