/*
 * Exposes a native event source to Kotlin, so callers can attach
 * AbilityActivityFixationUpdatedCallback handlers and ask whether any are attached. CppProxy
 * implements each abstract method by passing its stored native handle, together with the callback
 * where there is one, to a matching external function. A proxy needs a nonzero handle, and each
 * call asserts it has not yet been destroyed.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * The internal constructor means only code in this module can create subclasses.
 */
abstract class AbilityActivityFixationUpdatedEvent internal constructor() {
    abstract fun subscribe(
        callback: AbilityActivityFixationUpdatedCallback?
    ): Subscription

    /**
     * Unmanaged subscription allows to avoid memory leaks in cases when object reference held by callback is required
     * by object owning this EventSubscriber.
     * @note Beware of leaks and dangling pointers in native code, this can cause crashes.
     */
    abstract fun subscribeUnmanaged(
        callback: AbilityActivityFixationUpdatedCallback?
    )

    abstract fun hasSubscriptions(): Boolean

    companion object

    class CppProxy(nativeRef: Long) : AbilityActivityFixationUpdatedEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        private val nativeRef: Long

        init {
            // A zero handle is refused here, so every later native call gets a nonzero one.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }

        fun destroy() {
            // getAndSet lets only the first caller release the native object, even if destroy and
            // finalize both run.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef)
        }

        /**
         * Frees the native object when the garbage collector collects a proxy that was never
         * destroyed explicitly.
         */
        fun finalize() {
            this.destroy()
        }

        override fun subscribe(
            callback: AbilityActivityFixationUpdatedCallback?
        ): Subscription {
            // This check runs only when JVM assertions are enabled.
            assert(!this.destroyed.get())
            return this.native_subscribe(this.nativeRef, callback)
        }

        /**
         * Unlike subscribe, this returns no Subscription for the caller to keep.
         */
        override fun subscribeUnmanaged(callback: AbilityActivityFixationUpdatedCallback?) {
            assert(!this.destroyed.get())
            this.native_subscribeUnmanaged(this.nativeRef, callback)
        }

        override fun hasSubscriptions(): Boolean {
            assert(!this.destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            callback: AbilityActivityFixationUpdatedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            callback: AbilityActivityFixationUpdatedCallback?
        )

        private external fun native_hasSubscriptions(
            nativeRef: Long
        ): Boolean

        private external fun nativeDestroy(nativeRef: Long)
    }
}
