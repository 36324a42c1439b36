/*
 * Gives tasks CRUD-style access to tablet side panel items, plus list, refresh and a
 * data-refreshed event, starting from a static instance(). CppProxy backs every operation with
 * external native methods. Each override logs an instrumentation step keyed by its full signature,
 * asserts the proxy is not destroyed, and passes nativeRef, isRef and the argument through
 * unchanged. Results and exceptions come straight back from native code; the proxy adds no
 * caching, conversion or catching. destroy, also reached from finalize, releases the native object
 * at most once.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class TaskTabletSidePanel {

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(p: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: java.util.UUID): Boolean

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: java.util.UUID): TabletSidePanelItem?

    @Throws(
        EntityUpdatingException::class, FatalException::class, NoNetworkException::class,
        OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * Unlike read(id), this overload never returns null. It also declares the fatal, network,
     * other and unknown cloud error types alongside EntityUpdatingException.
     */
    abstract fun read(f: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: TabletSidePanelItem): TabletSidePanelItem

    @Throws(
        EntityUpdatingException::class, FatalException::class, NoNetworkException::class,
        OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * This filter-based update declares the same wider error set as read(filter), unlike
     * update(m), which declares only the entity-level and CRUD errors.
     */
    abstract fun update(uf: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem

    @Throws(
        FatalException::class, NoNetworkException::class, OtherErrorsException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * The result pairs a list of nullable items with a String-to-String HashMap, and the filter
     * may be null.
     */
    abstract fun list(f: ListFilterForTaskTabletSidePanelFactory?): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>>

    /**
     * Takes the same filter and returns the same result type as list, but declares neither
     * NoNetworkException nor UnknownCloudErrorsException.
     */
    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun refresh(f: ListFilterForTaskTabletSidePanelFactory?): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>>

    abstract fun dataRefreshed(): DataRefreshedTaskTabletSidePanelEvent

    /**
     * Wraps one native object whose handle is fixed at construction. After destroy, no method may
     * be called on it.
     */
    class CppProxy : TaskTabletSidePanel {
        private val nativeRef: Long

        private val isRef: Boolean

        /**
         * Starts false and becomes true exactly once. destroy uses it to skip a second release,
         * and every method's guard reads it.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle fails construction, so no native method ever receives a zero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the old value atomically. Between concurrent or repeated destroy
            // calls, and finalize, only the first sees false and calls nativeDestroy.
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(p: CreateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.create(ru.gardetra.sbis.tasks.generated.CreateFilterForTaskTabletSidePanelFactory)")
            // The guard is a Kotlin assert, so it is evaluated only when JVM assertions are
            // enabled. It reads the flag but never changes it.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null p is handed to native code as it is, with no default substituted here.
            return native_create(this.nativeRef, this.isRef, p)
        }

        private external fun native_create(
            nativeRef: Long,
            isRef: Boolean,
            p: CreateFilterForTaskTabletSidePanelFactory?
        ): TabletSidePanelItem

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: java.util.UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.delete(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // An exception raised inside native_delete propagates out of this method unchanged,
            // because nothing here catches it.
            return native_delete(this.nativeRef, this.isRef, id)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: java.util.UUID): Boolean

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: java.util.UUID): TabletSidePanelItem? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.read(java.util.UUID)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // This call and the filter overload share the name native_read. They are told apart by
            // parameter type, and this one may return null.
            return native_read(this.nativeRef, this.isRef, id)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, id: java.util.UUID): TabletSidePanelItem?

        @Throws(
            EntityUpdatingException::class, FatalException::class, NoNetworkException::class,
            OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun read(f: ReadFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.read(ru.gardetra.sbis.tasks.generated.ReadFilterForTaskTabletSidePanelFactory)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Unlike the id overload, the native result here is declared non-null.
            return native_read(this.nativeRef, this.isRef, f)
        }

        private external fun native_read(
            nativeRef: Long,
            isRef: Boolean,
            f: ReadFilterForTaskTabletSidePanelFactory?
        ): TabletSidePanelItem

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: TabletSidePanelItem): TabletSidePanelItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.update(ru.gardetra.sbis.tasks.generated.TabletSidePanelItem)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // m is non-null, and the updated item comes back from native code rather than as the
            // same reference.
            return native_update(this.nativeRef, this.isRef, m)
        }

        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            m: TabletSidePanelItem
        ): TabletSidePanelItem

        @Throws(
            EntityUpdatingException::class, FatalException::class, NoNetworkException::class,
            OtherErrorsException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun update(uf: UpdateFilterForTaskTabletSidePanelFactory?): TabletSidePanelItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.update(ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskTabletSidePanelFactory)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // A null uf is passed through as it is.
            return native_update(this.nativeRef, this.isRef, uf)
        }

        private external fun native_update(
            nativeRef: Long,
            isRef: Boolean,
            uf: UpdateFilterForTaskTabletSidePanelFactory?
        ): TabletSidePanelItem

        @Throws(
            FatalException::class, NoNetworkException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun list(f: ListFilterForTaskTabletSidePanelFactory?): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.list(ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // The filter goes to native code untouched, and the whole ListResult is returned
            // without copying.
            return native_list(this.nativeRef, this.isRef, f)
        }

        private external fun native_list(
            nativeRef: Long,
            isRef: Boolean,
            f: ListFilterForTaskTabletSidePanelFactory?
        ): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>>

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: ListFilterForTaskTabletSidePanelFactory?): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // This uses its own native entry point, so its behaviour can differ from list even
            // with an identical filter.
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(
            nativeRef: Long,
            isRef: Boolean,
            f: ListFilterForTaskTabletSidePanelFactory?
        ): ListResult<TabletSidePanelItem?, java.util.HashMap<String?, String?>>

        override fun dataRefreshed(): DataRefreshedTaskTabletSidePanelEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel\$CppProxy.dataRefreshed()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            // Each call asks native code for the event object; the proxy never stores it.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        private external fun native_dataRefreshed(
            nativeRef: Long,
            isRef: Boolean
        ): DataRefreshedTaskTabletSidePanelEvent

        /**
         * Runs when the garbage collector finalizes the proxy. Through destroy's flag, it frees
         * the native object only if no explicit destroy did so earlier.
         */
        fun finalize() {
            this.destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(): TaskTabletSidePanel
    }
}
