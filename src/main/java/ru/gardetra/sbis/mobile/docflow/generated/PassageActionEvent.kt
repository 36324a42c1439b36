/*
 * Declares an event that PassageActionCallback listeners subscribe to, and a proxy that implements
 * it by passing each call, with its stored native handle and isRef flag, to a JNI function. Each
 * public method first calls Instrumentator.invokeSteps with its own signature string, then checks
 * the destroyed flag, then makes the native call.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class PassageActionEvent {
    abstract fun subscribe(cb: PassageActionCallback?):Subscription;

    abstract fun subscribeUnmanaged(cb: PassageActionCallback?):Unit;

    abstract fun hasSubscriptions():Boolean;

    class CppProxy : PassageActionEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Set once by destroy; later destroy calls skip the native release, and the methods below
         * assert on it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        @Keep
        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected at once, so every later native call gets a nonzero handle.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed
            // getAndSet lets the release run at most once, even if destroy is called again from
            // finalize or from two threads.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Releases the native side on collection if destroy was not called earlier.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: PassageActionCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback)");
            // Kotlin assert runs only when JVM assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        /**
         * Unlike subscribe, gives the caller no Subscription back.
         */
        override fun subscribeUnmanaged(cb: PassageActionCallback?):Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.PassageActionCallback)");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions():Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.PassageActionEvent\$CppProxy.hasSubscriptions()");
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: PassageActionCallback?): Subscription;

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: PassageActionCallback?):Unit;

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean):Boolean;

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean);

    }
}
