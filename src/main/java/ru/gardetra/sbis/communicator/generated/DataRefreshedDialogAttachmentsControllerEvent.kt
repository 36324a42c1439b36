/*
 * Wraps a native event source so Kotlin listeners of type
 * DataRefreshedDialogAttachmentsControllerCallback can subscribe to it. The abstract class
 * declares the API, and CppProxy implements it by forwarding to private external functions, which
 * receive the stored nativeRef and isRef as their first two arguments. Calls follow a fixed order:
 * an Instrumentator key, then a liveness assert, then the native call. Freeing is guarded by an
 * atomic flag shared by destroy(), finalize() and every forwarding method.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedDialogAttachmentsControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * The returned Subscription is created natively; subscribeUnmanaged offers no such object to
     * hold.
     */
    public abstract fun subscribe(cb: DataRefreshedDialogAttachmentsControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedDialogAttachmentsControllerCallback?): Unit

    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedDialogAttachmentsControllerEvent() {
        /**
         * Shared liveness flag: set once by destroy(), read by the assert in each public call.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Idempotent release: the atomic getAndSet lets concurrent or repeated calls free the
         * native object exactly once.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        /**
         * Receives the same nativeRef and isRef pair that every forwarding call passes.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerEvent${'$'}CppProxy.hasSubscriptions()")
            // Using the proxy after destroy() breaks this rule; Kotlin checks assert only when JVM
            // assertions are enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedDialogAttachmentsControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogAttachmentsControllerCallback?): Subscription

        /**
         * Forwards cb unchanged, including null, and returns nothing, so there is no Subscription
         * for the caller to keep.
         */
        public override fun subscribeUnmanaged(cb: DataRefreshedDialogAttachmentsControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedDialogAttachmentsControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogAttachmentsControllerCallback?): Unit
    }
}
