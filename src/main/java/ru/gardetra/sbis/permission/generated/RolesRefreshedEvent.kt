/*
 * Wraps a native roles-refreshed event: CppProxy stores a native handle and relays
 * hasSubscriptions, subscribe and subscribeUnmanaged to JNI functions, always with the same
 * nativeRef and isRef pair. Subscribers pass a RolesRefreshedCallback whose onEvent is the hook
 * that runs on notification; subscribe returns a Subscription, while subscribeUnmanaged gives
 * nothing back. An AtomicBoolean records destruction so that the native release runs a single
 * time, whether destroy is called directly or by the finalizer.
 */
package ru.gardetra.sbis.permission.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RolesRefreshedEvent
{
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: RolesRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RolesRefreshedCallback?)

    // PermissionService.rolesRefreshed returns instances of this type.
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): RolesRefreshedEvent()
    {
        init
        {
            // Construction fails with RuntimeException on a zero handle, so later calls never pass
            // zero.
            if(nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy()
        {
            // Because getAndSet both reads and sets the flag atomically, a second destroy call or
            // a later finalize skips nativeDestroy.
            if(!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        // When garbage collection runs this, it frees the native object for a proxy nobody
        // destroyed.
        protected fun finalize()
        {
            destroy()
        }

        override fun hasSubscriptions(): Boolean
        {
            // The Instrumentator step names this exact method, with the nested CppProxy class
            // written as RolesRefreshedEvent$CppProxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.RolesRefreshedEvent\$CppProxy.hasSubscriptions()")
            // Only enforced when JVM assertions are on.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: RolesRefreshedCallback?): Subscription
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.RolesRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.permission.generated.RolesRefreshedCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        // The registration is made without a Subscription coming back to the caller.
        override fun subscribeUnmanaged(cb: RolesRefreshedCallback?): Unit
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.permission.generated.RolesRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.permission.generated.RolesRefreshedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        // Receives the same isRef flag that the proxy was created with.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: RolesRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: RolesRefreshedCallback?)
    }
}
