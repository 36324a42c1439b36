/*
 * Exposes a native-backed provider that, given a BufferFilter and a Pagination of BufferAnchor,
 * returns a Collection of FileInfoViewModel. The companion's instance() obtains the shared object
 * from native code. CppProxy wraps a native handle plus an isRef flag and forwards get to
 * native_get, and its destroyed flag makes nativeDestroy run at most once.
 */
package ru.gardetra.sbis.smartbuffer.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Provides collection with singleton pattern
 */
@Keep
abstract class BufferCollectionProvider: SingletonCollectionProvider<FileInfoViewModel, BufferFilter, BufferAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): BufferCollectionProvider
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean) : BufferCollectionProvider() {

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero nativeRef.
            if (nativeRef == 0.toLong()) {
                 throw RuntimeException("nativeRef is zero");
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // Example: the first destroy sees false, sets true and frees the handle; a later call
            // from finalize or another thread sees true and skips nativeDestroy.
            val originalValue = destroyed.getAndSet(true)
            if (!originalValue) {
                nativeDestroy(nativeRef, isRef)
            }
        }



        fun finalize() {
            destroy()
        }

        override fun get(f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter, p: Pagination<BufferAnchor>): Collection<FileInfoViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.smartbuffer.generated.BufferCollectionProvider\$CppProxy.get(ru.gardetra.sbis.smartbuffer.generated.BufferFilter,ru.gardetra.sbis.service.generated.Pagination)");
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            val _ret = native_get(nativeRef, isRef, f, p)
            // !! turns a null native result into a NullPointerException, so callers never receive
            // null.
            return _ret!!
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ru.gardetra.sbis.smartbuffer.generated.BufferFilter?, p: Pagination<BufferAnchor>): Collection<FileInfoViewModel>
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
