/*
 * Declares a controller that reads, sets and resets on/off states for sets of notice types, with
 * the implementation supplied by native code. The companion's external instance() returns a
 * controller, and CppProxy wraps a native handle, forwarding each call to a matching JNI function
 * together with that handle and its isRef flag. A proxy's handle is released through destroy(),
 * which finalize() also calls, and the destroyed flag limits the native release to a single call.
 */
package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep
import java.util.HashSet
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class TypesStatesController {
    class CppProxy : TypesStatesController {
        private val nativeRef: Long
        private val isRef: Boolean
        /**
         * Set by the first destroy(); it keeps nativeDestroy from running a second time when
         * finalize or another thread also calls destroy().
         */
        private val destroyed = AtomicBoolean(false)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_getNoticeTypesState(_nativeRef: Long, _isRef: Boolean, types: HashSet<Long>): Boolean?

        private external fun native_resetNoticeTypesStats(_nativeRef: Long, _isRef: Boolean)

        private external fun native_setNoticeTypesState(_nativeRef: Long, _isRef: Boolean, types: HashSet<Long>, value: Boolean)

        @Throws(SbisException::class)
        override fun getNoticeTypesState(types: HashSet<Long>): Boolean? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.TypesStatesController\$CppProxy.getNoticeTypesState(java.util.HashSet)")
            destroyed.get()
            return native_getNoticeTypesState(this.nativeRef, this.isRef, types)
        }

        override fun resetNoticeTypesStats() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.TypesStatesController\$CppProxy.resetNoticeTypesStats()")
            destroyed.get()
            native_resetNoticeTypesStats(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun setNoticeTypesState(types: HashSet<Long>, value: Boolean) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.settings.generated.TypesStatesController\$CppProxy.setNoticeTypesState(java.util.HashSet,boolean)")
            destroyed.get()
            native_setNoticeTypesState(this.nativeRef, this.isRef, types, value)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so every native call receives a non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet lets only the first caller release the handle, even when calls race.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Runs from the garbage collector, so the native object is still released if destroy() was
         * never called.
         */
        fun finalize() {
            destroy()
        }
    }

    @Throws(SbisException::class)
    abstract fun getNoticeTypesState(types: HashSet<Long>): Boolean?

    abstract fun resetNoticeTypesStats()

    @Throws(SbisException::class)
    abstract fun setNoticeTypesState(types: HashSet<Long>, value: Boolean)

    companion object {
        @JvmStatic
        external fun instance(): TypesStatesController
    }
}
