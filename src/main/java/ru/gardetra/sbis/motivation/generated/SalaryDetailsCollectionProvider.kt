/*
 * Supplies salary detail items page by page. CppProxy implements SingletonCollectionProvider's get
 * by forwarding the filter and the pagination, keyed by SalaryDetailsAnchor, to a native object
 * held by a Long handle. The native instance() function returns the implementation to use. As in
 * SalaryController's proxy, the constructor refuses a zero handle, and destroy() and finalize()
 * release the native object at most once.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class SalaryDetailsCollectionProvider : SingletonCollectionProvider<SalaryDetailsViewItem, SalaryDetailsFilter, SalaryDetailsAnchor> {

    class CppProxy : SalaryDetailsCollectionProvider {
        private var nativeRef : Long
        private var destroyed : AtomicBoolean = AtomicBoolean(false)
        private var isRef : Boolean
        /**
         * The liveness check runs only with JVM assertions enabled, and f and p are passed on as
         * given.
         */
        override fun get(f: SalaryDetailsFilter, p: Pagination<SalaryDetailsAnchor>): Collection<SalaryDetailsViewItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryDetailsCollectionProvider\$CppProxy.get(ru.gardetra.sbis.motivation.generated.SalaryDetailsFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: SalaryDetailsFilter, p: Pagination<SalaryDetailsAnchor>): Collection<SalaryDetailsViewItem>
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the earlier flag, so only the first caller sees false and frees
            // the native object.
            val destroyedValue : Boolean = destroyed.getAndSet(true)
            if (!destroyedValue) nativeDestroy(this.nativeRef, isRef)
        }

        constructor(nativeRef : Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): SalaryDetailsCollectionProvider
    }
}
