/*
 * Gives Kotlin code a subscriber interface to a native event that notifies
 * DataRefreshedContactsControllerCallback listeners. CppProxy stores a native handle and
 * implements each abstract method by calling a JNI external function with that handle. Before each
 * native call, it passes a fixed method key to Instrumentator and asserts the proxy is still
 * alive. The release path goes through an AtomicBoolean, so nativeDestroy runs at most once per
 * proxy.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedContactsControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedContactsControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedContactsControllerCallback?): Unit

    /**
     * nativeRef and isRef are declared var, but this class never reassigns them, so every native
     * call receives the values given at construction.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedContactsControllerEvent() {
        /**
         * Starts false; destroy() sets it to true and never resets it.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // Only the caller that saw false frees the handle. For example, destroy() followed by
            // finalize() calls nativeDestroy once.
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            // ${'$'} writes a literal dollar, so the key reads
            // DataRefreshedContactsControllerEvent$CppProxy.hasSubscriptions().
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactsControllerEvent${'$'}CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedContactsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactsControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedContactsControllerCallback)")
            // Precondition: destroy() has not run. The check is active only when JVM assertions
            // are enabled.
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedContactsControllerCallback?): Subscription

        public override fun subscribeUnmanaged(cb: DataRefreshedContactsControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactsControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedContactsControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedContactsControllerCallback?): Unit
    }
}
