/*
 * Gives Kotlin access to a natively implemented source of payout view items, paged with this
 * package's filter and anchor types. instance() obtains the provider from native code, and
 * CppProxy.get hands the filter and pagination, with its stored handle and isRef flag, to
 * native_get. The handle is released through nativeDestroy once, by destroy or finalize; get
 * asserts the proxy was not destroyed first.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class PayoutCollectionProvider : SingletonCollectionProvider<PayoutViewItem, ru.gardetra.sbis.motivation.generated.PayoutFilter, ru.gardetra.sbis.motivation.generated.PayoutAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): PayoutCollectionProvider

    }

    class CppProxy : PayoutCollectionProvider {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed: AtomicBoolean

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            this.destroyed = AtomicBoolean(false)
            // Rejecting a zero handle here means every constructed proxy holds a nonzero native
            // reference.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first call of destroy or finalize reach nativeDestroy, so
            // nothing is freed twice.
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: PayoutFilter, p: Pagination<PayoutAnchor>): Collection<PayoutViewItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider\$CppProxy.get(ru.gardetra.sbis.motivation.generated.PayoutFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: PayoutFilter, p: Pagination<PayoutAnchor>): Collection<PayoutViewItem>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
