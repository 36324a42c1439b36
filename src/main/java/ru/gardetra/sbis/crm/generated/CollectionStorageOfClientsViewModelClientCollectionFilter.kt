/*
 * Makes a native collection storage of ClientsViewModel items usable from Kotlin and Java through
 * the CollectionStorage interface, with items keyed by pairs of UUIDs and narrowed by a
 * ClientCollectionFilter. The nested CppProxy holds a non-zero native handle and an isRef flag,
 * and forwards each overridden call to a matching private external function. It passes the handle
 * and flag first and the caller's arguments after them, unchanged. Every forwarding method first
 * calls Instrumentator.invokeSteps with its own fully qualified signature, then returns whatever
 * the native side produces. The native object is released through destroy, and an AtomicBoolean
 * limits that release to a single nativeDestroy call, whether it comes from an explicit call or
 * from the finalizer.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

@Keep
abstract class CollectionStorageOfClientsViewModelClientCollectionFilter : CollectionStorage<ClientsViewModel, ParcelableTuple2<UUID, UUID>, ClientCollectionFilter> {

    /**
     * nativeRef is an opaque handle to the native object, and isRef is a flag. Kotlin never
     * interprets either one; both are only stored and then handed to every external call,
     * including nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : CollectionStorageOfClientsViewModelClientCollectionFilter()
    {
        /**
         * Starts false and becomes true on the first destroy call. Because it is atomic, a release
         * started on the finalizer thread and one started on another thread cannot both go
         * through.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction with a RuntimeException, so every proxy
            // that exists carries a non-zero nativeRef into its native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        /**
         * Hands the new ClientCollectionFilter to native code and returns the HierarchyCollection
         * it builds. No filtering or copying happens on the Kotlin side.
         */
        override fun changeFilter(filter: ClientCollectionFilter): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            // The string names the outer class, then $CppProxy for the nested class, then the
            // method with its parameter types. It matches the Kotlin signature below, and each
            // proxy method sends its own string of this form.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.crm.generated.ClientCollectionFilter)"
            )
            destroyed.get()
            return native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: ClientCollectionFilter): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * Returns Unit, so any outcome of the commit stays on the native side and is not visible
         * here.
         */
        override fun commitPrev()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.commitPrev()"
            )
            destroyed.get()
            native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)"
            )
            destroyed.get()
            return native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * dispose only calls native_dispose and never sets destroyed. A later destroy or the
         * finalizer will therefore still call nativeDestroy on the same handle.
         */
        override fun dispose()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.dispose()"
            )
            destroyed.get()
            native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)
        /**
         * Takes no arguments; the collection comes straight from native_get for the handle held by
         * this proxy.
         */
        override fun get(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.get()"
            )
            destroyed.get()
            return native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * The Settings value is typed on the same UUID-pair key and on SelectionData of that key,
         * and it is passed whole to native_getWithSettings.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)"
            )
            destroyed.get()
            return native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * Like commitPrev, rollbackPrev and dispose, this returns Unit and does not change the
         * destroyed flag.
         */
        override fun hibernate()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.hibernate()"
            )
            destroyed.get()
            native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)
        /**
         * The path model pairs UUID-pair keys with String-to-String HashMaps. It goes unchanged to
         * native_move, and the same two checked exceptions are declared for Java callers.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)"
            )
            destroyed.get()
            return native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * view must not be null, but folder may be. Both go to native_next in that order, after
         * the handle and the flag.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)"
            )
            destroyed.get()
            return native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * This overload and the no-argument prev below call two different external functions. They
         * share the name native_prev and differ only in their parameter lists.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)"
            )
            destroyed.get()
            return native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        override fun prev(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.prev()"
            )
            destroyed.get()
            return native_prev(nativeRef, isRef)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        /**
         * Mirrors commitPrev: the flag and handle are sent, and nothing comes back.
         */
        override fun rollbackPrev()
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.rollbackPrev()"
            )
            destroyed.get()
            native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)
        /**
         * Passes no arguments beyond the handle and flag; the result is a fresh
         * HierarchyCollection from native_showMarked.
         */
        override fun showMarked(): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>
        {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsViewModelClientCollectionFilter\$CppProxy.showMarked()"
            )
            destroyed.get()
            return native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<ClientsViewModel, ParcelableTuple2<UUID, UUID>>

        /**
         * Declared without override, this acts as the JVM finalizer. A proxy that is
         * garbage-collected without an explicit destroy still releases its native object this way.
         */
        fun finalize()
        {
            destroy()
        }

        // Releases the native object only once
        fun destroy() {
            // getAndSet returns the old value. The first caller sees false, stores true and calls
            // nativeDestroy; every later caller sees true and skips the call.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this@CppProxy.nativeRef, this@CppProxy.isRef)
            }
        }
        /**
         * nativeRef is not cleared after this call, so the destroyed flag alone records that the
         * release has happened.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
