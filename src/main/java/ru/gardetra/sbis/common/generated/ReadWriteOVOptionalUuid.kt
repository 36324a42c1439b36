/*
 * Keeps an optional java.util.UUID in native code and lets Kotlin read it, replace it and
 * subscribe to its changes. Calls to getValue and setValue cross JNI through the value proxy, and
 * onChanged hands back an event proxy whose subscribe and subscribeUnmanaged take
 * OnChangedCallback instances. Every proxy carries the native handle and isRef flag it was built
 * with and forwards them on each external call. The destroyed flag, switched once by getAndSet,
 * ties together explicit destroy and finalize, so the native release happens a single time.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The value type is UUID? and the event type is the nested OnChangedEvent, so null is an accepted
 * value.
 */
@Keep
public abstract class ReadWriteOVOptionalUuid
    : ru.gardetra.sbis.common.generated.ReadWriteOV<java.util.UUID?, ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid.OnChangedEvent> {
    // Subscribing either yields a Subscription or, through subscribeUnmanaged, yields nothing, and
    // hasSubscriptions answers from native state.
    @Keep
    abstract class OnChangedEvent {
        public abstract fun subscribe(cb: OnChangedCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)
        public abstract fun hasSubscriptions(): Boolean
        /**
         * Event-side proxy that owns one native handle under the same lifetime rules as the value
         * proxy.
         */
        class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : OnChangedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Construction fails with RuntimeException on a zero handle, so no proxy ever
                // holds zero.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            public fun destroy() {
                // If destroy runs twice, the first getAndSet returns false and releases the
                // handle, and the second returns true and skips it.
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) nativeDestroy(this.nativeRef,isRef)
            }

            /**
             * Called by the JVM collector before reclaiming the proxy, so a forgotten destroy
             * still frees native memory.
             */
            fun finalize() {
                destroy()
            }

            public override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$OnChangedCallback)")
                // This check applies only when JVM assertions are on; otherwise the call goes
                // straight to native code.
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef,isRef,cb)
            }            public override fun subscribeUnmanaged(cb: OnChangedCallback?)  {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef,isRef,cb)
            }            public override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef,isRef)
            }
            /**
             * The native implementations receive the handle and isRef flag as stored at
             * construction.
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
         * The UUID passed in may be null, and implementations must allow for that.
         */
        public abstract fun onEvent(value: java.util.UUID?)
    }
    // Value proxy whose handle backs getValue, setValue and onChanged.
    class CppProxy constructor (private var nativeRef: Long, private var isRef: Boolean) : ReadWriteOVOptionalUuid() {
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

        public override fun getValue(): java.util.UUID? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef,isRef)
        }            @Throws(SbisException::class)
        public override fun setValue(value: java.util.UUID?)  {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$CppProxy.setValue(java.util.UUID)")
            assert(!this.destroyed.get())
            native_setValue(this.nativeRef,isRef,value)
        }            public override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVOptionalUuid\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef,isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getValue(nativeRef: Long, isRef: Boolean): java.util.UUID?
        private external fun native_setValue(nativeRef: Long, isRef: Boolean, value: java.util.UUID?)
        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent
    }
}
