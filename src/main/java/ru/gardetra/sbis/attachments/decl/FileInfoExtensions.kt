package ru.gardetra.sbis.attachments.decl

import java.util.EnumSet
import java.util.TreeMap

import ru.gardetra.sbis.attachments.generated.AttachmentActionsFlags
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.RightsType
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentGetPreviewParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentLocalPreviewUri
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Признак удаленного вложения
 */
private const val SYNC_STATE_DELETED = 512

/**
 * Расширение для вложений
 */
val FileInfo.extension: String
    get() {
        val separator = '.'
        // A name with no dot, or ending in a dot, gives "". Only the last segment counts, so
        // "archive.tar.gz" gives "gz".
        return data.fileName.substringAfterLast(separator, "")
    }

/**
 * Тип файла вложения [FileUtil.FileType]
 */
fun FileInfo.fileType(): FileUtil.FileType {
    // The type comes from the full file name, not from the extension property.
    return FileUtil.detectFileType(data.fileName)
}

/**
 * Вложение не является папкой
 */
val FileInfo.isNotFolder: Boolean get() = !data.isFolder

/**
 * Вложение не является формализованным
 */
val FileInfo.isNotFormalized: Boolean get() = !data.isFormalized

/**
 * Вложение не содержит вредоносного контента
 */
val FileInfo.isNotMalware: Boolean get() = data.isMalware != true

/**
 * Вложение не является обязательным
 */
val FileInfo.isNotRequired: Boolean get() = !data.required

/**
 * Файл зашифрован на клиенте
 */
val FileInfo.isEncrypted: Boolean
    get() = data.encrypted != EncryptedType.NOT_ENCRYPTED && data.encrypted != EncryptedType.CAN_ENCRYPT

/**
 * Вложение не зашифровано
 */
val FileInfo.isNotEncrypted: Boolean get() = !isEncrypted

/**
 * Вложение подписано
 */
val FileInfo.isSigned: Boolean
    get() = data.signState != SignStateEnum.NO_SIGNS && data.signState != SignStateEnum.NOT_VALID_SIGN

/**
 * Вложение подписано мной
 */
val FileInfo.isSignedByMe: Boolean
    get() = data.signState == SignStateEnum.MY_SIGN || data.signState == SignStateEnum.BOTH_SIGNS

/**
 * Вложение подписано посторонним
 */
val FileInfo.isSignedByOthers: Boolean
    get() = data.signState == SignStateEnum.FOREIGN_SIGN || data.signState == SignStateEnum.BOTH_SIGNS

/**
 * Вложение подписано предыдущей редакцией
 */
val FileInfo.isSignedPreviousRedaction: Boolean
    get() = data.signState == SignStateEnum.PREVIOUS_REDACTION_SIGN

/**
 * Вложение удалено
 */
val FileInfo.isDeleted: Boolean get() = data.syncState.toInt() == SYNC_STATE_DELETED

/**
 * Вложение с правом [RightsType.CAN_READ]
 */
val FileInfo.canRead: Boolean get() = data.rights[RightsType.CAN_READ] ?: false

/**
 * Вложение с правом [RightsType.CAN_DELETE]
 */
val FileInfo.canDelete: Boolean get() = data.rights[RightsType.CAN_DELETE] ?: false

/**
 * Вложение с правом [RightsType.CAN_EDIT]
 */
val FileInfo.canEdit: Boolean get() = data.rights[RightsType.CAN_EDIT] ?: false

/**
 * Вложение с правом доступа [RightsType.MAX]
 */
val FileInfo.isMaxRights: Boolean get() = data.rights[RightsType.MAX] ?: false

/**
 * Возможность изменить имя файла
 */
val FileInfo.canRename: Boolean
    get() {
        // Folders can always be renamed here. A file can be renamed only if its title equals its
        // file name, ignoring case. Required and formalized attachments are never renamable.
        return canEdit && isNotRequired && isNotFormalized &&
                (data.isFolder || data.title.equals(data.fileName, ignoreCase = true))
    }

/**
 * Доступ к вложению запрещён
 */
val FileInfo.isAccessDenied: Boolean get() = !canRead && !isMaxRights

/**
 * Вложение можно расшифровать
 */
val FileInfo.canDecryptCanonical: Boolean get() = data.encrypted == EncryptedType.CAN_DECRYPT

/**
 * Вложение можно просмотреть с расшифровкой
 */
val FileInfo.canViewWithDecrypt: Boolean get() = data.encrypted == EncryptedType.CAN_DECRYPT
                                                || data.encrypted == EncryptedType.CANNOT_DECRYPT

/**
 * Вложение можно просмотреть с водяным знаком
 */
val FileInfo.canViewWithWaterSign: Boolean
    get() = isAllowedAction(AttachmentActionsFlags.VIEW_WITH_WATER_MARK)

/**
 * Возвращает является ли [action] доступным для [FileInfo]
 */
fun FileInfo.isAllowedAction(action: AttachmentActionsFlags): Boolean {
    // Only flags present in actions count as allowed. An empty actions set allows nothing.
    return actions.contains(action)
}

/**
 * Количество чужих подписей. Если счётчик не задан или равен 0, но вложение подписано посторонним,
 * возвращается 1.
 */
val FileInfo.foreignSignsCountCrutch: Int get() {
    // The counter is trusted whenever it is non-zero, even if the sign state disagrees. When it is
    // null or 0, 1 is returned only if the sign state shows a foreign signature. Otherwise 0 is
    // returned.
    var intValue = data.foreignSignsCount?.toInt() ?: 0
    return if (intValue == 0) {
        if (isSignedByOthers) intValue = 1
        intValue
    } else {
        intValue
    }
}

/**
 * Набор флагов [AttachmentFlag] для файла.
 *
 * @param ignoredFlags Игнорируемые флаги [AttachmentFlag], которые считаются неизвестными.
 * Например:
 *  - файл недоступен для скачивания, нужно отображать только имя файла, иконку и его размер;
 * */
fun FileInfo.flags(ignoredFlags: Set<AttachmentFlag> = setOf()): Set<AttachmentFlag> {
    // The EnumSet keeps flags in enum order, not the order they are added. CONFIDENTIAL and
    // ACCESS_DENIED are exclusive, and both need access to be denied. removeAll runs last, so an
    // ignored flag is dropped even when its condition holds.
    return EnumSet.noneOf(AttachmentFlag::class.java).apply {
        // вложение с ограниченными правами доступа
        if (isAccessDenied) if (this@flags.canViewWithWaterSign) add(AttachmentFlag.CONFIDENTIAL) else add(AttachmentFlag.ACCESS_DENIED)
        // в имени вложения содержится вредоносный контент
        if (this@flags.data.isMalware == true) add(AttachmentFlag.MALWARE)
        // вложение зашифровано на клиенте
        if (this@flags.isEncrypted) add(AttachmentFlag.ENCRYPTED)
        // вложение подписано посторонним лицом
        if (this@flags.isSignedByOthers) add(AttachmentFlag.SIGNED_BY_OTHERS)
        // вложение подписано мной
        if (this@flags.isSignedByMe) add(AttachmentFlag.SIGNED_BY_ME)
        // вложение подписано предыдущей редакцией
        if (this@flags.isSignedPreviousRedaction) add(AttachmentFlag.SIGNED_PREVIOUS_REDACTION)
        // вложение удалено
        if (this@flags.isDeleted) add(AttachmentFlag.DELETED)
        // вложение привязано к диску
        if (this@flags.isSbisDisk == true) add(AttachmentFlag.SBIS_DISK)

        // удаляем неизвестные флаги, которые не будут учитываться при генерации признаков файла
        // это позволяет "подсунуть" файлу ненужные флаги и он примет нужный вид например для отображения
        removeAll(ignoredFlags)
    }
}

/**
 * [AttachmentPreviewInfo] для text_preview
 */
fun FileInfo.previewInfo(): AttachmentPreviewInfo? {
    val remoteUri = data.previewUrl
    val localUri = AttachmentLocalPreviewUri.buildOrNull(fileType(), canonicalLocalUri)
    // With no previewParams, no request params are passed, and only the remote and local URIs
    // remain.
    val params = previewParams?.let { AttachmentGetPreviewParams(it) }
    return AttachmentPreviewInfo.buildOrNull(remoteUri, localUri, params)
}

/**
 * Сортировка ссылок на превью по размерам
 */
fun FileInfo.sortedPreviewUrls(): TreeMap<Int, String> {
    // This copies previewUrls into a map ordered by ascending key, so firstKey() is the smallest
    // size. Changing the copy does not touch previewUrls.
    return TreeMap(previewUrls)
}

/**
 * Канонизированный локальный uri вложения
 */
val FileInfo.canonicalLocalUri: String?
    get() = canonicalUri(data.localUrl)

/**
 * Канонизированный uri просмотра вложения
 */
val FileInfo.canonicalViewUri: String?
    get() = canonicalUri(data.viewUrl)

/**
 * Канонизация uri вложения
 */
fun canonicalUri(uri: String?): String? {
    if (uri.isNullOrEmpty()) return null
    return if (uri.contains("content://", true) || uri.contains("file://", true)) {
        uri
    } else {
        "file://$uri"
    }
}

/**
 * Список идентификаторов для открытия водяного знака.
 */
val FileInfo.attachmentId: AttachmentId
    get() {
        return AttachmentId(
            localId = data.id,
            localRedactionId = data.redId,
            localUuid = data.attachId,
            appliedId = data.cloudAttachId,
            appliedRedactionId = data.cloudRedactionId,
            diskObjectId = data.diskObjectId,
            objectId = data.cloudObjectId,
            diskId = data.sbisDiskId,
            catalogId = data.catalogId,
            cloudObjectName = data.cloudObjectName
        )
    }

/**
 * Генерация ссылки на водяной знак. Параметр screenWidth используется
 * для получения превью нужного размера
 */
// todo: найти способ брать ширину экрана из девис токенов
fun buildWaterSignPreviewUrl(rawPreviewUrl: String, screenWidth: Int): String {
    // Every literal "previewer/%d/%d/" becomes one width segment. For example,
    // "previewer/%d/%d/abc" with 1080 gives "previewer/1080/abc". A URL without this literal is
    // returned unchanged.
    return rawPreviewUrl.replace("previewer/%d/%d/", "previewer/${screenWidth}/")
}
