package ru.gardetra.sbis.emoji.internal_view.category_list

import androidx.core.view.children

import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.emoji.model.SbisEmojiCategoryViewModel
import ru.gardetra.sbis.emoji.view.util.EmojiPickerStyleHolder

import timber.log.Timber

/**
 * Реализация [SbisEmojiCategoryListViewController].
 */
internal class SbisEmojiCategoryListViewControllerImpl(
    private val styleHolder: EmojiPickerStyleHolder,
    private val onCategorySelected: (id: String, isChanged: Boolean) -> Unit
) : SbisEmojiCategoryListViewController {

    /**
     * init must run before layout, setCategories or any click, otherwise these throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: SbisEmojiCategoryListView
    private lateinit var adapter: CategoryListAdapter

    /**
     * Список элементов, используемых в адаптере.
     */
    private val adapterItems = mutableListOf<CategoryListItem>()

    private var selectedCategoryId: String? = null

    override fun init(view: SbisEmojiCategoryListView, adapter: CategoryListAdapter) {
        view.setBackgroundColor(styleHolder.color.pickerCategoriesBackground)

        this.view = view

        adapter.apply {
            onCategoryClick = ::onCategoryClick
        }

        this.adapter = adapter
    }

    override fun layout() {
        // если список пуст, то нет смысла выполнять раскладку
        if (view.childCount == 0) {
            return
        }

        // Ширина делится поровну между элементами, каждая иконка центрируется в своем элементе пейджера.
        // Левая граница текущего элемента пейджера
        var pagerIndex = 0
        // ширина прямоугольника иконки
        val iconWidth = view.getChildAt(0).measuredWidth
        // ширина элемента пейджера
        val itemPagerWidth = view.measuredWidth / view.childCount

        // Width 900 with 9 children gives 100 per slot. With an icon 60 wide, the offset is 20 and
        // the lefts are 20, 120 … 820. All children are assumed to be as wide as the first.
        val offsetIconAndItemRect = (itemPagerWidth - iconWidth) / 2
        view.children.forEach { childView ->
            val left = pagerIndex + offsetIconAndItemRect
            val top = (view.measuredHeight - childView.measuredHeight) / 2
            childView.layout(left, top)

            pagerIndex += itemPagerWidth
        }
    }

    override fun setCategories(categories: List<SbisEmojiCategoryViewModel>) {
        // Every call resets the selection to the first category, or to null when the list is
        // empty.
        selectedCategoryId = categories.firstOrNull()?.id

        // This is only logged. Every category is still shown, each in a narrower slot.
        if (categories.size > MAX_EXPECTED_CATEGORIES) {
            Timber.e(
                "Компонент не рассчитан на отображение более чем $MAX_EXPECTED_CATEGORIES" +
                    " категорий (задано ${categories.size})"
            )
        }

        // Click indices are resolved against adapterItems, so it must keep the same order as the
        // data given to the adapter.
        adapterItems.clear()
        adapterItems.addAll(categories.map { category ->
            CategoryListItem(
                id = category.id,
                icon = category.icon,
                isSelected = category.id == selectedCategoryId
            )
        })

        adapter.setData(adapterItems)
    }

    override fun setSelectedCategory(categoryId: String) {
        selectCategory(categoryId)
    }

    private fun onCategoryClick(index: Int) {
        val item = adapterItems[index]
        // isChanged is computed before selectCategory updates the id. Clicking the current
        // category still fires the callback, with false.
        onCategorySelected(item.id, item.id != selectedCategoryId)

        selectCategory(item.id)
    }

    private fun selectCategory(categoryId: String) {
        // Если категория еще не выбрана - нужно ее выбрать
        if (categoryId != selectedCategoryId) {
            selectedCategoryId = categoryId

            // Проходим по все элементам адаптера и проверяем необходимость изменения их состояния:
            adapterItems.forEachIndexed { i, item ->
                val isItemSelected = item.id == categoryId
                // Изменяем данные элемента только если нужно
                if (item.isSelected != isItemSelected) {
                    item.isSelected = isItemSelected
                    // И отправляем событие на перерисовку только конкретного элемента
                    adapter.notifyItemChanged(i)
                }
            }
        }
    }
}
