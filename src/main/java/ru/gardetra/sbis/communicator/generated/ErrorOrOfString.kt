/*
 * Exposes a native error-or-value holder whose value is a String through the ErrorOr interface.
 * Its nested CppProxy wraps a handle supplied by native code and turns every accessor into one
 * external call that takes the handle and the isRef flag. Shared state is the atomic destroyed
 * flag: destroy flips it to true once and releases the native object, and the accessors assert it
 * has not been flipped.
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
abstract class ErrorOrOfString : ErrorOr<String> {
    class CppProxy (private var nativeRef: Long, private var isRef: Boolean) : ErrorOrOfString() {
        /**
         * Only moves from false to true; nothing resets it.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * This CppProxy will be instantiated from native code through this constructor.
         * @param nativeRef  Pointer to the C++ object
         * @param isRef      Flag inserted to signal the refCount state kept in native code.
         */
        init {

            // Construction fails with a RuntimeException on a zero handle, so a live proxy always
            // holds a nonzero one.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Only the caller that flips the flag from false runs nativeDestroy; any later call,
            // including the one from finalize, skips it.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        @Throws(ErrorOrBadAccess::class, SbisException::class)
        override fun getError(): ErrorType {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfString\$CppProxy.getError()");

            // Checked only with JVM assertions enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getError(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun getValue(): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfString\$CppProxy.getValue()");

            // getValue adds the instrumentation step; getValue_2 does the read without it.
            return getValue_2()
        }

        override fun hasValue(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ErrorOrOfString\$CppProxy.hasValue()");

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasValue(this.nativeRef, this.isRef)
        }

        @Throws(ErrorOrBadAccess::class, SbisException::class)
        fun getValue_2(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getValue(this.nativeRef, this.isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getError(_nativeRef: Long, _isRef: Boolean): ErrorType
        private external fun native_getValue(_nativeRef: Long, _isRef: Boolean): String
        private external fun native_hasValue(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
