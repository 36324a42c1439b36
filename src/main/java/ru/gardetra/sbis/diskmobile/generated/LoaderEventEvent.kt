/*
 * Subscribes LoaderEventCallback handlers to a loader event that lives in native code, and asks
 * whether any subscriptions remain. The abstract class fixes the three operations. CppProxy
 * implements each one by calling Instrumentator.invokeSteps with the method's signature, checking
 * the destroyed flag, and then forwarding its handle, isRef and the callback to the matching
 * external function. Once destroy or finalize has run, the handle must not be used again.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Интерфейс операций загрузок (подписка на действия)
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public abstract class LoaderEventEvent {
    /**
     * Осталась ли хоть одна подписка после генерации события?
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие c сохранением сведений о факте подписки
     */
    public abstract fun subscribe(cb: LoaderEventCallback?): Subscription

    /**
     * Подписка на событие без сохранения сведений о факте подписки
     */
    public abstract fun subscribeUnmanaged(cb: LoaderEventCallback?): Unit
    @Keep
    @Suppress("RedundantVisibilityModifier")
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : LoaderEventEvent() {
        /**
         * Set once by destroy, and each public method checks it before touching the native handle.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.LoaderEventEvent${'$'}CppProxy.hasSubscriptions()")
            // Kotlin's assert evaluates this only when JVM assertions are enabled, and when the
            // check fails it throws AssertionError with the given message.
            assert(!destroyed.get()) { "Instance has been destroyed" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        override fun subscribe(cb: LoaderEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.LoaderEventEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback)")
            assert(!destroyed.get()) { "Instance has been destroyed" }
            // Returns the Subscription produced natively, which is the caller's handle for this
            // subscription; the nullable callback is passed through unchanged.
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: LoaderEventCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.LoaderEventEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.diskmobile.generated.LoaderEventCallback)")
            assert(!destroyed.get()) { "Instance has been destroyed" }
            // Unlike subscribe, this returns nothing to the caller, so the subscription has no
            // Java-side handle.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        fun destroy() {
            // getAndSet lets the release happen at most once, even if destroy and finalize run on
            // different threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: LoaderEventCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: LoaderEventCallback?
        ): Unit
    }
}
