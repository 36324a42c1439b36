/*
 * Holds an optional list of strings on the native side and reaches it through JNI: getValue reads
 * the list, setValue writes it, and onChanged returns an event object on which change callbacks
 * are subscribed. Each CppProxy keeps a native handle and an isRef flag, and passes both unchanged
 * to every external call. An AtomicBoolean makes sure the handle is released at most once. The
 * expected order is to build a proxy from a nonzero handle, make calls, then release it through
 * destroy, or through finalize if destroy was never called.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The type arguments fix the value as ArrayList<String>? and the event as the nested
 * OnChangedEvent, so null is an allowed value.
 */
@Keep
public abstract class ReadWriteOVOptionalListString
    : ru.gardetra.sbis.common.generated.ReadWriteOV<ArrayList<String>?, ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString.OnChangedEvent> {
    // Callbacks registered through subscribe come back with a Subscription, while
    // subscribeUnmanaged gives the caller nothing to hold.
    @Keep
    abstract class OnChangedEvent {
        public abstract fun subscribe(cb: OnChangedCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)
        public abstract fun hasSubscriptions(): Boolean
        /**
         * Wraps the native event handle and follows the same construction and release rules as the
         * outer CppProxy.
         */
        class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : OnChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is rejected at construction, so every later native call receives a
                // nonzero reference.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                // getAndSet returns the old flag, so only the first of several destroy calls, even
                // racing ones, reaches nativeDestroy; for example, destroy followed by finalize
                // releases once.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef,isRef)
            }

            /**
             * Called by the JVM collector before the object is reclaimed, so the handle is still
             * freed when the caller never calls destroy.
             */
            fun finalize() {
                destroy()
            }

            public override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$OnChangedCallback)")
                // Stops use after destroy only while JVM assertions are enabled.
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef,isRef,cb)
            }            public override fun subscribeUnmanaged(cb: OnChangedCallback?)  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef,isRef,cb)
            }            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef,isRef)
            }
            /**
             * These are implemented in native code, and each receives the stored handle and isRef
             * flag exactly as given to the constructor.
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
         * The value may be null, so implementations must not dereference it unchecked.
         */
        public abstract fun onEvent(value: ArrayList<String>?)
    }
    // Proxy for the value itself, and the owner of the handle that getValue, setValue and
    // onChanged use.
    class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : ReadWriteOVOptionalListString() {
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

        public override fun getValue(): ArrayList<String>? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef,isRef)
        }            @Throws(SbisException::class)
        public override fun setValue(value: ArrayList<String>?)  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$CppProxy.setValue(java.util.ArrayList)")
            assert(!this.destroyed.get())
            native_setValue(this.nativeRef,isRef,value)
        }            public override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalListString\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef,isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getValue(nativeRef: Long, isRef: Boolean): ArrayList<String>?
        private external fun native_setValue(nativeRef: Long, isRef: Boolean, value: ArrayList<String>?)
        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent
    }
}
