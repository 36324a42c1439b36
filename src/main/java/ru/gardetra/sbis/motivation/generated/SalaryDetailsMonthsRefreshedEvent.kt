/*
 * Exposes a native event object for the salary details months refresh, using the same
 * handle-owning proxy pattern as the controller that returns it. subscribe registers a callback
 * and returns a Subscription, subscribeUnmanaged registers one and returns nothing, and
 * hasSubscriptions asks the native side whether any are registered. Each proxy method reports its
 * signature to Instrumentator.invokeSteps, asserts the proxy is not destroyed, and passes
 * nativeRef, isRef and any callback to native code. Callbacks are typed as nullable, so this layer
 * forwards null as given.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SalaryDetailsMonthsRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: SalaryDetailsMonthsRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: SalaryDetailsMonthsRefreshedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : SalaryDetailsMonthsRefreshedEvent() {
        // getAndSet in destroy lets only the first caller run nativeDestroy, even if destroy and
        // finalize race.
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // Rejects a zero handle before any native method can receive it.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        // Gives the native object back when the proxy is collected, unless destroy was called
        // first.
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedEvent\$CppProxy.hasSubscriptions()")

            // This check runs only when assertions are enabled on the runtime.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: SalaryDetailsMonthsRefreshedCallback?): Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedCallback)")

            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: SalaryDetailsMonthsRefreshedCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: SalaryDetailsMonthsRefreshedCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthsRefreshedCallback)")

            assert(!destroyed.get())
            // Unlike subscribe, this returns nothing, so the caller keeps no Subscription for this
            // registration.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: SalaryDetailsMonthsRefreshedCallback?
        )
    }
}
