package ru.gardetra.sbis.tasks.ui.common.attachment

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocAttributes
import ru.gardetra.sbis.disk.decl.params.DocumentLocalIds
import ru.gardetra.sbis.task_common.data.FileInfo

/**
 * Класс для хранения списка Вложений к Задаче и формировании [AttachmentItem]
 * @property fileUriUtil Вспомогательный класс для работы с URI файлов
 * @property attachments Список Вложений к Задаче
 * @property isEmpty признак пустого списка Вложений
 */
@Deprecated("Переход на CRUD-овый модуль задач")
class AttachmentsDiffBuilder(private val fileUriUtil: FileUriUtil) {

    /** Список Вложений к Задаче */
    private val attachments = mutableListOf<AttachmentItem<*>>()

    /** Признак пустого списка Вложений */
    val isEmpty: Boolean
        get() = attachments.isEmpty()

    /**
     * Добавление в список Вложений элемента [AttachmentItem.File]
     * @param uri Данных файла
     */
    fun toAdd(uri: String) {
        attachments.add(AttachmentItem.File(uri, false))
    }

    /**
     * Добавление в список Вложений элемента [AttachmentItem.DiskDocumentParams]
     * @param document Данных файла
     */
    fun toAdd(document: DiskDocumentParams) {
        attachments.add(AttachmentItem.DiskDocumentParams(document, false))
    }

    /**
     * Удаление из списка Вложений элемента [AttachmentItem.isInitial] [AttachmentItem.isDelete] = true
     * иначе удаление из списка Вложений
     * @param position позиция удаляемого элемента
     * @return [Boolean] true - если Вложение было найдено и удалено, иначе false
     */
    fun toDelete(position: Int): Boolean {
        // The position indexes the visible list, which skips deleted items, not the raw list. A
        // negative or out-of-range position gives null, so the result is false.
        return buildViewListItems().getOrNull(position)?.let { fileItem ->
            if (fileItem.isInitial) {
                // Items loaded from the server are only marked, so buildDeleteList can still
                // report their ids.
                fileItem.isDelete = true
            } else {
                // New items were never sent, so they are simply dropped. Equality ignores
                // isDelete, because it is not a constructor property.
                attachments.remove(fileItem)
            }
        } != null
    }

    /**
     * Инициализация списка Вложений к Задаче начальными значениями
     * @param attachmentsData Список Вложений с сервера
     */
    fun init(attachmentsData: List<FileInfo>) {
        attachments.clear()
        // Server items are flagged initial, so the add lists never send them again and deleting
        // only marks them.
        attachmentsData.mapTo(attachments) {
            AttachmentItem.FileInfo(it, true)
        }
    }

    /**
     * Инициализация списка Вложений к Задаче, из кеша списком Вложений
     * @param data Список Вложений из кеша
     */
    fun initFromCache(data: List<AttachmentItem<*>>) {
        attachments.clear()
        // Cached items keep their own isInitial and isDelete flags, so pending deletions survive.
        attachments.addAll(data)
    }

    /** Метод возвращает снимок списка Вложений к Задаче */
    fun snapshot() = attachments.toList()

    /**
     * Метод возвращает список Вложений к Задаче для отображения на UI
     * @return [List] список [AttachmentItem]
     * */
    fun buildViewListItems() = attachments.filterNot { it.isDelete }

    /**
     * Метод возвращает список Вложений к Задаче для отображения на UI.
     * [AttachmentItem] преобразуем в [Attachment]
     * @return [List] список [Attachment]
     * */
    fun buildViewList(): List<Attachment> {
        // Every item that is not deleted is shown, whether it was loaded from the server or added
        // here.
        return buildViewListItems().map { item ->
            when (item) {
                is AttachmentItem.File -> {
                    // A file whose name cannot be resolved gets an empty name, and its type is
                    // detected from that.
                    val fileName = fileUriUtil.getFileName(item.data) ?: ""
                    Attachment(item.data, fileName, FileUtil.detectFileType(fileName), null)
                }
                is AttachmentItem.FileInfo -> {
                    Attachment(
                        item.data.thumbnailUri ?: "",
                        item.data.name,
                        FileUtil.detectFileType(item.data.name),
                        item.data.isOffice
                    )
                }
                is AttachmentItem.DiskDocumentParams -> {
                    val fileName = item.data.name
                    // Only images get a preview URI. Other documents get an empty one.
                    Attachment(
                        if (FileUtil.isImage(fileName)) item.data.attributes.previewUri ?: "" else "",
                        fileName,
                        FileUtil.detectFileType(fileName),
                        null
                    )
                }
            }
        }
    }

    /**
     * Метод возвращает список Вложений к Задачи для добавления на сервер по ссылкам на файлы.
     * @return [List] список ссылок на файлы [String]
     * */
    fun buildAddUriList(): List<String> =
        attachments.filterNot { it.isSkipForAdd }.let { attachments ->
            mutableListOf<String>().apply {
                // Skips items loaded from the server and deleted items. Only local File URIs are
                // added.
                attachments.forEach { attachment ->
                    if (attachment is AttachmentItem.File) {
                        add(attachment.data)
                    }
                }
            }
        }

    /**
     * Метод возвращает список Вложений к Задаче для добавления на сервер.
     * @return [List] список [DiskDocumentParams]
     * */
    fun buildAddList(): List<DiskDocumentParams> =
        attachments.filterNot { it.isSkipForAdd }.let { attachments ->
            mutableListOf<DiskDocumentParams>().apply {
                // A FileInfo item gets here only when it was created with isInitial false, for
                // example from the cache. It is then turned into the same parameters as a disk
                // document.
                attachments.forEach { item ->
                    if (item is AttachmentItem.DiskDocumentParams) {
                        add(item.data)
                    } else if (item is AttachmentItem.FileInfo) {
                        add(
                            DiskDocumentParams(
                                id = item.data.uuid,
                                localId = DocumentLocalIds(item.data.id.toLong(), item.data.redactionId, null),
                                docName = item.data.name,
                                attributes = DocAttributes(
                                    signCount = item.data.foreignSignsCount,
                                    isMySigned = item.data.isSignedByMe,
                                    fileSize = item.data.size
                                )
                            )
                        )
                    }
                }
            }
        }

    /**
     * Метод возвращает список Вложений к Задаче для удаления.
     * @return [List] список ID удаляемых Вложений.
     * */
    fun buildDeleteList(): List<Long> =
        attachments.filter { it.isDelete }.let { attachments ->
            mutableListOf<Long>().apply {
                // Only FileInfo ids are reported. Deleted items of other types produce nothing
                // here.
                attachments.forEach { attachment ->
                    if (attachment is AttachmentItem.FileInfo) {
                        add(attachment.data.id)
                    }
                }
            }
        }

    /**
     * Метод возвращает список ссылок на неудалённые локальные Вложения.
     * @return [List] список ссылок на Вложения ([String]).
     * */
    fun buildFileUriList(): List<String> =
        attachments.filterNot { it.isDelete }.let { attachments ->
            mutableListOf<String>().apply {
                // Unlike buildAddUriList, this also includes File items flagged initial.
                attachments.forEach { attachment ->
                    if (attachment is AttachmentItem.File) {
                        add(attachment.data)
                    }
                }
            }
        }
}
