/*
 * Lets callers attach DataRefreshedChatSearchControllerCallback listeners to an event object that
 * lives in native code. The abstract class fixes the subscriber API, and CppProxy implements it by
 * passing each call, with its stored nativeRef and isRef, to a matching JNI external function.
 * Every public call runs in the same order: report a key string to Instrumentator, check that the
 * proxy is not destroyed, then call native. The native object is released once, either by
 * destroy() or later by finalize().
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class DataRefreshedChatSearchControllerEvent {
    /**
     * Метод, используемый для проверки, есть ли подписки на события
     *
     * @return True если подписка есть
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Returns the Subscription the native side creates for cb; subscribeUnmanaged gives the caller
     * nothing back.
     */
    public abstract fun subscribe(cb: DataRefreshedChatSearchControllerCallback?): Subscription

    /**
     * Подписать без сохранения подписки
     *
     * @param cb Объект слушателя
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedChatSearchControllerCallback?): Unit

    /**
     * Holds the handle of one native event object; the constructor refuses a zero nativeRef.
     */
    public class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : DataRefreshedChatSearchControllerEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet(true) tests and sets the flag in one atomic step. If destroy() runs twice,
            // the first call reads false and frees the native object, and the second reads true
            // and skips it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        public fun finalize() {
            destroy()
        }
        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatSearchControllerEvent${'$'}CppProxy.hasSubscriptions()")
            // Calls after destroy() break this precondition, and Kotlin's assert is checked only
            // when JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: DataRefreshedChatSearchControllerCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatSearchControllerEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.DataRefreshedChatSearchControllerCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedChatSearchControllerCallback?): Subscription

        public override fun subscribeUnmanaged(cb: DataRefreshedChatSearchControllerCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.DataRefreshedChatSearchControllerEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.DataRefreshedChatSearchControllerCallback)")
            assert(!destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedChatSearchControllerCallback?): Unit
    }
}
