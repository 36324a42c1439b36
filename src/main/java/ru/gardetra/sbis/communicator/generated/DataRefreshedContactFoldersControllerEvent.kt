/*
 * Connects DataRefreshedContactFoldersControllerCallback listeners to an event held in native
 * code. The abstract class fixes three operations: a subscription check, a managed subscribe and
 * an unmanaged subscribe. CppProxy carries a native handle and forwards each operation to a JNI
 * external function, passing nativeRef and isRef every time. The destroyed flag is shared by all
 * methods: destroy() and finalize() set it, and each forwarding method asserts that it is still
 * false before touching the handle.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Интерфейс, для подписки на события */
@Keep
public abstract class DataRefreshedContactFoldersControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedContactFoldersControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedContactFoldersControllerCallback?): Unit

    /**
     * Wraps a non-zero native handle; isRef is not read here and only travels with every native
     * call.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedContactFoldersControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Fails construction with a RuntimeException when the handle is 0, so a live proxy never
         * holds a zero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Can be called any number of times, and from any thread; only the first call reaches
         * nativeDestroy.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Runs when the garbage collector reclaims the proxy, so the native object is freed even
         * if destroy() was never called. After an explicit destroy() it does nothing.
         */
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerEvent${'$'}CppProxy.hasSubscriptions()")
            // A destroyed proxy must not be used; this check only fires with JVM assertions on.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedContactFoldersControllerCallback?): Subscription {
            // The key keeps the full parameter type, e.g.
            // subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerCallback).
            // ${'$'} writes the dollar of Event$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedContactFoldersControllerCallback?): Subscription

        /**
         * Returns Unit, so no Subscription is handed back; as its doc says, the subscription is
         * not saved.
         */
        public override fun subscribeUnmanaged(cb: DataRefreshedContactFoldersControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedContactFoldersControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedContactFoldersControllerCallback?): Unit
    }
}
