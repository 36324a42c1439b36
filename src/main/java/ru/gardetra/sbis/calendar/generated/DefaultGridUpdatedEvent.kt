/*
 * Defines an abstract grid-update event whose implementation wraps a native handle. Each public
 * call on the proxy checks that the proxy is not destroyed, then passes the handle and callback to
 * a matching external function. The native object is released once, through destroy() or
 * finalize().
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Notificación sobre las actualizaciones en la cuadrícula.
 */
abstract class DefaultGridUpdatedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(callback: DefaultGridUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(callback: DefaultGridUpdatedCallback?): Unit

    class CppProxy(private var nativeRef: Long) : DefaultGridUpdatedEvent() {

        private var destroyed : AtomicBoolean = AtomicBoolean( false );

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero reference.
            if( nativeRef == 0L ) throw RuntimeException("nativeRef is zero");
        }

        fun destroy() {
            // getAndSet flips the flag atomically, so nativeDestroy runs once even if destroy()
            // and finalize() both run.
            if (!destroyed.getAndSet( true )) nativeDestroy(this.nativeRef)
        }

        fun finalize()
        {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            // This check runs only when JVM assertions are enabled; otherwise a destroyed handle
            // still reaches the native call.
            assert(!destroyed.get() )
            return native_hasSubscriptions(this.nativeRef)!!
        }

        override fun subscribe(callback: DefaultGridUpdatedCallback?): Subscription {
            assert(!destroyed.get() )
            return native_subscribe(this.nativeRef,callback)!!
        }

        override fun subscribeUnmanaged(callback: DefaultGridUpdatedCallback?): Unit {
            assert(!destroyed.get() )
            // Unlike subscribe, this call hands no Subscription back to the caller.
            return native_subscribeUnmanaged(this.nativeRef,callback)
        }

        private external fun native_hasSubscriptions(nativeRef: Long) : Boolean

        private external fun native_subscribe(nativeRef: Long,callback : DefaultGridUpdatedCallback?) : Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long,callback : DefaultGridUpdatedCallback?)

        private external fun nativeDestroy(nativeRef: Long)

    }
    companion object {
    }
}
