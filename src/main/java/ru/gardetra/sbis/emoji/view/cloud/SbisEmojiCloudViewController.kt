package ru.gardetra.sbis.emoji.view.cloud

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.emoji.api.SbisEmojiCloud
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudMoreButtonVisibility
import ru.gardetra.sbis.emoji.api.SbisEmojiCloudSelectionDelegate
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.model.SbisEmojiAndCounterViewModel
import ru.gardetra.sbis.emoji.view.list.EmojiListItem
import ru.gardetra.sbis.emoji.view.list.EmojiStub
import ru.gardetra.sbis.emoji.view.list.EmojiWithCounter
import ru.gardetra.sbis.emoji.view.list.MoreButton
import ru.gardetra.sbis.emoji.view.list.SbisEmojiCloudAdapter
import timber.log.Timber

/**
 * Реализация [SbisEmojiCloud].
 *
 * Отвечает за наполнение [SbisEmojiCloudAdapter] и диспатч колбеков.
 */
internal class SbisEmojiCloudViewController : SbisEmojiCloud {

    /** Делегат облака. */
    private var delegate: SbisEmojiCloudSelectionDelegate? = null

    override fun getDelegate(): SbisEmojiCloudSelectionDelegate? = delegate

    override fun setDelegate(delegate: SbisEmojiCloudSelectionDelegate?) {
        this.delegate = delegate
    }

    /** Адаптер облака эмодзи. */
    private lateinit var adapter: SbisEmojiCloudAdapter

    /** Текущие элементы адаптера [SbisEmojiCloudAdapter]. */
    private val adapterItems = arrayListOf<EmojiListItem>()

    /**
     * Добавление кнопки "Еще" в конец списка [EmojiListItem], если это требуется.
     *
     * Варианты видимости описаны в [SbisEmojiCloudMoreButtonVisibility].
     */
    private fun addMoreButtonIfNeeded(
        emojiList: List<EmojiListItem>,
        visibility: SbisEmojiCloudMoreButtonVisibility,
        isLimitReached: Boolean = false
    ): List<EmojiListItem> = when {
        // VISIBLE always appends the button, and SHOW_WHEN_LIMIT_REACHED appends it only after
        // truncation. Any other value leaves the list unchanged.
        visibility == SbisEmojiCloudMoreButtonVisibility.VISIBLE ||
                (visibility == SbisEmojiCloudMoreButtonVisibility.SHOW_WHEN_LIMIT_REACHED && isLimitReached) ->
            emojiList + MoreButton
        else ->
            emojiList
    }

    /**
     * Инициализация [SbisEmojiCloudAdapter].
     *
     * Для верной работы контроллера его нужно проинициализировать, передав требуемый адаптер,
     * который будет обновлять [SbisEmojiCloudView]. Дополнительно будет выполнено подключение
     * колбеков для вьюх эмодзи и кнопки добавления. Этот метод должен быть выполнен ОДИН раз
     * и до обновления эмодзи.
     */
    fun init(adapter: SbisEmojiCloudAdapter) {
        // update and the click handlers use the lateinit adapter, so calling update before init
        // throws.
        adapter.onEmojiItemClick = ::onEmojiItemClick
        adapter.onMoreButtonClick = ::onMoreButtonClick

        this.adapter = adapter
    }

    /**
     * Обновление списка отображаемых эмодзи.
     *
     * Перед обновлением списка [adapterItems], в котором лежат модели на показ
     * в виде [EmojiListItem], будет добавлен [MoreButton] в зависимости от [moreButtonVisibility].
     */
    override fun update(
        items: List<SbisEmojiAndCounterViewModel?>,
        limitCount: Int?,
        moreButtonVisibility: SbisEmojiCloudMoreButtonVisibility
    ) {
        // The list is truncated only when limitCount is smaller than its size. For example, 10
        // items with limit 6 show 6 emoji, plus the button under SHOW_WHEN_LIMIT_REACHED. The if
        // branch never yields null, so the elvis path covers only a null limit or a limit of at
        // least the size.
        val newViewModel = if (limitCount != null && limitCount < items.size) {
            addMoreButtonIfNeeded(mapToAdapterModel(items.take(limitCount)), moreButtonVisibility, isLimitReached = true)
        } else {
            null
        } ?: addMoreButtonIfNeeded(mapToAdapterModel(items), moreButtonVisibility)

        // Click positions index into adapterItems, so it must hold the same items as the list sent
        // to the adapter.
        adapterItems.apply {
            clear()
            addAll(newViewModel)
        }

        adapter.submitList(newViewModel)
    }

    /**
     * Снятие выделения с эмодзи [item] с уведомлением делегата и адаптера.
     */
    private fun deselectItem(item: EmojiWithCounter, position: Int) {
        item.isSelected = false

        // A null new id tells the delegate that no emoji is selected now.
        delegate?.onSelectionChanged(item.id, null)

        adapter.notifyItemChanged(position)
    }

    /**
     * Преобразование списка эмодзи [items] в список элементов адаптера, вместо отсутствующих моделей
     * подставляется [EmojiStub].
     */
    private fun mapToAdapterModel(items: List<SbisEmojiAndCounterViewModel?>): List<EmojiListItem> = items.map {
        when (it) {
            // A missing model becomes a stub so it still occupies its position.
            null -> EmojiStub
            else -> EmojiWithCounter(it)
        }
    }

    /**
     * Итерация списка [adapterItems} с действиями над элементами типа [EmojiWithCounter].
     */
    private fun onEachEmojiModelWithIndex(action: (Int, EmojiWithCounter) -> Unit) {
        adapterItems.forEachIndexed { index, emojiListItem ->
            (emojiListItem as? EmojiWithCounter)?.let { action(index, it) }
        }
    }

    /**
     * Обработка нажатия на элемент адаптера с уведомлением [SbisEmojiCloudSelectionDelegate].
     *
     * При выборе элемента ранее выбранные эмодзи становятся не активными,
     * на их [EmojiWithCounter.isSelected] проставляется false. Повторное нажатие снимает выделение.
     */
    private fun onEmojiItemClick(position: Int) {
        // A position without an emoji throws in debug builds. Otherwise the error is logged and
        // the click is ignored.
        val emoji = adapterItems[position] as? EmojiWithCounter
            ?: return IllegalArgumentException("Expected ${EmojiWithCounter::class.java.simpleName} at position $position")
                .let { if (isDebug()) throw it else Timber.e(it) }

        if (!emoji.isSelected) {
            setSelectedItem(emoji.id)
        } else {
            deselectItem(emoji, position)
        }
    }

    /**
     * Колбек при нажатии на кнопку "Еще".
     */
    private fun onMoreButtonClick() {
        delegate?.onMoreClicked()
    }

    override fun setSelectedItem(selectedItemId: EmojiId) {
        var oldSelectedItemId: EmojiId? = null

        onEachEmojiModelWithIndex { i, item ->
            val isSelectedItem = item.id == selectedItemId
            // Only items whose state flips are notified. The previously selected one is remembered
            // so the change can be reported.
            if (item.isSelected != isSelectedItem) {
                if (item.isSelected) {
                    oldSelectedItemId = item.id
                }

                item.isSelected = isSelectedItem

                adapter.notifyItemChanged(i)
            }
        }
        // This is reported even when nothing changed or selectedItemId is not in the list.
        // oldSelectedItemId stays null if nothing was selected before.
        delegate?.onSelectionChanged(oldSelectedItemId, selectedItemId)
    }
}
