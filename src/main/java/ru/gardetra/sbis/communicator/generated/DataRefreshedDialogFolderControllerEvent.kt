/*
 * Bridges DataRefreshedDialogFolderControllerCallback listeners to an event implemented in native
 * code. CppProxy is the only implementation here: it holds a native handle, rejects zero at
 * construction and sends each call to a JNI external function together with nativeRef and isRef.
 * Each forwarding method first reports its key to Instrumentator and then asserts that the proxy
 * is not destroyed. destroy() and finalize() share one atomic flag, so the handle is released
 * once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedDialogFolderControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedDialogFolderControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedDialogFolderControllerCallback?): Unit

    /**
     * Pairs a non-zero native handle with isRef; both are passed to every native call.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedDialogFolderControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * Rejects a zero handle: new CppProxy(0L, x) throws RuntimeException("nativeRef is zero").
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Safe to call repeatedly; later calls find the flag already set and return without native
         * work.
         */
        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Invoked by the garbage collector on collection; it routes through destroy(), so it does
         * nothing if the handle was already freed.
         */
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            // The key names the JVM class DataRefreshedDialogFolderControllerEvent$CppProxy and
            // the method signature.
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerEvent${'$'}CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedDialogFolderControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogFolderControllerCallback?): Subscription

        /**
         * Subscribes cb without returning a Subscription; per its doc, the subscription is not
         * saved.
         */
        public override fun subscribeUnmanaged(cb: DataRefreshedDialogFolderControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDialogFolderControllerCallback?): Unit
    }
}
