/*
 * Lets callers attach OnLogCallback handlers to a native log event, the object that
 * LoaderLogger.onLog returns, and check whether any subscriptions are left. CppProxy implements
 * the three abstract operations by recording the method signature with Instrumentator.invokeSteps,
 * checking that the proxy is not destroyed, and then forwarding its handle, isRef and the callback
 * to a native function. destroy releases the handle once, and finalize calls destroy as a
 * fallback.
 */
package ru.gardetra.sbis.diskmobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие вывода сообщения в лог
 */
@Suppress("RedundantVisibilityModifier")
@Keep
public abstract class OnLogEvent {
    /**
     * Осталась ли хоть одна подписка после генерации события?
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Подписка на событие c сохранением сведений о факте подписки
     */
    public abstract fun subscribe(cb: OnLogCallback?): Subscription

    /**
     * Подписка на событие без сохранения сведений о факте подписки
     */
    public abstract fun subscribeUnmanaged(cb: OnLogCallback?): Unit
    @Keep
    @Suppress("RedundantVisibilityModifier")
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean,
    ) : OnLogEvent() {
        /**
         * Shared by destroy and the three forwarding methods, it goes from false to true once and
         * never back.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.OnLogEvent${'$'}CppProxy.hasSubscriptions()")
            // This is checked only when JVM assertions are enabled, and a failure throws
            // AssertionError with this message.
            assert(!destroyed.get()) { "Instance has been destroyed" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        override fun subscribe(cb: OnLogCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.OnLogEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.diskmobile.generated.OnLogCallback)")
            assert(!destroyed.get()) { "Instance has been destroyed" }
            // The returned Subscription comes from native code and is the caller's only record of
            // this subscription.
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: OnLogCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.diskmobile.generated.OnLogEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.diskmobile.generated.OnLogCallback)")
            assert(!destroyed.get()) { "Instance has been destroyed" }
            // No Subscription is returned, so the caller keeps nothing to refer to this
            // subscription by.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so concurrent destroy and
            // finalize calls release the handle only once.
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
            cb: OnLogCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: OnLogCallback?
        ): Unit
    }
}
