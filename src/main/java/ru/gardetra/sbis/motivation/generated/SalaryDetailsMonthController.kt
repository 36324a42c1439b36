/*
 * Declares a per-person date-list API whose implementation lives in native code, reached through
 * the object that instance() obtains from the native side. Each proxy method reports its own
 * signature to Instrumentator.invokeSteps, asserts that the handle has not been released, then
 * passes nativeRef, isRef and its arguments to a matching external function. list and refresh each
 * take a person UUID and return a list of dates. salaryDetailsMonthsRefreshed returns the event
 * object that callers subscribe to. The native handle is released once, through destroy or
 * finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.Date
import java.util.UUID

@Keep
abstract class SalaryDetailsMonthController {
    abstract fun list(personUuid: UUID): ArrayList<Date>

    abstract fun refresh(personUuid: UUID): ArrayList<Date>

    abstract fun salaryDetailsMonthsRefreshed(): SalaryDetailsMonthsRefreshedEvent

    /**
     * Wraps a native handle; nativeRef and isRef are passed unchanged to every native call and to
     * nativeDestroy.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : SalaryDetailsMonthController() {
        /**
         * Atomic so that destroy and finalize, which may run on different threads, release the
         * handle at most once.
         */
        private var destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so no proxy can hold one.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }

        /**
         * Releases the native object when the proxy is garbage collected, unless destroy already
         * did.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun list(personUuid: UUID): ArrayList<Date> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthController\$CppProxy.list(java.util.UUID)")

            // This check runs only when assertions are enabled on the runtime.
            assert(!destroyed.get())
            return native_list(nativeRef, isRef, personUuid)
        }

        private external fun native_list(
            nativeRef: Long,
            isRef: Boolean,
            personUuid: UUID
        ): ArrayList<Date>

        override fun refresh(personUuid: UUID): ArrayList<Date> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthController\$CppProxy.refresh(java.util.UUID)")

            assert(!destroyed.get())
            return native_refresh(nativeRef, isRef, personUuid)
        }

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean,
            personUuid: UUID
        ): ArrayList<Date>

        override fun salaryDetailsMonthsRefreshed(): SalaryDetailsMonthsRefreshedEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsMonthController\$CppProxy.salaryDetailsMonthsRefreshed()")

            assert(!destroyed.get())
            return native_salaryDetailsMonthsRefreshed(nativeRef, isRef)
        }

        private external fun native_salaryDetailsMonthsRefreshed(nativeRef: Long, isRef: Boolean):
            SalaryDetailsMonthsRefreshedEvent
    }

    companion object {
        /**
         * Bound to a native function at call time, and returns the controller object created on
         * the native side.
         */
        @JvmStatic
        external fun instance(): SalaryDetailsMonthController
    }
}
