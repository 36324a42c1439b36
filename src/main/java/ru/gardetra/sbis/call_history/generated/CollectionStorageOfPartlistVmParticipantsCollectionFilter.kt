/*
 * Implements a CollectionStorage over PartlistVm items keyed by ParcelableTuple1<UUID> and
 * filtered by ParticipantsCollectionFilter, backed entirely by native code through the nested
 * CppProxy. The proxy stores a native handle with an isRef flag and hands both to a JNI function
 * for every operation, after recording the call signature via Instrumentator.invokeSteps and
 * asserting it has not been destroyed. The only mutable state is the destroyed flag, which
 * destroy() and finalize() share so the native handle is released at most once. All forwarding
 * calls are meant to happen before that release.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfPartlistVmParticipantsCollectionFilter : CollectionStorage<PartlistVm, ParcelableTuple1<UUID>, ParticipantsCollectionFilter> {

    /**
     * nativeRef and isRef never change after construction and are sent with every native call,
     * including the final nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): CollectionStorageOfPartlistVmParticipantsCollectionFilter() {
        /**
         * Flipped to true only by destroy(); being atomic, concurrent destroy and finalize calls
         * cannot both see false.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // Rejecting a zero handle here means any constructed proxy carries a nonzero value;
            // otherwise RuntimeException is thrown.
            if (nativeRef==0L.toLong())
                throw RuntimeException("nativeRef is zero")
        }

        override fun changeFilter(filter: ParticipantsCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            // Logging happens first, then the destroyed check, then delegation; return inside run
            // leaves changeFilter with whatever native_changeFilter returns.
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.changeFilter(ru.gardetra.sbis.call_history.generated.ParticipantsCollectionFilter)");
                // Checked only when JVM assertions are on; with them off, a proxy already
                // destroyed still forwards the call.
                assert(!destroyed.get())
                return native_changeFilter(nativeRef, isRef, filter)}
        }

        override fun commitPrev() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.commitPrev()");
                assert(!destroyed.get())
                native_commitPrev(nativeRef, isRef)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_createPrev(nativeRef, isRef, folder)}
        }

        /**
         * native_dispose runs but destroyed stays false, so the handle is still released only by
         * destroy().
         */
        override fun dispose() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.dispose()");
                assert(!destroyed.get())
                native_dispose(nativeRef, isRef)}
        }

        /**
         * Reached only through destroy(), guarded by the one-time flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun get(): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.get()");
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)}
        }

        /**
         * Settings with SelectionData are passed straight through, with no Kotlin-side validation.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)");
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)}
        }

        override fun hibernate() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.hibernate()");
                assert(!destroyed.get())
                native_hibernate(nativeRef, isRef)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)");
                assert(!destroyed.get())
                return native_move(nativeRef, isRef, path)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_next(nativeRef, isRef, view, folder)}
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)");
                assert(!destroyed.get())
                return native_prev(nativeRef, isRef, folder)}
        }

        /**
         * Resolves to the native_prev overload with no folder argument; JNI distinguishes the
         * overloads by signature.
         */
        override fun prev(): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.prev()");
                assert(!destroyed.get())
                return native_prev(nativeRef, isRef)}
        }

        override fun rollbackPrev() {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.rollbackPrev()");
                assert(!destroyed.get())
                native_rollbackPrev(nativeRef, isRef)}
        }

        override fun showMarked(): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>> {
            run { Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.CollectionStorageOfPartlistVmParticipantsCollectionFilter${'$'}CppProxy.showMarked()");
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)}
        }

        /**
         * With getAndSet, the first call gets false and runs nativeDestroy; e.g. finalize() after
         * destroy() gets true and skips it.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Kotlin overrides Object.finalize by declaring it without override; this is the fallback
         * release when destroy() was not called.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Implemented in a loaded native library; each takes handle and isRef first, then the
         * caller's arguments unchanged.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: ParticipantsCollectionFilter): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): ru.gardetra.sbis.service.generated.HierarchyCollection<PartlistVm, ParcelableTuple1<UUID>>
    }
}
