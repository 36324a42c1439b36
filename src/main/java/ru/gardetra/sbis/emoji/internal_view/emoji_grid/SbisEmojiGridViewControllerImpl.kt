package ru.gardetra.sbis.emoji.internal_view.emoji_grid

import ru.gardetra.sbis.emoji.view.list.viewTypeOf
import android.os.Parcelable
import androidx.annotation.Px
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.emoji.internal_view.picker.SbisEmojiPickerView
import ru.gardetra.sbis.emoji.model.EmojiId
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

/**
 * Максимальное количество переиспользуемых вью сетки эмодзи.
 */
private const val MAX_RECYCLED_VIEWS = 250

/**
 * Количество видов в кэше вьюхолдеров сетки эмодзи. Задайте 0, чтобы отключить кэширование вьюхолдеров вне экрана.
 *
 * Оптимизация заключается в сохранении вью-холдера, а не связанного представления в кеше. Поскольку кэш вьюх-холдеров
 * полностью обходит адаптер, это нужно использовать только в случае, если вы можете гарантировать, что структуры
 * дочернего представления не меняются на основе позиции или другого индивидуального состояния.
 */
private const val OFFSCREEN_VIEWS_CACHE_SIZE = 22

/**
 * Контроллер, управляющий вью сетки для выбора эмодзи.
 *
 */
internal class SbisEmojiGridViewControllerImpl(
    private val  pickerActionListener: SbisEmojiPickerView.EmojiPickerActionListener,
    private val  onCategorySelected: (String, Boolean) -> Unit,
    private val  layoutManager: EmojiGridLayoutManager,
) : SbisEmojiGridViewController {

    /**
     * Вью контроллера.
     */
    private lateinit var view: SbisEmojiGridView

    /**
     * Адаптер сетки.
     */
    private lateinit var adapter: SbisEmojiGridAdapter

    /**
     * Id текущей выбранной категории.
     */
    private var selectedCategory: String? = null

    /**
     * Id текущего выбранного эмодзи.
     */
    private var selectedId: EmojiId? = null

    /**
     * Выбранный сейчас эмодзи.
     */
    private var selectedItem: GridEmoji? = null

    /**
     * Флаг, который выставляется при прокрутке к категории из кода. Нужен, чтобы игнорировать попытки
     * сменить выбранную категорию во время автоматической прокрутки к ней.
     */
    private var isScrollingManually = false

    /**
     * Сдвиг заголовка категорий от начала списка при скроллировании до данной категории.
     * @see [scrollToCategory]
     */
    @Px
    private var selectedCategoryScrollOffset: Int = 0

    /**
     * Id категории, которую требуется выбрать при возможности.
     * Может быть не сразу доступна для выбора, например при открытии вью сетки по свайпу категорий,
     * когда новые элементы еще не загружены.
     */
    private var pendingSelectedCategory: String? = null

    /**
     * Обработчик нажатия на элемент сетки.
     */
    private fun onEmojiClick(itemPosition: Int) {
        val item = getItems()[itemPosition] as GridEmoji
        // A click on the already selected emoji toggles it off.
        val isSameItem = item.id == selectedItem?.id
        val newId = if (!isSameItem) item.emojiId else null

        // The listener gets the old id and the new one, which is null when deselecting, before the
        // state changes.
        pickerActionListener.onItemSelectionChanged(selectedId, newId)

        if (isSameItem) {
            clearSelectedEmoji(item, itemPosition)
            return
        }

        selectItem(item, itemPosition)
    }

    /**
     * Снять выбор с эмодзи.
     */
    private fun clearSelectedEmoji(item: GridEmoji, itemPosition: Int) {
        setItemSelected(item, itemPosition, false)
        selectedItem = null
        selectedId = null
    }

    /**
     * @return Текущая выбранная категория.
     */
    private fun getSelectedCategory(): CategoryTitle? {
        return when {
            // At the very top or bottom, the edge category wins, since the last category's title
            // may never rise above the center.
            layoutManager.findFirstCompletelyVisibleItemPosition() == 0 -> getFirstCategory()
            layoutManager.findLastCompletelyVisibleItemPosition() == getItems().lastIndex -> getLastCategory()
            else -> getLastVisibleCategoryAboveViewVerticalCenter() ?: getFirstVisibleEmojiCategory()
        }
    }

    /**
     * @return Первая категория.
     */
    private fun getFirstCategory(): CategoryTitle? {
        return getItems().firstOrNull { it is CategoryTitle } as? CategoryTitle
    }

    /**
     * @return Последняя категория.
     */
    private fun getLastCategory(): CategoryTitle? {
        return getItems().lastOrNull { it is CategoryTitle } as? CategoryTitle
    }

    /**
     * @return Последнюю видимую категорию выше центра вью (где скорее всего текущая выбранная категория),
     * или null, если не найдено.
     */
    private fun getLastVisibleCategoryAboveViewVerticalCenter(): CategoryTitle? {
        // A title counts if its middle is above the grid's middle, e.g. grid height 800, title top
        // 300 and height 40 gives 320 < 400.
        return view.children
            .mapNotNull { child ->
                (getItems().getOrNull(view.getChildAdapterPosition(child)) as? CategoryTitle)?.to(child)
            }
            .lastOrNull { pair ->
                (pair.second.top + pair.second.height / 2) < view.height / 2
            }?.first
    }

    /**
     * Ищет ближайший заголовок категории, начиная с первого видимого элемента и выше.
     * @return Категория, или null если неизвестно.
     */
    private fun getFirstVisibleEmojiCategory(): CategoryTitle? {
        // On an empty list the first visible position is -1, the loop does not run and null is
        // returned.
        for (i in layoutManager.findFirstVisibleItemPosition() downTo 0) {
            val category = getItems()[i] as? CategoryTitle
            if (category != null) return category
        }
        return null
    }

    /**
     * Получить позицию категории по ее id.
     * @param category Id категории.
     * @return Позиция.
     */
    private fun getCategoryIndex(category: String): Int? {
        // indexOfFirst gives -1 when nothing matches; this is turned into null.
        return getItems().indexOfFirst { it is CategoryTitle && it.id == category }.takeIf { it >= 0 }
    }

    /**
     * Получить эмодзи и его позицию по id.
     * @param itemId Id эмодзи.
     * @return Пара [GridEmoji], её позиция в списке. Null, если не найдено.
     */
    private fun getEmojiWithIndexById(itemId: String): Pair<GridEmoji, Int>? {
        return getEmojiWithIndexByPredicate { emoji -> emoji.id == itemId }
    }

    /**
     * Получить эмодзи и его позицию по emojiId.
     * @param emojiId emojiId эмодзи.
     * @return Пара [GridEmoji], её позиция в списке. Null, если не найдено.
     */
    private fun getEmojiWithIndexByEmojiId(emojiId: EmojiId): Pair<GridEmoji, Int>? {
        return getEmojiWithIndexByPredicate { emoji -> emoji.emojiId == emojiId }
    }

    /**
     * Получить эмодзи и его позицию по условию.
     * @param predicate Условие, по которому ищется элемент.
     * @return Пара [GridEmoji], её позиция в списке. Null, если не найдено.
     */
    private fun getEmojiWithIndexByPredicate(predicate: (GridEmoji) -> Boolean): Pair<GridEmoji, Int>? {
        getItems()
            .forEachIndexed { index, item ->
                val emoji = item as? GridEmoji
                // On duplicate matches, the earliest position is returned.
                if (emoji != null && predicate(emoji)) return emoji to index
            }
        return null
    }

    /**
     * @return Список элементов сетки, которые передает адаптер сетки.
     */
    private fun getItems() = adapter.currentList

    /**
     * Обрабатывает событие скроллирования сетки, чтобы определить выбранную на данный момент категорию.
     */
    override fun onGridScrolled() {
        // During a scroll started from code, categories passing by would otherwise be reported as
        // selected.
        if (!isScrollingManually) {
            val category = getSelectedCategory()
            category?.let {
                // The callback fires on every scroll; the second argument tells whether the
                // category actually changed.
                onCategorySelected(category.id, category.id != selectedCategory)
                selectedCategory = category.id
            }
        }
    }

    /**
     * Сохраняет состояние вью.
     * @param superState состояние вью у предка.
     * @return Объект с сохраненным состоянием.
     */
    override fun saveState(superState: Parcelable?): SbisEmojiGridView.SavedState {
        // Only the category is saved; the emoji selection is not.
        return SbisEmojiGridView.SavedState(
            superState = superState,
            categoryId = selectedCategory,
        )
    }

    /**
     * Восстанавливает состояние вью.
     * @param state объект состояния.
     */
    override fun restoreState(state: Parcelable) {
        val savedState = state as? SbisEmojiGridView.SavedState ?: return
        savedState.categoryId?.let {
            // If the category is not in the list yet, it is kept pending and applied after a later
            // updateItems.
            if (!restoreSelectedCategory(it)) {
                pendingSelectedCategory = savedState.categoryId
            }
        }
    }

    /**
     * Пытается восстановить выбранную ранее категорию.
     * @return true, если успешно, иначе false.
     */
    private fun restoreSelectedCategory(categoryId: String): Boolean {
        getCategoryIndex(categoryId)?.let {
            isScrollingManually = true
            layoutManager.scrollToCategory(it, selectedCategoryScrollOffset)
            onCategorySelected(categoryId, categoryId != selectedCategory)
            selectedCategory = categoryId
            return true
        }
        return false
    }

    private fun restorePendingSelectedCategory() {
        // A pending category is retried after every list update and dropped only once it is found.
        if (pendingSelectedCategory != null && restoreSelectedCategory(pendingSelectedCategory!!)) {
            pendingSelectedCategory = null
        }
    }

    /**
     * Обновляет список элементов и восстанавливает состояние вью сетки после его смены.
     */
    override fun updateItems(list: List<EmojiGridItem>) {
        // The callback runs after the new list is committed, so category and selection lookups
        // below see the new positions, not the old ones.
        adapter.submitList(list) {
            restorePendingSelectedCategory()
            // selectedId outlives list changes, while selectedItem still points to an object from
            // the old list; the selection is found again by emojiId in the new list.
            selectedId?.let { restoreSelection(it) }
        }
    }

    /**
     * Восстанавливает выбранный элемент (выделяет его визуально при возможности).
     * @param id Id эмодзи.
     */
    private fun restoreSelection(id: EmojiId) {
        val (emoji, index) = getEmojiWithIndexByEmojiId(id) ?: run {
            // selectedId is kept, so the emoji is selected again when a later list contains it.
            selectedItem = null
            return
        }
        selectItem(emoji, index)
    }

    /**
     * Выбирает эмодзи.
     * @param item Эмоджи.
     * @param position Его позиция.
     */
    private fun selectItem(item: GridEmoji, position: Int) {
        // Снимаем выбор с ранее выбранного эмодзи, найдя его в текущем списке по id.
        selectedItem?.id?.let { id ->
            if (id != item.id) {
                // The previous item is looked up again by id, because after a list update its
                // position, and even the object itself, may differ from selectedItem.
                getEmojiWithIndexById(id)?.let { (emoji, pos) -> setItemSelected(emoji, pos, false) }
            }
        }
        setItemSelected(item, position, true)
        selectedItem = item
        selectedId = item.emojiId
    }

    /**
     * Обновляет состояние выбранности эмодзи.
     */
    private fun setItemSelected(item: GridEmoji, position: Int, isSelected: Boolean) {
        // The item is changed in place and rebound only when its state actually changes.
        if (item.isSelected != isSelected) {
            item.isSelected = isSelected
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * Прокручивает список до начала категории, если она отображается в списке.
     * @param category Категория.
     */
    override fun scrollToCategory(category: String) {
        getCategoryIndex(category)?.let { index ->
            isScrollingManually = true
            // Set before scrolling, so the first report after the scroll ends shows no change.
            this.selectedCategory = category
            layoutManager.smoothScrollToCategory(index, selectedCategoryScrollOffset)
        }
    }

    /**
     * Меняет выбранный элемент без вызова коллбэков.
     *
     * @param id Id эмодзи.
     */
    override fun setSelectedItem(id: EmojiId) {
        // No listener call here; if the emoji is missing from the list, selectedId still takes
        // effect after the next updateItems.
        if (selectedItem?.emojiId != id) {
            selectedId = id
            val (emoji, index) = getEmojiWithIndexByEmojiId(id) ?: return
            selectItem(emoji, index)
        }
    }

    override fun onScrollStateChanged(newState: Int) {
        when (newState) {
            // The flag clears when the programmatic scroll ends (IDLE) or the user grabs the list
            // (DRAGGING); SETTLING keeps it set.
            RecyclerView.SCROLL_STATE_IDLE, RecyclerView.SCROLL_STATE_DRAGGING -> {
                isScrollingManually = false
            }
        }
    }

    /**
     * Обрабатывает событие скрытия/раскрытия окна с эмодзи. Возможно, изменилась текущая категория.
     */
    override fun onPanelExpandStateChanged() {
        // A new panel height moves the grid's center, so the current category may differ.
        onGridScrolled()
    }

    /**
     * Метод инициализации контроллера.
     *
     *  @param view           Вью сетки, с которым работает контроллер.
     *  @param adapter        Адаптер сетки.
     *  @param styleHolder    Хранилище стилей.
     */
    override fun init(
        view: SbisEmojiGridView,
        adapter: SbisEmojiGridAdapter,
        styleHolder: EmojiPickerStyleHolder,
    ) {
        view.apply {
            layoutManager = this@SbisEmojiGridViewControllerImpl.layoutManager
            // With no animator, notifyItemChanged rebinds without a change animation.
            itemAnimator = null
            // The grid's size must not depend on the adapter's content.
            setHasFixedSize(true)
            addItemDecoration(
                EmojiGridOffsetsItemDecoration(
                    minHorizontalItemSpacing = styleHolder.size.pickerEmojiMinHorizontalItemSpacing,
                    verticalItemSpacing = styleHolder.size.pickerEmojiVerticalItemSpacing,
                    currentEmojiSpacing = styleHolder.size.pickerCurrentItemsSpacing,
                )
            )
            val horizontalPadding = styleHolder.size.pickerGridPaddingHorizontal
            val verticalPadding = styleHolder.size.pickerGridPaddingVertical
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            // Items are drawn inside the padding while scrolling instead of being cut off at it.
            clipToPadding = false
            // Only the emoji view type gets the larger pool; titles keep the default.
            recycledViewPool.setMaxRecycledViews(viewTypeOf(GridEmoji::class.java), MAX_RECYCLED_VIEWS)
            setItemViewCacheSize(OFFSCREEN_VIEWS_CACHE_SIZE)
        }
        selectedCategoryScrollOffset = styleHolder.size.pickerCategoryTitleScrollOffset
        this.view = view
        // init must run before any other method, since view and adapter are lateinit.
        adapter.onEmojiClick = this::onEmojiClick
        this.adapter = adapter
    }
}
