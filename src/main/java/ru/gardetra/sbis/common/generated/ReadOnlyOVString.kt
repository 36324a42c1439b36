/*
 * Kotlin side of a native observable non-null string, built like the optional-string variant.
 * CppProxy wraps a nonzero native handle and an isRef flag and sends both with each JNI call.
 * getValue reads the current string. onChanged hands back an event proxy on which
 * OnChangedCallback instances receiving a String are registered, either with a returned
 * Subscription or unmanaged. Each call reports to Instrumentator before its destroyed assertion,
 * and destroy or finalize releases the handle at most once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Kept from shrinking because native code finds these classes and their methods by name.
 */
@Keep
abstract class ReadOnlyOVString : ReadOnlyOV<String, ReadOnlyOVString.OnChangedEvent> {

    /**
     * name() returns the label given at construction, or the empty string by default.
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
         * The parameter is non-null, unlike the optional-string callback.
         */
        abstract fun onEvent(value: String)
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
            // Shared by destroy and the forwarding methods. Once set it is never cleared, so a
            // destroyed proxy cannot be revived.
            private val destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // Rejecting zero here means no proxy can exist without a native object behind it.
                if (this.nativeRef == 0L) {
                    throw RuntimeException("nativeRef is zero")
                }
            }

            fun destroy() {
                // Only the caller that flips the flag from false to true runs nativeDestroy.
                // Repeated or concurrent calls skip it.
                if (!destroyed.getAndSet(true)) {
                    nativeDestroy(this.nativeRef, this.isRef)
                }
            }

            // Runs at garbage collection so a forgotten proxy still frees its native side.
            fun finalize() {
                destroy()
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVString\$OnChangedEvent\$CppProxy.hasSubscriptions()")
                assert(!this.destroyed.get())
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            // cb may be null and reaches native code unchanged. The Subscription comes straight
            // from native_subscribe.
            override fun subscribe(cb: OnChangedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVString\$OnChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.ReadOnlyOVString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            // Returns nothing, so the Kotlin caller gets no handle for this registration.
            override fun subscribeUnmanaged(cb: OnChangedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVString\$OnChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.ReadOnlyOVString\$OnChangedCallback)")
                assert(!this.destroyed.get())
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            // The isRef flag from construction is passed on each call together with the handle.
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
    ) : ReadOnlyOVString() {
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
         * Declared non-null, matching the String type parameter of ReadOnlyOV.
         */
        override fun getValue(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVString\$CppProxy.getValue()")
            assert(!this.destroyed.get())
            return native_getValue(this.nativeRef, this.isRef)
        }

        /**
         * Destroying this proxy does not destroy the event proxy it returns, which has its own
         * flag and destroy.
         */
        override fun onChanged(): OnChangedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.ReadOnlyOVString\$CppProxy.onChanged()")
            assert(!this.destroyed.get())
            return native_onChanged(this.nativeRef, this.isRef)
        }

        private external fun native_getValue(nativeRef: Long, isRef: Boolean): String

        private external fun native_onChanged(nativeRef: Long, isRef: Boolean): OnChangedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
