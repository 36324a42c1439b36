/*
 * Serves consultation lists as collections of list element models through native code, with the
 * same shape as the connection provider. The companion's instance() obtains the provider; CppProxy
 * wraps a nonzero native handle, and get passes the filter and pagination anchor straight to
 * native_get. Release goes through destroy(), which finalize also calls, and only the first call
 * reaches nativeDestroy.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
public abstract class ConsultationCollectionProvider : SingletonCollectionProvider<ConsultationListElementModel, ConsultationListFilter, ConsultationListAnchor> {

    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : ConsultationCollectionProvider() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet checks and sets the flag in one atomic step, so a repeated or concurrent
            // destroy skips the native release.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: ConsultationListFilter, p: Pagination<ConsultationListAnchor>): Collection<ConsultationListElementModel> {
            // Records the call with Instrumentator under its full signature string before the
            // native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.consultations.generated.ConsultationCollectionProvider\$CppProxy.get(ru.gardetra.sbis.consultations.generated.ConsultationListFilter,ru.gardetra.sbis.service.generated.Pagination)")
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ConsultationListFilter, p: Pagination<ConsultationListAnchor>): Collection<ConsultationListElementModel>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    public companion object {
        @JvmStatic
        external fun instance(): ConsultationCollectionProvider

    }
}
