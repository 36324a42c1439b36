package ru.gardetra.sbis.attachments.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
abstract class AttachmentBaseController {
    /**
     * Создать папку.
     *
     * \param parentId guid родительской папки, можно пусто и тогда папка создастся в корне
     * \param folderName название папки
     * \return созданная папку или ошибка создания
     */
    abstract fun createFolder(parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec>

    /**
     * Создать папку.
     *
     * \param parentId guid/uid родительской папки, можно пусто и тогда папка создастся в корне
     * \param folderName название папки
     * \return созданная/ошибка создания папку или ссылку
     */
    abstract fun createFolderByGuid(parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec>

    /**
     * Получить объект информации о файле/папке.
     *
     * \param attachId - ИД вложения
     * \param redactionId - ИД редакции объекта. Если задан, то будут прочитаны данные у нужной рекдации.
     * \return объект описывающий файл или папку или ошибка если не удалось прочитать данные
     */
    abstract fun read(attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec>

    /**
     * Получить объект информации о файле/папке.
     *
     * \param attachId - ИД/GUID вложения
     * \param redactionId - ИД/GUID редакции объекта. Если задан, то будут прочитаны данные у нужной рекдации.
     * \return объект описывающий файл или папку или ошибка если не удалось прочитать данные
     */
    abstract fun readByGuid(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec>

    /**
     * Синхронный метод на чтение информации о файле по заданному фильтру.
     *
     * \param filter фильтр файлов для чтения
     * \return найденные файлы|папки
     */
    abstract fun list(filter: AttachmentFilter): FilesListResult

    /**
     * Количество объектов по фильтру.
     *
     * \param fltr - фильтр
     * \return количество объектов
     */
    abstract fun count(fltr: AttachmentFilter): Long

    /**
     * Обновить значенеия полей в переданном объекте на серверной стороне.
     *
     * \param file объект для обновления
     * \return обновленный объект или исключительную ситуацию
     */
    abstract fun update(file: FileInfoRec): FileInfoRec

    /**
     * Удалить файлы|папки.
     *
     * \param ids guid array of files
     * \return список ошибок или пустой список если элементы переданы корректно
     */
    abstract fun delete(ids: ArrayList<Long>): CommandResults<Long>

    /**
     * Удалить файлы|папки.
     *
     * \param ids guid/uid array of files
     * \return список ошибок или пустой список если элементы переданы корректно
     */
    abstract fun deleteByGuids(ids: ArrayList<UUID>): CommandResults<UUID>

    /**
     * Переместить файлы|папки.
     *
     * \param attachIds id array of files
     * \param to folder to move
     * \return список ошибок или пустой список если элементы переданы корректно
     */
    abstract fun move(attachIds: ArrayList<Long>, to: Long): CommandResults<Long>

    /**
     * Переместить файлы|папки.
     *
     * \param attachIds id array of files
     * \param to UUID folder to move
     * \return список ошибок или пустой список если элементы переданы корректно
     */
    abstract fun moveByGuids(attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID>

    /**
     * Переименовать файл|папку.
     *
     * \param attachId id of file
     * \param newName new name
     * \return поле data будет содержать FileInfoRec если переименование прошло успешно, либо ошибку
     */
    abstract fun rename(attachId: Long, newName: String): CommandResult<Long, FileInfoRec>

    /**
     * Переименовать файл|папку.
     *
     * \param attachId UUID of file
     * \param newName new name
     * \return поле data будет содержать FileInfoRec если переименование прошло успешно, либо ошибку
     */
    abstract fun renameByGuid(attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec>

    /**
     * Создать файлы|ссылки|папки. Сервер добавит элементы в базу или сформирует исключительную ситуацию
     * Метод синхронный, используйте для любых задач данный метод.
     *
     * \param files список файлов|папок|ссылок через которые получит модуль загрузки данные
     * \return список моделей на создание, вернется изменный список где модель будет содержать 1 из вариантов: либо ошибка на элементе
     * (если сервер пользователя не пустил) либо ИД (указатель) получаемого сервером файла/папки/ссылки
     */
    abstract fun create(files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec>

    /**
     * Wraps a native object addressed by nativeRef. Every call passes the handle and isRef
     * unchanged to the matching native_ function, which does the work synchronously on the
     * caller's thread. isRef is only carried through to native code and is never read here.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : AttachmentBaseController() {
        // Guards release of the native object. It changes only once, from false to true, inside
        // destroy.
        private val destroyed = AtomicBoolean(false)

        init {
            // A zero handle cannot address any native object, so construction fails here instead
            // of later inside native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Создать папку.
         *
         * \param parentId guid родительской папки, можно пусто и тогда папка создастся в корне
         * \param folderName название папки
         * \return созданная папку или ошибка создания
         */
        override fun createFolder(parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec> {
            // The string is this method's JVM signature. The nullable Long? appears as
            // java.lang.Long and a plain Long as long. When a parameter type changes, update the
            // string to match.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.createFolder(java.lang.Long,java.lang.String)")
            destroyed.get()
            return native_createFolder(nativeRef, isRef, parentId, folderName)
        }

        // Parameter order and types must match the native implementation exactly. A mismatch shows
        // up only at call time, as a link error or as wrong values.
        private external fun native_createFolder(nativeRef: Long, isRef: Boolean, parentId: Long?, folderName: String): CommandResult<Long, FileInfoRec>

        /**
         * Создать папку.
         *
         * \param parentId guid/uid родительской папки, можно пусто и тогда папка создастся в корне
         * \param folderName название папки
         * \return созданная/ошибка создания папку или ссылку
         */
        override fun createFolderByGuid(parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec> {
            // A null parentId places the folder in the root, as with the Long overload.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.createFolderByGuid(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_createFolderByGuid(nativeRef, isRef, parentId, folderName)
        }

        private external fun native_createFolderByGuid(nativeRef: Long, isRef: Boolean, parentId: UUID?, folderName: String): CommandResult<UUID, FileInfoRec>

        /**
         * Получить объект информации о файле/папке.
         *
         * \param attachId - ИД вложения
         * \param redactionId - ИД редакции объекта. Если задан, то будут прочитаны данные у нужной рекдации.
         * \return объект описывающий файл или папку или ошибка если не удалось прочитать данные
         */
        override fun read(attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec> {
            // attachId is a primitive long while redactionId is boxed, because only the redaction
            // may be left out. Passing null reads without choosing a redaction.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.read(long,java.lang.Long)")
            destroyed.get()
            return native_read(nativeRef, isRef, attachId, redactionId)
        }

        private external fun native_read(nativeRef: Long, isRef: Boolean, attachId: Long, redactionId: Long?): CommandResult<Long, FileInfoRec>

        /**
         * Получить объект информации о файле/папке.
         *
         * \param attachId - ИД/GUID вложения
         * \param redactionId - ИД/GUID редакции объекта. Если задан, то будут прочитаны данные у нужной рекдации.
         * \return объект описывающий файл или папку или ошибка если не удалось прочитать данные
         */
        override fun readByGuid(attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.readByGuid(java.util.UUID,java.util.UUID)")
            destroyed.get()
            return native_readByGuid(nativeRef, isRef, attachId, redactionId)
        }

        private external fun native_readByGuid(nativeRef: Long, isRef: Boolean, attachId: UUID, redactionId: UUID?): CommandResult<UUID, FileInfoRec>

        /**
         * Синхронный метод на чтение информации о файле по заданному фильтру.
         *
         * \param filter фильтр файлов для чтения
         * \return найденные файлы|папки
         */
        override fun list(filter: AttachmentFilter): FilesListResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.list(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, filter)
        }

        private external fun native_list(nativeRef: Long, isRef: Boolean, filter: AttachmentFilter): FilesListResult

        /**
         * Количество объектов по фильтру.
         *
         * \param fltr - фильтр
         * \return количество объектов
         */
        override fun count(fltr: AttachmentFilter): Long {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.count(ru.gardetra.sbis.attachments.generated.AttachmentFilter)")
            destroyed.get()
            return native_count(nativeRef, isRef, fltr)
        }

        private external fun native_count(nativeRef: Long, isRef: Boolean, fltr: AttachmentFilter): Long

        /**
         * Обновить значенеия полей в переданном объекте на серверной стороне.
         *
         * \param file объект для обновления
         * \return обновленный объект или исключительную ситуацию
         */
        override fun update(file: FileInfoRec): FileInfoRec {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.update(ru.gardetra.sbis.attachments.generated.FileInfoRec)")
            destroyed.get()
            return native_update(nativeRef, isRef, file)
        }

        private external fun native_update(nativeRef: Long, isRef: Boolean, file: FileInfoRec): FileInfoRec

        /**
         * Удалить файлы|папки.
         *
         * \param ids guid array of files
         * \return список ошибок или пустой список если элементы переданы корректно
         */
        override fun delete(ids: ArrayList<Long>): CommandResults<Long> {
            // Generic arguments are erased, so both list overloads appear as java.util.ArrayList
            // in the signature string. The element type is not visible there.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.delete(java.util.ArrayList)")
            destroyed.get()
            return native_delete(nativeRef, isRef, ids)
        }

        private external fun native_delete(nativeRef: Long, isRef: Boolean, ids: ArrayList<Long>): CommandResults<Long>

        /**
         * Удалить файлы|папки.
         *
         * \param ids guid/uid array of files
         * \return список ошибок или пустой список если элементы переданы корректно
         */
        override fun deleteByGuids(ids: ArrayList<UUID>): CommandResults<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.deleteByGuids(java.util.ArrayList)")
            destroyed.get()
            return native_deleteByGuids(nativeRef, isRef, ids)
        }

        private external fun native_deleteByGuids(nativeRef: Long, isRef: Boolean, ids: ArrayList<UUID>): CommandResults<UUID>

        /**
         * Переместить файлы|папки.
         *
         * \param attachIds id array of files
         * \param to folder to move
         * \return список ошибок или пустой список если элементы переданы корректно
         */
        override fun move(attachIds: ArrayList<Long>, to: Long): CommandResults<Long> {
            // The target folder is a non-null primitive here, unlike parentId in createFolder, so
            // every move must name a destination.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.move(java.util.ArrayList,long)")
            destroyed.get()
            return native_move(nativeRef, isRef, attachIds, to)
        }

        private external fun native_move(nativeRef: Long, isRef: Boolean, attachIds: ArrayList<Long>, to: Long): CommandResults<Long>

        /**
         * Переместить файлы|папки.
         *
         * \param attachIds id array of files
         * \param to UUID folder to move
         * \return список ошибок или пустой список если элементы переданы корректно
         */
        override fun moveByGuids(attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.moveByGuids(java.util.ArrayList,java.util.UUID)")
            destroyed.get()
            return native_moveByGuids(nativeRef, isRef, attachIds, to)
        }

        private external fun native_moveByGuids(nativeRef: Long, isRef: Boolean, attachIds: ArrayList<UUID>, to: UUID): CommandResults<UUID>

        /**
         * Переименовать файл|папку.
         *
         * \param attachId id of file
         * \param newName new name
         * \return поле data будет содержать FileInfoRec если переименование прошло успешно, либо ошибку
         */
        override fun rename(attachId: Long, newName: String): CommandResult<Long, FileInfoRec> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.rename(long,java.lang.String)")
            destroyed.get()
            return native_rename(nativeRef, isRef, attachId, newName)
        }

        private external fun native_rename(nativeRef: Long, isRef: Boolean, attachId: Long, newName: String): CommandResult<Long, FileInfoRec>

        /**
         * Переименовать файл|папку.
         *
         * \param attachId UUID of file
         * \param newName new name
         * \return поле data будет содержать FileInfoRec если переименование прошло успешно, либо ошибку
         */
        override fun renameByGuid(attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.renameByGuid(java.util.UUID,java.lang.String)")
            destroyed.get()
            return native_renameByGuid(nativeRef, isRef, attachId, newName)
        }

        private external fun native_renameByGuid(nativeRef: Long, isRef: Boolean, attachId: UUID, newName: String): CommandResult<UUID, FileInfoRec>

        /**
         * Создать файлы|ссылки|папки. Сервер добавит элементы в базу или сформирует исключительную ситуацию
         * Метод синхронный, используйте для любых задач данный метод.
         *
         * \param files список файлов|папок|ссылок через которые получит модуль загрузки данные
         * \return список моделей на создание, вернется изменный список где модель будет содержать 1 из вариантов: либо ошибка на элементе
         * (если сервер пользователя не пустил) либо ИД (указатель) получаемого сервером файла/папки/ссылки
         */
        override fun create(files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec> {
            // Each element of the result holds either an error for that item or the server
            // identifier. Check every entry, because one rejected item does not fail the whole
            // call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.generated.AttachmentBaseController\$CppProxy.create(java.util.ArrayList)")
            destroyed.get()
            return native_create(nativeRef, isRef, files)
        }

        private external fun native_create(nativeRef: Long, isRef: Boolean, files: ArrayList<FileInfoRec>): ArrayList<FileInfoRec>

        // Releases the native object. It must run at most once per handle.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet checks and flips the flag in one atomic step. With concurrent calls, or an
            // explicit destroy followed by finalize, only the first caller reaches nativeDestroy.
            val destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) nativeDestroy(nativeRef, isRef)
        }

        // This is the fallback for proxies that were never destroyed explicitly: the collector's
        // finalizer releases the native object. The collector decides the timing, so call destroy
        // once the proxy is no longer needed.
        fun finalize() {
            destroy()
        }
    }

    companion object {

        /**
         * коневой контроллер для работы с файлами. Он полноценно синхронный, операции на нем могут дуоать сколько-то долго.
         *
         * \return контроллер для работы с файлами через один точку входа
         */
        @JvmStatic
        external fun instance(): AttachmentBaseController
    }
}
