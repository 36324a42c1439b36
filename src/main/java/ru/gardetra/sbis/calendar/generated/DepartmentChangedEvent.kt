package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Base type for the department-changed event. The only implementation here is CppProxy, which
 * forwards every call to a native object.
 */
abstract class DepartmentChangedEvent {
    /**
     * Checks if there is any subscriber for this event.
     * @return true if this event has one or more subscribers, false otherwise.
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribes to the event with the given [callback] and returns a [Subscription] object
     * that controls the lifetime of the subscription.
     * @param callback the callback that will be called when this event is fired.
     * @return The [Subscription] instance holding the connection between the caller and [callback].
     */
    abstract fun subscribe(
        callback: DepartmentChangedCallback?
    ): Subscription

    /**
     * Subscribes to the event with the given [callback] without returning a [Subscription].
     * @param callback the callback that will be called when this event is fired.
     */
    abstract fun subscribeUnmanaged(
        callback: DepartmentChangedCallback?
    )

    companion object

    /**
     * Wraps a native handle. A zero handle is rejected at construction, so every instance holds a
     * non-zero reference.
     */
    class CppProxy(private var nativeRef: Long) : DepartmentChangedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the native release run once, even if destroy is called directly,
            // again from finalize, or from two threads at once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        /**
         * Lets garbage collection release the native object when no caller invoked destroy.
         */
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            destroyed.get()
            return native_hasSubscriptions(nativeRef)
        }

        override fun subscribe(callback: DepartmentChangedCallback?): Subscription {
            destroyed.get()
            return native_subscribe(nativeRef, callback)
        }

        override fun subscribeUnmanaged(callback: DepartmentChangedCallback?) {
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, callback)
        }

        private external fun nativeDestroy(_nativeRef: Long)

        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean

        private external fun native_subscribe(_nativeRef: Long, callback: DepartmentChangedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, callback: DepartmentChangedCallback?)
    }
}
