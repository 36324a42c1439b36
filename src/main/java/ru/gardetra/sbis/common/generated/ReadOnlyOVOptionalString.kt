/*
 * Kotlin side of a native observable optional string. CppProxy holds a nonzero native handle and
 * forwards getValue and onChanged through JNI. onChanged yields an OnChangedEvent.CppProxy, which
 * passes OnChangedCallback objects, whose onEvent takes a String?, on to native code. Every
 * forwarding call first reports its signature to Instrumentator and then asserts the proxy is not
 * destroyed, so destroy must follow the last use. Each proxy releases its handle at most once,
 * through destroy or else finalize.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVOptionalString : ReadOnlyOV<String?, ReadOnlyOVOptionalString.OnChangedEvent> {

    /**
     * The name is fixed at construction and defaults to empty when none is given.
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
         * The value is nullable here, so implementations must handle null.
         */
        abstract fun onEvent(value: String?)
    }

    @Keep
    abstract class OnChangedEvent {
        abstract fun hasSubscriptions(): Boolean

        abstract fun subscribe(cb: OnChangedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : OnChangedEvent() {
            // Atomic so that an explicit destroy and the finalizer thread cannot both get past the
            // check in destroy.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is refused at construction, so each proxy starts with a nonzero
                // nativeRef.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // getAndSet returns the old flag. The first call sees false and releases the
                // handle; a later call, such as finalize after destroy, sees true and does
                // nothing.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Fallback for a proxy dropped without destroy. After an explicit destroy it does
            // nothing.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                // This check runs only when JVM assertions are enabled.
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // Unlike subscribeUnmanaged, this returns the native side's Subscription to the
            // caller. cb is passed through without a null check.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // External functions bind by JNI name to this class, so renaming or moving it changes
            // the native symbols they need.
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

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ReadOnlyOVOptionalString() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun getValue(): String? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef, this.isRef)
        }

        /**
         * The returned event proxy has its own destroyed flag, so destroying this object does not
         * mark it destroyed.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVOptionalString\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef, this.isRef)
        }

        private external fun native_getValue(nativeRef: Long, isRef: Boolean): String?

        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
