/*
 * Exposes a native error-or-value holder whose value is an InviteAcceptResult through the ErrorOr
 * interface. Only the nested CppProxy is concrete: native code builds it around a handle, and each
 * accessor passes that handle and the isRef flag to a matching external function. The atomic
 * destroyed flag is the state they share: destroy sets it once and frees the native object, and
 * each accessor asserts it is still false before reaching native code.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.common.generated.ErrorOr
import ru.gardetra.sbis.common.generated.ErrorOrBadAccess
import ru.gardetra.sbis.common.generated.ErrorType

@Keep
abstract class ErrorOrOfInviteAcceptResult : ErrorOr<InviteAcceptResult> {
    /**
     * Both constructor values are kept for the proxy's whole life and are passed unchanged to
     * every external call.
     */
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : ErrorOrOfInviteAcceptResult() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * This CppProxy will be instantiated from native code through this constructor.
         * @param nativeRef  Pointer to the C++ object
         * @param isRef      Flag inserted to signal the refCount state kept in native code.
         */
        init {

            // Rejects a zero handle at construction, so no proxy ever exists with a zero
            // nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet makes the native release happen at most once, whether destroy is called
            // twice, from two threads, or again by finalize.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Frees the native object during garbage collection if destroy was never called; after an
         * explicit destroy this does nothing.
         */
        fun finalize() {
            destroy()
        }

        @Throws(ErrorOrBadAccess::class, SbisException::class)
        override fun getError(): ErrorType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfInviteAcceptResult\$CppProxy.getError()");

            // Kotlin assert runs only when JVM assertions are enabled; without them the call
            // reaches native code even after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getError(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getValue(): InviteAcceptResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfInviteAcceptResult\$CppProxy.getValue()");

            // Delegates to getValue_2, so the instrumentation step runs here and the destroyed
            // check and native read happen there.
            return getValue_2()
        }

        override fun hasValue(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfInviteAcceptResult\$CppProxy.hasValue()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasValue(this.nativeRef, this.isRef)
        }

        @Throws(ErrorOrBadAccess::class, SbisException::class)
        fun getValue_2(): InviteAcceptResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getValue(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getError(_nativeRef: Long, _isRef: Boolean): ErrorType
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): InviteAcceptResult
        private external fun native_hasValue(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
