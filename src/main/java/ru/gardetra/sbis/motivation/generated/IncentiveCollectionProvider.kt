/*
 * Gives Kotlin access to one shared native provider of incentive collections. The static instance
 * call returns that provider as an IncentiveCollectionProvider. Its CppProxy wraps a non-zero
 * handle and frees it at most once, through destroy or finalize. get builds an IncentiveViewItem
 * collection on the native side from a filter and an anchor-based pagination, and returns it.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
@SuppressWarnings("all")
abstract class IncentiveCollectionProvider : SingletonCollectionProvider<IncentiveViewItem, IncentiveFilter, IncentiveAnchor> {
    companion object {
        /**
         * Declared external and JvmStatic, so the native library supplies the object, and Java
         * callers reach it as a static method.
         */
        @JvmStatic
        external fun instance(): IncentiveCollectionProvider
    }

    class CppProxy(nativeRef: Long, isReference: Boolean) : IncentiveCollectionProvider() {
        private val nativeRef: Long

        private val isRef: Boolean

        private val destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isReference
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Both the filter and the pagination are non-null, and the returned Collection comes
         * straight from native_get.
         */
        override fun get(f: IncentiveFilter, p: Pagination<IncentiveAnchor>): Collection<IncentiveViewItem> {

            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider\$CppProxy.get(ru.gardetra.sbis.motivation.generated.IncentiveFilter,ru.gardetra.sbis.service.generated.Pagination)")

            assert(!destroyed.get())
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long,
                                        _isRef: Boolean,
                                        f: IncentiveFilter,
                                        p: Pagination<IncentiveAnchor>): Collection<IncentiveViewItem>
    }
}
