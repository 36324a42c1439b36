/*
 * Declares a provider that returns a Collection of PivShortViewItem for a PivShortFilter and a
 * Pagination anchored by PivShortAnchor, with the work done in native code. The companion's
 * external instance() yields the provider. CppProxy wraps a native handle. It forwards get to
 * native_get. It releases the handle through destroy, which finalize also calls.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Suppress("UNCHECKED_CAST")
@Keep
abstract class PivShortCollectionProvider : SingletonCollectionProvider<PivShortViewItem, PivShortFilter, PivShortAnchor> {

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : PivShortCollectionProvider() {
        /**
         * Set to true by the first destroy call; getAndSet lets only that caller reach
         * nativeDestroy, whether later calls come from user code or from finalize.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // Every proxy therefore carries a non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }


        override fun get(f: PivShortFilter,p: Pagination<PivShortAnchor>): Collection<PivShortViewItem> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.motivation.generated.PivShortFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: PivShortFilter, p: Pagination<PivShortAnchor>): Collection<PivShortViewItem>
    }

    companion object {
        @Suppress("unused")
        @JvmStatic
        external fun instance(): PivShortCollectionProvider
    }
}
