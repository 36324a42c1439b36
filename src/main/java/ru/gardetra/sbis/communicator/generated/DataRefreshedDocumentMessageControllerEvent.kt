/*
 * Exposes subscription to a native event that delivers to
 * DataRefreshedDocumentMessageControllerCallback listeners. The abstract class sets the contract,
 * and CppProxy fulfils it by passing each call, plus its nativeRef and isRef, to a private
 * external function. Each public method runs its Instrumentator key first, then asserts the proxy
 * has not been destroyed, then calls native. Releasing the native object is guarded by an
 * AtomicBoolean, so destroy() and finalize() together free it once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedDocumentMessageControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Hands back the Subscription built natively for cb; this is the managed counterpart of
     * subscribeUnmanaged.
     */
    public abstract fun subscribe(cb: DataRefreshedDocumentMessageControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedDocumentMessageControllerCallback?): Unit

    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedDocumentMessageControllerEvent() {
        /**
         * Becomes true on the first destroy() and stays true; forwarding methods assert it is
         * false.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // This local shadows the field and holds the flag's previous value: false on the first
            // call, true on every later one.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDocumentMessageControllerEvent${'$'}CppProxy.hasSubscriptions()")
            // Precondition: the proxy is alive. The check is enforced only with JVM assertions
            // enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * Forwards cb as given, including null, and returns the native Subscription.
         */
        public override fun subscribe(cb: DataRefreshedDocumentMessageControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDocumentMessageControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedDocumentMessageControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDocumentMessageControllerCallback?): Subscription

        public override fun subscribeUnmanaged(cb: DataRefreshedDocumentMessageControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDocumentMessageControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedDocumentMessageControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDocumentMessageControllerCallback?): Unit
    }
}
