/*
 * Converts a mixed list of attachment items into FileInfoRecord objects. Each item's data is
 * sorted by runtime type: String values are parsed as URIs and resolved to local files, while
 * DiskDocumentParams and FileInfo are copied field by field; items of any other type are dropped.
 * Three private overloads build the records, each stamped with the current time, the same object
 * type and view, edit and delete rights.
 */
package ru.gardetra.sbis.tasks.ui.taskreassign

import android.net.Uri

import io.reactivex.functions.Function

import java.io.File
import java.util.Date

import javax.inject.Inject

import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.task_common.data.FileInfo
import ru.gardetra.sbis.tasks.generated.FileInfoRecord
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem

/**
 * Класс, преобразующий список вложений, в зависимости от типа вложений, в
 * список [FileInfoRecord].
 */
internal class AttachmentsMapper @Inject constructor(
    private val fileUriUtil: FileUriUtil
): Function<List<AttachmentItem<*>>, List<FileInfoRecord>> {

    /**
     * Вложения с данными типа String (uri файла), [DiskDocumentParams] и [FileInfo] преобразуются в объекты
     * [FileInfoRecord].
     *
     * @return список объектов типа [FileInfoRecord].
     */
    override fun apply(attachments: List<AttachmentItem<*>>): List<FileInfoRecord> {
        val result = mutableListOf<FileInfoRecord>()

        // Output is grouped by type, not by input order: for input [FileInfo, uri] the uri record
        // still comes first.
        result += attachments.map { it.data }
            .filterIsInstance(String::class.java)
            .mapNotNull {
                // URIs that fileUriUtil cannot resolve to a file come back as null and are skipped
                // by mapNotNull.
                fileUriUtil.getFile(Uri.parse(it))
            }
            .map { toFileInfoRecord(it) }

        result += attachments.map { it.data }
            .filterIsInstance(DiskDocumentParams::class.java)
            .map { toFileInfoRecord(it) }

        result += attachments.map { it.data }
            .filterIsInstance(FileInfo::class.java)
            .map { toFileInfoRecord(it) }

        return result
    }

    private fun toFileInfoRecord(file: File) = FileInfoRecord().apply {
        fileName = file.name
        name = file.name
        ext = FileUtil.getFileExtension(file)
        change = Date()
        objectType = "СлужЗап"
        filePath = file.absolutePath
        canView = true
        canEdit = true
        canDelete = true
        // Size is read from the file on disk; File.length returns 0 when the file does not exist.
        size = file.length()
    }

    private fun toFileInfoRecord(diskDocument: DiskDocumentParams) = FileInfoRecord().apply {
        id = 0
        // A missing disk id becomes an empty string, both here and in diskUuid.
        uuid = diskDocument.id ?: ""
        fileName = diskDocument.name
        name = diskDocument.name
        ext = FileUtil.getFileExtension(diskDocument.name)
        version = ""
        change = Date()
        objectType = "СлужЗап"
        filePath = ""
        diskUuid = diskDocument.id ?: ""
        canView = true
        canEdit = true
        canDelete = true
        size = diskDocument.attributes.size
    }

    private fun toFileInfoRecord(fileInfo: FileInfo) = FileInfoRecord().apply {
        // Identity fields are copied from the source; only change, objectType and the rights flags
        // are overwritten.
        id = fileInfo.id
        uuid = fileInfo.uuid
        fileName = fileInfo.fileName
        name = fileInfo.name
        ext = fileInfo.extension
        version = fileInfo.version
        change = Date()
        objectType = "СлужЗап"
        filePath = fileInfo.filePath
        diskUuid = fileInfo.diskUuid
        canView = true
        canEdit = true
        canDelete = true
        size = fileInfo.size
    }
}
