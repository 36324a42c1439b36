/*
 * Exposes an event for docflow task errors: callers get the object from the native static
 * instance() and register DocflowTaskErrorCallback listeners. subscribe returns a Subscription,
 * while subscribeUnmanaged returns nothing, so the caller must manage the listener's lifetime.
 * CppProxy wraps a native handle and forwards each method to a native function, passing the handle
 * and the isRef flag. destroy frees the native side at most once, and finalize calls it as a
 * fallback.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DocflowTaskErrorEvent {
    /**
     * Предикат, прошла ли подписка
     * @return true, если кто-то подписан
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписать
     * @param cb колбэк
     * @return подписка
     */
    abstract fun subscribe(cb: DocflowTaskErrorCallback?): Subscription

    /**
     *
     * Подписка без управления параметром колбэка.
     * Важно: необходимо контролировать жизненный цикл подписчика
     *
     * @param cb колбэк
     */
    abstract fun subscribeUnmanaged(cb: DocflowTaskErrorCallback?)

    /**
     * Wraps a native object; nativeRef and isRef are passed unchanged to every native call,
     * including nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DocflowTaskErrorEvent() {

        // Shared by destroy and finalize, so the handle is freed once even if both run or race.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no proxy exists whose calls would pass
            // 0 to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, ref: Boolean)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and frees
            // the handle; later calls do nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Frees the native object when the proxy is collected without an explicit destroy; after a
        // prior destroy this is a no-op.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorEvent\$CppProxy.hasSubscriptions()")
            // The assertion checks that destroy has not yet run, but only when JVM assertions are
            // enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: DocflowTaskErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DocflowTaskErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DocflowTaskErrorCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_hasSubscriptions(
            nativeRef: Long,
            ref: Boolean
        ): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            ref: Boolean, cb: DocflowTaskErrorCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            ref: Boolean, cb: DocflowTaskErrorCallback?
        )
    }

    companion object {
        @JvmStatic
        external fun instance(): DocflowTaskErrorEvent
    }
}
