/*
 * Gives Kotlin code access to native domain services. The companion's instance() returns a
 * DomainHelper whose domainChanged() yields a DomainChangedEvent proxy for subscribing. The
 * companion also has static native calls that take a URL and return a preferred address string,
 * and that register an UpdateCallback for a domain and return a DomainSubscription. CppProxy
 * forwards domainChanged() with its native handle and frees that handle at most once.
 */
package ru.gardetra.sbis.platform.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class DomainHelper {
    abstract fun domainChanged(): DomainChangedEvent


    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : DomainHelper() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun domainChanged(): DomainChangedEvent {
Instrumentator.invokeSteps("ru.gardetra.sbis.platform.generated.DomainHelper\$CppProxy.domainChanged()")
destroyed.get()
            return native_domainChanged(this.nativeRef, isRef);

        }

        private external fun native_domainChanged(nativeRef: Long, isRef: Boolean): DomainChangedEvent

        
        fun finalize()
        {
            destroy()
        }
    }

    companion object {
        @JvmStatic external fun getPreferredAddress(url: String): String
        @JvmStatic external fun addUpdateCallback(domain: String, cb: UpdateCallback?): DomainSubscription
        @JvmStatic external fun instance(): DomainHelper
    }
}
