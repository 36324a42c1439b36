/*
 * Exposes a string value held in native code as a readable and writable observable. CppProxy
 * forwards getValue, setValue and onChanged to native functions through a stored handle, and
 * onChanged yields an OnChangedEvent whose own CppProxy lets Kotlin code register
 * OnChangedCallback objects. Both proxies follow one lifecycle: a non-zero handle is required at
 * construction, calls are meant only until destroy, and destroy or finalization releases the
 * handle once. Each public call on either proxy first passes its qualified method signature to
 * Instrumentator.invokeSteps before reaching native code.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class ReadWriteOVString : ReadWriteOV<String, ReadWriteOVString.OnChangedEvent> {

    /**
     * Wraps one native object: nativeRef is the handle given to every native call, and isRef
     * travels with it unchanged, so both stay fixed for the life of the proxy.
     */
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ReadWriteOVString() {
        /**
         * Set once by destroy; read both by the release path and by the assertion in each
         * forwarding call.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected here, so every proxy that finishes construction holds a
            // non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // getAndSet makes release run once: whether destroy is called by hand, by finalize, or
            // from two threads at the same time, only the first caller sees false and reaches
            // nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets garbage collection release the native object when destroy was never called; after
         * an explicit destroy this becomes a no-op.
         */
        public fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun getValue(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$CppProxy.getValue()")
            return getValue_
        }

        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$CppProxy.onChanged()")
            return onChanged_
        }

        @Throws(SbisException::class)
        override fun setValue(value: String) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$CppProxy.setValue(java.lang.String)")
            setValue_(value)
        }

        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): String
        /**
         * A getter with no backing field, so every read calls native code again and returns the
         * current value instead of a cached one.
         */
        private val getValue_: String
            get() {
                // Kotlin assert runs only when JVM assertions are enabled, so not using the proxy
                // after destroy is a precondition for callers rather than a check made on every
                // run.
                assert(!destroyed.get())
                return native_getValue(nativeRef, isRef)
            }

        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
        /**
         * Like getValue_, each read asks native code again; no event object is kept on this side.
         */
        private val onChanged_: OnChangedEvent
            get() {
                assert(!destroyed.get())
                return native_onChanged(nativeRef, isRef)
            }

        /**
         * The parameter is nullable, but setValue_ only ever passes the non-null String it
         * received.
         */
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: String?)

        @Throws(SbisException::class)
        private fun setValue_(value: String) {
            assert(!destroyed.get())
            native_setValue(nativeRef, isRef, value)
        }
    }

    @Keep
    public abstract class OnChangedEvent {

        public abstract fun hasSubscriptions(): Boolean
        /**
         * Returns a Subscription for the registration, whereas subscribeUnmanaged returns nothing
         * for the caller to hold.
         */
        public abstract fun subscribe(cb: OnChangedCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Follows the same handle rules as the outer proxy: a non-zero handle at creation, a
         * single release through destroy or finalize, and an asserted liveness check before each
         * native call.
         */
        public class CppProxy(
            private val nativeRef: Long,
            private val isRef: Boolean
        ) : OnChangedEvent() {
            private val destroyed = AtomicBoolean(false)

            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            public fun destroy() {
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(nativeRef, isRef)
                }
            }

            public fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVString\$OnChangedCallback)")
                assert(!destroyed.get())
                // The callback, null included, goes to native code as given, and the Subscription
                // returned is whatever native_subscribe produces.
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: OnChangedCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVString\$OnChangedCallback)")
                assert(!destroyed.get())
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: OnChangedCallback?
            )
        }
    }

    @Keep
    public abstract class OnChangedCallback(name: String = "") {
        public fun name(): String {
            return name
        }

        public val name: String

        init {
            this.name = name
        }

        /**
         * Receives the new value as a String each time the event delivers a notification to this
         * callback.
         */
        public abstract fun onEvent(value: String)
    }
}
