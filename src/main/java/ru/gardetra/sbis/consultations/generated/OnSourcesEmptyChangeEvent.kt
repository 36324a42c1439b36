/*
 * Exposes a change notification through three operations and implements them in CppProxy. CppProxy
 * holds a native handle and an isRef flag, and forwards every call to a JNI function along with
 * both values. A proxy is built around a nonzero handle and releases it once, either through an
 * explicit destroy or through finalize when the object is collected.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/*
 * Уведомление об изменении того, пустые ли переданные источники очереди консультаций
 */
@Keep
abstract class OnSourcesEmptyChangeEvent {
    /**
     * Returns the Subscription produced on the native side for cb; the signature accepts a null cb
     * and passes it through unchanged.
     */
    abstract fun subscribe(cb: OnSourcesEmptyChangeCallback?): Subscription

    /**
     * Registers cb the same way as subscribe, but no Subscription is handed back to the caller.
     */
    abstract fun subscribeUnmanaged(cb: OnSourcesEmptyChangeCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnSourcesEmptyChangeEvent() {

        /**
         * Shared by destroy and finalize, so the native release runs at most once for each proxy.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so every proxy that exists carries a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

        fun destroy() {
            // getAndSet flips the flag and returns its old value in one atomic step. The first
            // caller sees false and releases the handle. Any later caller, whether finalize or
            // another thread, sees true and skips the release.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnSourcesEmptyChangeCallback?): Subscription {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSourcesEmptyChangeEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.OnSourcesEmptyChangeCallback)"
            )
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSourcesEmptyChangeCallback?
        ): Subscription

        override fun subscribeUnmanaged(cb: OnSourcesEmptyChangeCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSourcesEmptyChangeEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.OnSourcesEmptyChangeCallback)"
            )
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSourcesEmptyChangeCallback?
        ): Unit

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSourcesEmptyChangeEvent${'$'}CppProxy.hasSubscriptions()"
            )
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
