package ru.gardetra.sbis.tasks.card.draft.details

import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolderHelper
import ru.gardetra.sbis.list.view.binding.LayoutIdViewFactory
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.tasks.card.R

/**
 * Это фабрика для биндинг элементов списка, используемых в черновике карточки задачи.
 */
internal object BindingItemsFactory {

    /**
     * Создайте основной биндинг элемент для черновика карточки задачи.
     *
     * @param item Ссылка на модель данных черновика задачи description.
     * @param onAddAttachmentsClickAction Действие добавления вложений.
     * @return Биндинг элемент для черновика примечания к задаче.
     */
    fun create(
        item: DraftMain,
        onAddAttachmentsClickAction: () -> Unit,
        descriptionMediaListeners: DraftDescriptionMediaHelper.EventListeners
    ): BindingItem<DraftMain> =
        BindingItem(
            item,
            DataBindingViewHolderHelper(
                LayoutIdViewFactory(R.layout.tasks_card_item_draft_main),
                DraftMainViewHolderCallback(onAddAttachmentsClickAction, descriptionMediaListeners)
            ),
            item,
            options = Options(handlingClicks = true)
        )

    /**
     * Создайте биндинг элемент для видеоплеера.
     *
     * @param item Ссылка на модель данных видео черновика описания задачи.
     * @param onDeleteClick Обработчик нажатия на удаление видеофрагмента (действие всегда доступно)
     * @param onErrorMessageClick Обработчик нажатия на сообщение об ошибке.
     * @param onRetryClick Обработчик для действия повторной попытки обработки видеофрагмента.
     * @return Биндинг элемент для видеоплеера.
     */
    fun create(
        item: DraftDescriptionVideoPlayer,
        onDeleteClick: (DraftDescriptionVideoPlayer) -> Unit,
        onErrorMessageClick: (DraftDescriptionVideoPlayer) -> Unit,
        onRetryClick: (DraftDescriptionVideoPlayer) -> Unit
    ): BindingItem<DraftDescriptionVideoPlayer> =
        BindingItem(
            item,
            DataBindingViewHolderHelper(
                R.layout.tasks_card_item_draft_description_video_player,
                VideoPlayerViewHolderCallback(onDeleteClick, onErrorMessageClick, onRetryClick)
            ),
            item,
            options = Options(handlingClicks = true)
        )

    /**
     * Создайте биндинг элемент для аудиоплеера.
     *
     * @param item Ссылка на модель данных аудио черновика описания задачи.
     * @param onDeleteClick Обработчик нажатия на удаление аудиофрагмента (действие всегда доступно)
     * @param onErrorMessageClick Обработчик нажатия на сообщение об ошибке.
     * @param onRetryClick Обработчик для действия повторной попытки обработки аудиофрагмента.
     * @return Биндинг элемент для аудиоплеера.
     */
    fun create(
        item: DraftDescriptionAudioPlayer,
        onDeleteClick: (DraftDescriptionAudioPlayer) -> Unit,
        onErrorMessageClick: (DraftDescriptionAudioPlayer) -> Unit,
        onRetryClick: (DraftDescriptionAudioPlayer) -> Unit
    ): BindingItem<DraftDescriptionAudioPlayer> =
        BindingItem(
            item,
            DataBindingViewHolderHelper(
                R.layout.tasks_card_item_draft_description_audio_player,
                AudioPlayerViewHolderCallback(onDeleteClick, onErrorMessageClick, onRetryClick)
            ),
            item,
            options = Options(handlingClicks = true)
        )
}
