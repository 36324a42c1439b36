package ru.gardetra.sbis.message_panel.attachments.manager.universal

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import java.util.UUID

/**
 * Универсальный источник данных по прикреплённым файлам.
 *
 * [targetUuid] - uuid целевого объекта, для которого формируется список прикреплённых файлов.
 */
interface UniversalAttachmentsDataSource {

    /** Загрузить список прикреплённых файлов. */
    fun loadAttachments(targetUuid: UUID): Single<List<FileInfo>>

    /**
     * Добавить список прикреплённых файлов.
     *
     * [targetUuid] - uuid целевого объекта, для которого добавляются прикреплённые файлы.
     * [uris] - список [Uri] прикреплённых файлов.
     * [diskDocumentParamsList] - список [DiskDocumentParams] прикреплённых файлов из диска.
     * [compressImages] - сжимать ли изображения.
     */
    fun addAttachments(
        targetUuid: UUID,
        uris: List<Uri>,
        diskDocumentParamsList: List<DiskDocumentParams> = emptyList(),
        compressImages: Boolean = false
    ): Completable

    /**
     * Удалить файл [fileInfo] из списка прикреплённых файлов с uuid [targetUuid].
     */
    fun deleteAttachment(
        targetUuid: UUID,
        fileInfo: FileInfo
    ): Completable

    /**
     * Перезапустить загрузку файла [fileInfo].
     */
    fun restartUpload(fileInfo: FileInfo): Completable

    /**
     * Подписаться на события изменения списка прикреплённых файлов.
     */
    fun observeAttachmentListInvalidations(targetUuid: UUID): Observable<Unit>

}
