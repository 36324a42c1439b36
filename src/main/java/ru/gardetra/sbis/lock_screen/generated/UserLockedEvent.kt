/*
 * Defines the user-locked event as an abstract set of subscription operations and a proxy
 * implementation that forwards every call to native code. The proxy keeps a nonzero native handle
 * and a reference flag, passes both to each native call, and frees the native side through
 * destroy, which finalize also calls. Each override first reports its own signature to
 * Instrumentator, then checks that the proxy has not been destroyed.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
/**
 * Событие блокировки пользователя.
 *
 * <b>generated</b> abstract class UserLockedEvent
 */
abstract class UserLockedEvent {

    /**
     * Есть ли на событие подписки.
     * @return результат.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на события.
     * @param cb интерфейс для получения событий.
     * @return подписка.
     */
    abstract fun subscribe(cb: UserLockedCallback?): Subscription

    /**
     * Подписаться на события без возврата подписки.
     * @param cb интерфейс для получения событий.
     */
    abstract fun subscribeUnmanaged(cb: UserLockedCallback?)

    /**
     * The constructor throws if the handle is 0, so every later native call gets a nonzero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : UserLockedEvent() {

        // Shared by destroy and the checks in each override.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once,
            // even when an explicit destroy and finalize overlap.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // trimMargin strips the leading "|", and ${'$'} inserts a literal dollar sign, giving
            // "…UserLockedEvent$CppProxy.hasSubscriptions()".
            Instrumentator.invokeSteps("""|ru.gardetra.sbis.lock_screen.generated.UserLockedEvent${'$'}CppProxy.hasSubscriptions()""".trimMargin())
            // Kotlin assert only runs when JVM assertions are enabled, so a destroyed proxy can
            // otherwise reach native code.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: UserLockedCallback?): Subscription {
            Instrumentator.invokeSteps("""|ru.gardetra.sbis.lock_screen.generated.UserLockedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.lock_screen.generated.UserLockedCallback)""".trimMargin())
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: UserLockedCallback?): Subscription

        override fun subscribeUnmanaged(cb: UserLockedCallback?) {
            Instrumentator.invokeSteps("""|ru.gardetra.sbis.lock_screen.generated.UserLockedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.lock_screen.generated.UserLockedCallback)""".trimMargin())
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Unlike subscribe, this gets no Subscription back from native code.
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: UserLockedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
