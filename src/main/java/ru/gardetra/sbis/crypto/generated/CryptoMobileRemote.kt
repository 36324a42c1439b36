/*
 * Exposes remote crypto operations keyed by an operation id: start one with or without a password
 * and duration, cancel it, or get an event object. The implementation comes from native code
 * through instance(). CppProxy forwards every call, with its native handle and flag, to an
 * external function. Before that, it passes the signature to Instrumentator.invokeSteps and
 * asserts that the proxy is alive. The password variant declares checked exceptions, so Java
 * callers must handle crypto, wrong-PIN and base errors.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/*
 * Public interface for remote crypto operations.
 */
@Keep
public abstract class CryptoMobileRemote {
    /**
     * Cancel remote crypto operation.
     */
    abstract fun cancelRemoteCryptoOperation(operationId: String)

    /**
     * Init remote crypto operation.
     */
    abstract fun initRemoteCryptoOperation(operationId: String)

    /**
     * Subscribe on Event for transit Object from JS to Native.
     */
    abstract fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent

    /**
     * Init remote crypto operation with password and duration.
     */
    @Throws(CryptoException::class, CryptoPinIsWrong::class, SbisException::class)
    abstract fun initRemoteCryptoOperation(operationId: String, password: String, duration: Short = 0)

    companion object {
        @JvmStatic external fun instance(): CryptoMobileRemote
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CryptoMobileRemote() {
        /**
         * Zero is rejected here, so every proxy that exists holds a non-zero handle.
         */
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero");
        }

        /**
         * Both destroy and finalize use this flag, and getAndSet lets only one of them call
         * nativeDestroy, even if they race.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        /**
         * Runs when the garbage collector reclaims a proxy that was never destroyed, and releases
         * its native side.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(thiz: Long, isRef: Boolean)

        /**
         * The id is passed to native code without any check here.
         */
        override fun cancelRemoteCryptoOperation(operationId: String) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileRemote\$CppProxy.cancelRemoteCryptoOperation(java.lang.String)")
            assert(!destroyed.get())
            native_cancelRemoteCryptoOperation(this.nativeRef, this.isRef, operationId)
        }

        private external fun native_cancelRemoteCryptoOperation(_nativeRef: Long, _isRef: Boolean, operationId: String)


        /**
         * This overload sends no password or duration, and its external function differs from the
         * password variant only by parameter types.
         */
        override fun initRemoteCryptoOperation(operationId: String) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileRemote\$CppProxy.initRemoteCryptoOperation(java.lang.String)")
            assert(!destroyed.get())
            native_initRemoteCryptoOperation(this.nativeRef, this.isRef, operationId)
        }

        private external fun native_initRemoteCryptoOperation(_nativeRef: Long, _isRef: Boolean, operationId: String)


        /**
         * A new native call is made on every invocation and the result is not stored, so callers
         * keep the returned event object themselves.
         */
        override fun onCryptoMobileRemoteEvent(): OnCryptoMobileRemoteEventEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileRemote\$CppProxy.onCryptoMobileRemoteEvent()")
            assert(!destroyed.get())
            return native_onCryptoMobileRemoteEvent(this.nativeRef, this.isRef)
        }

        private external fun native_onCryptoMobileRemoteEvent(_nativeRef: Long, _isRef: Boolean) : OnCryptoMobileRemoteEventEvent


        /**
         * An override cannot restate a default, so duration inherits 0 from the abstract
         * declaration: initRemoteCryptoOperation("op", "pin") on a proxy sends duration 0 to
         * native code.
         */
        @Throws(CryptoException::class, CryptoPinIsWrong::class, SbisException::class)
        override fun initRemoteCryptoOperation(operationId: String, password: String, duration: Short) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileRemote\$CppProxy.initRemoteCryptoOperation(java.lang.String,java.lang.String,short)")
            assert(!destroyed.get())
            // Any CryptoException, CryptoPinIsWrong or SbisException thrown by native code reaches
            // the caller as declared above.
            native_initRemoteCryptoOperation(this.nativeRef, this.isRef, operationId, password, duration)
        }

        private external fun native_initRemoteCryptoOperation(_nativeRef: Long, _isRef: Boolean, operationId: String, password: String, duration: Short)

    }
}
