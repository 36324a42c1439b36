/*
 * Exposes a native provider that returns a Collection of LinkViewModel for a LinkFilter and a
 * Pagination anchored by LinkAnchor. The static instance() obtains a provider from native code.
 * CppProxy wraps a non-zero handle and forwards get after an Instrumentator step and a
 * not-destroyed assert. It releases the handle at most once, through destroy or finalize.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Провайдер коллекции ссылок.
 */
@Keep
abstract class LinkCollectionProvider : CollectionProvider<LinkViewModel, LinkFilter, LinkAnchor> {

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : LinkCollectionProvider() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            val isDestroyed = this.destroyed.getAndSet(true)
            if (!isDestroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * f and p are non-null and passed through unchanged, and the Collection from native_get is
         * returned directly.
         */
        override fun get(f: LinkFilter, p: Pagination<LinkAnchor>): Collection<LinkViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.LinkCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.communicator.generated.LinkFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: LinkFilter, p: Pagination<LinkAnchor>): Collection<LinkViewModel>

    }

    companion object {

        @JvmStatic
        external fun instance(): LinkCollectionProvider

    }

}
