/*
 * Gives the user-side refresh event the same three-method contract, and CppProxy answers each
 * method by calling an external native function with its stored handle and isRef flag.
 * Construction demands a non-zero handle, and the handle is released at most once, whether through
 * an explicit destroy or later through finalize.
 */
package ru.gardetra.sbis.docface.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIDocUserEvent {

    abstract fun subscribeUnmanaged(cb: DataRefreshedIDocUserCallback?)

    abstract fun subscribe(cb: DataRefreshedIDocUserCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    /**
     * Instances exist only around a native handle; nativeRef and isRef are set here and then read
     * unchanged by every method.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DataRefreshedIDocUserEvent() {

        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle throws RuntimeException before the object is usable, so native calls
         * always receive a non-zero value.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * The atomic flag makes release one-shot: a second destroy, from any thread or from
         * finalize, reads true and skips nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(nativeRef, isRef)
        }

        /**
         * Runs destroy when the collector reclaims an instance, covering proxies whose owners
         * never released them.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIDocUserCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.DataRefreshedIDocUserEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docface.generated.DataRefreshedIDocUserCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        /**
         * The native side supplies the returned Subscription for cb; subscribeUnmanaged registers
         * with no such return value.
         */
        override fun subscribe(cb: DataRefreshedIDocUserCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.DataRefreshedIDocUserEvent\$CppProxy.subscribe(ru.gardetra.sbis.docface.generated.DataRefreshedIDocUserCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docface.generated.DataRefreshedIDocUserEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIDocUserCallback?
        )

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIDocUserCallback?
        ): Subscription

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
