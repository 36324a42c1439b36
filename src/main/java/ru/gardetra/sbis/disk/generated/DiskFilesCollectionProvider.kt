/*
 * Declares a provider of disk file collections: one get takes a DiskFilesFilter and
 * AnchorVariant-based pagination and returns a collection of DiskViewModel. CppProxy implements it
 * by passing each call, together with its handle, to native code. The companion's instance is a
 * native function that returns the provider object.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.SingletonCollectionProvider

@Keep
abstract class DiskFilesCollectionProvider : SingletonCollectionProvider<DiskViewModel, DiskFilesFilter, AnchorVariant> {

    //------ SingletonCollectionProvider --------
    abstract override operator fun get(
        f: DiskFilesFilter,
        p: Pagination<AnchorVariant>
    ): Collection<DiskViewModel>

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DiskFilesCollectionProvider() {
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every proxy that exists holds a
            // nonzero handle.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first caller see false, so the native release runs at most
            // once even if destroy and finalize both run or threads race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)


        //------ SingletonCollectionProvider --------
        override operator fun get(f: DiskFilesFilter, p: Pagination<AnchorVariant>): Collection<DiskViewModel> {
            // The instrumentation hook receives this method's full signature string before every
            // native query.
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskFilesCollectionProvider\$CppProxy.get(ru.gardetra.sbis.disk.generated.DiskFilesFilter,ru.gardetra.sbis.service.generated.Pagination)")
            destroyed.get()
            return native_get(nativeRef, isRef, f, p)
        }

        private external fun native_get(
            _nativeRef: Long, _isRef: Boolean,
            f: DiskFilesFilter,
            p: Pagination<AnchorVariant>
        ): Collection<DiskViewModel>

    }

    companion object {
        @JvmStatic
        external fun instance(): DiskFilesCollectionProvider
    }
}
