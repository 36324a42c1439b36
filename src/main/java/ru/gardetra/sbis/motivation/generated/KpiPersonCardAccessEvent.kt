/*
 * Declares a subscription event for KpiPersonCardAccessCallback objects, plus a proxy that
 * forwards each call to native code through JNI. CppProxy holds a nonzero native handle and an
 * isRef flag and passes both to every native method. Each public method first records the call
 * with Instrumentator, then asserts the object is not destroyed. Release of the native object
 * happens once, from destroy() or from finalize(), guarded by an atomic flag.
 */
package ru.gardetra.sbis.motivation.generated

import ru.gardetra.sbis.Instrumentator

@androidx.annotation.Keep
abstract class KpiPersonCardAccessEvent
{
    abstract fun hasSubscriptions(): kotlin.Boolean

    abstract fun subscribe(cb: KpiPersonCardAccessCallback?): ru.gardetra.sbis.platform.generated.Subscription

    // Unlike subscribe, this returns no Subscription handle to the caller.
    abstract fun subscribeUnmanaged(cb: KpiPersonCardAccessCallback?)

    class CppProxy  constructor (private var nativeRef: kotlin.Long, private var isRef: kotlin.Boolean) : ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessEvent() {
        init {
            // A zero handle is rejected at construction, so no native call ever receives it.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }
        // Garbage collection releases the native object if destroy() was not called; the destroyed
        // flag prevents a second release.
        protected fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            return native_hasSubscriptions(nativeRef, isRef)
        }
        override fun subscribe(cb: KpiPersonCardAccessCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessCallback)")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: KpiPersonCardAccessCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.KpiPersonCardAccessCallback)")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private val destroyed : java.util.concurrent.atomic.AtomicBoolean = java.util.concurrent.atomic.AtomicBoolean(false)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the native object; later or concurrent calls do nothing.
            val didDestroy : kotlin.Boolean = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef, isRef)
            } 
        }
        private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)
        private external fun native_hasSubscriptions(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean): kotlin.Boolean
        private external fun native_subscribe(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, cb: KpiPersonCardAccessCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, cb: KpiPersonCardAccessCallback?)
    }
}
