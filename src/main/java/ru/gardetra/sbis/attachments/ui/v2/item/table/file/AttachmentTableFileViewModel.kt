package ru.gardetra.sbis.attachments.ui.v2.item.table.file

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewViewModel
import ru.gardetra.sbis.attachments.ui.v2.item.table.AttachmentTableItemViewModel
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Модель данных для View [AttachmentTableFileView].
 *
 * @property attachmentModel Модель вложения, на основе которого создана эта модель данных.
 * @property preview Данные для preview.
 * @property swipeMenuItems Данные для свайп-меню.
 * @property title Данные заголовка.
 * @property signs Данные плашек состояния.
 * @property attributes Данные строки атрибутов.
 * @property isSignsVisible Флаг, определяющий видимость плашек состояния.
 * @property isAttributesVisible Флаг, определяющий видимость строки атрибутов.
 * @property unaccentedEffect Флаг эффекта приглушения.
 */
internal class AttachmentTableFileViewModel(
    attachmentModel: AttachmentModel,
    preview: AttachmentPreviewViewModel,
    swipeMenuItems: List<SwipeMenuItem>,
    title: CharSequence,
    signs: CharSequence,
    attributes: CharSequence,
    isSignsVisible: Boolean,
    isAttributesVisible: Boolean,
    unaccentedEffect: Boolean
) : AttachmentTableItemViewModel<AttachmentTableFileViewModel>(
    attachmentModel,
    swipeMenuItems,
    preview,
    title,
    signs,
    attributes,
    isSignsVisible,
    isAttributesVisible,
    unaccentedEffect
)
