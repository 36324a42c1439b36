/*
 * Gives Kotlin access to a natively implemented provider of EmployeeVSDto collections, filtered by
 * VSFilter and paged by VSAnchor. The native instance() returns the provider. CppProxy forwards
 * get to native code through a stored handle. It releases that handle once, on destroy or
 * finalization, after which get must not be called.
 */
package ru.gardetra.sbis.wtm_doc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class EmployeeVSCollectionProvider : SingletonCollectionProvider<EmployeeVSDto, VSFilter, VSAnchor> {
    companion object {
        @JvmStatic
        external fun instance(): EmployeeVSCollectionProvider
    }

    // Wrapper around a native object referenced by nativeRef
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : EmployeeVSCollectionProvider() {
        /**
         * Set atomically so that concurrent destroy calls and the finalizer cannot both reach
         * nativeDestroy.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle up front so later native calls never receive it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first call sees false and frees the
            // native object.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun get(f: VSFilter, p: Pagination<VSAnchor>): Collection<EmployeeVSDto> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider\$CppProxy.get(ru.gardetra.sbis.wtm_doc.generated.VSFilter,ru.gardetra.sbis.service.generated.Pagination)")

            // Effective only with JVM assertions enabled.
            assert(!destroyed.get())
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long,
            _isRef: Boolean,
            f: VSFilter,
            p: Pagination<VSAnchor>
        ): Collection<EmployeeVSDto>

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
