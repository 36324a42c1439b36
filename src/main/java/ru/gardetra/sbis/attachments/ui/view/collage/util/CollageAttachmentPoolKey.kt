package ru.gardetra.sbis.attachments.ui.view.collage.util

import ru.gardetra.sbis.attachments.models.AttachmentModel

/**
 * Ключ пула вью коллажа для вложения [model]: вью переиспользуются между вложениями одного типа файла.
 */
internal fun getCollageAttachmentPoolKey(model: AttachmentModel): Int = model.type.ordinal
