/*
 * Exposes a collection storage of meeting registry items, filtered by MeetingCollectionFilter,
 * whose work happens in native code behind a Long handle. CppProxy is the concrete type here: each
 * overridden method records its own signature with Instrumentator.invokeSteps and asserts the
 * proxy is not destroyed. It then forwards its arguments, together with nativeRef and isRef, to a
 * matching external function and returns that function's HierarchyCollection as is. The only
 * Kotlin-side state is the handle pair fixed at construction and the destroyed flag. destroy(),
 * called directly or from finalize(), releases the native object at most once, and no other method
 * may be called after it.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.HierarchyCollection
import ru.gardetra.sbis.service.generated.InvalidRootException
import ru.gardetra.sbis.service.generated.PathModel
import ru.gardetra.sbis.service.generated.SelectionData
import ru.gardetra.sbis.service.generated.Settings

/**
 * Объект, предоставляющий коллекцию от хранилища данных
 */
@Keep
abstract class CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter : ru.gardetra.sbis.service.generated.CollectionStorage<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, MeetingCollectionFilter> {

    /**
     * Wraps a native object; nativeRef and isRef are never changed and are passed unchanged as the
     * first two arguments of every external call, including nativeDestroy.
     */
    class CppProxy constructor(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter() {
        /**
         * Becomes true on the first destroy(); being atomic, it lets a direct destroy() and a
         * finalizer running on another thread agree on a single caller of nativeDestroy.
         */
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle is refused at construction, so every external call in this class
            // receives a non-zero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        public override fun commitPrev() {
            // The string is the method's binary signature; the escaped \$ keeps Kotlin from
            // reading $CppProxy as a template, so the text matches the JVM nested-class name.
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.commitPrev()" )
            // Precondition for every forwarding method: destroy() has not run. Kotlin's assert
            // only checks when JVM assertions are enabled; otherwise the call goes straight to
            // native code.
            assert(!destroyed.get())
            native_commitPrev(nativeRef, isRef)
           
        }

        /**
         * Each external function takes the handle pair first and the public method's arguments
         * after it, in the same order.
         */
        private external fun native_commitPrev(nativeRef: Long, isRef: Boolean)

        public override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.dispose()" )
            assert(!destroyed.get())
            native_dispose(nativeRef, isRef)
           
        }

        private external fun native_dispose(nativeRef: Long, isRef: Boolean)

        /**
         * Takes no arguments; getWithSettings below is the variant that passes a Settings object
         * through to native code.
         */
        public override fun get(): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.get()" )
            assert(!destroyed.get())
            return native_get(nativeRef, isRef)
             
        }

        private external fun native_get(nativeRef: Long, isRef: Boolean): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        /**
         * params goes to native_getWithSettings unchanged; this method adds no defaults and no
         * validation.
         */
        public override 
fun getWithSettings(params: Settings<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>>
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)" )
            assert(!destroyed.get())
            return native_getWithSettings(nativeRef, isRef, params)
             
        }

        private external fun native_getWithSettings(nativeRef: Long, isRef: Boolean, params: Settings<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, SelectionData<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>>): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        public override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.hibernate()" )
            assert(!destroyed.get())
            native_hibernate(nativeRef, isRef)
           
        }

        private external fun native_hibernate(nativeRef: Long, isRef: Boolean)

        @Throws(InvalidRootException::class, SbisException::class)
        public override 
/**
 * path goes to native code unchanged, HashMap included; any InvalidRootException or SbisException
 * from native_move reaches the caller.
 */
fun move(path: PathModel<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, HashMap<String, String>>
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)" )
            assert(!destroyed.get())
            return native_move(nativeRef, isRef, path)
             
        }

        private external fun native_move(nativeRef: Long, isRef: Boolean, path: PathModel<ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, HashMap<String, String>>): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        public override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.rollbackPrev()" )
            assert(!destroyed.get())
            native_rollbackPrev(nativeRef, isRef)
           
        }

        private external fun native_rollbackPrev(nativeRef: Long, isRef: Boolean)

        public override fun showMarked(): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.showMarked()" )
            assert(!destroyed.get())
            return native_showMarked(nativeRef, isRef)
             
        }

        private external fun native_showMarked(nativeRef: Long, isRef: Boolean): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        public override 
/**
 * The filter is handed to native code as is, and the returned collection comes from
 * native_changeFilter, not from any Kotlin-side copy.
 */
fun changeFilter(filter: MeetingCollectionFilter
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.changeFilter(ru.gardetra.sbis.meetings.generated.MeetingCollectionFilter)" )
            assert(!destroyed.get())
            return native_changeFilter(nativeRef, isRef, filter)
             
        }

        private external fun native_changeFilter(nativeRef: Long, isRef: Boolean, filter: MeetingCollectionFilter): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        public override 
/**
 * folder may be null, and null is passed on to native_createPrev without being replaced.
 */
fun createPrev(folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)" )
            assert(!destroyed.get())
            return native_createPrev(nativeRef, isRef, folder)
             
        }

        private external fun native_createPrev(nativeRef: Long, isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        public override 
/**
 * view is non-null, so a null from a Java caller fails Kotlin's parameter check before native_next
 * runs; folder may be null and is forwarded as null.
 */
fun next(view: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)" )
            assert(!destroyed.get())
            return native_next(nativeRef, isRef, view, folder)
             
        }

        private external fun native_next(nativeRef: Long, isRef: Boolean, view: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>, folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        @Throws(InvalidRootException::class, SbisException::class)
        public override 
/**
 * This overload and prev() below both call an external function named native_prev. Kotlin picks
 * the target by argument count: three arguments here, two in prev().
 */
fun prev(folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?
        ): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)" )
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef, folder)
             
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean, folder: ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>?): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        /**
         * Uses the two-argument native_prev, so no folder, not even null, reaches native code.
         */
        public override fun prev(): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.meetings.generated.CollectionStorageOfMeetingRegistryItemViewModelMeetingCollectionFilter\$CppProxy.prev()" )
            assert(!destroyed.get())
            return native_prev(nativeRef, isRef)
             
        }

        private external fun native_prev(nativeRef: Long, isRef: Boolean): HierarchyCollection<MeetingRegistryItemViewModel, ru.gardetra.sbis.CXX.ParcelableTuple2<UUID,Boolean>>

        /**
         * Idempotent: with the flag false, getAndSet(true) returns false and nativeDestroy runs. A
         * second call, or finalize() after an explicit destroy(), gets true back and does nothing.
         */
        public fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }
        /**
         * Called from destroy() only, so at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The garbage collector may call this if destroy() was never called, releasing the native
         * object then; when or whether that happens is not guaranteed, so explicit destroy() is
         * the way to free it at a known time.
         */
        public fun finalize() {
            destroy()
        }
    }
}
