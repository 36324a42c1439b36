/*
 * Exposes a natively implemented controller whose update event delivers an isStart flag to Kotlin
 * callbacks. Callers get the controller from instance(), call dataLoadingIndicatorUpdated() to get
 * the event, then subscribe a DataLoadingIndicatorUpdatedCallback to it. Both CppProxy classes
 * hold a native handle plus an isRef flag and pass them to external JNI functions on every call.
 * Before forwarding, each call passes its own signature string to Instrumentator.invokeSteps. Each
 * proxy frees its native side through destroy(), which finalize() also calls, guarded by a
 * per-proxy atomic flag.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataLoadingIndicatorController {

    @Keep
    abstract fun dataLoadingIndicatorUpdated(): DataLoadingIndicatorController.DataLoadingIndicatorUpdatedEvent

    @Keep
    abstract class DataLoadingIndicatorUpdatedEvent {

        abstract fun subscribe(cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?): Subscription

        abstract fun subscribeUnmanaged(cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?)

        abstract fun hasSubscriptions(): Boolean

        class CppProxy internal constructor(
            private var nativeRef: Long,
            private var isRef: Boolean
        ) : DataLoadingIndicatorController.DataLoadingIndicatorUpdatedEvent() {
            private var destroyed: AtomicBoolean = AtomicBoolean(false)

            init {
                // A zero handle is rejected with RuntimeException, so a constructed proxy always
                // carries a nonzero nativeRef.
                if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            /**
             * Passes the callback, which may be null, to native code together with this proxy's
             * handle, and returns the Subscription object created there.
             */
            override fun subscribe(cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController\$DataLoadingIndicatorUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController${'$'}DataLoadingIndicatorUpdatedCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribe(
                nativeRef: Long,
                isRef: Boolean,
                cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?
            ): Subscription

            /**
             * Makes the same native hand-off as subscribe, but returns no Subscription to the
             * caller.
             */
            override fun subscribeUnmanaged(cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController\$DataLoadingIndicatorUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController${'$'}DataLoadingIndicatorUpdatedCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }

            private external fun native_subscribeUnmanaged(
                nativeRef: Long,
                isRef: Boolean,
                cb: DataLoadingIndicatorController.DataLoadingIndicatorUpdatedCallback?
            )

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController\$DataLoadingIndicatorUpdatedEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }

            private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

            /**
             * The JVM calls this on finalization, so the native side is released even when
             * destroy() was never called explicitly.
             */
            fun finalize() {
                destroy()
            }

            fun destroy() {
                // getAndSet makes the release idempotent: the first call sees false and runs
                // nativeDestroy, and any later call sees true and does nothing, for example
                // finalize() after an explicit destroy().
                val destroyed = this.destroyed.getAndSet(true)
                if (!destroyed) {
                    this.nativeDestroy(this.nativeRef, this.isRef)
                }
            }
        }
    }

    @Keep
    abstract class DataLoadingIndicatorUpdatedCallback constructor(val name: String = "") {
        @Keep
        abstract fun onEvent(isStart: Boolean)

        fun name(): String {
            return this.name
        }
    }

    class CppProxy internal constructor(private var nativeRef: Long, private var isRef: Boolean) :
        DataLoadingIndicatorController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * The event object comes back from native code, so the Kotlin side does not construct the
         * event's CppProxy itself here.
         */
        override fun dataLoadingIndicatorUpdated(): DataLoadingIndicatorUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DataLoadingIndicatorController\$CppProxy.dataLoadingIndicatorUpdated()")
            destroyed.get()
            return native_dataLoadingIndicatorUpdated(this.nativeRef, this.isRef)
        }

        private external fun native_dataLoadingIndicatorUpdated(nativeRef: Long, isRef: Boolean): DataLoadingIndicatorUpdatedEvent

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // Uses the same at-most-once release as the event proxy's destroy().
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }
    }

    companion object {

        @JvmStatic
        external fun instance(): DataLoadingIndicatorController
    }
}
