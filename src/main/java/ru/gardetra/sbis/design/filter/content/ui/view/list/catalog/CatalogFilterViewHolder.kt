package ru.gardetra.sbis.design.filter.content.ui.view.list.catalog

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListCatalog
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/**
 * View holder для каталог фильтра.
 * @param view представление фильтра.
 * @param startPaddingForMenu Отступ от начала для отображения меню компонентов(чекбокс, заголовок).
 * @param clickListener Слушатель нажатий на элемент.
 */
internal class CatalogFilterViewHolder(
    private val view: CatalogFilterItemView,
    @Px
    private val startPaddingForMenu: Int,
    private val clickListener: CatalogFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // The position is read at click time rather than captured at bind, so it follows item
            // moves. It can be RecyclerView.NO_POSITION while the holder is detached from the
            // adapter.
            clickListener.onItemClicked(bindingAdapterPosition)
        }
    }

    /**
     * Связать представление с вью моделью.
     * @param item вью модель входящих данных.
     */
    fun bind(item: FilterItemModelListCatalog) {
        view.run {
            title = item.title
            value = item.value
            model = item.model
            // Because views are recycled, padding is reset to 0 for items without the menu offset
            // instead of being left as it was.
            setLeftPadding(if (item.isUseMenuStartOffset) startPaddingForMenu else 0)
        }
    }
}
