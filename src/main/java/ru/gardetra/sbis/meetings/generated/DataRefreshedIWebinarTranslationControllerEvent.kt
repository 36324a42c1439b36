/*
 * Lets Kotlin code subscribe to a native event through the nested proxy. Each of its three
 * overrides forwards the stored native handle and isRef flag to a matching external function. The
 * proxy frees the native object through destroy, reached by hand or via finalize, and an atomic
 * flag keeps nativeDestroy from running twice. Construction fails on a zero handle.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Event raised by the native webinar translation controller when its data is refreshed.
 */
@Keep
abstract class DataRefreshedIWebinarTranslationControllerEvent {
    abstract fun subscribe(cb: DataRefreshedIWebinarTranslationControllerCallback?): Subscription

    /**
     * Registers the callback without handing back a Subscription, unlike subscribe.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedIWebinarTranslationControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Wrapper over a native event object referenced by [nativeRef].
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) :
        DataRefreshedIWebinarTranslationControllerEvent() {
        private var nativeRef: Long
        private var isRef: Boolean
        /**
         * Atomic so that concurrent destroy calls, such as one from the finalizer, agree on which
         * one frees the handle.
         */
        private var destroyed = AtomicBoolean(false)
        override fun subscribe(cb: DataRefreshedIWebinarTranslationControllerCallback?): Subscription {
            Instrumentator. invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarTranslationControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarTranslationControllerCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIWebinarTranslationControllerCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarTranslationControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarTranslationControllerCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        /**
         * The answer comes straight from native_hasSubscriptions; nothing is cached on the Kotlin
         * side.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.DataRefreshedIWebinarTranslationControllerEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // Worked case: the first call swaps false to true and frees the handle; any later call
            // reads true and skips.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIWebinarTranslationControllerCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedIWebinarTranslationControllerCallback?
        )

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs after destroyed is initialized, since Kotlin runs initializers and init blocks in
         * declaration order; a zero handle throws here.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
