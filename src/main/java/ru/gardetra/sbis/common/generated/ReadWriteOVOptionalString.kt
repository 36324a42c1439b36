/*
 * Wraps a nullable String that lives in native memory. Reads, writes and change subscriptions are
 * each passed to an external function. The outer CppProxy serves the value, and its onChanged
 * returns an OnChangedEvent proxy through which OnChangedCallback objects are registered. Both
 * proxies store a native handle with an isRef flag and forward them on every call. Each proxy
 * tracks release in a shared AtomicBoolean, so destroy, whether called directly or from finalize,
 * frees the native object only once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The type parameters bind the value to String? and the event to the nested OnChangedEvent.
 */
@Keep
public abstract class ReadWriteOVOptionalString
    : ru.gardetra.sbis.common.generated.ReadWriteOV<String?, ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString.OnChangedEvent> {
    // Event contract: subscribe returns a Subscription handle, subscribeUnmanaged registers
    // without returning one, and hasSubscriptions returns a Boolean computed natively.
    @Keep
    abstract class OnChangedEvent {
        public abstract fun subscribe(cb: OnChangedCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)
        public abstract fun hasSubscriptions(): Boolean
        /**
         * Proxy over a native event handle, with the same zero check and one-time release as the
         * value proxy.
         */
        class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : OnChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Refusing zero here means a proxy never exists without a native object behind it.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                // Only the caller that flips the flag from false to true calls nativeDestroy, so a
                // second destroy, or finalize after destroy, does nothing.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef,isRef)
            }

            /**
             * Runs when the collector finalizes the proxy and releases the handle if destroy was
             * never called.
             */
            fun finalize() {
                destroy()
            }

            public override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$OnChangedCallback)")
                // Checks for use after release, but only when assertions are enabled in the JVM.
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef,isRef,cb)
            }            public override fun subscribeUnmanaged(cb: OnChangedCallback?)  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef,isRef,cb)
            }            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef,isRef)
            }
            /**
             * The external bodies are native, and each gets the handle and isRef flag unchanged.
             */
            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: OnChangedCallback?): Subscription
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnChangedCallback?)
            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        }
    }
    @Keep
    abstract class OnChangedCallback(val name: String = "") {
        fun name(): String {
            return name
        }
        /**
         * Takes a String? value, so a null argument must be handled.
         */
        public abstract fun onEvent(value: String?)
    }
    // Value proxy; the handle it stores is the one read, written and asked for the change event.
    class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : ReadWriteOVOptionalString() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef,isRef)
        }

        fun finalize() {
            destroy()
        }

        public override fun getValue(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef,isRef)
        }            @Throws(SbisException::class)
        public override fun setValue(value: String?)  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$CppProxy.setValue(java.lang.String)")
            assert(!this.destroyed.get())
            native_setValue(this.nativeRef,isRef,value)
        }            public override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalString\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef,isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getValue(nativeRef: Long, isRef: Boolean): String?
        private external fun native_setValue(nativeRef: Long, isRef: Boolean, value: String?)
        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent
    }
}
