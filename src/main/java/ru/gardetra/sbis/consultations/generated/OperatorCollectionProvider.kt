/*
 * Provides operator collections from native code through the generic SingletonCollectionProvider
 * contract, using OperatorCollectionFilter as the filter and OperatorAnchor as the pagination
 * anchor. The static instance function obtains a provider from native code. CppProxy answers get
 * by forwarding the filter and page to a JNI function together with its handle, and it releases
 * the handle exactly once through destroy or finalize.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class OperatorCollectionProvider : SingletonCollectionProvider<OperatorViewModel, OperatorCollectionFilter, OperatorAnchor> {
    /**
     * JvmStatic makes instance a real static method of the class, which a static JNI binding
     * requires.
     */
    companion object {
        @JvmStatic
        external fun instance(): OperatorCollectionProvider
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OperatorCollectionProvider() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

        fun destroy() {
            // Only the first call gets false from getAndSet and frees the native provider; any
            // later call does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        /**
         * f and p are non-null Kotlin parameters, so a null passed from Java fails the parameter
         * check before native_get is reached.
         */
        override fun get(f: OperatorCollectionFilter, p: Pagination<OperatorAnchor>): Collection<OperatorViewModel> {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OperatorCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.consultations.generated.OperatorCollectionFilter,ru.gardetra.sbis.service.generated.Pagination)"
            )
            this.destroyed.get()
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: OperatorCollectionFilter,
            p: Pagination<OperatorAnchor>
        ): Collection<OperatorViewModel>
    }
}
