package ru.gardetra.sbis.attachments.ui.v2.item.table

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options

/**
 * Базовый класс прошлойки-маппера.
 * Предоставляет генерацию [Item] из базовых параметров, поддерживающих вложения.
 */
abstract class AttachmentTableItemMapper<VIEW, VM>(
    private val viewHolderHelper: AttachmentTableItemViewHolderHelper<VIEW, VM>,
    private val viewModelMapper: AttachmentTableItemViewModelMapper<VM>,
) where VIEW : AttachmentTableItemView, VM : AttachmentTableItemViewModel<VM> {

    /**
     * Выполнить преобразование данных к одному элементу списка.
     *
     * @param model        Модель данных.
     * @param defaultState Состояние вложения по умолчанию.
     * @return item Элемент списка.
     */
    fun map(
        model: AttachmentModel,
        defaultState: AttachmentState.Default
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // Each call builds a new view model from the model and default state. This mapper keeps
        // nothing between calls.
        val viewModel: VM = viewModelMapper.map(model, defaultState)
        // The same view model fills two arguments and the options are fixed, so every attachment
        // row gets identical list options.
        return Item(
            viewModel, viewHolderHelper, viewModel,
            Options(null, null, 0, false, false, true, true, false, false, true)
        )
    }
}
