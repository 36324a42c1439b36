package ru.gardetra.sbis.attachments.decl.viewer

import java.util.EnumSet

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType

/**
 * Аргументы для открытия экрана просмотра файла-инструкции.
 *
 * @property attachmentParams Параметры вложения.
 * @property instructionButtonFragmentFactory Нужен для показа фрагмента с кнопкой, чтобы перейти к инструкции.
 * @property title Заголовок.
 * @property previewUri Ссылка для скачивания картинки на превью.
 * @property thumbnailPreviewUri Ссылка для скачивания картинки на эскиз превью.
 * @property allowedActions Набор доступных определенно для каждой вложения [AttachmentActionType].
 * @property isImmutableTitle Условие для игнорирования изменений заголовка со стороны просмотра вложения.
 */
@Parcelize
data class InstructionViewerArgs @JvmOverloads constructor(
    override val attachmentParams: InstructionParams,
    override var title: String? = null,
    val instructionButtonFragmentFactory: InstructionButtonFragmentFactory?,
    override val previewUri: String? = null,
    override val thumbnailPreviewUri: String? = null,
    override val isImmutableTitle: Boolean = false
) : AttachmentViewerArgs<InstructionParams> {

    /**
     * This is fixed to opening and sharing for every instruction and is not a constructor
     * parameter, so callers cannot widen it. It is left out of the parcel, and the initializer
     * rebuilds the same set when the object is restored.
     */
    @IgnoredOnParcel
    override val allowedActions: EnumSet<AttachmentActionType> =
        EnumSet.of(AttachmentActionType.OPEN, AttachmentActionType.SHARE)
}
