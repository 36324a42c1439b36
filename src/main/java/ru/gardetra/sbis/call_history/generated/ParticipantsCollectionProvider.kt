/*
 * Serves participant collections through a CollectionStorageProvider whose work runs in native
 * code over JNI. The companion's instance() gets a provider from native code. CppProxy holds a
 * native handle and passes each get call, with its filter and pagination, on to native_get. A
 * proxy's handle is released through nativeDestroy at most once, either by an explicit destroy()
 * call or from finalize().
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.CollectionStorageProvider
import ru.gardetra.sbis.service.generated.HierarchyPagination

@Keep
abstract class ParticipantsCollectionProvider constructor(): CollectionStorageProvider<PartlistVm, ParcelableTuple1<UUID>, ParticipantsCollectionFilter, ParticipantsAnchor> {

    class CppProxy: ParticipantsCollectionProvider {
        /**
         * Passed to every native call made by this proxy; the constructor rejects zero, so a built
         * proxy always has a nonzero handle.
         */
        private var nativeRef: Long

        private var isRef: Boolean

        /**
         * Flipped by the first destroy call, so nativeDestroy runs at most once even when destroy
         * and finalize happen on different threads.
         */
        private var destroyed: AtomicBoolean

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            this.destroyed = AtomicBoolean(false)
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Run when the object is finalized; destroy's guard makes it do nothing if destroy was
         * already called.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Passes this proxy's handle and ref flag, together with the filter and pagination, to
         * native_get and returns the storage built by native code.
         */
        override public fun get(f: ParticipantsCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, ParticipantsAnchor>): CollectionStorage<PartlistVm, ParcelableTuple1<UUID>, ParticipantsCollectionFilter> {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.ParticipantsCollectionProvider${'$'}CppProxy.get(ru.gardetra.sbis.call_history.generated.ParticipantsCollectionFilter,ru.gardetra.sbis.service.generated.HierarchyPagination)")
            this.destroyed.get()
            return native_get(this.nativeRef, this.isRef, f, p)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean, f: ParticipantsCollectionFilter, p: HierarchyPagination<ParcelableTuple1<UUID>, ParticipantsAnchor>): CollectionStorage<PartlistVm, ParcelableTuple1<UUID>, ParticipantsCollectionFilter>
    }

    companion object {
        @JvmStatic
        external fun instance(): ParticipantsCollectionProvider
    }
}
