/*
 * Wraps a native collection storage of Tag items, keyed by ParcelableTuple1 of UUID and filtered
 * by TagFilter, behind the CollectionStorage interface. CppProxy holds the native handle and an
 * isRef flag taken at construction. Every override takes the same path: it passes its own
 * signature string to Instrumentator.invokeSteps, asserts the proxy is not destroyed, then
 * forwards nativeRef, isRef and its arguments to a matching external function and returns that
 * result unchanged. Native release goes only through destroy, which the finalizer also calls, and
 * the destroyed flag lets it run at most once. Callers must finish all other calls before destroy.
 */
package ru.gardetra.sbis.tag.generated

import androidx.annotation.Keep
import java.util.HashMap
import java.util.UUID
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
 * Keep stops code shrinking from removing or renaming this class and its members.
 */
@Keep
abstract class CollectionStorageOfTagTagFilter : CollectionStorage<Tag, ParcelableTuple1<UUID>, TagFilter> {

    /**
     * Forwards each interface call to native code through the handle it was constructed with. It
     * keeps no other state beyond the destroyed flag.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfTagTagFilter() {
        /**
         * Starts false and only destroy sets it to true; no other method changes it. Being atomic,
         * it still lets exactly one caller win if destroy races with the finalizer.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * A zero handle is rejected at construction with a RuntimeException, so every proxy that
         * exists holds a nonzero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * getAndSet returns the previous value. On the first call it returns false and
         * nativeDestroy runs; on every later call, explicit or from finalize, it returns true and
         * nothing happens.
         */
        fun destroy() {
            val wasDestroyed = destroyed.getAndSet(true)
            if (!wasDestroyed) this.nativeDestroy(nativeRef, isRef)
        }
        /**
         * Receives the same nativeRef and isRef pair that every other native call gets.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * Declared without override so the JVM uses it as the finalizer. Garbage collection
         * therefore releases the native side even if destroy was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Hands the new filter to native code and returns the HierarchyCollection it produces.
         */
        override fun changeFilter(filter: TagFilter): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.changeFilter(ru.gardetra.sbis.tag.generated.TagFilter)")
            // This check runs only when JVM assertions are enabled. Otherwise the call proceeds to
            // native code with the stored handle.
            assert(!destroyed.get())
            return this.native_changeFilter(nativeRef, isRef, filter)
        }
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: TagFilter): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        /**
         * Returns nothing; any effect of commitPrev is visible only through later calls on the
         * same storage.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.commitPrev()")
            assert(!destroyed.get())
            this.native_commitPrev(nativeRef, isRef)
        }
        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * The Throws annotation declares InvalidRootException and SbisException for Java callers,
         * since the native call may raise them. A null folder is passed through to native code as
         * is.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return this.native_createPrev(nativeRef, isRef, folder)
        }
        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        /**
         * Forwards a native dispose and leaves the destroyed flag false. Other calls stay allowed
         * afterwards, unlike after destroy.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.dispose()")
            assert(!destroyed.get())
            this.native_dispose(nativeRef, isRef)
        }
        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun get(): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.get()")
            assert(!destroyed.get())
            return this.native_get(nativeRef, isRef)
        }
        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        /**
         * The Settings object is passed whole; this proxy does not inspect or validate it.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!destroyed.get())
            return this.native_getWithSettings(nativeRef, isRef, params)
        }
        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple1<UUID>, SelectionData<ParcelableTuple1<UUID>>>): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.hibernate()")
            assert(!destroyed.get())
            this.native_hibernate(nativeRef, isRef)
        }
        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * May raise InvalidRootException or SbisException from native code. The path, with its
         * String-to-String map, is forwarded without changes.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!destroyed.get())
            return this.native_move(nativeRef, isRef, path)
        }
        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        /**
         * The view key is required while folder may be null; both go to native code in that order
         * after the handle.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple1,ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return this.native_next(nativeRef, isRef, view, folder)
        }
        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple1<UUID>, folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        /**
         * This overload takes a nullable folder; the no-argument prev below uses a separate native
         * function.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple1)")
            assert(!destroyed.get())
            return this.native_prev(nativeRef, isRef, folder)
        }
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple1<UUID>?): HierarchyCollection<Tag, ParcelableTuple1<UUID>>
        /**
         * Reaches native code through the two-argument native_prev overload, so it can behave
         * differently from prev(null).
         */
        override fun prev(): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.prev()")
            assert(!destroyed.get())
            return this.native_prev(nativeRef, isRef)
        }
        /**
         * Shares its name with the folder-taking native_prev. The differing parameter lists give
         * each its own JNI binding.
         */
        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<Tag, ParcelableTuple1<UUID>>

        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.rollbackPrev()")
            assert(!destroyed.get())
            this.native_rollbackPrev(nativeRef, isRef)
        }
        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * Takes no arguments beyond the handle and returns a HierarchyCollection built by native
         * code.
         */
        override fun showMarked(): HierarchyCollection<Tag, ParcelableTuple1<UUID>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tag.generated.CollectionStorageOfTagTagFilter\$CppProxy.showMarked()")
            assert(!destroyed.get())
            return this.native_showMarked(nativeRef, isRef)
        }
        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<Tag, ParcelableTuple1<UUID>>
    }
}
