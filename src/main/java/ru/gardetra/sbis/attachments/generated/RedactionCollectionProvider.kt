/*
 * Serves pages of RedactionViewModel items for a RedactionFilter and an anchor-based Pagination
 * from a native implementation. Callers get an instance through instance(). CppProxy keeps a
 * native handle, reports get to Instrumentator with its own signature string and then forwards the
 * call. The handle is released once, through destroy or through finalize.
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class RedactionCollectionProvider : SingletonCollectionProvider<RedactionViewModel, RedactionFilter, RedactionAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): RedactionCollectionProvider
    }

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : RedactionCollectionProvider() {
        /**
         * The first destroy sets this flag, so nativeDestroy runs at most once per proxy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle cannot back any native call, so construction fails before a broken
            // proxy exists.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun get(f: RedactionFilter, p: Pagination<RedactionAnchor>): Collection<RedactionViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.RedactionCollectionProvider\$CppProxy.get(ru.gardetra.sbis.attachments.generated.RedactionFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            // The filter and pagination pass through unchanged, and the native side builds the
            // Collection.
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: RedactionFilter, p: Pagination<RedactionAnchor>): Collection<RedactionViewModel>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun finalize() {
            destroy()
        }
    }
}
