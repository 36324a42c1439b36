/*
 * Exposes a native-backed provider of call time setting collections to Kotlin: the companion's
 * external instance() returns a provider, and CppProxy wraps a native handle. Its get() passes the
 * filter and hierarchy pagination with that handle to native code, which builds the resulting
 * collection storage. destroy() releases the native side, with finalize() as a fallback, and get()
 * must not be used afterwards.
 */
package ru.gardetra.sbis.call_settings.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class CallGroupTimeSettingsStorageProvider : CollectionStorageProvider<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsCollectionFilter, CallGroupTimeSettingsAnchor> {
    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : CallGroupTimeSettingsStorageProvider() {

        private val nativeRef: Long
        private val isRef: Boolean

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle makes the constructor throw, so every proxy holds a nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * This flag is shared by destroy, finalize and get.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * Сообщить CPP части о том, что он больше здесь не нужен. Метод
         * обязательно должен инвоцироваться! Иначе будет память-утечки
         */
        fun destroy() {
            // getAndSet lets only the first of repeated or concurrent destroy and finalize calls
            // release the native object.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) this.nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get (
            f: CallGroupTimeSettingsCollectionFilter,
            p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsAnchor>
        ): CollectionStorage<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsCollectionFilter> {
            // The check runs only when JVM assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        /**
         * This receives the same handle and isRef flag that the constructor stored.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: CallGroupTimeSettingsCollectionFilter, p: HierarchyPagination<ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsAnchor>) : CollectionStorage<CallGroupTimeSettingsViewModel, ParcelableTuple2<UUID, Boolean>, CallGroupTimeSettingsCollectionFilter>
    }

    companion object {

        /**
         * Get the singleton instance
         */

        @JvmStatic
        external fun instance(): CallGroupTimeSettingsStorageProvider
    }
}
