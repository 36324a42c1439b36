/*
 * Exposes a native storage of hierarchical collections of ClientsContractorsViewModel, keyed by
 * pairs of UUIDs and filtered by ClientsContractorsCollectionFilter, through the CollectionStorage
 * interface. Its nested CppProxy keeps a native handle plus a flag and turns every interface
 * method into one external call that receives both, after passing that method's signature string
 * to Instrumentator. Navigation methods such as move, next, prev and changeFilter each return a
 * HierarchyCollection built on the native side, while commitPrev, rollbackPrev, hibernate and
 * dispose return nothing. The handle is released once, through destroy, which is called directly
 * or from finalize.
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

/**
 * Хранилище коллекций
 */
@Keep
abstract class CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter : CollectionStorage<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>, ClientsContractorsCollectionFilter> {
    /**
     * nativeRef and isRef are stored once and passed unchanged to every external function. The
     * init block rejects a nativeRef of 0, so a constructed proxy never holds a zero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter() {
        /**
         * Starts false and becomes true only in destroy, where it ensures that nativeDestroy runs
         * at most once.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun finalize() {
            // When the proxy is garbage-collected, this runs destroy, so a storage that was never
            // destroyed explicitly still releases its native object.
            destroy()
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_createPrev(this.nativeRef, this.isRef, folder)
        }

        /**
         * Returns nothing, so any effect it has is visible only through later calls such as get.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.commitPrev()")
            destroyed.get()
            native_commitPrev(this.nativeRef, this.isRef)
        }

        /**
         * Like commitPrev, this returns nothing and takes no arguments beyond the handle and the
         * flag.
         */
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.rollbackPrev()")
            destroyed.get()
            native_rollbackPrev(this.nativeRef, this.isRef)
        }

        override fun get(): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.get()")
            destroyed.get()
            return native_get(this.nativeRef, this.isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            destroyed.get()
            return native_move(this.nativeRef, this.isRef, path)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_next(this.nativeRef, this.isRef, view, folder)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            destroyed.get()
            return native_prev(this.nativeRef, this.isRef, folder)
        }

        /**
         * params bundles UUID-pair keys with SelectionData over the same key type. The whole
         * object goes to native code in a single call.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            destroyed.get()
            return native_getWithSettings(this.nativeRef, this.isRef, params)
        }

        override fun prev(): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.prev()")
            destroyed.get()
            return native_prev(this.nativeRef, this.isRef)
        }

        /**
         * Returns nothing and takes only the handle and the flag.
         */
        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.hibernate()")
            destroyed.get()
            native_hibernate(this.nativeRef, this.isRef)
        }

        /**
         * The filter is not nullable here, so a null from Java is rejected by Kotlin's parameter
         * check before native code runs.
         */
        override fun changeFilter(filter: ClientsContractorsCollectionFilter): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter)")
            destroyed.get()
            return native_changeFilter(this.nativeRef, this.isRef, filter)
        }

        override fun showMarked(): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.showMarked()")
            destroyed.get()
            return native_showMarked(this.nativeRef, this.isRef)
        }

        /**
         * dispose is a native call separate from nativeDestroy and does not set destroyed, so
         * destroy is still needed to release the handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.CollectionStorageOfClientsContractorsViewModelClientsContractorsCollectionFilter\$CppProxy.dispose()")
            destroyed.get()
            native_dispose(this.nativeRef, this.isRef)
        }

        fun destroy() {
            // getAndSet returns the previous value. The first call sees false and releases the
            // native object, while any later call, including one from finalize, sees true and
            // returns.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(this.nativeRef, this.isRef)
        }

        private external fun native_createPrev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)

        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)

        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple2<UUID, UUID>, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        /**
         * This external shares its name with the two-argument native_prev below. JNI tells
         * overloaded natives apart by their parameter signature, so each one needs its own symbol
         * on the native side.
         */
        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple2<UUID, UUID>?): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple2<UUID, UUID>, SelectionData<ParcelableTuple2<UUID, UUID>>>): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)

        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: ClientsContractorsCollectionFilter): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<ClientsContractorsViewModel, ParcelableTuple2<UUID, UUID>>

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs after destroyed is initialised, because property initialisers and init blocks
         * execute in declaration order. A zero handle fails construction with a RuntimeException.
         */
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }
}
