/*
 * Bridges the signature-registration event between native code and Kotlin subscribers of type
 * OnRegistrySignaturesCallback, whose onEvent gets a nullable id, a CpType and an error flag. The
 * abstract class fixes three operations. CppProxy fulfils them by passing its stored nativeRef and
 * isRef, plus the callback where one is taken, to private external functions. A proxy is built
 * only around a nonzero handle, and its native side is released once, either by an explicit
 * destroy or by finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Событие регистрации подписей
 *
 * @property subscribe Подписка на событие
*/
@Keep
public abstract class OnRegistrySignaturesEvent {
    public abstract fun subscribe(cb: OnRegistrySignaturesCallback?): ru.gardetra.sbis.platform.generated.Subscription
    public abstract fun subscribeUnmanaged(cb: OnRegistrySignaturesCallback?)
    public abstract fun hasSubscriptions(): Boolean

    public class CppProxy : OnRegistrySignaturesEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Throws RuntimeException for a zero handle, so a proxy never exists without a native
         * counterpart.
         */
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        public fun finalize() {
            // Lets garbage collection release the native object when destroy was never called
            // explicitly.
            destroy()
        }

        override fun subscribe(cb: OnRegistrySignaturesCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            // Instrumentator.invokeSteps receives the full method signature string and runs before
            // the liveness assert, so it is reached even on a destroyed proxy.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: OnRegistrySignaturesCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        /**
         * Answers from native state only; no subscriber list is kept on the Kotlin side.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnRegistrySignaturesEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean);
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnRegistrySignaturesCallback?): ru.gardetra.sbis.platform.generated.Subscription;
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnRegistrySignaturesCallback?);
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean;
    }
}
