/*
 * Provides SalaryViewItem collections for a SalaryListFilter and page, and instance() is obtained
 * from native code. CppProxy wraps a native handle. Its get forwards the handle, ref flag, filter
 * and pagination to native_get. Its destroy releases the handle and is also called from finalize.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Провайдер для получения списка {@link SalaryViewItem}
 */
@Keep
abstract class SalaryListCollectionProvider: SingletonCollectionProvider<SalaryViewItem, SalaryListFilter, SalaryListAnchor> {

    companion object {
        /**
         * Получение инстанса
         */
        @JvmStatic
        external fun instance(): SalaryListCollectionProvider
    }

    class CppProxy (nativeRef: Long, isRef: Boolean) : SalaryListCollectionProvider() {

        private var nativeRef: Long = nativeRef
        private var isRef: Boolean = isRef
        /**
         * Set by the first destroy call, so nativeDestroy runs at most once even when destroy and
         * finalize overlap.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so a built proxy never holds one.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }
        
        override
        fun get(f: SalaryListFilter, p: Pagination<SalaryListAnchor>): Collection<SalaryViewItem> {
          // Passes this method's fully qualified JVM signature to Instrumentator before the native
          // call.
          Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.SalaryListCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.motivation.generated.SalaryListFilter,ru.gardetra.sbis.service.generated.Pagination)")
          // Checked only when JVM assertions are enabled.
          assert(!destroyed.get())
            return this.native_get(this.nativeRef, this.isRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: SalaryListFilter, p: Pagination<SalaryListAnchor>) : Collection<SalaryViewItem>
    }
}
