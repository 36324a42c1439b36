/*
 * Declares the subscribe, subscribeUnmanaged and hasSubscriptions contract, plus a CppProxy that
 * passes each call through JNI external functions to a native object identified by a Long handle.
 * The handle must be nonzero at construction. destroy releases the native object. finalize calls
 * destroy as a fallback, and the shared atomic flag keeps those two paths from releasing the
 * object twice.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления текущей активности сотрудника
 */
abstract class PersonCurrentActivityUpdatedEvent  {
    abstract fun subscribe(
            callback: PersonCurrentActivityUpdatedCallback?
    ): Subscription
    abstract fun subscribeUnmanaged(
            callback: PersonCurrentActivityUpdatedCallback?
    )
    abstract fun hasSubscriptions(): Boolean
    
    class CppProxy(
        nativeRef: Long
    ) : PersonCurrentActivityUpdatedEvent() {
        private var nativeRef: Long
        
        /**
         * Set to true once by getAndSet, and read by the use checks.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        
        override fun subscribe(callback: PersonCurrentActivityUpdatedCallback?): Subscription {
            // Kotlin assert is evaluated only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, callback)
        }
        
        override fun subscribeUnmanaged(callback: PersonCurrentActivityUpdatedCallback?) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, callback)
        }
        
        override fun hasSubscriptions(): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef)
        }
        
        fun destroy() {
            // getAndSet returns the previous value, so repeated or concurrent calls invoke
            // nativeDestroy only once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }
        
        fun finalize() {
            destroy()
        }
        
        private external fun native_subscribe(_nativeRef: Long, 
                callback: PersonCurrentActivityUpdatedCallback?
        ): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, 
                callback: PersonCurrentActivityUpdatedCallback?
        )
        private external fun native_hasSubscriptions(_nativeRef: Long): Boolean
        private external fun nativeDestroy(nativeRef: Long)
        /**
         * Rejects a zero handle before storing it, so no proxy ever holds zero.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
        }
    }
    
    companion object
}
