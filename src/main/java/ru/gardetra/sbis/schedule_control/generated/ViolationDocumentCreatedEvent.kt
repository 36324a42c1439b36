/*
 * Declares an event whose subscribe takes a ViolationDocumentCreatedCallback and returns a
 * Subscription, and CppProxy implements it over a native handle. Each subscribe call passes the
 * handle and its isRef flag straight to native_subscribe. destroy releases the handle through
 * nativeDestroy, whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.schedule_control.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о создании документа нарушения.
 */
@Keep
abstract class ViolationDocumentCreatedEvent {

    /**
     * Подписаться на событие.
     */
    abstract fun subscribe(cb: ViolationDocumentCreatedCallback?): Subscription

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : ViolationDocumentCreatedEvent(
    ) {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction, so every later native call gets a non-zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run at most once, even if destroy is called directly
            // and then again from finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: ViolationDocumentCreatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.schedule_control.generated.ViolationDocumentCreatedCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ViolationDocumentCreatedCallback?
        ): Subscription
    }

}
