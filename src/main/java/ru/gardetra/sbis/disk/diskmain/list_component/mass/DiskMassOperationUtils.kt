package ru.gardetra.sbis.disk.diskmain.list_component.mass

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel

/**
 * Проверяет, есть ли такое действие у вложения диска.
 *
 * Если вложение не из диска, то всегда вернется false.
 *
 * @param action действие диска.
 *
 * @return true - есть, false - нет.
 */
internal fun AttachmentModel.checkDiskAction(action: DiskAttachmentAction) = (this as? DiskAttachmentModel)?.actions?.contains(action) == true
