package ru.gardetra.sbis.attachments.ui.mapper

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.property.AttachmentFlag
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewSizeModel
import ru.gardetra.sbis.attachments.models.property.hasFlag
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewContentBuilder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewId
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.preview.preview.buildOrNull
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common_views.document.icon.DocumentIconDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParams
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Интерфейс, который описывает правила трансформации моделей вложений в данные, необходимые для отображения.
 *
 * @param context тематизированный контекст
 * @param titleFormatter обработчик заголовков
 *
 * @see buildPreview
 * @see supportedPreviewTypes
 */
abstract class AttachmentVMMapper(
    val context: SbisThemedContext,
    private val titleFormatter: AttachmentTitleFormatter,
    private val previewContentBuilder: AttachmentPreviewContentBuilder
) {

    /**
     * Типы файлов, для которых поддержано отображение.
     */
    open val supportedPreviewTypes: Set<FileUtil.FileType> by lazy { supportedPreviewTypesInitializer() }

    /**
     * Обработанное название вложения.
     */
    fun AttachmentModel.formattedTitle(): CharSequence = titleFormatter.formatTitle(this)


    /**
     * Создание модели превью с заглушкой на основе иконки документа.
     */
    fun AttachmentModel.buildPreview(iconParams: DocumentIconParams?): AttachmentPreviewViewModel {
        // Null iconParams gives no placeholder. The key comes from the file type, so attachments
        // of one type share a key.
        val preview = iconParams?.let {
            AttachmentPreviewPlaceholder.ByDrawable(
                id = type.toString(),
                drawable = DocumentIconDrawable(context, it)
            )
        }
        // Content is built only for supported types without blocking flags. buildOrNull may still
        // return null, leaving previewContent null.
        val previewContent = if (canShowPreview()) {
            previewContentBuilder.buildOrNull(this)
        } else null

        // Both id parts are passed as strings.
        return AttachmentPreviewViewModel(
            id = AttachmentPreviewId(
                primaryId = id.localId.toString(),
                secondaryId = id.diskUuid.toString()
            ),
            placeholder = preview,
            content = previewContent
        )
    }

    /**
     * Соотношение сторон превью. По умолчанию width of 1 : height of 1.
     */
    fun AttachmentModel.getPreviewAspectRatio(): Float {
        (this as? AttachmentPreviewSizeModel)?.takeIf { it.previewHeight > 0 }?.let {
            // A 400x300 preview gives 1.333. Zero or negative height is skipped to avoid division
            // by zero. Width is not checked, so zero width yields 0f.
            return it.previewWidth.toFloat() / it.previewHeight
        }
        // Models without size data, or with no positive height, are treated as square.
        return 1f
    }

    /**
     * Поддерживается ли отображение формата файла и нет ли блокирующих флагов (запрет доступа, малварь, шифрование).
     */
    open fun AttachmentModel.canShowPreview() : Boolean {
        // Models that do not carry flags are checked by file type alone.
        return type in supportedPreviewTypes &&
                !(this is AttachmentFlagsModel && hasPreviewBlockingFlags())
    }

    /**
     * Отсутствие доступа, малварь, шифрование.
     */
    open fun AttachmentFlagsModel.hasPreviewBlockingFlags(): Boolean =
        hasFlag(AttachmentFlag.ACCESS_DENIED) || hasFlag(AttachmentFlag.MALWARE) || hasFlag(AttachmentFlag.ENCRYPTED)
}
