/*
 * Supplies MobileFileController objects from native code: instance() obtains the provider, and its
 * get() returns a controller. CppProxy forwards get to native_get after passing its signature to
 * Instrumentator.invokeSteps, and releases its handle once through destroy or finalize.
 */
package ru.gardetra.sbis.mfb.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class MobileFileControllerProvider {
    
    abstract fun get(): MobileFileController

    companion object {
        @JvmStatic
        external fun instance(): MobileFileControllerProvider
    }

    class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
    ) : MobileFileControllerProvider() {

        /**
         * getAndSet in destroy flips this once, so nativeDestroy runs at most once per proxy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused here, so native_get never receives 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun get(): MobileFileController {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mfb.generated.MobileFileControllerProvider\$CppProxy.get()")
            destroyed.get()
            return native_get(nativeRef, isRef)
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean): MobileFileController

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }
    }
}
