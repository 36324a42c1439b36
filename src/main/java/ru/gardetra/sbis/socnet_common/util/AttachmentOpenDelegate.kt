package ru.gardetra.sbis.socnet_common.util

import android.content.Context
import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Делегат для открытия аттача с заданными параметрами
 */
interface AttachmentOpenDelegate {

    /**
     * Может ли аттач быть открыт данным делегатом
     */
    fun canOpen(attachment: AttachmentModel): Boolean

    /**
     * Открыть переданный аттач в карточке.
     */
    fun open(context: Context, collection: List<AttachmentModel>, selected: AttachmentModel)
}
