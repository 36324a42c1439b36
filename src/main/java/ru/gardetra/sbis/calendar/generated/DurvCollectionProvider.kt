/*
 * Serves a singleton provider that takes a filter plus pagination and returns a collection of view
 * models, with the work done over JNI. instance() returns the provider. Its CppProxy forwards get
 * to native code through a stored handle, and destroy or finalize pass that handle to
 * nativeDestroy exactly once.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class DurvCollectionProvider : SingletonCollectionProvider<DurvViewModel, DurvFilter, DurvAnchor> {

    companion object {
        @JvmStatic
        external fun instance(): DurvCollectionProvider
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : DurvCollectionProvider() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun get(f: DurvFilter, p: Pagination<DurvAnchor>): Collection<DurvViewModel> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.DurvCollectionProvider\$CppProxy.get(ru.gardetra.sbis.calendar.generated.DurvFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: DurvFilter,
            p: Pagination<DurvAnchor>
        ): Collection<DurvViewModel>

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, whether that call is
            // explicit or comes from finalize.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
