/*
 * Exposes a UUID value held in native code as a readable and writable observable. CppProxy sends
 * getValue, setValue and onChanged through native functions keyed by its handle, and the
 * OnChangedEvent it returns has its own CppProxy for attaching OnChangedCallback listeners. Both
 * proxies reject a zero handle, assert that they are still live before each native call, and free
 * the native object at most once through destroy or finalization. Every public proxy call first
 * passes its qualified signature to Instrumentator.invokeSteps.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
public abstract class ReadWriteOVUuid : ReadWriteOV<UUID, ReadWriteOVUuid.OnChangedEvent> {

    /**
     * Holds the native handle and the isRef flag that every native call here receives as a pair;
     * neither changes after construction.
     */
    public class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ReadWriteOVUuid() {
        /**
         * Guards release: it turns true on the first destroy and stays true afterwards.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Failing fast here means the forwarding methods never need to test for a zero handle
            // themselves.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public fun destroy() {
            // Only the caller that flips the flag from false to true runs nativeDestroy, so an
            // explicit destroy followed by finalize frees the object once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Acts as a fallback release when the garbage collector reclaims a proxy that was never
         * destroyed explicitly.
         */
        public fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun getValue(): UUID {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$CppProxy.getValue()")
            return getValue_
        }

        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$CppProxy.onChanged()")
            return onChanged_
        }

        @Throws(SbisException::class)
        override fun setValue(value: UUID) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$CppProxy.setValue(java.util.UUID)")
            setValue_(value)
        }

        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): UUID
        /**
         * Computed on each access without a stored field, so every getValue call makes a fresh
         * native read.
         */
        private val getValue_: UUID
            get() {
                // This guard is active only with JVM assertions enabled; callers must stop using
                // the proxy once destroy has run.
                assert(!destroyed.get())
                return native_getValue(nativeRef, isRef)
            }

        private external fun native_onChanged(_nativeRef: Long, _isRef: Boolean): OnChangedEvent
        /**
         * Each access builds its result through native_onChanged; nothing is cached between calls.
         */
        private val onChanged_: OnChangedEvent
            get() {
                assert(!destroyed.get())
                return native_onChanged(nativeRef, isRef)
            }

        /**
         * Typed nullable, though setValue_ forwards only the non-null UUID that setValue accepts.
         */
        private external fun native_setValue(_nativeRef: Long, _isRef: Boolean, value: UUID?)

        @Throws(SbisException::class)
        private fun setValue_(value: UUID) {
            assert(!destroyed.get())
            native_setValue(nativeRef, isRef, value)
        }
    }

    @Keep
    public abstract class OnChangedEvent {

        public abstract fun hasSubscriptions(): Boolean
        /**
         * Yields a Subscription tied to the registration; subscribeUnmanaged registers a listener
         * without returning any handle.
         */
        public abstract fun subscribe(cb: OnChangedCallback?): Subscription
        public abstract fun subscribeUnmanaged(cb: OnChangedCallback?)

        /**
         * Uses the same lifecycle as the value proxy: construction requires a non-zero handle,
         * destroy and finalize release it once, and each operation asserts liveness first.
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
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!destroyed.get())
                return native_hasSubscriptions(nativeRef, isRef)
            }

            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$OnChangedCallback)")
                assert(!destroyed.get())
                // Passes the callback, which may be null, straight to native code and returns the
                // Subscription it creates.
                return native_subscribe(nativeRef, isRef, cb)
            }

            private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: OnChangedCallback?
            ): Subscription

            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadWriteOVUuid\$OnChangedCallback)")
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
         * Called with the new UUID value on each notification that the event delivers to this
         * callback.
         */
        public abstract fun onEvent(value: UUID)
    }
}
