/*
 * Declares a provider of discussion attachment collections whose work is done in native code.
 * instance() obtains an implementation from the native side, and CppProxy wraps a native object
 * held as a Long handle. CppProxy.get forwards the filter, the pagination and the handle with its
 * isRef flag to native_get and returns that result unchanged. The handle must be nonzero at
 * construction, and destroy, called directly or from finalize, releases it through nativeDestroy.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.CollectionProvider
import ru.gardetra.sbis.service.generated.Pagination

/**
 * Провайдер коллекций с вложениями обсуждения.
 */
@Keep
abstract class ThemeAttachmentCollectionProvider: CollectionProvider<ThemeAttachmentViewModel, ThemeAttachmentFilter, ThemeAttachmentAnchor> {

    companion object {
        /**
         * Получение экземпляра ThemeAttachmentCollectionProvider
         * @return Возвращает экземпляр ThemeAttachmentCollectionProvider
         */
        @JvmStatic
        external fun instance(): ThemeAttachmentCollectionProvider
    }

    class CppProxy(
        nativeRef: Long,
        isRef: Boolean
    ) : ThemeAttachmentCollectionProvider() {

        /**
         * Reads the constructor parameter, not the property declared below, and throws before
         * construction completes, so CppProxy(0L, false) fails with RuntimeException and never
         * yields a proxy.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private var nativeRef: Long = nativeRef

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        private var isRef: Boolean = isRef

        fun destroy() {
            // getAndSet returns the old value and sets true in one atomic step, so repeated or
            // racing calls from destroy and finalize reach nativeDestroy at most once.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this@CppProxy.nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        public override fun get(
                f: ThemeAttachmentFilter,
                p: Pagination<ThemeAttachmentAnchor>
        ): Collection<ThemeAttachmentViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.ThemeAttachmentCollectionProvider\$CppProxy.get(ru.gardetra.sbis.communicator.generated.ThemeAttachmentFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy (
                nativeRef: Long,
                isRef: Boolean
        )

        private external fun native_get(
                _nativeRef: Long,
                _isRef: Boolean,
                f: ThemeAttachmentFilter,
                p: Pagination<ThemeAttachmentAnchor>
        ): Collection<ThemeAttachmentViewModel>

    }
}
