/*
 * Turns an attachment model into a list Item for the folder card. The view model comes from the
 * injected mapper, and the view holder helper is chosen by card size: it is built from that size's
 * view pool on first request and reused for every later item of the same size.
 */
package ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.folder

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.CARD_ITEM_OPTIONS
import ru.gardetra.sbis.attachments.ui.v2.item.tiles.card.AttachmentCardItemParams
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.list.view.item.Item

/**
 * Маппер для получения вью моделей [Item] отображения вложений в формате карточки с папкой.
 *
 * @property viewModelMapper маппер вью моделей
 * @property stateProvider провайдер состояний
 * @property clickHandler хендлер кликов
 * @property viewPools мап пулов вью для каждого размера папки
 */
internal class AttachmentCardFolderMapper(
    private val viewModelMapper: AttachmentCardFolderViewModelMapper,
    private val stateProvider: AttachmentStateProvider,
    private val clickHandler: AttachmentClickHandler,
    private val viewPools: Map<AttachmentCardFolderView.Size, AttachmentCardFolderViewPool>
) {

    /**
     * Filled lazily by map with one helper per size, so all items of one size share a single
     * helper and its pool.
     */
    private val viewHolderHelpers =
        mutableMapOf<AttachmentCardFolderView.Size, AttachmentCardFolderViewHolderHelper>()

    fun map(
        model: AttachmentModel,
        params: AttachmentCardItemParams = AttachmentCardItemParams(),
        size: AttachmentCardFolderView.Size
    ): Item<out Any, out RecyclerView.ViewHolder> {
        val viewModel = viewModelMapper.map(model, params)
        // getValue throws if viewPools has no pool for this size, so every size passed to map must
        // be a key in the constructor map.
        val viewHolderHelper = viewHolderHelpers[size] ?: AttachmentCardFolderViewHolderHelper(
            stateProvider,
            clickHandler,
            viewPools.getValue(size)
        ).also { viewHolderHelpers[size] = it }
        return Item(
            data = viewModel,
            viewHolderHelper = viewHolderHelper,
            comparable = viewModel,
            options = CARD_ITEM_OPTIONS
        )
    }
}
