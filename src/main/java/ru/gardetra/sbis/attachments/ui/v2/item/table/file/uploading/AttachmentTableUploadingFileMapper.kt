package ru.gardetra.sbis.attachments.ui.v2.item.table.file.uploading

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Маппинг данных из [AttachmentModel] в [Item] загружаемого файла.
 *
 * @property viewHolderHelper хелпер для создания вью-холдера.
 * @property viewModelMapper маппер для мапинга вью-модели.
 */
internal class AttachmentTableUploadingFileMapper(
    private val viewHolderHelper: AttachmentTableUploadingFileViewHolderHelper,
    private val viewModelMapper: AttachmentTableUploadingFileViewModelMapper
) {
    /**
     * Преобразовать из [AttachmentModel] в [Item].
     *
     * @param model Данные для маппинга.
     * @param uploadingState Данные о статусе загрузки.
     * @return Замапленный элемент [Item], содержащий соответствующие данным view и модель данных для неё.
     */
    fun map(
        model: AttachmentModel,
        uploadingState: AttachmentState.Uploading
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The view model is passed twice to Item.
        val viewModel = viewModelMapper.map(model, uploadingState)
        // Options flags are positional, so changing one means matching it to its place in the
        // Options constructor.
        return Item(
            viewModel,
            viewHolderHelper,
            viewModel,
            Options(null, null, 0, false, false, true, false, false, false, true)
        )
    }
}
