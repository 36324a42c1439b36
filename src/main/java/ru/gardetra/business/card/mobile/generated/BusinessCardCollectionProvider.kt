/*
 * Declares an abstract provider that returns business cards filtered by BusinessCardFilter and
 * paged by BusinessCardAnchor, with the instance obtained from native code through instance().
 * CppProxy wraps a native handle: get passes the filter and pagination together with that handle
 * to native_get. destroy releases the handle and finalize calls destroy, with an atomic flag
 * keeping the release to a single call.
 */
package ru.gardetra.business.card.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Интерфейс для получения бизнес карт.
 */
@Keep
abstract class BusinessCardCollectionProvider : CollectionProvider<BusinessCard, BusinessCardFilter, BusinessCardAnchor> {

    companion object {
        /**
         * Экземпляр провайдера.
         */
        @JvmStatic external fun instance() : BusinessCardCollectionProvider
    }

    class CppProxy internal constructor(
        nativeCppProxy_: Long,
        wasInstance_: Boolean
    ) :
        BusinessCardCollectionProvider() {
        /**
         * Native handle passed to every native call; a zero value is rejected in init.
         */
        private var nativeRef: Long = nativeCppProxy_

        private val isRef: Boolean = wasInstance_

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        /**
         * getAndSet lets nativeDestroy run at most once, even if destroy and finalize race.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * A zero handle would make every later native call invalid, so construction fails instead.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun get(
            f: BusinessCardFilter,
            p: Pagination<BusinessCardAnchor>
        ): Collection<BusinessCard> {
            Instrumentator.invokeSteps("ru.gardetra.business.card.mobile.generated.BusinessCardCollectionProvider\$CppProxy.get(ru.gardetra.business.card.mobile.generated.BusinessCardFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            // The handle and the isRef flag travel with the arguments so native code can resolve
            // the target object.
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long, _isRef: Boolean,
            f: BusinessCardFilter,
            p: Pagination<BusinessCardAnchor>
        ): Collection<BusinessCard>

        private external fun nativeDestroy(nativeRef: Long, isRef:Boolean)

    }
}
