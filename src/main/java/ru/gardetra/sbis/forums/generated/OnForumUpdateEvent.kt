/*
 * Represents the forum update event in Kotlin. A callback can be subscribed with a Subscription
 * returned, or subscribed without one, and the event can report whether it has any active
 * subscribers. CppProxy forwards each of these to native code under the same rules as the other
 * proxies: a non-zero handle, a destroyed flag checked before each call, and a release that
 * happens only once.
 */
package ru.gardetra.sbis.forums.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об обновлении форума.
 */
@Keep
abstract public class OnForumUpdateEvent {
    /**
     * Subscribe to event
     * @param cb callback to subscribe
     * @return to-be-cancelable wrapper for advertised event
     */
    public abstract fun subscribe(cb: OnForumUpdateCallback?): Subscription
    /**
     * Unlike subscribe, this returns nothing, so the caller gets no Subscription object for this
     * callback.
     */
    public abstract fun subscribeUnmanaged(cb: OnForumUpdateCallback?)

    /**
     * @return `true`, if this event has any active subscribers
     */
    public abstract fun hasSubscriptions(): Boolean


    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnForumUpdateEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * The callback parameter is nullable and is passed to native code unchecked.
         */
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnForumUpdateCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnForumUpdateCallback?)

        fun destroy() {
            // getAndSet makes nativeDestroy run once, whether destroy is called directly or
            // through finalize.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }


        override fun subscribe(cb: OnForumUpdateCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateEvent\$CppProxy.subscribe(ru.gardetra.sbis.forums.generated.OnForumUpdateCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        /**
         * Follows the same order as the other methods: instrumentation step, destroyed check, then
         * the native call with the unchanged callback.
         */
        override fun subscribeUnmanaged(cb: OnForumUpdateCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.forums.generated.OnForumUpdateEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.forums.generated.OnForumUpdateCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

    }

}
