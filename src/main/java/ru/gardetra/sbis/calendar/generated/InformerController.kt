/*
 * Exposes a natively backed informer. InformerController.instance() returns a controller from
 * native code, its notification() yields a NotificationEvent, and a caller attaches a
 * NotificationCallback to that event. Both CppProxy classes wrap a nonzero native handle plus an
 * isRef flag. Each forwards every call to a matching external function, after first passing that
 * method's fully qualified signature to Instrumentator.invokeSteps. Each proxy releases its native
 * handle at most once, through destroy() or finalization. Callbacks receive an InformerType and an
 * InformerParameter in onEvent.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/*
 * ВНИМАНИЕ! Этот код сгенерирован. Править руками запрещено
 */

@Keep
abstract class InformerController {
    abstract fun notification(): NotificationEvent

    @Keep
    abstract class NotificationEvent {
        abstract fun subscribe(cb:NotificationCallback?): Subscription
        /**
         * Unlike subscribe, this returns no Subscription, so the Kotlin caller gets no handle for
         * this registration.
         */
        abstract fun subscribeUnmanaged(cb:NotificationCallback?)
        abstract fun hasSubscriptions(): Boolean

        class CppProxy : NotificationEvent
        {
            // Guards nativeDestroy so it runs at most once per proxy, even when destroy() and
            // finalize() both run or race on different threads.
            private var destroyed = AtomicBoolean(false)
            private var nativeRef: Long
            private var isRef: Boolean

            constructor(nativeRef: Long, isRef: Boolean)
            {
                this.nativeRef = nativeRef
                this.isRef = isRef
                // The check comes after assignment, so a zero handle makes construction fail with
                // RuntimeException; every live proxy therefore holds a nonzero nativeRef.
                if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            }

            override fun subscribe(cb:NotificationCallback?): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.InformerController\$NotificationEvent\$CppProxy.subscribe(ru.gardetra.sbis.calendar.generated.InformerController\$NotificationCallback)")
                destroyed.get()
                return native_subscribe(nativeRef, isRef, cb)
            }

            override fun subscribeUnmanaged(cb:NotificationCallback?) {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.InformerController\$NotificationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.calendar.generated.InformerController\$NotificationCallback)")
                destroyed.get()
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }

            override fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.InformerController\$NotificationEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(nativeRef, isRef)
            }

            fun destroy() {
                // getAndSet(true) returns the previous value, so only the first caller sees false
                // and calls nativeDestroy; later calls do nothing.
                if (!destroyed.getAndSet(true))
                    nativeDestroy(nativeRef, isRef)
            }

            @Suppress("NOTHING_TO_INLINE")
            fun finalize() {
                destroy()
            }

            private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
            private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
            private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: NotificationCallback?): Subscription
            private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: NotificationCallback?)
        }
    }

    @Keep
    abstract class NotificationCallback
    (
            private val name: String = ""
    )  {
        fun getName() = name
        fun name() = name
        abstract fun onEvent(informerType:InformerType, params: InformerParameter)
    }

    companion object {
        @JvmStatic
        external fun instance(): InformerController
    }

    class CppProxy : InformerController
    {
        private var destroyed = AtomicBoolean(false)
        private var nativeRef: Long
        private var isRef: Boolean

        constructor(nativeRef: Long, isRef: Boolean)
        {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun notification(): NotificationEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.InformerController\$CppProxy.notification()")
            destroyed.get()
            return native_notification(nativeRef, isRef)
        }

        fun destroy() {
            // Same once-only release as NotificationEvent.CppProxy.destroy(); destroying this
            // controller proxy does not destroy event proxies already returned by notification().
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        @Suppress("NOTHING_TO_INLINE")
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_notification(_nativeRef: Long, _isRef: Boolean): NotificationEvent
    }
}
