/*
 * Exposes a native singleton that returns collections of client contact items, selected by a
 * BoundContactFilter and paged by ClientContactAnchor. instance() is resolved in native code.
 * CppProxy forwards get using its stored handle and isRef flag. Before forwarding, it reports to
 * Instrumentator and asserts that it has not been destroyed. destroy and finalize share one atomic
 * flag so the native object is released at most once.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class BoundContactCollectionProvider: SingletonCollectionProvider<ClientContactItem, BoundContactFilter, ClientContactAnchor> {

    companion object {
        /**
         * Возвращает singleton-экземпляр.
         */
        @JvmStatic
        external fun instance(): BoundContactCollectionProvider
    }


    class CppProxy: BoundContactCollectionProvider {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * A zero handle throws before any field is assigned, so a constructed proxy always holds a
         * non-zero reference.
         */
        constructor(nativeRef: Long, isRef: Boolean) { if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        fun destroy() {
            // getAndSet returns the previous flag, so only the first call, from either destroy or
            // finalize, reaches nativeDestroy.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The filter and pagination objects go to native code as is, and the resulting Collection
         * is built there.
         */
        override fun get(f: BoundContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem> {
              // The instrumentation key lists the erased parameter types, so Pagination appears
              // without its ClientContactAnchor type argument.
              Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.BoundContactCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.crm.generated.BoundContactFilter,ru.gardetra.sbis.service.generated.Pagination)")
             assert(!this.destroyed.get())
            return native_get(this.nativeRef, this.isRef, f, p)
                    }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: BoundContactFilter, p: Pagination<ClientContactAnchor>): Collection<ClientContactItem>


    }

}
