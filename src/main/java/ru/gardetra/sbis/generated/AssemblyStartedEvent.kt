/*
 * Exposes the native assembly-started notification to Kotlin: callers can ask whether it has
 * listeners and can add one, either getting a Subscription back or not. CppProxy wraps a nonzero
 * native handle and sends every call, with the handle and isRef flag, to an external function.
 * Before that, it logs the call's signature to Instrumentator and asserts that it is still live.
 * Once destroy has released the handle, the proxy must not be used.
 */
package ru.gardetra.sbis.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * [Event] that notifies that package assembly has started
 */
@Keep
public abstract class AssemblyStartedEvent {
    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: AssemblyStartedCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: AssemblyStartedCallback?): Unit

    public class CppProxy(
        nativeRef: Long,
        ref: Boolean
    ) : AssemblyStartedEvent()  {
        private val nativeRef: Long

        private val isRef: Boolean

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Fields are assigned before the zero check, so a zero handle throws RuntimeException
            // and no usable proxy is returned.
            this.nativeRef = nativeRef
            this.isRef = ref
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy(): Unit {
                // getAndSet makes the release atomic: if destroy and finalize race, or destroy is
                // called twice, nativeDestroy runs only for the first caller.
                if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Gives the garbage collector a path to release the handle through destroy when the owner
         * never calls it.
         */
        public fun finalize(): Unit{
            destroy()
        }

        public override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.AssemblyStartedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribe(cb: AssemblyStartedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.AssemblyStartedEvent\$CppProxy.subscribe(ru.gardetra.sbis.generated.AssemblyStartedCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, _isRef: Boolean, cb: AssemblyStartedCallback?): Subscription

        public override fun subscribeUnmanaged(cb: AssemblyStartedCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.generated.AssemblyStartedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.generated.AssemblyStartedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, _isRef: Boolean, cb: AssemblyStartedCallback?): Unit

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit
    }
}
