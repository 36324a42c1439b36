package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.HashMap

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.FileInfoRec
import ru.gardetra.sbis.attachments.generated.FileInfoSyncStateFlagsFlags
import ru.gardetra.sbis.document.decl.data.attachments.FileInfo as DocFileInfo

/**
 * Маппер вложения - из атачмент в обрабатываемый модуль вложения
 */
class FileInfoMapper : BaseMapper<FileInfo, DocFileInfo>() {

    /**
     * Each sub-mapper is built once per FileInfoMapper and reused on every call to map.
     */
    private val mapRightsType = FileInfoRightsTypeMapper()
    private val mapEncryptedType = FileInfoEncryptedTypeMapper()
    private val mapSignState = FileInfoSignStateMapper()

    /**
     * Builds the controller FileInfo from the document model. Every enum field uses the
     * ToController variant of the same sub-mapper that map below uses for the opposite direction.
     */
    internal class ToController : BaseMapper<DocFileInfo, FileInfo>() {
        private val mapRightsType = FileInfoRightsTypeMapper.ToController()
        private val mapEncryptedType = FileInfoEncryptedTypeMapper.ToController()
        private val mapSignState = FileInfoSignStateMapper.ToController()

        // rights goes through mapKeysTo, which converts only the keys. previewUrls is copied into a
        // new HashMap without its null urls, so later changes to the source map do not reach the
        // result. isUploading is kept as the IS_UPLOADING sync state flag.
        override fun map(info: DocFileInfo): FileInfo =
            FileInfo(
                data = FileInfoRec(
                    id = info.id,
                    redId = info.redId,
                    attachId = info.attachId,
                    redactionId = info.redactionId,
                    sbisDiskId = info.sbisDiskId,
                    diskObjectId = info.diskObjectId,
                    catalogId = info.catalogId,
                    cloudObjectId = info.cloudObjectId,
                    cloudAttachId = info.cloudAttachId,
                    cloudRedactionId = info.cloudRedactionId,
                    fileName = info.fileName,
                    title = info.title,
                    isFolder = info.isFolder,
                    rights = info.rights.mapKeysTo(HashMap()) { mapRightsType(it.key) },
                    encrypted = mapEncryptedType(info.encryptedType),
                    foreignSignsCount = info.foreignSignsCount,
                    signState = mapSignState(info.signState),
                    localUrl = info.localUrl,
                    necessary = info.necessary,
                    dummyRequired = info.dummyRequired,
                    isMalware = info.isMalware,
                ),
                syncStateFlags = EnumFlags(
                    if (info.isUploading) listOf(FileInfoSyncStateFlagsFlags.IS_UPLOADING) else emptyList()
                ),
                previewUrls = info.previewUrls.entries
                    .mapNotNull { (width, url) -> url?.let { width to it } }
                    .toMap(HashMap()),
            )
    }

    /**
     * Uses named arguments, so their order does not matter here. The record fields come from
     * info.data. rights goes through mapKeys; converted keys that collide keep the last value.
     */
    override fun map(info: FileInfo): DocFileInfo =
        DocFileInfo(
            id = info.data.id,
            redId = info.data.redId,
            attachId = info.data.attachId,
            redactionId = info.data.redactionId,
            sbisDiskId = info.data.sbisDiskId,
            diskObjectId = info.data.diskObjectId,
            catalogId = info.data.catalogId,
            cloudObjectId = info.data.cloudObjectId,
            cloudAttachId = info.data.cloudAttachId,
            cloudRedactionId = info.data.cloudRedactionId,
            fileName = info.data.fileName,
            title = info.data.title,
            isFolder = info.data.isFolder,
            rights = info.data.rights.mapKeys { mapRightsType(it.key) },
            encryptedType = mapEncryptedType(info.data.encrypted),
            foreignSignsCount = info.data.foreignSignsCount,
            signState = mapSignState(info.data.signState),
            localUrl = info.data.localUrl,
            previewUrls = info.previewUrls,
            necessary = info.data.necessary,
            dummyRequired = info.data.dummyRequired,
            isMalware = info.data.isMalware,
            isUploading = FileInfoSyncStateFlagsFlags.IS_UPLOADING in info.syncStateFlags,
        )
}
