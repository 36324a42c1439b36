package ru.gardetra.sbis.socnet_common.util

import ru.gardetra.sbis.socnet_common.data.model.AttachmentModel

/**
 * Описание API для компонентов - поставщиков прикреплений.
 *
 * Например, поставщиком прикреплений может быть лента прикреплений - в этом случае требуется получить
 * полный список прикреплений.
 */
interface AttachmentListProvider {
    /**
     * Полный список прикреплений, представленный провайдером. Например, общий список всех прикреплений ленты.
     */
    fun getAttachmentList(): List<AttachmentModel>

    /**
     * Вычисляет позицию прикрепления в целой коллекции по набору коллекций, которые помогают получить исходную коллекцию.
     * @param attachments список прикреплений
     * @param localAttachments список локальных прикреплений
     * @param adapterPosition позиция в адаптере
     */
    fun getPosition(
            attachments: List<AttachmentModel>,
            localAttachments: List<AttachmentModel>,
            adapterPosition: Int
    ): Int
}
