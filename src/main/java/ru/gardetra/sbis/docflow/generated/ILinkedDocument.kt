/*
 * Declares the linked-document API and a CppProxy that forwards each call to native code through
 * JNI. ILinkedDocument joins the Crud and DataSource contracts for LinkedDocument and adds
 * overloads to create, read and delete by source UUIDs, primary key or LinkedDocFilter, to set
 * sync state and pull asynchronously, and to reach link-added, link-updated and link-deleted
 * events. Callers get an instance from the static native instance(dbName). A CppProxy holds a
 * nonzero native handle and an isRef flag. Each override reports its signature to
 * Instrumentator.invokeSteps, then passes the handle, the flag and its arguments to a private
 * external function; destroy frees the native side once.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Сгенерированный интефейс для работы с связанными документами
 */
@Keep
abstract class ILinkedDocument : ru.gardetra.sbis.service.generated.Crud<ru.gardetra.sbis.docflow.generated.LinkedDocument,kotlin.Unit>, ru.gardetra.sbis.service.generated.DataSource<ru.gardetra.sbis.docflow.generated.LinkedDocument, ru.gardetra.sbis.docflow.generated.LinkedDocFilter, java.util.HashMap<kotlin.String, kotlin.String>, ru.gardetra.sbis.docflow.generated.LinkedDocumentEventPayload, ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent> {
    /**
     * Creates a LinkedDocument without input; the Unit-taking create further down forwards here,
     * so both Crud and direct callers reach this overload.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): ru.gardetra.sbis.docflow.generated.LinkedDocument

    /**
     * Batch create from a list that reports only a Boolean, not the stored models, and, unlike the
     * other two create overloads, declares no checked exceptions.
     */
    abstract fun create(models: ArrayList<ru.gardetra.sbis.docflow.generated.LinkedDocument>): Boolean

    /**
     * Single-model create that reports a Boolean result and declares LinkedDocumentException,
     * which the list overload does not.
     */
    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun create(linkedDocument: ru.gardetra.sbis.docflow.generated.LinkedDocument): Boolean

    /**
     * Lookup by a pair of UUIDs; the result type is nullable, so callers must handle null.
     */
    abstract fun read(sourceId: UUID, linkedId: UUID): ru.gardetra.sbis.docflow.generated.LinkedDocument?

    abstract fun read(linkedDocId: Long): ru.gardetra.sbis.docflow.generated.LinkedDocument?

    abstract fun delete(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter): Boolean

    /**
     * Takes only the source UUIDs; the overload below takes a second list of Short sync states as
     * well.
     */
    abstract fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>): Boolean

    /**
     * Deletes by the Long primary key, the same key type that read(linkedDocId) takes.
     */
    abstract fun deleteByPrimaryKey(primaryKey: Long): Boolean

    /**
     * Same deletion by source UUIDs, with excludedSyncStates given as a list of Short values.
     */
    abstract fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>,excludedSyncStates: ArrayList<Short>): Boolean

    /**
     * Applies one Short sync state to the selection described by the filter and returns Unit, so
     * no success flag comes back.
     */
    abstract fun setSyncState(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter,syncState: Short)

    /**
     * Starts a pull for the filter and reports a Boolean; it declares LinkedDocumentException and
     * SbisException.
     */
    @Throws(LinkedDocumentException::class, SbisException::class)
    abstract fun asyncPull(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter): Boolean

    /**
     * Returns the event object for added links; listeners attach through its subscribe methods
     * with a LinkAddedCallback.
     */
    abstract fun linkAdded(): ru.gardetra.sbis.docflow.generated.LinkAddedEvent

    /**
     * Returns the event object for updated links.
     */
    abstract fun linkUpdated(): ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent

    /**
     * Returns the event object for deleted links; listeners attach with a LinkDeletedCallback.
     */
    abstract fun linkDeleted(): ru.gardetra.sbis.docflow.generated.LinkDeletedEvent

    /**
     * Satisfies Crud<LinkedDocument, Unit>, whose create takes a Unit argument: the argument is
     * ignored and the call goes to the no-argument create, so subclasses implement creation only
     * once.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit): ru.gardetra.sbis.docflow.generated.LinkedDocument {
        return create()
    }

    /**
     * Специальный прокси-класс, реализующий интерфейс ILinkedDocument через платформу
     */
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : ILinkedDocument() {
        /**
         * Flipped to true by the first destroy; getAndSet makes the release one-shot even if
         * destroy and finalize run on different threads.
         */
        private val destroyed = AtomicBoolean(false)

        /**
         * A zero handle fails construction with a RuntimeException, so a proxy that exists always
         * holds a nonzero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Idempotent release: the first call changes destroyed from false to true and calls
         * nativeDestroy; a second call, or a later finalize, gets true back and does nothing.
         */
        fun destroy() {
            val callDestroy = !destroyed.getAndSet(true)
            if (callDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Acts as the JVM finalizer, so a proxy collected without an explicit destroy still frees
         * its native object; after destroy it is a no-op.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Получить связанный документ по id
         * @param id id связи
         * @return Возращает LinkedDocument
         */
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID) : ru.gardetra.sbis.docflow.generated.LinkedDocument? {
            // Each proxy method keeps the same order: report the signature string to
            // Instrumentator.invokeSteps, read the destroyed flag, then call the external function
            // with nativeRef, isRef and the arguments.
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.read(java.util.UUID)")
            destroyed.get()
            // A null from native_read goes back to the caller as it is, matching the nullable
            // return type.
            return native_read(nativeRef, isRef, id)
        }

        /**
         * Получить список связанных документов
         * @param f Фильтр выборки
         * @return Возращает список LinkedDocument
         */
        @Throws(SbisException::class)
        override fun list(f: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.docflow.generated.LinkedDocument, java.util.HashMap<kotlin.String, kotlin.String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.list(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
            destroyed.get()
            // The ListResult pairs the LinkedDocument list with a HashMap of String to String;
            // both are filled by the native side.
            return native_list(nativeRef, isRef, f)
        }

        /**
         * Обновить связанные документы по данному фильтру
         * @param f Фильтр выборки
         * @return Возращает список LinkedDocument
         */
        @Throws(SbisException::class)
        override fun refresh(f: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.docflow.generated.LinkedDocument, java.util.HashMap<kotlin.String, kotlin.String>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.refresh(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
            destroyed.get()
            // Same filter and result types as list; only the native function called differs.
            return native_refresh(nativeRef, isRef, f)
        }

        /**
         * Обновить связанный документ m в бд
         * @param m Модель для обновления
         * @return Возращает LinkedDocument
         */
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: ru.gardetra.sbis.docflow.generated.LinkedDocument) : ru.gardetra.sbis.docflow.generated.LinkedDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.update(ru.gardetra.sbis.docflow.generated.LinkedDocument)")
            destroyed.get()
            // Returns the LinkedDocument that native_update produces; the result is non-null by
            // type, unlike the read overloads.
            return native_update(nativeRef, isRef, m)
        }

        /**
         * Удалить связанный документ id
         * @param id id модели документа
         */
        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.delete(java.util.UUID)")
            destroyed.get()
            // Deletes by UUID; the Boolean result comes straight from native_delete.
            return native_delete(nativeRef, isRef, id)
        }

        /**
         * Возвращает событие обновления данных
         */
        override fun dataRefreshed() : ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.dataRefreshed()")
            destroyed.get()
            // Serves DataSource's data-refreshed event; the event object comes from the native
            // side on every call.
            return native_dataRefreshed(nativeRef, isRef)
        }

        /**
         * Создает связанный документ
         * @return Возращает LinkedDocument
         */
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create() : ru.gardetra.sbis.docflow.generated.LinkedDocument {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.create()")
            destroyed.get()
            // Native creation with no model input; the handle and flag are the only arguments.
            return native_create(nativeRef, isRef)
        }

        /**
         * Создает связанные документы из списка models
         */
        override fun create(models: ArrayList<ru.gardetra.sbis.docflow.generated.LinkedDocument>) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.create(java.util.ArrayList)")
            destroyed.get()
            // Three create overloads map to three native_create overloads told apart by parameter
            // list, so a new create variant needs a matching external signature.
            return native_create(nativeRef, isRef, models)
        }

        /**
         * Добавить связанный документ в бд
         * @param linkedDocument Модель связанного документа для создания
         */
        @Throws(LinkedDocumentException::class, SbisException::class)
        override fun create(linkedDocument: ru.gardetra.sbis.docflow.generated.LinkedDocument) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.create(ru.gardetra.sbis.docflow.generated.LinkedDocument)")
            destroyed.get()
            // Passes the single model; a LinkedDocumentException from native code reaches the
            // caller through this method.
            return native_create(nativeRef, isRef, linkedDocument)
        }

        /**
         * Получить связанный документ по sourceId и linkedId
         * @param sourceId id
         * @param linkedId linkedId
         * @return Возращает LinkedDocument
         */
        override fun read(sourceId: UUID, linkedId: UUID) : ru.gardetra.sbis.docflow.generated.LinkedDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.read(java.util.UUID,java.util.UUID)")
            destroyed.get()
            // Both UUIDs are passed in the order sourceId, linkedId; swapping them would change
            // which record is looked up.
            return native_read(nativeRef, isRef, sourceId, linkedId)
        }

        /**
         * Получить связанный документ по id
         * @param linkedDocId id связанного документа
         * @return Возращает LinkedDocument
         */
        override fun read(linkedDocId: Long) : ru.gardetra.sbis.docflow.generated.LinkedDocument? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.read(long)")
            destroyed.get()
            // The Long overload of read differs from the UUID one only in parameter type, so a
            // Long argument selects this path.
            return native_read(nativeRef, isRef, linkedDocId)
        }

        /**
         * Удалить связанные документы по фильтру
         * @param filter фильтр выборки
         */
        override fun delete(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.delete(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
            destroyed.get()
            // Filter-based delete shares the native_delete name with the UUID delete; the argument
            // type picks the overload.
            return native_delete(nativeRef, isRef, filter)
        }

        /**
         * Удаляет документы по такому фильтру
         * @param sourceUuids фильтр удаления
         */
        override fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.deleteBySourceUuid(java.util.ArrayList)")
            destroyed.get()
            // The whole list of source UUIDs is passed in one native call.
            return native_deleteBySourceUuid(nativeRef, isRef, sourceUuids)
        }

        /**
         * Удаляет документы по такому фильтру
         * @param primaryKey фильтр удаления
         */
        override fun deleteByPrimaryKey(primaryKey: Long) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.deleteByPrimaryKey(long)")
            destroyed.get()
            // Deletes the single row whose primary key is given.
            return native_deleteByPrimaryKey(nativeRef, isRef, primaryKey)
        }

        /**
         * Удаляет документы(исключая syncState) по такому фильтру
         * @param sourceUuids фильтр удаления
         * @param excludedSyncStates syncState
         */
        override fun deleteBySourceUuid(sourceUuids: ArrayList<UUID>, excludedSyncStates: ArrayList<Short>) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.deleteBySourceUuid(java.util.ArrayList,java.util.ArrayList)")
            destroyed.get()
            // Both lists go to native code together in one call.
            return native_deleteBySourceUuid(nativeRef, isRef, sourceUuids, excludedSyncStates)
        }

        /**
         * Задаёт всем документам подходящим под такой фильтр, новый syncState
         * @param filter фильтр
         */
        override fun setSyncState(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter, syncState: Short) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.setSyncState(ru.gardetra.sbis.docflow.generated.LinkedDocFilter,short)")
            destroyed.get()
            // No return value, so nothing is passed back from native_setSyncState.
            native_setSyncState(nativeRef, isRef, filter, syncState)
        }

        @Throws(LinkedDocumentException::class, SbisException::class)
        override fun asyncPull(filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.asyncPull(ru.gardetra.sbis.docflow.generated.LinkedDocFilter)")
            destroyed.get()
            // Returns the Boolean from native_asyncPull directly.
            return native_asyncPull(nativeRef, isRef, filter)
        }

        override fun linkAdded() : ru.gardetra.sbis.docflow.generated.LinkAddedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.linkAdded()")
            destroyed.get()
            // The LinkAddedEvent returned here is the object callers use to subscribe to added
            // links.
            return native_linkAdded(nativeRef, isRef)
        }

        override fun linkUpdated() : ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.linkUpdated()")
            destroyed.get()
            // The LinkUpdatedEvent returned here is the object for update notifications.
            return native_linkUpdated(nativeRef, isRef)
        }

        override fun linkDeleted() : ru.gardetra.sbis.docflow.generated.LinkDeletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.ILinkedDocument\$CppProxy.linkDeleted()")
            destroyed.get()
            // The LinkDeletedEvent returned here is the object for delete notifications.
            return native_linkDeleted(nativeRef, isRef)
        }

        /**
         * Private JNI entry points: each takes the handle and the flag first, then the same
         * arguments as its public caller; overloads share names and differ by parameter list.
         */
        private external fun native_read(_nativeRef : Long, _isRef : Boolean, id: UUID) : ru.gardetra.sbis.docflow.generated.LinkedDocument?
        private external fun native_list(_nativeRef : Long, _isRef : Boolean, f: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.docflow.generated.LinkedDocument, java.util.HashMap<kotlin.String, kotlin.String>>
        private external fun native_refresh(_nativeRef : Long, _isRef : Boolean, f: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : ru.gardetra.sbis.service.generated.ListResult<ru.gardetra.sbis.docflow.generated.LinkedDocument, java.util.HashMap<kotlin.String, kotlin.String>>
        private external fun native_update(_nativeRef : Long, _isRef : Boolean, m: ru.gardetra.sbis.docflow.generated.LinkedDocument) : ru.gardetra.sbis.docflow.generated.LinkedDocument
        private external fun native_delete(_nativeRef : Long, _isRef : Boolean, id: UUID) : Boolean
        private external fun native_dataRefreshed(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent
        private external fun native_create(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.docflow.generated.LinkedDocument
        private external fun native_create(_nativeRef : Long, _isRef : Boolean, models: ArrayList<ru.gardetra.sbis.docflow.generated.LinkedDocument>) : Boolean
        private external fun native_create(_nativeRef : Long, _isRef : Boolean, linkedDocument: ru.gardetra.sbis.docflow.generated.LinkedDocument) : Boolean
        private external fun native_read(_nativeRef : Long, _isRef : Boolean, sourceId: UUID,linkedId: UUID) : ru.gardetra.sbis.docflow.generated.LinkedDocument?
        private external fun native_read(_nativeRef : Long, _isRef : Boolean, linkedDocId: Long) : ru.gardetra.sbis.docflow.generated.LinkedDocument?
        private external fun native_delete(_nativeRef : Long, _isRef : Boolean, filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : Boolean
        private external fun native_deleteBySourceUuid(_nativeRef : Long, _isRef : Boolean, sourceUuids: ArrayList<UUID>) : Boolean
        private external fun native_deleteByPrimaryKey(_nativeRef : Long, _isRef : Boolean, primaryKey: Long) : Boolean
        private external fun native_deleteBySourceUuid(_nativeRef : Long, _isRef : Boolean, sourceUuids: ArrayList<UUID>,excludedSyncStates: ArrayList<Short>) : Boolean
        private external fun native_setSyncState(_nativeRef : Long, _isRef : Boolean, filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter,syncState: Short)
        private external fun native_asyncPull(_nativeRef : Long, _isRef : Boolean, filter: ru.gardetra.sbis.docflow.generated.LinkedDocFilter) : Boolean
        private external fun native_linkAdded(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.docflow.generated.LinkAddedEvent
        private external fun native_linkUpdated(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.docflow.generated.LinkUpdatedEvent
        private external fun native_linkDeleted(_nativeRef : Long, _isRef : Boolean) : ru.gardetra.sbis.docflow.generated.LinkDeletedEvent
        /**
         * Frees the native object behind nativeRef; in the code here only destroy calls it, and
         * the destroyed flag limits that to once.
         */
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
    }

    companion object {
        @JvmStatic
        external fun instance(dbName: String) : ILinkedDocument
    }
}
