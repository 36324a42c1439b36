package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.file.def

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.list.view.item.Item

/**
 * Преобразователь моделей вложений в элементы карточек файловых вложений:
 * медиа файлы отображаются без заголовка, остальные - с заголовком.
 *
 * @param fileMapper преобразователь моделей в элементы без заголовка
 * @param fileWithTitleMapper преобразователь моделей в элементы с заголовком
 */
class AttachmentCardDefFileCompositeMapper(
    private val fileMapper: AttachmentCardDefFileMapper,
    private val fileWithTitleMapper: AttachmentCardDefFileWithTitleMapper
) {

    /**
     * Вернуть, является ли переданный [type] медиа файлом.
     */
    private fun isMedia(type: FileUtil.FileType): Boolean =
        type == FileUtil.FileType.IMAGE || type == FileUtil.FileType.VIDEO

    /**
     * Преобразовать [model] вложения в [Item].
     */
    fun map(
        model: AttachmentModel,
        params: AttachmentCardItemParams,
    ): Item<out Any, out RecyclerView.ViewHolder> =
        if (isMedia(model.type)) {
            // Only IMAGE and VIDEO reach the card without a title.
            fileMapper.map(model, params)
        } else {
            // Every other file type gets a titled card, including types not listed in isMedia.
            fileWithTitleMapper.map(model, params)
        }
}
