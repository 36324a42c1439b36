/*
 * Provides paged collections of sign view models built in native code. instance() returns the
 * native-backed provider, and CppProxy.get passes the sign filter and the pagination anchor to
 * native_get along with its stored handle. A proxy needs a non-zero handle at construction, and
 * its native object is destroyed at most once, through destroy() or finalize().
 */
package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

/**
 * Интерфейс провайдера получения подписей.
 */
@Keep
abstract class SignCollectionProvider : SingletonCollectionProvider<SignViewModel, SignFilter,
    SignAnchor> {

    companion object {

        @JvmStatic
        external fun instance(): SignCollectionProvider
    }

    class CppProxy : SignCollectionProvider {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * The atomic getAndSet lets nativeDestroy run only for the first of any destroy() or
         * finalize() calls.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Records the call's signature with Instrumentator, then hands the filter and page to
         * native code.
         */
        override fun get(f: SignFilter, p: Pagination<SignAnchor>): Collection<SignViewModel> {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.attachments.generated.SignCollectionProvider\$CppProxy.get(ru.gardetra.sbis.attachments.generated.SignFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: SignFilter,
                                        p: Pagination<SignAnchor>): Collection<SignViewModel>

    }
}
