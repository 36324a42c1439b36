package ru.gardetra.sbis.attachments.generated

import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException

/**
 * Контроллер.
 */

abstract class Attachment {
    /**
     * Создание объекта нового файла.
     * @return Объект файла.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): FileInfo

    /**
     * Создание записи нового файла. Идентификатор будет задан для записи.
     * @param file Файл.
     * @return Обновленный файл.
     */
    abstract fun create(file: FileInfo): FileInfo

    /**
     * Создание записей файлов. Идентификаторы будут заданы для записей.
     * @param files Файлы.
     * @return Признак того, что все файлы созданы.
     */
    abstract fun create(files: ArrayList<FileInfo>): Boolean

    /**
     * Обновляет запись файла.
     * @param m Модель файла.
     * @return Обновленный файл.
     */
    @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
    abstract fun update(m: FileInfo): FileInfo

    /**
     * Удаляет записи файлов, но не удаляет содержимое файлов.
     * @param ids Идентификаторы файлов.
     * @return Признак того, что все файлы удалены.
     */
    abstract fun delete(ids: ArrayList<UUID>): Boolean

    /**
     * Удаляет запись файла, но не удаляет содержимое файла.
     * @param id Идентификатор файла.
     * @return Признак того, что файл удален.
     */
    @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
    abstract fun delete(id: UUID): Boolean

    /**
     * Удаляет файлы источника по идентификаторам.
     * @param blObject Имя бизнес-логики (!):BlObjects.
     * @param attachIds Идентификаторы файлов.
     * @return Список ошибок.
     */
    abstract fun delete(blObject: String, attachIds: ArrayList<Long>): ArrayList<CommandErrorDetails>

    /**
     * Удаляет записи файлов, но не удаляет содержимое файлов.
     * @param attachIds Идентификаторы файлов.
     * @return Признак того, что все файлы удалены.
     */
    abstract fun deleteByIds(attachIds: ArrayList<Long>): Boolean

    /**
     * Получает данные из файла для сущности по идентификатору записи.
     * @param blObject Объект источника.
     * @param attachId Идентификатор записи файла.
     * @param objectId Идентификатор сущности-источника.
     * @return Данные из файла.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readAttachment(blObject: String, attachId: Long, objectId: Long?): FileData

    /**
     * Получает данные из файла для сущности по файлу.
     * @param blObject Объект источника.
     * @param fileInfo Файл, в записи которого сохранен необходимый для получения данных идентификатор сущности-источника.
     * @return Данные из файла.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readAttachment(blObject: String, fileInfo: FileInfo): FileData

    /**
     * Получение файлов по фильтру.
     * @param f Фильтр.
     * @return Список файлов.
     */
    abstract fun list(f: AttachmentFilter): ListResultOfFileInfoMapOfStringString

    /**
     * Обновляет файлы по фильтру.
     * @param f Фильтр.
     * @return Список файлов.
     */
    abstract fun refresh(f: AttachmentFilter): ListResultOfFileInfoMapOfStringString

    /**
     * Скачивает оригинал файла.
     * @param attachId Идентификатор записи файла.
     * @param objectId Идентификатор источника.
     * @param path Папка.
     * @return Путь к файлу.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun downloadOriginal(attachId: Long, objectId: Long?, path: String): String

    /**
     * Скачивает pdf-представление файла.
     * @param blObject Объект источника.
     * @param attachId Идентификатор записи файла.
     * @param objectId Идентификатор источника.
     * @return Путь к сохраненному pdf-файлу.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun downloadAsPdf(blObject: String, attachId: Long, objectId: Long?): String

    /**
     * Скачивание и расшифровка файла, расшифровка происходит либо по сертификату либо по паролю.
     * Сохраняет в папку на которую указывают.
     * @param blObject Бизнес-объект.
     * @param attachId Идентификатор файла.
     * @param path Папка.
     * @param cert Сертификат.
     * @param pwd Пароль.
     * @return Путь к файлу в указанной папке.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun downloadWithDecryption(blObject: String, attachId: Long, path: String, cert: String?, pwd: String?): String

    /**
     * Получает файл.
     * @param id Идентификатор.
     * @return Файл.
     */
    @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
    abstract fun read(id: UUID): FileInfo?

    /**
     * Получает файл по идентификатору объекта источника и идентификатору записи файла.
     * @param attachId Идентификатор файла.
     * @param objectId Идентификатор источника.
     * @return Файл.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readById(attachId: Long, objectId: Long?): FileInfo?

    /**
     * Возвращает данные о файле из кэша.
     * @param attachId Идентификатор записи файла.
     * @param objectId Идентификатор источника.
     * @return Файл или null.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByIdFromCache(attachId: Long, objectId: Long?): FileInfo?

    /**
     * Возвращает файл по идентификатору записи файла.
     * @param attachId Идентификатор модели вложения.
     * @param objectId Идентификатор источника.
     * @return Файл.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByIdAsync(attachId: Long, objectId: Long?): FileInfo?

    /**
     * Получает файл по UUID.
     * @param id UUID файла.
     * @param uuid UUID диска, на котором будет происходить поиск файла.
     * @return Файл.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByUuid(id: UUID, uuid: UUID?): FileInfo?

    /**
     * Получает файл.
     * @param id Идентификатор.
     * @return Файл.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByDiskUuidAsync(id: UUID, diskName: String?): FileInfo?

    /**
     * Получает файл по ссылке.
     * @param url Ссылка на файл.
     * @return Файл.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun readByUrlAsync(url: String): FileInfo?

    /**
     * Перемещение файлов между источниками.
     * @param blObject Источник.
     * @param attachIds Идентификаторы файлов для перемещения.
     * @param objectId Идентификатор источника, в который необходимо переместить файлы.
     * @return Список ошибок.
     */
    abstract fun move(blObject: String, attachIds: ArrayList<Long>, objectId: Long): ArrayList<CommandErrorDetails>

    /**
     * Очищает каталоги.
     * @param catIds Идентификаторы каталогов.
     */
    abstract fun clearCatalogs(catIds: ArrayList<UUID>)

    /**
     * Получение лиц получателя.
     * @param id Идентификатор.
     * @return Лица получателя.
     */
    abstract fun getRecipientFaces(id: String): ArrayList<RecipientFace>

    /**
     * Привязка файлов.
     * @param attachments Файлы.
     * @param params Параметры привязки.
     * @return Результат привязки.
     */
    abstract fun bindAttachments(attachments: ArrayList<FileInfo>, params: BindParams): BindResult

    /**
     * Переименование файла с идентификатором attachId источника blObject.
     * @param blObject Источник.
     * @param attachId Идентификатор файла.
     * @param newName Новое имя файла.
     * @return Ошибка переименования или null.
     */
    abstract fun rename(blObject: String, attachId: Long, newName: String): CommandErrorDetails?

    /**
     * Возвращает событие обновления файлов.
     * @return Событие.
     */
    abstract fun attachmentEvent(): AttachmentEventEvent

    /**
     * Возвращает стратегию скачивания файла.
     * @param attachId Идентификатор файла.
     * @return Стратегия скачивания.
     */
    @Throws(AttachmentException::class, SbisException::class)
    abstract fun getDownloadStrategy(attachId: Long): DownloadStrategy

    /**
     * Возвращает последнюю редакцию файла.
     * @param id Идентификатор записи файла.
     * @return Идентификатор последней редакции.
     */
    abstract fun lastRedaction(id: UUID): UUID?

    /**
     * Возвращает событие обновления данных.
     * @return Событие.
     */
    abstract fun dataRefreshed(): DataRefreshedAttachmentEvent

    /** Файлы по фильтру, сгруппированные по UUID. */
    abstract fun listMap(filter: AttachmentFilter): HashMap<UUID, ArrayList<FileInfo>>
    /** Файлы по фильтру с ключом по идентификатору. */
    abstract fun listMapById(filter: AttachmentFilter): HashMap<Long, FileInfo>
    /**
     * Proxy over a native object addressed by nativeRef. Each override passes that handle to a
     * private external function and returns the native result unchanged. Besides the handle, the
     * only state is the one-shot destroyed flag.
     */
    class CppProxy(private val nativeRef: Long) : Attachment() {
        // Atomic because destroy() can be reached from caller threads and from the finalizer
        // thread, and all of them must agree on whether the native object is already released.
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef: Long)
        // getAndSet reads the previous value and sets the flag in one step. Only the first caller,
        // from any thread, reaches nativeDestroy, and every later call does nothing.
        fun destroy() {
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef)
            }
        }

        // Fallback release when the proxy is collected without an explicit destroy(). It runs on
        // the finalizer thread at an unspecified time. If destroy() was already called, the flag
        // makes this a no-op.
        fun finalize() {
            destroy()
        }

        override fun create(): FileInfo {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef)
        }

        // The three native_create overloads share one name. JNI tells them apart only by argument
        // signature, so each needs its own native symbol with the long, signature-mangled name or
        // its own explicit registration.
        private external fun native_create(nativeRef: Long): FileInfo
        override fun create(file: FileInfo): FileInfo {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, file)
        }

        private external fun native_create(nativeRef: Long, file: FileInfo): FileInfo
        override fun create(files: ArrayList<FileInfo>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_create(nativeRef, files)
        }

        private external fun native_create(nativeRef: Long, files: ArrayList<FileInfo>): Boolean
        override fun update(m: FileInfo): FileInfo {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_update(nativeRef, m)
        }

        private external fun native_update(nativeRef: Long, m: FileInfo): FileInfo
        // The UUID-list and single-UUID delete overloads address records by UUID and report one
        // Boolean. The third overload addresses Long attachIds within blObject and returns error
        // details instead.
        override fun delete(ids: ArrayList<UUID>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, ids)
        }

        private external fun native_delete(nativeRef: Long, ids: ArrayList<UUID>): Boolean
        override fun delete(id: UUID): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, id)
        }

        private external fun native_delete(nativeRef: Long, id: UUID): Boolean
        override fun delete(blObject: String, attachIds: ArrayList<Long>): ArrayList<CommandErrorDetails> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_delete(nativeRef, blObject, attachIds)
        }

        private external fun native_delete(nativeRef: Long, blObject: String, attachIds: ArrayList<Long>): ArrayList<CommandErrorDetails>
        // This has its own name rather than being another delete overload. After generic erasure,
        // delete(ArrayList<Long>) would have the same JVM signature as delete(ArrayList<UUID>) and
        // would not compile.
        override fun deleteByIds(attachIds: ArrayList<Long>): Boolean {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_deleteByIds(nativeRef, attachIds)
        }

        private external fun native_deleteByIds(nativeRef: Long, attachIds: ArrayList<Long>): Boolean
        override fun readAttachment(blObject: String, attachId: Long, objectId: Long?): FileData {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readAttachment(nativeRef, blObject, attachId, objectId)
        }

        // objectId is Long?, so on the JNI side it arrives as a java.lang.Long object that may be
        // null. attachId is a primitive jlong.
        private external fun native_readAttachment(nativeRef: Long, blObject: String, attachId: Long, objectId: Long?): FileData
        // Unlike the overload above, no ids are passed separately here: whatever the native side
        // needs is taken from the FileInfo itself.
        override fun readAttachment(blObject: String, fileInfo: FileInfo): FileData {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readAttachment(nativeRef, blObject, fileInfo)
        }

        private external fun native_readAttachment(nativeRef: Long, blObject: String, fileInfo: FileInfo): FileData
        override fun list(f: AttachmentFilter): ListResultOfFileInfoMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(nativeRef, f)
        }

        private external fun native_list(nativeRef: Long, f: AttachmentFilter): ListResultOfFileInfoMapOfStringString
        override fun refresh(f: AttachmentFilter): ListResultOfFileInfoMapOfStringString {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(nativeRef, f)
        }

        private external fun native_refresh(nativeRef: Long, f: AttachmentFilter): ListResultOfFileInfoMapOfStringString
        override fun downloadOriginal(attachId: Long, objectId: Long?, path: String): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_downloadOriginal(nativeRef, attachId, objectId, path)
        }

        private external fun native_downloadOriginal(nativeRef: Long, attachId: Long, objectId: Long?, path: String): String
        override fun downloadAsPdf(blObject: String, attachId: Long, objectId: Long?): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_downloadAsPdf(nativeRef, blObject, attachId, objectId)
        }

        private external fun native_downloadAsPdf(nativeRef: Long, blObject: String, attachId: Long, objectId: Long?): String
        // cert and pwd are both nullable and are forwarded unchanged. Choosing between certificate
        // and password is left to the native side.
        override fun downloadWithDecryption(blObject: String, attachId: Long, path: String, cert: String?, pwd: String?): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_downloadWithDecryption(nativeRef, blObject, attachId, path, cert, pwd)
        }

        private external fun native_downloadWithDecryption(nativeRef: Long, blObject: String, attachId: Long, path: String, cert: String?, pwd: String?): String
        // The result is nullable: a null from native code reaches the caller as is, and the caller
        // must handle it.
        override fun read(id: UUID): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_read(nativeRef, id)
        }

        private external fun native_read(nativeRef: Long, id: UUID): FileInfo?
        override fun readById(attachId: Long, objectId: Long?): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readById(nativeRef, attachId, objectId)
        }

        private external fun native_readById(nativeRef: Long, attachId: Long, objectId: Long?): FileInfo?
        override fun readByIdFromCache(attachId: Long, objectId: Long?): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByIdFromCache(nativeRef, attachId, objectId)
        }

        private external fun native_readByIdFromCache(nativeRef: Long, attachId: Long, objectId: Long?): FileInfo?
        override fun readByUuid(id: UUID, uuid: UUID?): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUuid(nativeRef, id, uuid)
        }

        private external fun native_readByUuid(nativeRef: Long, id: UUID, uuid: UUID?): FileInfo?
        override fun readByIdAsync(attachId: Long, objectId: Long?): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByIdAsync(nativeRef, attachId, objectId)
        }

        private external fun native_readByIdAsync(nativeRef: Long, attachId: Long, objectId: Long?): FileInfo?
        override fun readByDiskUuidAsync(id: UUID, diskName: String?): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByDiskUuidAsync(nativeRef, id, diskName)
        }

        private external fun native_readByDiskUuidAsync(nativeRef: Long, id: UUID, diskName: String?): FileInfo?
        override fun readByUrlAsync(url: String): FileInfo? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_readByUrlAsync(nativeRef, url)
        }

        private external fun native_readByUrlAsync(nativeRef: Long, url: String): FileInfo?
        override fun move(blObject: String, attachIds: ArrayList<Long>, objectId: Long): ArrayList<CommandErrorDetails> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_move(nativeRef, blObject, attachIds, objectId)
        }

        private external fun native_move(nativeRef: Long, blObject: String, attachIds: ArrayList<Long>, objectId: Long): ArrayList<CommandErrorDetails>
        // No result is returned. Any outcome is visible only through exceptions raised by the
        // native call.
        override fun clearCatalogs(catIds: ArrayList<UUID>) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_clearCatalogs(nativeRef, catIds)
        }

        private external fun native_clearCatalogs(nativeRef: Long, catIds: ArrayList<UUID>)
        override fun getRecipientFaces(id: String): ArrayList<RecipientFace> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRecipientFaces(nativeRef, id)
        }

        private external fun native_getRecipientFaces(nativeRef: Long, id: String): ArrayList<RecipientFace>
        override fun bindAttachments(attachments: ArrayList<FileInfo>, params: BindParams): BindResult {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_bindAttachments(nativeRef, attachments, params)
        }

        private external fun native_bindAttachments(nativeRef: Long, attachments: ArrayList<FileInfo>, params: BindParams): BindResult
        override fun rename(blObject: String, attachId: Long, newName: String): CommandErrorDetails? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_rename(nativeRef, blObject, attachId, newName)
        }

        private external fun native_rename(nativeRef: Long, blObject: String, attachId: Long, newName: String): CommandErrorDetails?
        override fun attachmentEvent(): AttachmentEventEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_attachmentEvent(nativeRef)
        }

        private external fun native_attachmentEvent(nativeRef: Long): AttachmentEventEvent
        override fun getDownloadStrategy(attachId: Long): DownloadStrategy {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getDownloadStrategy(nativeRef, attachId)
        }

        private external fun native_getDownloadStrategy(nativeRef: Long, attachId: Long): DownloadStrategy
        // A null UUID from native code is passed through unchanged, and callers must handle it.
        override fun lastRedaction(id: UUID): UUID? {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_lastRedaction(nativeRef, id)
        }

        private external fun native_lastRedaction(nativeRef: Long, id: UUID): UUID?
        override fun dataRefreshed(): DataRefreshedAttachmentEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_dataRefreshed(nativeRef)
        }

        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedAttachmentEvent
        // The map is returned exactly as the native side built it. Nothing here copies or regroups
        // the entries.
        override fun listMap(filter: AttachmentFilter): HashMap<UUID, ArrayList<FileInfo>> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listMap(nativeRef, filter)
        }

        private external fun native_listMap(nativeRef: Long, filter: AttachmentFilter): HashMap<UUID, ArrayList<FileInfo>>
        override fun listMapById(filter: AttachmentFilter): HashMap<Long, FileInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_listMapById(nativeRef, filter)
        }

        private external fun native_listMapById(nativeRef: Long, filter: AttachmentFilter): HashMap<Long, FileInfo>

        // Property initializers and init blocks run in declaration order, so destroyed already
        // exists when this runs. Zero is the only handle value rejected, and it is rejected before
        // any method can be called.
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        /**
         * Получает экземпляр контроллера.
         * @return Экземпляр контроллера.
         */
        @JvmStatic
        external fun instance(): Attachment
    }
}
