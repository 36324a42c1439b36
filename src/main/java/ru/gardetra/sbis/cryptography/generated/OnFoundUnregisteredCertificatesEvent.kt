/*
 * Connects OnFoundUnregisteredCertificatesCallback handlers, which receive CertLists, to an event
 * behind a native handle. The abstract class declares hasSubscriptions, subscribe and
 * subscribeUnmanaged. CppProxy implements all three with the same order of steps: an
 * Instrumentator call with its method signature, an assert against use after destroy, then the
 * matching external call. The proxy owns the release of the handle, done once via destroy or
 * finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обнаружения незарегистрированных сертификатов
 */
@Keep
abstract class OnFoundUnregisteredCertificatesEvent {

    @Keep
    abstract fun hasSubscriptions(): Boolean

    @Keep
    abstract fun subscribe(cb: OnFoundUnregisteredCertificatesCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: OnFoundUnregisteredCertificatesCallback?)

    class CppProxy : OnFoundUnregisteredCertificatesEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Starts false; once destroy flips it, it never returns to false, so a proxy cannot be
        // revived.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // A second call, for example finalize after an explicit destroy, finds the flag
            // already true and skips nativeDestroy.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnFoundUnregisteredCertificatesCallback?): Subscription {
            // Each override passes its own fully qualified signature, including the parameter
            // type, so the strings for subscribe and subscribeUnmanaged differ.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnFoundUnregisteredCertificatesCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnFoundUnregisteredCertificatesCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnFoundUnregisteredCertificatesCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnFoundUnregisteredCertificatesCallback?)

    }
}
