/*
 * Exposes a native CollectionStorage of MessageConfiguration items, keyed by
 * ParcelableTuple1<String> and filtered by MessageConfigurationFilter, through the nested
 * CppProxy. Every query method, whether get, getWithSettings, move, showMarked, changeFilter,
 * createPrev, next or either prev overload, returns a HierarchyCollection built on the native
 * side. The proxy returns that object to the caller without any further work. commitPrev,
 * rollbackPrev, hibernate and dispose return nothing. Every method first records an Instrumentator
 * step named after its own signature and asserts that the proxy has not been destroyed. It then
 * forwards the handle, the isRef flag and its arguments. The atomic destroyed flag, set only by
 * destroy or by finalize through destroy, guarantees that nativeDestroy runs at most once.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CollectionStorage
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * The three type arguments fix the item, key and filter types. Each query result is a
 * HierarchyCollection over the first two, and every folder, view and path key uses
 * ParcelableTuple1<String>.
 */
@Keep
abstract class CollectionStorageOfMessageConfigurationMessageConfigurationFilter : CollectionStorage<MessageConfiguration, ParcelableTuple1<String>, MessageConfigurationFilter> {

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfMessageConfigurationMessageConfigurationFilter() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle fails construction with a RuntimeException, so no proxy can exist that
            // would pass zero to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * getAndSet returns the old value while storing true. The first caller sees false and
         * calls nativeDestroy, and any later caller, including finalization after an explicit
         * destroy, sees true and skips it.
         */
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * commitPrev and rollbackPrev only forward the handle and return nothing. Neither declares
         * a checked exception.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.commitPrev()")
            assert(!this.destroyed.get())
            native_commitPrev(this.nativeRef, this.isRef)
        }

        /**
         * This forwards to native_dispose without setting the destroyed flag, so the later destroy
         * or finalization still runs nativeDestroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        /**
         * Finalization goes through destroy, so the same once-only rule applies whichever of the
         * two runs first.
         */
        fun finalize() {
            destroy()
        }

        override fun get(): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.get()")
            assert(!this.destroyed.get())
            // The HierarchyCollection produced by native_get goes straight back to the caller with
            // no check or wrapping on this side. The other query methods work the same way.
            val _ret = native_get(this.nativeRef, this.isRef)
            return _ret
        }

        /**
         * The Settings argument uses ParcelableTuple1<String> both as its key type and inside its
         * SelectionData, and it is passed to native code as is.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!this.destroyed.get())
            val _ret = native_getWithSettings(this.nativeRef, this.isRef, params)
            return _ret
        }

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.hibernate()")
            assert(!this.destroyed.get())
            native_hibernate(this.nativeRef, this.isRef)
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<String>, HashMap<String, String>>): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!this.destroyed.get())
            val _ret = native_move(this.nativeRef, this.isRef, path)
            return _ret
        }

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.rollbackPrev()")
            assert(!this.destroyed.get())
            native_rollbackPrev(this.nativeRef, this.isRef)
        }

        override fun showMarked(): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.showMarked()")
            assert(!this.destroyed.get())
            val _ret = native_showMarked(this.nativeRef, this.isRef)
            return _ret
        }

        /**
         * The filter parameter is non-null, so Kotlin callers cannot pass null here. The native
         * side receives the given MessageConfigurationFilter object.
         */
        override fun changeFilter(filter: MessageConfigurationFilter): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.changeFilter(ru.gardetra.sbis.communicator.generated.MessageConfigurationFilter)")
            assert(!this.destroyed.get())
            val _ret = native_changeFilter(this.nativeRef, this.isRef, filter)
            return _ret
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            val _ret = native_createPrev(this.nativeRef, this.isRef, folder)
            return _ret
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            val _ret = native_next(this.nativeRef, this.isRef, view, folder)
            return _ret
        }

        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!this.destroyed.get())
            val _ret = native_prev(this.nativeRef, this.isRef, folder)
            return _ret
        }

        /**
         * This overload of prev takes no folder. Its native_prev differs from the folder version
         * only in its parameter list, so standard JNI naming gives the two native symbols an
         * argument-signature suffix to tell them apart.
         */
        override fun prev(): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.CollectionStorageOfMessageConfigurationMessageConfigurationFilter\$CppProxy.prev()")
            assert(!this.destroyed.get())
            val _ret = native_prev(this.nativeRef, this.isRef)
            return _ret
        }

        /**
         * These are implemented in a native library. Each one takes nativeRef and isRef before the
         * method's own arguments, and the query functions return the HierarchyCollection that the
         * matching override passes back.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_dispose(nativeRef: Long, isRef: Boolean)
        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ParcelableTuple1<String>, SelectionData<ParcelableTuple1<String>>>): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)
        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ParcelableTuple1<String>, HashMap<String, String>>): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)
        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: MessageConfigurationFilter): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_createPrev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ParcelableTuple1<String>, folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ParcelableTuple1<String>?): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<MessageConfiguration, ParcelableTuple1<String>>
    }
}
