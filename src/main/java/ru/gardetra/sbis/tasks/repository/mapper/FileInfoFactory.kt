package ru.gardetra.sbis.tasks.repository.mapper

import java.io.File
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.params.DocumentVersionParams

/**
 * Фабрика создания [FileInfo] из uri и [DiskDocumentParams].
 */
class FileInfoFactory @Inject constructor(
    private val fileUriUtil: FileUriUtil
) {

    companion object {

        private const val SCHEME_CONTENT = "content://"
    }


    fun build(uris: List<String>, diskDocuments: List<DiskDocumentParams>): List<FileInfo> {

        val attachFiles = mutableListOf<FileInfo>()

        uris.forEach { uri ->
            val file = uriToFile(uri)
            if (file != null) {
                attachFiles += createFromFile(file)
            } else if (uri.startsWith(SCHEME_CONTENT)) {
                attachFiles += createFromContentUri(uri)
            }
        }

        diskDocuments.forEach { diskDocumentParams ->
            attachFiles += createFromDiskDocument(diskDocumentParams)
        }

        return attachFiles
    }


    private fun plainRedactionId(params: DocumentVersionParams): UUID? =
        params.redactionId
            ?.split('_')
            ?.getOrNull(1)
            ?.let(UUIDUtils::validateUuid)
            ?.takeIf { it != UUIDUtils.NIL_UUID }

    private fun createFromContentUri(uri: String): FileInfo {
        return FileInfo().apply { fillWithContentUriParams(this, uri) }
    }

    private fun createFromDiskDocument(params: DiskDocumentParams): FileInfo {
        return FileInfo().apply {
            fillWithDiskDocumentParams(this, params)
            title = params.name
        }
    }

    private fun createFromFile(file: File): FileInfo {
        return FileInfo().apply { fillWithFileParams(this, file) }
    }

    private fun fillWithContentUriParams(receiver: FileInfo, uri: String) {
        // localUrl is set even when no metadata comes back. size and fileName are filled only from
        // metadata that was found, and a null name becomes an empty string.
        val info = fileUriUtil.getFileInfo(uri, true, true, false)
        receiver.localUrl = uri
        if (info != null) {
            receiver.size = info.size
            receiver.fileName = info.name ?: ""
        }
    }

    private fun fillWithDiskDocumentParams(receiver: FileInfo, params: DiskDocumentParams) {
        receiver.sbisDiskId = params.id
        receiver.fileName = params.name
        receiver.isFolder = params.attributes.isFolder
        // A zero size or sign count is not copied, so the FileInfo keeps the value it already
        // holds.
        if (params.attributes.size != 0L) {
            receiver.size = params.attributes.size
        }
        if (params.attributes.foreignSignsCount != 0) {
            receiver.foreignSignsCount = params.attributes.foreignSignsCount
        }
    }

    private fun fillWithFileParams(receiver: FileInfo, file: File) {
        with(receiver) {
            localUrl = file.absolutePath
            size = file.length()
            fileName = file.name
        }
    }

    private fun uriToFile(uri: String): File? {
        // A path that does not exist or can't be read gives null, which sends build to the
        // content-URI check.
        return fileUriUtil.getPath(uri)
            ?.let(::File)
            ?.takeIf { it.exists() && it.canRead() }
    }

}
