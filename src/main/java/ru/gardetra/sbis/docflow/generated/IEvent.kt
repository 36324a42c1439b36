/*
 * Declares the event-storage contract as an abstract class that joins Crud over EventRecord with
 * DataSource list and refresh over EventFilter, and adds bulk create, delete, read and attachment
 * operations. Its only shown implementation, CppProxy, holds a native handle and forwards every
 * call to a matching external function, passing the handle and the isRef flag along with the
 * caller's arguments. Instances come from the external companion factories instance and
 * instanceForSync, each keyed by a database name. A proxy is released through destroy, which
 * finalize also calls, and an atomic flag keeps the native release to a single run.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoViewModel
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.DataSource
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Интерфейс для работы с событиями.
 */
@Keep
abstract class IEvent : Crud<EventRecord, Unit>, DataSource<EventRecord, EventFilter, HashMap<String, String>, RefreshEventDataPayload, DataRefreshedIEventEvent> {

    /**
     * Wraps a native object identified by nativeRef; the Kotlin side keeps no event data of its
     * own, so every result comes from the native_ function the method forwards to, with isRef
     * passed through unchanged.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : IEvent() {
        /**
         * Set to true by the first destroy call; the getAndSet in destroy is what limits
         * nativeDestroy to one run.
         */
        private var destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so forwarded calls and nativeDestroy
            // receive a non-zero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
        /**
         * Looks up by numeric event id, unlike read(id: UUID) further down; both forward to
         * overloaded native_read functions that JNI tells apart by parameter signature.
         */
        override fun read(eventId: Long): EventRecord? {
            destroyed.get()
            return native_read(nativeRef, isRef, eventId)
        }
        @Throws(SbisException::class)
        override fun list(f: EventFilter): ListResult<EventRecord, HashMap<String, String>> {
            destroyed.get()
            return native_list(nativeRef, isRef, f)
        }
        @Throws(SbisException::class)
        override fun refresh(f: EventFilter): ListResult<EventRecord, HashMap<String, String>> {
            destroyed.get()
            return native_refresh(nativeRef, isRef, f)
        }
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: EventRecord): EventRecord {
            destroyed.get()
            return native_update(nativeRef, isRef, m)
        }
        /**
         * Returns the DataSource change-event object built by native code; the proxy does not
         * cache it, so each call goes to native code again.
         */
        override fun dataRefreshed(): DataRefreshedIEventEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef, isRef)
        }
        override fun readModels(filter: EventFilter): ArrayList<EventModel> {
            destroyed.get()
            return native_readModels(nativeRef, isRef, filter)
        }
        /**
         * The create overloads differ by parameter: a list of EventModel yields a success flag,
         * while no argument or an EventCreateFilter yields the created EventRecord.
         */
        override fun create(filters: ArrayList<EventModel>): Boolean {
            destroyed.get()
            return native_create(nativeRef, isRef, filters)
        }
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): EventRecord {
            destroyed.get()
            return native_create(nativeRef, isRef)
        }
        override fun create(filter: EventCreateFilter): EventRecord {
            destroyed.get()
            return native_create(nativeRef, isRef, filter)
        }
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
            destroyed.get()
            return native_delete(nativeRef, isRef, id)
        }
        /**
         * Filter-based delete returns a set of Long ids, whereas delete(id: UUID) returns only a
         * Boolean.
         */
        override fun delete(filter: EventDeleteFilter): HashSet<Long> {
            destroyed.get()
            return native_delete(nativeRef, isRef, filter)
        }
        override fun read(ids: ArrayList<UUID>): ArrayList<EventRecord> {
            destroyed.get()
            return native_read(nativeRef, isRef, ids)
        }
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): EventRecord? {
            destroyed.get()
            return native_read(nativeRef, isRef, id)
        }
        override fun addAttachment(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean {
            destroyed.get()
            return native_addAttachment(nativeRef, isRef, id, extId, attachments)
        }
        override fun createAttachEvents(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean {
            destroyed.get()
            return native_createAttachEvents(nativeRef, isRef, id, extId, attachments)
        }
        override fun deleteAttachEvents(eventUuids: ArrayList<UUID>) {
            destroyed.get()
            native_deleteAttachEvents(nativeRef, isRef, eventUuids)
        }
        override fun deleteAttachment(id: UUID, extId: String, attachLocalIds: ArrayList<Long>): Boolean {
            destroyed.get()
            return native_deleteAttachment(nativeRef, isRef, id, extId, attachLocalIds)
        }
        override fun attachList(id: UUID, extId: String): ArrayList<FileInfo> {
            destroyed.get()
            return native_attachList(nativeRef, isRef, id, extId)
        }
        override fun attachListFileInfoViewModel(id: UUID, extId: String): ArrayList<FileInfoViewModel> {
            destroyed.get()
            return native_attachListFileInfoViewModel(nativeRef, isRef, id, extId)
        }
        override fun attachListMass(ids: ArrayList<UUID>, extId: String): ArrayList<FileInfo> {
            destroyed.get()
            return native_attachListMass(nativeRef, isRef, ids, extId)
        }
        override fun getCloudId(id: UUID): Long? {
            destroyed.get()
            return native_getCloudId(nativeRef, isRef, id)
        }
        override fun readLastPrevEndEvents(docExtIds: ArrayList<String>): ArrayList<EventRecord> {
            destroyed.get()
            return native_readLastPrevEndEvents(nativeRef, isRef, docExtIds)
        }
        /**
         * Run through garbage-collector finalization, so a proxy that was never destroyed
         * explicitly still releases its native object; if destroy already ran, the flag makes this
         * call do nothing.
         */
        fun finalize() {
            destroy()
        }
        fun destroy() {
            // getAndSet reads and sets the flag in one atomic step, so when destroy and finalize,
            // or two threads, race, only the caller that sees false calls nativeDestroy. Example:
            // the first call gets false and releases; the second gets true and skips.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_readModels(nativeRef: Long, isRef: Boolean, filter: EventFilter): ArrayList<EventModel>
        private external fun native_create(nativeRef: Long, isRef: Boolean, filters: ArrayList<EventModel>): Boolean
        private external fun native_create(nativeRef: Long, isRef: Boolean): EventRecord
        private external fun native_create(nativeRef: Long, isRef: Boolean, filter: EventCreateFilter): EventRecord
        private external fun native_delete(nativeRef: Long, isRef: Boolean, id: UUID): Boolean
        private external fun native_delete(nativeRef: Long, isRef: Boolean, filter: EventDeleteFilter): HashSet<Long>
        /**
         * The three native_read overloads take a list of UUIDs, a Long or a single UUID; only the
         * list form returns a list, and the single-id forms may return null.
         */
        private external fun native_read(nativeRef: Long, isRef: Boolean, ids: ArrayList<UUID>): ArrayList<EventRecord>
        private external fun native_read(nativeRef: Long, isRef: Boolean, eventId: Long): EventRecord?
        private external fun native_read(nativeRef: Long, isRef: Boolean, id: UUID): EventRecord?
        private external fun native_addAttachment(nativeRef: Long, isRef: Boolean, id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
        private external fun native_createAttachEvents(nativeRef: Long, isRef: Boolean, id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean
        private external fun native_deleteAttachEvents(nativeRef: Long, isRef: Boolean, eventUuids: ArrayList<UUID>)
        private external fun native_deleteAttachment(nativeRef: Long, isRef: Boolean, id: UUID, extId: String, attachLocalIds: ArrayList<Long>): Boolean
        private external fun native_attachList(nativeRef: Long, isRef: Boolean, id: UUID, extId: String): ArrayList<FileInfo>
        private external fun native_attachListFileInfoViewModel(nativeRef: Long, isRef: Boolean, id: UUID, extId: String): ArrayList<FileInfoViewModel>
        private external fun native_attachListMass(nativeRef: Long, isRef: Boolean, ids: ArrayList<UUID>, extId: String): ArrayList<FileInfo>
        private external fun native_getCloudId(nativeRef: Long, isRef: Boolean, id: UUID): Long?
        private external fun native_list(nativeRef: Long, isRef: Boolean, f: EventFilter): ListResult<EventRecord, HashMap<String, String>>
        private external fun native_readLastPrevEndEvents(nativeRef: Long, isRef: Boolean, docExtIds: ArrayList<String>): ArrayList<EventRecord>
        private external fun native_refresh(nativeRef: Long, isRef: Boolean, f: EventFilter): ListResult<EventRecord, HashMap<String, String>>
        private external fun native_update(nativeRef: Long, isRef: Boolean, m: EventRecord): EventRecord
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean): DataRefreshedIEventEvent
    }

    /**
     * Abstract members here mirror the CppProxy overrides above; any other subclass must supply
     * all of them in addition to the inherited Crud and DataSource methods.
     */
    abstract fun readModels(filter: EventFilter): ArrayList<EventModel>

    abstract fun create(filters: ArrayList<EventModel>): Boolean

    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EventRecord

    abstract fun create(filter: EventCreateFilter): EventRecord

    /**
     * Adapts Crud's create(p) to the no-argument create; with Unit as Crud's second type parameter
     * the argument carries no data, so it is ignored.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): EventRecord {
        return create()
    }

    abstract fun delete(filter: EventDeleteFilter): HashSet<Long>

    abstract fun read(ids: ArrayList<UUID>): ArrayList<EventRecord>

    /**
     * Numeric-id lookup added beside the UUID read that CppProxy overrides from the inherited
     * contract.
     */
    abstract fun read(eventId: Long): EventRecord?

    abstract fun addAttachment(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean

    abstract fun createAttachEvents(id: UUID, extId: String, attachments: ArrayList<AttachEvent>): Boolean

    abstract fun deleteAttachEvents(eventUuids: ArrayList<UUID>)

    abstract fun deleteAttachment(id: UUID, extId: String, attachLocalIds: ArrayList<Long>): Boolean

    abstract fun attachList(id: UUID, extId: String): ArrayList<FileInfo>

    abstract fun attachListFileInfoViewModel(id: UUID, extId: String): ArrayList<FileInfoViewModel>

    abstract fun attachListMass(ids: ArrayList<UUID>, extId: String): ArrayList<FileInfo>

    /**
     * Returns null where no cloud id is available for the given UUID, so callers must handle the
     * nullable Long.
     */
    abstract fun getCloudId(id: UUID): Long?

    abstract fun readLastPrevEndEvents(docExtIds: ArrayList<String>): ArrayList<EventRecord>

    companion object {

        // Native factory returning an IEvent for the named database; the shown code never
        // constructs CppProxy itself.
        @JvmStatic
        external fun instance(dbName: String): IEvent

        // Separate native factory taking the same database name; which object it returns is
        // decided entirely in native code.
        @JvmStatic
        external fun instanceForSync(dbName: String): IEvent

    }
}
