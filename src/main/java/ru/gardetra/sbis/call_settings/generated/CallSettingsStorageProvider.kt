/*
 * Declares a collection storage provider for call settings items, plus a proxy whose get forwards
 * the filter and pagination to a native object. get returns the storage directly, unlike the
 * suspend calls of the settings service. The proxy uses the same lifecycle as that service's
 * proxy: a nonzero handle at construction, an assertion before use, and a single native release
 * through destroy or finalize.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

/**
 * The type arguments fix the item type, the ParcelableTuple2<UUID, Boolean> identifier, the filter
 * and the anchor. The pagination argument and the result of get must use the same types.
 */
@Keep
abstract class CallSettingsStorageProvider :
    CollectionStorageProvider<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>, CallSettingsCollectionFilter, CallSettingsAnchor> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): CallSettingsStorageProvider() {
        /**
         * Set by the first destroy and never reset.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle fails construction, so native_get never receives zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Runs synchronously on the caller's thread and blocks until native_get returns the
         * storage.
         */
        override fun get(
            f: CallSettingsCollectionFilter,
            p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, CallSettingsAnchor>
        ): CollectionStorage<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>, CallSettingsCollectionFilter> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_settings.generated." +
                "CallSettingsStorageProvider$" + "CppProxy.get(ru.gardetra.sbis.call_settings.generated." +
                "CallSettingsCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(nativeRef, isRef, f, p)
        }

        fun destroy() {
            // Only the first call flips the flag from false, so nativeDestroy runs at most once.
            val callDestroy = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Called by the JVM garbage collector, so an undestroyed proxy still releases its native
         * object.
         */
        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(
            _nativeRef: Long,
            isRef: Boolean,
            f: CallSettingsCollectionFilter,
            p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, CallSettingsAnchor>
        ): CollectionStorage<CallSettingsItemViewModel, ParcelableTuple2<UUID, Boolean>,
            CallSettingsCollectionFilter>
    }

    /**
     * instance() is static for Java callers through JvmStatic.
     */
    companion object {
        @JvmStatic
        external fun instance(): CallSettingsStorageProvider
    }
}
