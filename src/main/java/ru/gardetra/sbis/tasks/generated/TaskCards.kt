/*
 * Declares the task-card operations as an abstract API and supplies CppProxy, which forwards each
 * call to native code through a long handle. Every proxy method first passes its own signature
 * string to Instrumentator, then calls a private external counterpart with nativeRef, isRef and
 * the caller's argument, returning the native result unchanged. Overloads taking a filter-factory
 * object declare wider exception sets than those taking an id or a model. The handle is released
 * at most once by destroy, which finalize also calls. The companion's instance() is the native
 * entry point for obtaining a TaskCards.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Keeps this class and its member names through code shrinking, so native code that refers to them
 * by name can still find them.
 */
@Keep
abstract class TaskCards {

    abstract fun dataRefreshed(): DataRefreshedTaskCardsEvent

    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): TaskModel?

    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: TaskModel): TaskModel

    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    @Throws(
        EntityCreatingException::class, FailedChangeDescriptionException::class, FatalException::class,
        NoNetworkException::class, NoRightsToChangeMilestonesException::class, OtherErrorsException::class,
        UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * The factory is nullable and the proxy forwards a null as is; nothing on the Kotlin side
     * checks it.
     */
    abstract fun create(p: CreateFilterForTaskCardsFactory?): TaskModel

    @Throws(
        EntityUpdatingException::class, DocumentNotFoundException::class, FailedChangeDescriptionException::class,
        FatalException::class, NoNetworkException::class, NoRightsToChangeMilestonesException::class,
        NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class
    )
    /**
     * Unlike update(m), this overload returns a nullable TaskModel, so callers must handle null.
     */
    abstract fun update(uf: UpdateFilterForTaskCardsFactory?): TaskModel?

    @Throws(
        EntityReadingException::class, DocumentNotFoundException::class, FatalException::class,
        NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
        TimeoutException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
    )
    /**
     * Unlike read(id), the return type is non-null. This is the only method here that declares
     * TimeoutException.
     */
    abstract fun read(f: ReadFilterForTaskCardsFactory?): TaskModel

    @Throws(
        EntityDeletingException::class, DocumentNotFoundException::class, FailedToDeleteDocumentException::class,
        OtherErrorsException::class, CrudException::class, SbisException::class
    )
    abstract fun delete(df: DeleteFilterForTaskCardsFactory?): Boolean

    /**
     * Returns a non-null String for the given document UUID.
     */
    @Throws(GetDocumentUrlException::class, SbisException::class)
    abstract fun getUrlByDocUuid(doc: UUID): String

    abstract fun isThereAccessToViewUserTasks(face: UUID): Boolean

    @Throws(DocumentNotFoundException::class, NoNetworkException::class, SbisException::class)
    abstract fun isThereAccessToReadTaskFromMS(): Boolean

    @Throws(
        DocumentNotFoundException::class, FatalException::class, NoNetworkException::class,
        NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
        CrudException::class, SbisException::class
    )
    /**
     * Returns items of TaskModel together with a ListResultForTaskCardsInfo, through the
     * ListResult container.
     */
    abstract fun list(f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo>

    /**
     * Takes the same filter type and returns the same result type as list, but declares a narrower
     * exception set.
     */
    @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
    abstract fun refresh(f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo>

    /**
     * Returns nothing; the proxy forwards it to native code with only the handle.
     */
    abstract fun cancelAll()

    /**
     * Returns an AccessMode from the permission package, and may throw CheckAccessLevelException.
     */
    @Throws(CheckAccessLevelException::class, SbisException::class)
    abstract fun accessLevel(): AccessMode

    /** Proxy to the native implementation. */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean)
        : TaskCards() {
        /**
         * Set once by destroy. Being atomic, concurrent calls from user code and the finalizer
         * agree on which single caller frees the handle.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A proxy is built only around a handle that is already set.
         */
        init {
            // Rejects a zero handle at construction, so a proxy never exists with nativeRef equal
            // to zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Receives isRef together with the handle, so native code sees both values it was built
         * with.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun dataRefreshed(): DataRefreshedTaskCardsEvent {
            // The backslash escapes the dollar sign, so the literal reads TaskCards$CppProxy, the
            // JVM binary name of this nested class, followed by the method and its parameter
            // types.
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.dataRefreshed()")
            destroyed.get()
            // The handle and flag are passed on every call; the proxy keeps no other state for
            // native code.
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        /**
         * Bound by JNI to a native symbol derived from the class and method name.
         */
        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedTaskCardsEvent

        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): TaskModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            // Any exception raised on the native side surfaces here to the caller under the
            // declared @Throws types.
            return native_read(this.nativeRef, this.isRef, id)
        }

        /**
         * Two native_read overloads share this name; JNI tells overloaded natives apart by adding
         * the argument signature to the native symbol name.
         */
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): TaskModel?

        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: TaskModel): TaskModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.update(ru.gardetra.sbis.tasks.generated.TaskModel)")
            destroyed.get()
            return native_update(this.nativeRef, this.isRef, m)
        }

        /**
         * Overloaded with the filter-based native_update below, and resolved the same way as
         * native_read.
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: TaskModel): TaskModel

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            return native_delete(this.nativeRef, this.isRef, id)
        }

        /**
         * Returns the raw Boolean from native code with no further mapping.
         */
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        @Throws(
            EntityCreatingException::class, FailedChangeDescriptionException::class, FatalException::class,
            NoNetworkException::class, NoRightsToChangeMilestonesException::class, OtherErrorsException::class,
            UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun create(p: CreateFilterForTaskCardsFactory?): TaskModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.create(ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory)")
            destroyed.get()
            // The nullable factory goes straight through, so native code receives null when the
            // caller passes null.
            return native_create(this.nativeRef, this.isRef, p)
        }

        /**
         * Declares a non-null TaskModel return even though its argument may be null.
         */
        private external fun native_create(_nativeRef: Long, _isRef: Boolean, p: CreateFilterForTaskCardsFactory?): TaskModel

        @Throws(
            EntityUpdatingException::class, DocumentNotFoundException::class, FailedChangeDescriptionException::class,
            FatalException::class, NoNetworkException::class, NoRightsToChangeMilestonesException::class,
            NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
            CrudException::class, SbisException::class
        )
        override fun update(uf: UpdateFilterForTaskCardsFactory?): TaskModel? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.update(ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory)")
            destroyed.get()
            // The same native_update name resolves to the UpdateFilterForTaskCardsFactory overload
            // because of the argument's static type.
            return native_update(this.nativeRef, this.isRef, uf)
        }

        /**
         * Its return type is nullable, matching the public update(uf).
         */
        private external fun native_update(_nativeRef: Long, _isRef: Boolean, uf: UpdateFilterForTaskCardsFactory?): TaskModel?

        @Throws(
            EntityReadingException::class, DocumentNotFoundException::class, FatalException::class,
            NoNetworkException::class, NoRightsToReadException::class, OtherErrorsException::class,
            TimeoutException::class, UnknownCloudErrorsException::class, CrudException::class, SbisException::class
        )
        override fun read(f: ReadFilterForTaskCardsFactory?): TaskModel {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.read(ru.gardetra.sbis.tasks.generated.ReadFilterForTaskCardsFactory)")
            destroyed.get()
            return native_read(this.nativeRef, this.isRef, f)
        }

        private external fun native_read(_nativeRef: Long, _isRef: Boolean, f: ReadFilterForTaskCardsFactory?): TaskModel

        @Throws(
            EntityDeletingException::class, DocumentNotFoundException::class, FailedToDeleteDocumentException::class,
            OtherErrorsException::class, CrudException::class, SbisException::class
        )
        override fun delete(df: DeleteFilterForTaskCardsFactory?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.delete(ru.gardetra.sbis.tasks.generated.DeleteFilterForTaskCardsFactory)")
            destroyed.get()
            return native_delete(this.nativeRef, this.isRef, df)
        }

        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, df: DeleteFilterForTaskCardsFactory?): Boolean

        @Throws(GetDocumentUrlException::class, SbisException::class)
        override fun getUrlByDocUuid(doc: UUID): String {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.getUrlByDocUuid(java.util.UUID)")
            destroyed.get()
            // The returned String is the native result as is.
            return native_getUrlByDocUuid(this.nativeRef, this.isRef, doc)
        }

        /**
         * Takes the document UUID as a java.util.UUID object across JNI.
         */
        private external fun native_getUrlByDocUuid(_nativeRef: Long, _isRef: Boolean, doc: UUID): String

        override fun isThereAccessToViewUserTasks(face: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.isThereAccessToViewUserTasks(java.util.UUID)")
            destroyed.get()
            // Only the face UUID and the handle are passed; no filter object is involved.
            return native_isThereAccessToViewUserTasks(this.nativeRef, this.isRef, face)
        }

        private external fun native_isThereAccessToViewUserTasks(_nativeRef: Long, _isRef: Boolean, face: UUID): Boolean

        @Throws(DocumentNotFoundException::class, NoNetworkException::class, SbisException::class)
        override fun isThereAccessToReadTaskFromMS(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.isThereAccessToReadTaskFromMS()")
            destroyed.get()
            return native_isThereAccessToReadTaskFromMS(this.nativeRef, this.isRef)
        }

        /**
         * Takes no argument beyond the handle and flag.
         */
        private external fun native_isThereAccessToReadTaskFromMS(_nativeRef: Long, _isRef: Boolean): Boolean

        @Throws(
            DocumentNotFoundException::class, FatalException::class, NoNetworkException::class,
            NoRightsToReadException::class, OtherErrorsException::class, UnknownCloudErrorsException::class,
            CrudException::class, SbisException::class
        )
        override fun list(f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.list(ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory)")
            destroyed.get()
            // The filter, nullable, is forwarded without inspection.
            return native_list(this.nativeRef, this.isRef, f)
        }

        /**
         * Its generic ListResult type is erased at the JNI boundary, so native code builds the
         * container without type checks from Kotlin.
         */
        private external fun native_list(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo>

        @Throws(FatalException::class, OtherErrorsException::class, CrudException::class, SbisException::class)
        override fun refresh(f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.refresh(ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory)")
            destroyed.get()
            // Uses the same filter type as list but a separate native entry point.
            return native_refresh(this.nativeRef, this.isRef, f)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, f: ListFilterForTaskCardsFactory?): ListResult<TaskModel, ListResultForTaskCardsInfo>

        override fun cancelAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.cancelAll()")
            destroyed.get()
            // Nothing is returned, so a failure can reach the caller only as an exception from
            // native code.
            native_cancelAll(this.nativeRef, this.isRef)
        }

        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean)

        @Throws(CheckAccessLevelException::class, SbisException::class)
        override fun accessLevel(): AccessMode {
            Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.TaskCards\$CppProxy.accessLevel()")
            destroyed.get()
            // The AccessMode value is produced entirely by native code.
            return native_accessLevel(this.nativeRef, this.isRef)
        }

        private external fun native_accessLevel(_nativeRef: Long, _isRef: Boolean): AccessMode

        /**
         * Frees the native handle at most once; later calls do nothing.
         */
        fun destroy() {
            // getAndSet returns the previous value: the first call sees false and stores true, so
            // it frees; a second call sees true and skips.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * The JVM runs a finalize method on an object before reclaiming it, so a proxy that was
         * never destroyed explicitly still frees its handle.
         */
        fun finalize() {
            // Safe to repeat after an explicit destroy because of the flag check in destroy.
            destroy()
        }
    }

    companion object {

        /**
         * JvmStatic lets Java call TaskCards.instance() directly as a static method; the object
         * itself comes from native code and is typed only as the abstract TaskCards.
         */
        @JvmStatic
        external fun instance(): TaskCards
    }
}
