/*
 * Connects the CollectionStorage interface for HViewWorkingSchedule items, keyed by
 * ParcelableTuple2<Long, String> and filtered by HWorkingScheduleFilter, to native code through
 * the nested CppProxy. Each proxy holds a nonzero native handle and an isRef flag, and passes both
 * to every native call. Each override does the same three things: it reports its own JVM method
 * name to Instrumentator, asserts the proxy isn't destroyed, then calls the matching external
 * function and returns its result unchanged. The handle is released once through destroy(), which
 * is called directly or from finalize(), and an AtomicBoolean guards that release.
 */
package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep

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
 * Collection storage of working schedules with a hierarchical collection and a filter.
 */
@Keep
abstract class CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter  : CollectionStorage<HViewWorkingSchedule, ParcelableTuple2<Long, String>, HWorkingScheduleFilter> {

    /**
     * Proxy that forwards calls to the native implementation.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter() {

        /**
         * Set once by destroy() and read by every override's assertion. Being atomic, it lets
         * destroy() run from both the finalizer thread and an app thread without releasing the
         * handle twice.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every live proxy carries a nonzero
            // nativeRef. The comparison is by value.
            if (nativeRef.equals(0L)) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Frees the native object. It is reached only through destroy(), which makes it run at
         * most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller, from any thread,
            // sees false. For example, destroy() followed by finalize() yields false and then
            // true, so the second call skips nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Declared without override, which is how Kotlin supplies the JVM finalizer. The garbage
         * collector calls it, so the native object is freed even if destroy() was never called,
         * and the flag stops an earlier explicit destroy() from being repeated.
         */
        fun finalize() {
            this.destroy()
        }

        override fun changeFilter(filter: HWorkingScheduleFilter): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            // The string is the JVM name of this method. ${'$'} yields a literal dollar sign,
            // giving "...HWorkingScheduleFilter$CppProxy.changeFilter(...)". Every override
            // reports its own name this way before doing anything else.
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.changeFilter(ru.gardetra.sbis.calendar.generated.HWorkingScheduleFilter)")
            // Kotlin's assert is checked only when JVM assertions are enabled. Without them this
            // line does nothing and the call goes ahead with the stored handle. The same check
            // stands in every override below.
            assert(!this.destroyed.get())
            return native_changeFilter(this.nativeRef, this.isRef, filter)
        }

        /**
         * Every external function takes the handle and isRef first, then the Kotlin arguments in
         * their declared order.
         */
        private external fun native_changeFilter(_nativeRef: Long, _isRef: Boolean, filter: HWorkingScheduleFilter): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * Returns nothing, as do dispose, hibernate and rollbackPrev, so any effect of these calls
         * shows only through later calls.
         */
        override fun commitPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.commitPrev()")
            assert(!this.destroyed.get())
            native_commitPrev(this.nativeRef, this.isRef)
        }

        private external fun native_commitPrev(_nativeRef: Long, _isRef: Boolean)

        @Throws(InvalidRootException::class, SbisException::class)
        override fun createPrev(folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.createPrev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!this.destroyed.get())
            return native_createPrev(this.nativeRef, this.isRef, folder)
        }

        private external fun native_createPrev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * dispose() only forwards to native code and doesn't set destroyed. The proxy therefore
         * still accepts calls afterwards, and it still needs destroy() or finalization to free the
         * handle.
         */
        override fun dispose() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.dispose()")
            assert(!this.destroyed.get())
            native_dispose(this.nativeRef, this.isRef)
        }

        private external fun native_dispose(_nativeRef: Long, _isRef: Boolean)

        override fun get(): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.get()")
            assert(!this.destroyed.get())
            return native_get(this.nativeRef, this.isRef)
        }

        private external fun native_get(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * params is handed to native code without being read on this side.
         */
        override fun getWithSettings(params: Settings<ParcelableTuple2<Long, String>, SelectionData<ParcelableTuple2<Long, String>>>): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.getWithSettings(ru.gardetra.sbis.service.generated.Settings)")
            assert(!this.destroyed.get())
            return native_getWithSettings(this.nativeRef, this.isRef, params)
        }

        private external fun native_getWithSettings(_nativeRef: Long, _isRef: Boolean, params: Settings<ParcelableTuple2<Long, String>, SelectionData<ParcelableTuple2<Long, String>>>): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        override fun hibernate() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.hibernate()")
            assert(!this.destroyed.get())
            native_hibernate(this.nativeRef, this.isRef)
        }

        private external fun native_hibernate(_nativeRef: Long, _isRef: Boolean)

        /**
         * The path's second type argument is a java.util.HashMap<String, String>, and the native
         * side receives that exact type.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun move(path: PathModel<ParcelableTuple2<Long, String>, java.util.HashMap<String, String>>): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.move(ru.gardetra.sbis.service.generated.PathModel)")
            assert(!this.destroyed.get())
            return native_move(this.nativeRef, this.isRef, path)
        }

        private external fun native_move(_nativeRef: Long, _isRef: Boolean, path: PathModel<ParcelableTuple2<Long, String>, java.util.HashMap<String, String>>): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * view must be non-null, while folder may be null. Both are forwarded in that order after
         * the handle pair.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun next(view: ParcelableTuple2<Long, String>, folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.next(ru.gardetra.sbis.CXX.ParcelableTuple2,ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!this.destroyed.get())
            return native_next(this.nativeRef, this.isRef, view, folder)
        }

        private external fun native_next(_nativeRef: Long, _isRef: Boolean, view: ParcelableTuple2<Long, String>, folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        override fun prev(): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.prev()")
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef, this.isRef)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * Overloads prev(). The two native_prev declarations differ only in their JVM signatures,
         * so JNI must bind each one under a name that includes its argument types.
         */
        @Throws(InvalidRootException::class, SbisException::class)
        override fun prev(folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.prev(ru.gardetra.sbis.CXX.ParcelableTuple2)")
            assert(!this.destroyed.get())
            return native_prev(this.nativeRef, this.isRef, folder)
        }

        private external fun native_prev(_nativeRef: Long, _isRef: Boolean, folder: ParcelableTuple2<Long, String>?): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>

        /**
         * Forwards straight to native code, like commitPrev, with no state kept on the Kotlin
         * side.
         */
        override fun rollbackPrev() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.rollbackPrev()")
            assert(!this.destroyed.get())
            native_rollbackPrev(this.nativeRef, this.isRef)
        }

        private external fun native_rollbackPrev(_nativeRef: Long, _isRef: Boolean)

        /**
         * Takes no arguments beyond the handle pair and returns the native collection unchanged.
         */
        override fun showMarked(): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.calendar.generated.CollectionStorageOfHViewWorkingScheduleHWorkingScheduleFilter${'$'}CppProxy.showMarked()")
            assert(!this.destroyed.get())
            return native_showMarked(this.nativeRef, this.isRef)
        }

        private external fun native_showMarked(_nativeRef: Long, _isRef: Boolean): HierarchyCollection<HViewWorkingSchedule, ParcelableTuple2<Long, String>>
    }
}
