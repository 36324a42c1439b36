/*
 * Exposes a native provider of emotion-author collection storages to Kotlin through JNI. CppProxy
 * holds a non-zero native handle and an isRef flag, and passes both to each native call. Its get
 * sends a filter and hierarchical pagination to native_get. The handle is released by destroy,
 * called directly or from finalize, and get must not be called after that.
 */
package ru.gardetra.sbis.emotion.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class EmotionAuthorsCollectionStorageProvider : CollectionStorageProvider<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter, EmotionAuthorsAnchor> {

    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ) : EmotionAuthorsCollectionStorageProvider() {
        private var nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        /**
         * Rejecting a zero handle here means later native calls never receive 0.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet lets the native release run at most once, even if destroy and finalize
            // overlap.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: EmotionAuthorsFilter, p: HierarchyPagination<ParcelableTuple2<UUID, String>, EmotionAuthorsAnchor>)
                : CollectionStorage<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter> {
            // Reports the call by its full signature string before the native call is made.
            Instrumentator.invokeSteps("ru.gardetra.sbis.emotion.generated.EmotionAuthorsCollectionStorageProvider\$CppProxy.get(ru.gardetra.sbis.emotion.generated.EmotionAuthorsFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            // A call after destroy is caught here only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long, isRef: Boolean, f: EmotionAuthorsFilter, p: HierarchyPagination<ParcelableTuple2<UUID, String>, EmotionAuthorsAnchor>)
                : CollectionStorage<EmotionAuthorsViewModel, ParcelableTuple2<UUID, String>, EmotionAuthorsFilter>
    }

    companion object {

        @JvmStatic
        external fun instance() : EmotionAuthorsCollectionStorageProvider

    }
}
