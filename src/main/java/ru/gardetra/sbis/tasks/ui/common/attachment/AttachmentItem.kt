package ru.gardetra.sbis.tasks.ui.common.attachment

/**
 * Элемент списка Вложений (файлов) к Задаче
 * Хранит тип Вложения и признак удаления Вложения
 * @param T тип данных Вложения
 * @property data Данные Вложения
 * @property isInitial признак того, что Вложение уже находилось на сервере, до начала работы с ним
 * @property isDelete признак удаления Вложения
 * @property isFile признак того, что Вложение является [File]
 * @property isFileInfo признак того, что Вложение является [FileInfo]
 * @property isSkipForAdd признак того, что Вложение для отображения либо на сервере в target
 * и не удаляется ([isInitial] == true), либо уже удаено ([isDelete] == true)
 */
@Deprecated("Переход на CRUD-овый модуль задач")
sealed class AttachmentItem<T> {

    /** Данные Вложения */
    abstract val data: T

    /** Признак того, что Вложение уже находилось на сервере, до начала работы с ним */
    abstract val isInitial: Boolean

    /** Признак удаления Вложения */
    var isDelete: Boolean = false

    /** Данные Вложения [File] */
    data class File(
        override val data: String,
        override val isInitial: Boolean = false
    ) : AttachmentItem<String>()

    /**Данные Вложения [FileInfo] */
    data class FileInfo(
        override val data: ru.gardetra.sbis.task_common.data.FileInfo,
        override val isInitial: Boolean = false
    ) : AttachmentItem<ru.gardetra.sbis.task_common.data.FileInfo>()

    /** Данные Вложения [DiskDocumentParams] */
    data class DiskDocumentParams(
        override val data: ru.gardetra.sbis.disk.decl.params.DiskDocumentParams,
        override val isInitial: Boolean = false
    ) : AttachmentItem<ru.gardetra.sbis.disk.decl.params.DiskDocumentParams>()

    /** Признак того, что Вложение является [File] */
    inline val isFile: Boolean
        get() = this is File

    /** Признак того, что Вложение является [FileInfo] */
    inline val isFileInfo: Boolean
        get() = this is FileInfo

    /**
     * Признак того, что Вложение для отображения либо на сервере в target и не удаляется([isInitial] == true)
     * либо уже удаено([isDelete] == true)
     * */
    inline val isSkipForAdd: Boolean
        get() = isInitial || isDelete

}
