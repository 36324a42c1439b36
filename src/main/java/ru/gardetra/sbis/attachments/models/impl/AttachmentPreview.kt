package ru.gardetra.sbis.attachments.models.impl

import androidx.annotation.IntRange
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.UploadState
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.FileUtil

/**
 * Модель аттача, расширенный до превью.
 *
 * @param id - идентификатор аттача.
 * @param type - тип файла.
 * @param flags - флаги аттача.
 * @param localUri - локальный uri файла.
 * @param state - состояние загрузки файла.
 * @param fileName - имя файла.
 * @param name - наименование файла.
 * @param size - размер файла.
 * @param foreignSignsCount - количество клиентских подписей файла, расположенных не в составе собственной подписи.
 * @param previewInfo - модель данных для вывода превью аттача.
 *
 */
@Parcelize
data class AttachmentPreview
/**
 * JvmOverloads gives Java callers constructors that drop defaulted parameters from the right while
 * keeping previewInfo. A name left out copies fileName at construction, and a fileName left out is
 * an empty string. Both name and type remain var, so they can change after construction.
 */
@JvmOverloads
constructor(
    override val id: AttachmentId,
    override var type: FileUtil.FileType,
    override val flags: Set<AttachmentFlag>,
    override val localUri: String?,
    override val state: UploadState,
    override val fileName: String = "",
    override var name: String = fileName,
    override val size: Long = 0L,
    @IntRange(from = 0)
    override val foreignSignsCount: Int = 0,
    override val previewInfo: AttachmentPreviewInfo?
) : AttachmentRegisterModel
