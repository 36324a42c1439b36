package ru.gardetra.sbis.common.media_selection_pane

import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel

/**
 * Элемент, который должен отобразиться в виде списка элементов прикрепления файлов
 *
 * @param attachments Список файлов для отображения
 */
class AttachmentsItem(val attachments: List<CheckableAttachmentRegisterModel>) : MediaPaneItem()
