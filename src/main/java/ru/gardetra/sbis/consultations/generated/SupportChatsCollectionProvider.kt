/*
 * Declares the support-chat collection source: get takes a filter and a pagination and returns one
 * page of support-chat rows as a collection. The companion's instance comes from native code.
 * CppProxy wraps a native handle and forwards each get call to native code with that handle and
 * its isRef flag until destroy releases the handle.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Поставщик коллекции чатов поддержки; его реализует нативная часть.
 */
@Keep
abstract class SupportChatsCollectionProvider :
    SingletonCollectionProvider<SupportChatsViewModel, SupportChatsListFilter, SupportChatsAnchor> {

    /**
     * Holds a native handle; destroy releases it once.
     */
    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : SupportChatsCollectionProvider() {
        /**
         * Set once by destroy. get asserts it is still false, so a call after release fails only
         * when assertions are enabled.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so an instance only exists with a nonzero
            // handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets the native release run at most once, even if destroy and finalize
            // both run or race.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: SupportChatsListFilter, p: Pagination<SupportChatsAnchor>): Collection<SupportChatsViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.SupportChatsCollectionProvider\$CppProxy.get(ru.gardetra.sbis.consultations.generated.SupportChatsListFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: SupportChatsListFilter, p: Pagination<SupportChatsAnchor>): Collection<SupportChatsViewModel>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): SupportChatsCollectionProvider
    }
}
