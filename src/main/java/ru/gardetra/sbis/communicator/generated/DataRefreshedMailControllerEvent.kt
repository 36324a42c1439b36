/*
 * Lets Kotlin listeners of type DataRefreshedMailControllerCallback, whose onEvent receives a
 * HashMap<String, String> of event data, subscribe to an event held in native code. CppProxy
 * implements the abstract API by forwarding each call, with nativeRef and isRef, to a JNI external
 * function. Every call reports a key to Instrumentator and asserts the proxy is alive before going
 * native. An atomic flag makes sure destroy() and finalize() release the native object once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedMailControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedMailControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedMailControllerCallback?): Unit

    /**
     * Holds a native handle; a zero handle is refused in init.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedMailControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Throws RuntimeException for nativeRef 0, so no proxy exists without a handle.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // Atomic test-and-set: if two threads call destroy(), only the one that reads false
            // calls nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Called by the garbage collector; after an explicit destroy() it is a no-op because the
         * flag is already set.
         */
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailControllerEvent${'$'}CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            // A destroyed proxy must not be queried; assert checks this only when JVM assertions
            // are on.
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedMailControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedMailControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMailControllerCallback?): Subscription

        /**
         * Subscribes cb without returning a Subscription, so the caller has nothing to keep; per
         * its doc, the subscription is not saved.
         */
        public override fun subscribeUnmanaged(cb: DataRefreshedMailControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedMailControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedMailControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMailControllerCallback?): Unit
    }
}
