/*
 * Declares the salary operations the app calls: amounts for a filter, requesting or cancelling an
 * early advance, the cached early-advance banner, and salary refresh and error events. CppProxy
 * implements them by forwarding each call through JNI to a native object held by a Long handle,
 * and the native instance() function supplies the implementation. Each proxy method reports its
 * signature to Instrumentator.invokeSteps, checks the proxy is not destroyed, then passes the
 * handle, the isRef flag and its arguments to the matching external function. destroy() releases
 * the native object at most once, whether it is called directly or from finalize().
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class SalaryController {
    /**
     * The result is nullable, so the native side may return no Money and callers must handle null.
     */
    abstract fun getSalaryInfoRefresh(filter: SalaryInfoFilter): Money?

    abstract fun getSalaryInfo(filter: SalaryInfoFilter): Money?

    abstract fun requestEarlyAdvance(value: Double)

    abstract fun cancelEarlyAdvance()

    abstract fun getEarlyAdvanceBannerCache(): EarlyAdvanceBannerViewModel

    abstract fun dataRefreshedSalary(): DataRefreshedSalaryEvent

    abstract fun dataErrorSalary(): DataErrorSalaryEvent

    /**
     * nativeRef and isRef are assigned only in the constructor and passed unchanged to every
     * native call.
     */
    class CppProxy : SalaryController {
        private var nativeRef : Long
        /**
         * Set once by destroy(). getAndSet makes sure that concurrent destroy() calls, or the
         * finalizer thread, trigger nativeDestroy at most once.
         */
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        private var isRef : Boolean
        override fun getSalaryInfoRefresh(filter : SalaryInfoFilter) : Money? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.getSalaryInfoRefresh(ru.gardetra.sbis.motivation.generated.SalaryInfoFilter)")
            // This check runs only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_getSalaryInfoRefresh(nativeRef, isRef, filter)
        }
        private external fun native_getSalaryInfoRefresh(_nativeRef: Long, _isRef: Boolean, filter : SalaryInfoFilter) : Money?
        override fun getSalaryInfo(filter : SalaryInfoFilter) : Money? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.getSalaryInfo(ru.gardetra.sbis.motivation.generated.SalaryInfoFilter)")
            assert(!destroyed.get())
            return native_getSalaryInfo(nativeRef, isRef, filter)
        }
        private external fun native_getSalaryInfo(_nativeRef: Long, _isRef: Boolean, filter : SalaryInfoFilter) : Money?
        override fun requestEarlyAdvance(value : Double) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.requestEarlyAdvance(double)")
            assert(!destroyed.get())
            native_requestEarlyAdvance(nativeRef, isRef, value)
        }
        private external fun native_requestEarlyAdvance(_nativeRef: Long, _isRef: Boolean, value : Double)
        override fun cancelEarlyAdvance() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.cancelEarlyAdvance()")
            assert(!destroyed.get())
            native_cancelEarlyAdvance(nativeRef, isRef)
        }
        private external fun native_cancelEarlyAdvance(_nativeRef: Long, _isRef: Boolean)
        override fun getEarlyAdvanceBannerCache() : EarlyAdvanceBannerViewModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.getEarlyAdvanceBannerCache()")
            assert(!destroyed.get())
            return native_getEarlyAdvanceBannerCache(nativeRef, isRef)
        }
        private external fun native_getEarlyAdvanceBannerCache(_nativeRef: Long, _isRef: Boolean) : EarlyAdvanceBannerViewModel
        override fun dataRefreshedSalary() : DataRefreshedSalaryEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.dataRefreshedSalary()")
            assert(!destroyed.get())
            return native_dataRefreshedSalary(nativeRef, isRef)
        }
        private external fun native_dataRefreshedSalary(_nativeRef: Long, _isRef: Boolean) : DataRefreshedSalaryEvent
        override fun dataErrorSalary() : DataErrorSalaryEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryController\$CppProxy.dataErrorSalary()")
            assert(!destroyed.get())
            return native_dataErrorSalary(nativeRef, isRef)
        }
        private external fun native_dataErrorSalary(_nativeRef: Long, _isRef: Boolean) : DataErrorSalaryEvent
        /**
         * Named finalize so the JVM runs it as a finalizer when the proxy is collected, which
         * frees the native object if destroy() was never called.
         */
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // For example, the first destroy() reads false and calls nativeDestroy, and a later
            // call or finalize() reads true and does nothing.
            val destroyedValue : Boolean = destroyed.getAndSet(true)
            if (!destroyedValue) nativeDestroy(this.nativeRef, isRef)
        }

        constructor(nativeRef : Long, isRef: Boolean) {
            // A zero handle is rejected up front, since every method passes nativeRef straight to
            // native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): SalaryController
    }
}
