/*
 * Exposes the fast-access collection provider as an abstract type whose static instance() is
 * implemented in native code. CppProxy holds a nonzero native reference. Each get runs an
 * instrumentation step, then passes the filter and pagination to native code. The native side is
 * freed through destroy or finalize.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Provides FastAccess collection
 */
@Keep
abstract class FastAccessCollectionProvider : SingletonCollectionProvider<FastAccessViewModel, FastAccessFilter, FastAccessAnchor> {

    companion object {
        /**
         * Returns service instance
         */
        @JvmStatic
        external fun instance(): FastAccessCollectionProvider

    }

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : FastAccessCollectionProvider() {
        /**
         * Set atomically by destroy, so nativeDestroy runs at most once even when destroy and
         * finalize both call it.
         */
        private val destroyed = AtomicBoolean(false)
        init {
            // A zero reference is refused at construction, so each proxy holds a nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun get(
            f: FastAccessFilter,
            p: Pagination<FastAccessAnchor>
        ): Collection<FastAccessViewModel> {
            // Records an instrumentation step keyed by this method's full signature before calling
            // native code.
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.FastAccessCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wiki.generated.FastAccessFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(this.nativeRef, isRef, f, p)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: FastAccessFilter,
            p: Pagination<FastAccessAnchor>
        ): Collection<FastAccessViewModel>
    }



}
