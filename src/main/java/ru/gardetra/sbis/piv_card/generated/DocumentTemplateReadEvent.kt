/*
 * Publishes template-read notifications to DocumentTemplateReadCallback listeners, whose onEvent
 * receives a Long kind id. CppProxy is the native-backed implementation and keeps the handle and
 * isRef flag given at construction. Its subscribe, subscribeUnmanaged and hasSubscriptions each
 * call Instrumentator.invokeSteps with their signature, assert that the destroyed flag is clear
 * and pass the handle to an external function. Native state is freed by nativeDestroy once,
 * guarded by an AtomicBoolean that destroy and finalize share.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о том, что карточка шаблона была просмотрена.
 */
@Keep
abstract class DocumentTemplateReadEvent  {

    abstract fun subscribe(cb: DocumentTemplateReadCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DocumentTemplateReadCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : DocumentTemplateReadEvent
    {
        private val nativeRef: Long
        private val isRef: Boolean
        // Starts false and is never cleared once set, so a destroyed proxy stays destroyed.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) : super() {
            // Construction fails with RuntimeException when given a zero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // Only the call that flips the flag from false to true frees native state; later
            // calls, including finalize after an explicit destroy, do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }


        // Returns the Subscription built natively; a null callback is passed through unchanged
        // because the parameter is nullable.
        override fun subscribe(cb: DocumentTemplateReadCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DocumentTemplateReadCallback?): Subscription

        override fun subscribeUnmanaged(cb: DocumentTemplateReadCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DocumentTemplateReadCallback?)

        // Reports whether the native side holds any subscriptions for this event.
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentTemplateReadEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
