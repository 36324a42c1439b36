package ru.gardetra.sbis.attachments.ui.v2.item

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Провайдер, определяющий наличие эффекта приглушения на элемент списка, в зависимости от
 * [AttachmentModel]
 */
interface AttachmentUnaccentedEffectProvider {

    /**
     * Проверяет, нужно ли отображать эффект приглушения
     */
    fun isUnaccentedEffectEnabled(model: AttachmentModel) : Boolean
}
