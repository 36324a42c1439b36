/*
 * Turns an attachment model into a list Item for the row layout. The view model comes from the
 * injected AttachmentRowItemViewModelMapper, and the injected view holder helper binds it.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.row

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Маппер строкового элемента аттача.
 *
 */
abstract class AttachmentRowItemMapper(
    private val viewHolderHelper: AttachmentRowItemViewHolderHelper,
    private val viewModelMapper: AttachmentRowItemViewModelMapper
) {

    /**
     * Преобразует аттачмент в ListView элемент
     *
     * @param model Модель данных аттачмента
     * @param params Параметры элемента
     * @return [Item]
     */
    fun map(
        model: AttachmentModel,
        params: AttachmentRowItemParams = AttachmentRowItemParams(),
    ) : Item<out Any, out RecyclerView.ViewHolder> {
        // The view model is both the item's data and its comparable, so the list compares rows by
        // the view model.
        val viewModel = viewModelMapper.map(model, params)

        // Every row item gets the same options: it is a long-click deletion candidate, it is
        // dismissable, and the action handler can click it.
        return Item(
            data = viewModel,
            viewHolderHelper = viewHolderHelper,
            comparable = viewModel,
            options = Options(
                isLongClickDeletingCandidate = true,
                isDismissable = true,
                isActionHandlerClickable = true
            )
        )
    }
}
