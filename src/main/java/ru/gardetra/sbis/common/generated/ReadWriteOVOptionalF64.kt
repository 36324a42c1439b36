/*
 * Wraps a nullable Double held behind a native handle as a ReadWriteOV. CppProxy sends getValue,
 * setValue and onChanged to external functions along with its nativeRef and isRef. onChanged
 * yields an OnChangedEvent whose CppProxy forwards OnChangedCallback subscriptions the same way.
 * Both proxies refuse a zero handle at construction and report each forwarding call to
 * Instrumentator before asserting they are still alive. They free the native side at most once,
 * through destroy or finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Read-write holder of an optional Double. Changes are reached through the event returned by
 * onChanged.
 */
@Keep
abstract class ReadWriteOVOptionalF64: ReadWriteOV<Double?, ReadWriteOVOptionalF64.OnChangedEvent> {

    @Keep
    abstract class OnChangedEvent {

        /**
         * Returns the Subscription that native code creates for this callback.
         */
        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun hasSubscriptions(): Boolean

        /**
         * Registers the callback without returning a Subscription to the caller.
         */
        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        class CppProxy(private var nativeRef: Long, private var isRef: Boolean): OnChangedEvent() {

            private val destroyed = AtomicBoolean(false)

            // A zero nativeRef is refused here, so no proxy with a zero handle ever exists to make
            // native calls.
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // The atomic swap ensures that concurrent or repeated destroy calls, including the
                // one from finalize, reach nativeDestroy at most once.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Called on collection. It releases the native side if destroy was never called and
            // does nothing otherwise.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$OnChangedEvent\$CppProxy" +
                                ".hasSubscriptions()"
                )
                // Active only with JVM assertions enabled. In that case, use after destroy stops
                // here with AssertionError.
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            override fun subscribe(cb: OnChangedCallback?): Subscription {
                // The \$ escapes keep the nested JVM names literal, giving
                // ReadWriteOVOptionalF64$OnChangedEvent$CppProxy.subscribe(...$OnChangedCallback)
                // rather than a Kotlin template.
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$OnChangedEvent\$CppProxy" +
                                ".subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$OnChangedCallback)"
                )
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$OnChangedEvent\$CppProxy" +
                                ".subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$OnChangedCallback)"
                )
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // External declarations are implemented in native code through JNI, and each receives
            // the constructor's nativeRef and isRef unchanged.
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            private external fun native_hasSubscriptions(
                    _nativeRef: Long,
                    _isRef: Boolean
            ): Boolean

            private external fun native_subscribe(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: OnChangedCallback?
            ): Subscription

            private external fun native_subscribeUnmanaged(
                    _nativeRef: Long,
                    _isRef: Boolean,
                    cb: OnChangedCallback?
            )
        }
    }

    /**
     * Base for listeners given to subscribe or subscribeUnmanaged. onEvent takes the same Double?
     * type that getValue returns.
     */
    @Keep
    abstract class OnChangedCallback(val name: String = "") {

        fun name(): String {
            return name
        }

        abstract fun onEvent(value: Double?)

    }

    /**
     * Forwards the ReadWriteOV operations for an optional Double to native code. Its destroyed
     * flag is independent of any event proxy returned by onChanged.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): ReadWriteOVOptionalF64() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Same once-only release as the event proxy: getAndSet returns true for every call after
         * the first, and those calls skip nativeDestroy.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getValue(): Double? {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$CppProxy.getValue()"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Double? is boxed as java.lang.Double across JNI, so an absent value arrives as null
            // rather than as 0.0 or NaN.
            return native_getValue(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun setValue(newValue: Double?) {
            // The signature string names java.lang.Double, the boxed JVM type that Double?
            // compiles to.
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$CppProxy" +
                            ".setValue(java.lang.Double)"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_setValue(this.nativeRef, this.isRef, newValue)
        }

        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalF64\$CppProxy.onChanged()"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Hands back whatever OnChangedEvent native_onChanged returns, with no caching on this
            // side.
            return native_onChanged(this.nativeRef, this.isRef)
        }

        private external fun native_getValue(
                _nativeRef: Long,
                _isRef: Boolean
        ): Double?

        private external fun native_onChanged(
                _nativeRef: Long,
                _isRef: Boolean
        ): OnChangedEvent

        /**
         * Receives newValue boxed, so null is passed to native code as null.
         */
        private external fun native_setValue(
                _nativeRef: Long,
                _isRef: Boolean,
                newValue: Double?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
