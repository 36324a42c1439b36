/*
 * Connects Kotlin to a native source of user error notifications. instance() returns a
 * Notification from native code, whose CppProxy returns an OnUserErrorEvent from onUserError. That
 * event's CppProxy registers OnUserErrorCallback subclasses through subscribe, which returns a
 * Subscription, or through subscribeUnmanaged, which returns nothing. Callbacks receive an
 * ErrorInfo in onEvent. Every proxy holds a nonzero native pointer and isRef, passes both to each
 * native call, and must not be used after destroy.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class Notification {
    companion object {
        /**
         * JVM-static JNI entry point for the root object.
         */
        @JvmStatic
        external fun instance(): Notification
    }

    abstract fun onUserError(): Notification.OnUserErrorEvent

    /**
     * Wraps a native pointer; construction fails with RuntimeException when it is zero.
     */
    class CppProxy(private var nativeRef: Long,
                           private var isRef: Boolean) : Notification() {

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets repeated or concurrent destroy calls, including the finalizer's, free
            // the native object only once.
            var destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the collector finalizes an undestroyed proxy, so the native object is released
         * even without an explicit destroy.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        override fun onUserError(): Notification.OnUserErrorEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.Notification\$CppProxy.onUserError()")
            // This check throws only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }

            return native_onUserError(nativeRef, isRef)
        }

        private external fun native_onUserError(_nativeRef: Long,
                                                _isRef: Boolean): Notification.OnUserErrorEvent

    }

    @Keep
    abstract class OnUserErrorEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: Notification.OnUserErrorCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: Notification.OnUserErrorCallback?): Unit

        /**
         * Holds its own native pointer and destroyed flag, separate from the proxy that returned
         * it, with the same zero check and one-shot destroy.
         */
        class CppProxy(private var nativeRef: Long,
                               private var isRef: Boolean) : OnUserErrorEvent() {

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            private val destroyed = AtomicBoolean(false)

            fun destroy() {
                var destroyedVal = destroyed.getAndSet(true)
                if (!destroyedVal) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.Notification\$OnUserErrorEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                return native_hasSubscriptions(nativeRef, isRef)
            }

            override fun subscribe(cb: Notification.OnUserErrorCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.Notification\$OnUserErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.Notification\$OnUserErrorCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                // Native code receives the callback, which may be null, and returns the
                // Subscription object.
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(cb: Notification.OnUserErrorCallback?): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.Notification\$OnUserErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.Notification\$OnUserErrorCallback)")
                assert(!destroyed.get()) { "trying to use a destroyed object" }

                // No Subscription object comes back here, so the caller keeps nothing to refer to
                // this registration.
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long,
                                                         _isRef: Boolean): Boolean

            private external fun native_subscribe(_nativeRef: Long,
                                                  _isRef: Boolean,
                                                  cb: Notification.OnUserErrorCallback?): Subscription

            private external fun native_subscribeUnmanaged(_nativeRef: Long,
                                                           _isRef: Boolean,
                                                           cb: Notification.OnUserErrorCallback?): Unit

        }
    }

    /**
     * Subclass this and implement onEvent; the name given at construction can be read both as a
     * property and through name().
     */
    @Keep
    @Suppress("UNCHECKED_CAST")
    abstract class OnUserErrorCallback(
            name: String = ""
    ) {
        val name: String = name
            get() = field

        fun name(): String = name

        /**
         * Called with an ErrorInfo; implementations define what is done with it.
         */
        abstract fun onEvent(errorInfo: ErrorInfo): Unit

    }
}
