/*
 * Kotlin side of a native observable double that can also be written asynchronously. CppProxy
 * forwards getValue, onChanged and setValueAsync to native code with its nonzero handle and isRef
 * flag. The event proxy from onChanged registers OnChangedCallback objects that take a Double.
 * setValueAsync passes the new value and an optional AsyncResultCallBackVoid and returns the
 * AsyncResult from native code. Each forwarding method reports to Instrumentator, then asserts the
 * proxy is not destroyed. destroy releases the handle once, with finalize as a fallback.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadWriteAsyncOVF64 : ReadWriteAsyncOV<Double, ReadWriteAsyncOVF64.OnChangedEvent> {

    /**
     * The name passed in, or the empty default, is what name() returns.
     */
    @Keep
    abstract class OnChangedCallback constructor(name: String = "") {
        val name: String

        init {
            this.name = name
        }

        fun name(): String {
            return this.name
        }

        /**
         * Receives the value as a Double.
         */
        abstract fun onEvent(value: Double)
    }

    @Keep
    abstract class OnChangedEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Wraps the native change event. It has its own handle, flag and release, apart from the
         * outer proxy.
         */
        class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
            OnChangedEvent() {
            // Atomic so destroy and finalize, which may run on different threads, agree on who
            // releases the handle.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Construction fails on a zero handle, so forwarding calls never start from zero.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // Only the first call flips the flag and calls nativeDestroy. Any later call finds
                // true and returns.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Frees the native event if no one called destroy.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // Returns the Subscription created by native code. cb, possibly null, is passed as is.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$OnChangedCallback)")
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Registers without returning a Subscription, so Kotlin holds nothing for this
            // registration.
            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // Bound through JNI by name and signature.
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun native_subscribe(
                nativeRef: Long,
                isRef: Boolean,
                cb: OnChangedCallback?
            ): Subscription

            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnChangedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        ReadWriteAsyncOVF64() {
        /**
         * Set by destroy and checked by the assertions in getValue, onChanged and setValueAsync.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle throws, so each outer proxy is backed by a native object.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Running destroy twice, explicitly and then from finalize, still releases the handle
            // once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Garbage collection fallback for a missed destroy.
         */
        fun finalize() {
            destroy()
        }

        /**
         * The Double from native code is returned as is.
         */
        override fun getValue(): Double {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef, this.isRef)
        }

        /**
         * Subscribers attach to the returned event proxy, which is destroyed separately from this
         * one.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef, this.isRef)
        }

        /**
         * The Kotlin side does not wait for the write. It hands value and callBack to native code
         * and returns that call's AsyncResult. callBack may be null.
         */
        override fun setValueAsync(value: Double, callBack: AsyncResultCallBackVoid?): AsyncResult {
            // Steps are reported for the generic interface entry and for the typed one
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$CppProxy.setValueAsync(java.lang.Object,ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid)")
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteAsyncOVF64\$CppProxy.setValueAsync(double,ru.gardetra.sbis.common.generated.AsyncResultCallBackVoid)")
            // Reached only after both Instrumentator steps have run.
            assert(!this.destroyed.get())
            return native_setValueAsync(this.nativeRef, this.isRef, value, callBack)
        }

        private external fun native_getValue(nativeRef: Long, isRef: Boolean): Double

        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent

        /**
         * The value crosses JNI as a double. The callback object is passed by reference.
         */
        private external fun native_setValueAsync(
            nativeRef: Long,
            isRef: Boolean, value: Double,
            callBack: AsyncResultCallBackVoid?
        ): AsyncResult

        /**
         * Declared apart from the event proxy's nativeDestroy, so each object frees only its own
         * handle.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
