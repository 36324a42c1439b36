/*
 * Supplies a Collection of FileInfoViewModel for a given AttachmentFilter and a Pagination keyed
 * by AttachAnchor, with the work done in native code. instance() returns the native-backed object.
 * CppProxy forwards get() with its stored handle and returns the collection that native code
 * builds, and it releases the handle once, through destroy() or finalize().
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Интерфейс получения коллекции данных по {@link AttachmentFilter} и {@link Pagination}.
 */
@Keep
abstract class AttachmentsCollectionProvider : 
        SingletonCollectionProvider<FileInfoViewModel,ru.gardetra.sbis.attachments.generated.AttachmentFilter,AttachAnchor> {

    /**
     * Wraps a nonzero native handle; the init block throws RuntimeException when nativeRef is 0.
     */
    class CppProxy(private var nativeRef: Long,
                   private var isRef: Boolean) : AttachmentsCollectionProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Atomic swap: of several destroy() calls, only the first sees false and calls
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override  fun get(f: ru.gardetra.sbis.attachments.generated.AttachmentFilter, p: Pagination<AttachAnchor>): Collection<FileInfoViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentsCollectionProvider\$CppProxy.get(ru.gardetra.sbis.attachments.generated.AttachmentFilter,ru.gardetra.sbis.service.generated.Pagination)")
            // Precondition: the proxy has not been destroyed. This is checked only when JVM
            // assertions are enabled.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_get(this.nativeRef, this.isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.attachments.generated.AttachmentFilter, p: Pagination<AttachAnchor>): Collection<FileInfoViewModel>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
    companion object {
        /**
         * Получение экземпляра.
         */
        @JvmStatic external fun instance(): AttachmentsCollectionProvider
    }
}
