/*
 * Lets callers attach a SetLockTypeCompleteCallback to the event that
 * ILockScreen.setLockTypeComplete() returns, and ask whether any callbacks are attached. CppProxy
 * forwards subscribe, subscribeUnmanaged and hasSubscriptions to a native object through
 * nativeRef, first checking that the proxy has not been destroyed.
 */
package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие смены типа блокировки
 */

@Keep
abstract class SetLockTypeCompleteEvent
{
    // Returns a Subscription object for the attached callback; cb may be null and is forwarded as
    // is.
    abstract fun subscribe(cb: SetLockTypeCompleteCallback?): Subscription
    // Unlike subscribe(), this gives the caller no Subscription handle back.
    abstract fun subscribeUnmanaged(cb: SetLockTypeCompleteCallback?): Unit
    // The answer comes from native code on each call; nothing is counted in Kotlin.
    abstract fun hasSubscriptions(): Boolean
    class CppProxy: SetLockTypeCompleteEvent
    {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        override fun subscribe(cb: SetLockTypeCompleteCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteEvent\$CppProxy.subscribe(ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteCallback)")
            assert(!destroyed.get())
            // The Subscription built by native code is returned unchanged through the return
            // inside apply.
            native_subscribe(this.nativeRef, this.isRef, cb).apply {
                return this
            }
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SetLockTypeCompleteCallback?): Subscription
        override fun subscribeUnmanaged(cb: SetLockTypeCompleteCallback?): Unit
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SetLockTypeCompleteCallback?): Unit
        override fun hasSubscriptions(): Boolean
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.lock_screen.generated.SetLockTypeCompleteEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            native_hasSubscriptions(this.nativeRef, this.isRef).apply {
                return this
            }
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // Release the native object only once
            if (!destroyed.getAndSet(true))
            {
                // Frees the native event object once; any later subscribe call trips the assert
                // when assertions are enabled.
                nativeDestroy(nativeRef, isRef)
            }
        }
        private external fun nativeDestroy(nativeRef:Long, isRef:Boolean): Unit
    }

}
