/*
 * Exposes a nullable Boolean that lives behind a native handle through the ReadWriteOV interface.
 * CppProxy forwards getValue, setValue and onChanged to external JNI functions, passing its stored
 * nativeRef and isRef each time. onChanged yields an OnChangedEvent, whose own CppProxy forwards
 * subscribe, subscribeUnmanaged and hasSubscriptions the same way, carrying OnChangedCallback
 * instances into native code. Both proxies follow one lifecycle. A zero handle is rejected at
 * construction. Each forwarding method reports its signature to Instrumentator and asserts the
 * proxy is not destroyed. destroy releases the native side once, whether it is called directly or
 * from finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Объект обмена данными, опциональный
 */
@Keep
abstract class ReadWriteOVOptionalBool: ReadWriteOV<Boolean?, ReadWriteOVOptionalBool.OnChangedEvent> {

    /**
     * Obtained from CppProxy.onChanged. The two subscribe variants differ only in whether the
     * caller gets back a Subscription for the callback.
     */
    @Keep
    abstract class OnChangedEvent {

        /**
         * Подписаться на события.
         */
        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        /**
         * Проверить, есть ли подписки
         * @return есть ли подписки
         */
        abstract fun hasSubscriptions(): Boolean

        /**
         * Подписаться на события без возврата подписки.
         */
        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        class CppProxy(private var nativeRef: Long, private var isRef: Boolean): OnChangedEvent() {

            private val destroyed = AtomicBoolean(false)

            // Fails fast on a zero handle, so every live proxy carries a nonzero nativeRef into
            // the native calls below.
            init {
                if (nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // getAndSet reads and sets the flag in one atomic step. If two threads call
                // destroy at once, only the one that reads false calls nativeDestroy, and every
                // later call, including the one from finalize, does nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Runs destroy when the object is collected, so a proxy nobody destroyed still
            // releases its native side. After an explicit destroy this call is a no-op.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                // The \$ escapes stop Kotlin from reading $OnChangedEvent as a string template.
                // The literal therefore reads
                // ReadWriteOVOptionalBool$OnChangedEvent$CppProxy.hasSubscriptions(), the JVM form
                // of the nested class name.
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$OnChangedEvent\$CppProxy" +
                                ".hasSubscriptions()"
                )
                // When JVM assertions are enabled, a call after destroy throws AssertionError here
                // instead of reaching native code.
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$OnChangedEvent\$CppProxy" +
                                ".subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$OnChangedCallback)"
                )
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                // The callback, null included, is passed through as is, and the Subscription
                // returned is exactly what native_subscribe produced.
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps(
                        "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$OnChangedEvent\$CppProxy" +
                                ".subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$OnChangedCallback)"
                )
                assert(!this.destroyed.get()) { "trying to use a destroyed object" }
                // Unlike subscribe, this returns nothing, so the caller holds no Subscription for
                // this callback.
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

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
     * Listener type passed to subscribe and subscribeUnmanaged. onEvent receives the same nullable
     * Boolean type that getValue returns.
     */
    @Keep
    abstract class OnChangedCallback(val name: String = "") {

        /**
         * Returns the constructor's name value, for callers that prefer a method to the property.
         */
        fun name(): String {
            return name
        }

        abstract fun onEvent(value: Boolean?)

    }

    /**
     * Implements ReadWriteOV over a native handle. The destroyed flag guards every forwarding
     * call, and the flag and handle are separate from those of any OnChangedEvent proxy it
     * returns.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): ReadWriteOVOptionalBool() {

        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getValue(): Boolean? {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$CppProxy.getValue()"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Boolean? maps to java.lang.Boolean, so native code can return null as a result
            // distinct from false.
            return native_getValue(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun setValue(newValue: Boolean?) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$CppProxy" +
                            ".setValue(java.lang.Boolean)"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // newValue goes across as a boxed java.lang.Boolean, so null reaches native code as
            // null rather than as false.
            native_setValue(this.nativeRef, this.isRef, newValue)
        }

        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.common.generated.ReadWriteOVOptionalBool\$CppProxy.onChanged()"
            )
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_onChanged(this.nativeRef, this.isRef)
        }

        /**
         * Every external function receives nativeRef and isRef exactly as stored by the
         * constructor. Their bodies are implemented in native code through JNI.
         */
        private external fun native_getValue(
                _nativeRef: Long,
                _isRef: Boolean
        ): Boolean?

        private external fun native_onChanged(
                _nativeRef: Long,
                _isRef: Boolean
        ): OnChangedEvent

        private external fun native_setValue(
                _nativeRef: Long,
                _isRef: Boolean,
                newValue: Boolean?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
