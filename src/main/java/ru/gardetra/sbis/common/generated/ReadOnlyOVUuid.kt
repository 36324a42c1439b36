/*
 * Kotlin side of a native observable UUID. CppProxy checks for a nonzero handle on creation, then
 * passes it with isRef to native code for getValue and onChanged. onChanged gives an
 * OnChangedEvent.CppProxy, through which OnChangedCallback objects whose onEvent takes a
 * java.util.UUID are handed over for change notifications. Use ends with destroy, which releases
 * the handle once. finalize repeats it harmlessly. Every forwarding method reports its signature
 * to Instrumentator and asserts the destroyed flag is clear first.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ReadOnlyOVUuid : ReadOnlyOV<UUID, ReadOnlyOVUuid.OnChangedEvent> {

    /**
     * The optional name is stored once and read back through name().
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
         * Receives a java.util.UUID, the type the native side must supply.
         */
        abstract fun onEvent(value: UUID)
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
            // Starts false and is set once by destroy. Forwarding methods assert it is still
            // false.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle throws RuntimeException before any native call can use it.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // For example, destroy followed by finalize calls nativeDestroy once. The second
                // getAndSet returns true.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Safety net for proxies never destroyed explicitly.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // Returns the Subscription produced by native code. The callback is not checked for
            // null first.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$OnChangedCallback)")
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Same registration path without a Subscription in return.
            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun native_subscribe(
                nativeRef: Long,
                isRef: Boolean,
                cb: OnChangedCallback?
            ): Subscription

            // JNI binds these by class and method name, so their signatures must stay in step with
            // the native side.
            private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: OnChangedCallback?)

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        }
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : ReadOnlyOVUuid() {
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

        /**
         * Reads the current UUID through native_getValue after reporting the call and asserting
         * the proxy is live.
         */
        override fun getValue(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef, this.isRef)
        }

        /**
         * The event proxy returned here is a separate object whose lifetime is managed apart from
         * this one.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVUuid\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef, this.isRef)
        }

        private external fun native_getValue(nativeRef: Long, isRef: Boolean): UUID

        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
