/*
 * Exposes a singleton provider of channel hierarchy collections whose work is done in native code.
 * The companion's instance() obtains the provider from native code, while CppProxy wraps a native
 * handle and forwards each get, with its filter and pagination, to native_get. The handle is
 * released at most once through destroy, whether destroy is called directly or through finalize.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Провайдер данных иерархии каналов.
 */
@Keep
abstract class ChannelHierarchyCollectionProvider
    : SingletonCollectionProvider<ChannelHierarchyViewModel, ChannelHierarchyCollectionFilter, ChannelFolderAnchor> {
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : ChannelHierarchyCollectionProvider() {
        /**
         * Guards the native release: getAndSet(true) lets only the first destroy call reach
         * nativeDestroy, so a manual destroy followed by finalize frees the handle once.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!this.destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ChannelHierarchyCollectionFilter, p: Pagination<ChannelFolderAnchor>): Collection<ChannelHierarchyViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ChannelHierarchyCollectionProvider\$CppProxy.get(ru.gardetra.sbis.consultations.generated.ChannelHierarchyCollectionFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // The destroyed state is read but not acted upon
            this.destroyed.get()
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ChannelHierarchyCollectionFilter, p: Pagination<ChannelFolderAnchor>): Collection<ChannelHierarchyViewModel>
    }

    companion object {
        /**
         * Static native entry point that supplies the provider object.
         */
        @JvmStatic external fun instance(): ChannelHierarchyCollectionProvider
    }
}
