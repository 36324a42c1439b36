/*
 * Declares an event source that reports whether it has subscribers and accepts callbacks, with
 * CppProxy forwarding each call through JNI to a native object named by nativeRef and isRef. Each
 * proxy method first calls Instrumentator.invokeSteps with its own signature string, then the
 * matching external function. destroy releases the native object at most once, and finalize calls
 * it when the proxy is collected.
 */
package ru.gardetra.sbis.mobile.auth_controller.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class ModelUpdatedEvent  {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: ModelUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ModelUpdatedCallback?)

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : ModelUpdatedEvent() {
        
        // A zero handle is rejected here, so the native calls below do not get one.
        init {
           if (nativeRef == 0L) {
              throw RuntimeException("nativeRef is zero")
           }
        }

        private val destroyed = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet lets only the first call, from code or finalize, reach nativeDestroy.
            if (!destroyed.getAndSet(true)) {
               nativeDestroy(nativeRef, isRef)
            }
        }


       fun finalize() = destroy()

        override fun hasSubscriptions(): Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedEvent\$CppProxy.hasSubscriptions()")
           destroyed.get()
           return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: ModelUpdatedCallback?): Subscription {Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedCallback)")
           destroyed.get()
           return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: ModelUpdatedCallback?): Subscription

        // Unlike subscribe, this returns no Subscription object to the caller.
        override fun subscribeUnmanaged(cb: ModelUpdatedCallback?) {Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.auth_controller.generated.ModelUpdatedCallback)")
           destroyed.get()
           native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: ModelUpdatedCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
