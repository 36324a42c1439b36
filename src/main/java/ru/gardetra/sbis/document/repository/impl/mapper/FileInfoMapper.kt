package ru.gardetra.sbis.document.repository.impl.mapper

import java.util.HashMap

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.FileInfo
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
    private val mapCharset = FileInfoCharsetMapper()
    private val mapRecipientsInfo = FileInfoRecipientsInfoMapper()
    private val mapResponsibleInfo = FileInfoResponsibleInfoMapper()
    private val mapFlagType = FileInfoFlagTypeMapper()
    private val mapFromSync = FileInfoFromSyncMethodMapper()
    private val mapAttachType = FileInfoAttachTypeMapper()
    private val mapOperationInfo = FileInfoContentOperationInfoMapper()

    /**
     * Builds the controller FileInfo from the document model. Every enum or nested field uses the
     * ToController variant of the same sub-mapper that map below uses for the opposite direction.
     */
    internal class ToController : BaseMapper<DocFileInfo, FileInfo>() {
        private val mapRightsType = FileInfoRightsTypeMapper.ToController()
        private val mapEncryptedType = FileInfoEncryptedTypeMapper.ToController()
        private val mapSignState = FileInfoSignStateMapper.ToController()
        private val mapCharset = FileInfoCharsetMapper.ToController()
        private val mapRecipientsInfo = FileInfoRecipientsInfoMapper.ToController()
        private val mapResponsibleInfo = FileInfoResponsibleInfoMapper.ToController()
        private val mapFlagType = FileInfoFlagTypeMapper.ToController()
        private val mapFromSync = FileInfoFromSyncMethodMapper.ToController()
        private val mapAttachType = FileInfoAttachTypeMapper.ToController()
        private val mapOperationInfo = FileInfoContentOperationInfoMapper.ToController()

        // Arguments are positional, so their order must follow the FileInfo constructor exactly.
        // Swapping two arguments of the same type still compiles. Nullable fields go through
        // ?.let, so null stays null and a sub-mapper only ever sees non-null input. mapKeysTo
        // converts only the keys. If two source keys convert to the same target key, the later
        // entry overwrites the earlier one. actionsFlags is wrapped in EnumFlags here and read
        // back through actions.rawValue in map below. previewUrls is copied into a new HashMap, so
        // later changes to the source map do not reach the result.
        override fun map(info: DocFileInfo): FileInfo =
            FileInfo(
                info.guid,
                info.id,
                info.redId,
                info.attachOrder,
                info.attachId,
                info.redactionId,
                info.sbisDiskId,
                info.diskObjectId,
                info.inSS,
                info.sbisDiskId,
                info.catalogId,
                info.cloudObjectId,
                info.cloudObjectName,
                info.cloudEventId,
                info.cloudAttachId,
                info.cloudRedactionId,
                info.fileName,
                info.title,
                info.size,
                info.isFolder,
                info.folder,
                info.creationDate,
                info.modifyDate,
                info.fileHash,
                info.rights.mapKeysTo(HashMap()) { mapRightsType(it.key) },
                info.docType,
                info.docSubType,
                info.formatVersion,
                info.formatSubversion,
                info.redactionsCount,
                mapEncryptedType(info.encryptedType),
                info.imageWidth,
                info.imageHeight,
                info.signsCount,
                info.foreignSignsCount,
                mapSignState(info.signState),
                info.localUrl,
                info.viewUrl,
                info.previewUrl,
                info.previewParams,
                info.dummyFileUrls,
                info.relativeUrl,
                info.profileId,
                info.syncState,
                info.version,
                info.necessary,
                info.required,
                info.dummyRequired,
                info.isMalware,
                info.isLink,
                info.isFormalized,
                info.isOffice,
                info.isUploading,
                info.isAttached,
                info.isLocalAttached,
                info.charSet?.let(mapCharset::invoke),
                info.quality,
                info.recipientsInfo?.let(mapRecipientsInfo::invoke),
                info.serviceDocument,
                info.number,
                info.flags.mapKeysTo(HashMap()) { mapFlagType(it.key) },
                info.responsibleInfo?.let(mapResponsibleInfo::invoke),
                info.fromSyncMethod?.let(mapFromSync::invoke),
                info.diskFileId,
                EnumFlags(info.actionsFlags),
                info.isHidden,
                info.docNum,
                info.attachType?.let(mapAttachType::invoke),
                info.downloadUrl,
                info.hasAdaptivePrintForm,
                info.isFED,
                info.contentOperation?.let(mapOperationInfo::invoke),
                HashMap(info.previewUrls),
                info.isOrd,
                info.representationId,
            )
    }

    /**
     * Uses named arguments, so their order does not matter here. Several source fields are named
     * differently from their targets: formatSubVersion, encrypted, dummyFileUrl, actions,
     * hasAdaptiveForm and isFed. rights goes through mapKeys, and flags is collected into a
     * HashMap. In both, converted keys that collide keep the last value. Nullable nested values
     * stay null rather than being passed to their sub-mapper.
     */
    override fun map(info: FileInfo): DocFileInfo =
        DocFileInfo(
            guid = info.guid,
            id = info.id,
            redId = info.redId,
            attachOrder = info.attachOrder,
            attachId = info.attachId,
            redactionId = info.redactionId,
            sbisDiskId = info.sbisDiskId,
            inSS = info.inSS,
            diskObjectId = info.diskObjectId,
            catalogId = info.catalogId,
            cloudObjectId = info.cloudObjectId,
            cloudObjectName = info.cloudObjectName,
            cloudEventId = info.cloudEventId,
            cloudAttachId = info.cloudAttachId,
            cloudRedactionId = info.cloudRedactionId,
            fileName = info.fileName,
            title = info.title,
            size = info.size,
            isFolder = info.isFolder,
            folder = info.folder,
            creationDate = info.creationDate,
            modifyDate = info.modifyDate,
            fileHash = info.fileHash,
            rights = info.rights.mapKeys { mapRightsType(it.key) },
            docType = info.docType,
            docSubType = info.docSubType,
            formatVersion = info.formatVersion,
            formatSubversion = info.formatSubVersion,
            redactionsCount = info.redactionsCount,
            encryptedType = mapEncryptedType(info.encrypted),
            imageWidth = info.imageWidth,
            imageHeight = info.imageHeight,
            signsCount = info.signsCount,
            foreignSignsCount = info.foreignSignsCount,
            signState = mapSignState(info.signState),
            localUrl = info.localUrl,
            viewUrl = info.viewUrl,
            previewUrl = info.previewUrl,
            previewUrls = info.previewUrls,
            previewParams = info.previewParams,
            dummyFileUrls = info.dummyFileUrl,
            relativeUrl = info.relativeUrl,
            profileId = info.profileId,
            syncState = info.syncState,
            version = info.version,
            necessary = info.necessary,
            required = info.required,
            dummyRequired = info.dummyRequired,
            isMalware = info.isMalware,
            isLink = info.isLink,
            isFormalized = info.isFormalized,
            isOffice = info.isOffice,
            isUploading = info.isUploading,
            isAttached = info.isAttached,
            isLocalAttached = info.isLocalAttached,
            charSet = info.charSet?.let(mapCharset::invoke),
            quality = info.quality,
            recipientsInfo = info.recipientsInfo?.let(mapRecipientsInfo::invoke),
            serviceDocument = info.serviceDocument,
            number = info.number,
            flags = info.flags.mapKeysTo(HashMap()) { mapFlagType(it.key) },
            responsibleInfo = info.responsibleInfo?.let(mapResponsibleInfo::invoke),
            fromSyncMethod = info.fromSyncMethod?.let(mapFromSync::invoke),
            diskFileId = info.diskFileId,
            actionsFlags = info.actions.rawValue,
            isHidden = info.isHidden,
            hasAdaptivePrintForm = info.hasAdaptiveForm,
            isFED = info.isFed,
            contentOperation = info.contentOperation?.let(mapOperationInfo::invoke),
            docNum = info.docNum,
            attachType = info.attachType?.let(mapAttachType::invoke),
            downloadUrl = info.downloadUrl,
            isOrd = info.isOrd,
            representationId = info.representationId,
        )
}
