/*
 * Wraps a native periodic-event object behind a Kotlin abstract type. CppProxy holds the native
 * handle and its isRef flag, forwards dataPeriodicRefreshed to the matching external function, and
 * releases the native side once through destroy, which callers or finalize may trigger.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class PeriodicEvent {

    /**
     * Событие периодического обновления данных
     */
    abstract fun dataPeriodicRefreshed(): DataPeriodicRefreshedEvent

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): PeriodicEvent() {
        /**
         * Flips to true on the first destroy. Calls made afterwards are caught only by the assert,
         * which runs when JVM assertions are enabled.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        override fun dataPeriodicRefreshed(): DataPeriodicRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.PeriodicEvent\$CppProxy.dataPeriodicRefreshed()")
            assert(!this.destroyed.get())
            return this.native_dataPeriodicRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataPeriodicRefreshed(_nativeRef: Long, _isRef: Boolean): DataPeriodicRefreshedEvent

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
