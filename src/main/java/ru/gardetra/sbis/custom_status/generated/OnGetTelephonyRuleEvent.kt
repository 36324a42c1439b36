/*
 * Bridges a native event to OnGetTelephonyRuleCallback subscribers, whose onEvent takes an
 * ArrayList of TelephonyRule. The abstract class fixes three operations, and CppProxy carries each
 * one out. It logs the call's qualified name through Instrumentator, then passes its stored
 * handle, flag and callback to an external function. hasSubscriptions asks the native side
 * directly. destroy and finalize share one atomic flag, so the native object is freed only once.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие, используемое для подписки и тригерра на изменения данных настроек */
@Keep
abstract class OnGetTelephonyRuleEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnGetTelephonyRuleCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnGetTelephonyRuleCallback?)

    class CppProxy : OnGetTelephonyRuleEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Throws before the object is usable when handed 0L, which keeps nativeRef non-zero
            // for every later native call.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                // Passes the same flag given at construction, so the native release sees the
                // handle exactly as it was wrapped.
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        // No subscription count is kept in Kotlin; the answer comes straight from
        // native_hasSubscriptions.
        override fun hasSubscriptions(): Boolean {
            // The string is this method's fully qualified name and signature; keep it in step if
            // the method is renamed.
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: OnGetTelephonyRuleCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Registers without returning a Subscription; the callback is forwarded as given, null
        // included.
        override fun subscribeUnmanaged(cb: OnGetTelephonyRuleCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.OnGetTelephonyRuleCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnGetTelephonyRuleCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnGetTelephonyRuleCallback?
        )

        // Takes the same handle and flag pair as the native_* calls; destroy is its sole caller
        // here.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
