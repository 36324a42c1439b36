package ru.gardetra.sbis.design.filter.content.ui.view.list.bool

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListBoolean
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/**
 * Вью холдер для бинарного типа фильтра
 * @param view Вью представления фильтра
 * @param startPaddingForMenu Отступ от начала для отображения меню компанентов(чекбокс, заголовок)
 * @param checkboxClickListener Слушатель нажатий для чекбокса
 * @param itemClickListener Слушатель нажатий на элемент
 */
internal class BooleanFilterViewHolder(
    private val view: BooleanFilterItemView,
    @Px
    private val startPaddingForMenu: Int,
    private val checkboxClickListener: BooleanFilterItemClickListener,
    private val itemClickListener: BooleanFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // The item click reports the inverted current value, which is the state the item
            // should switch to. The view's own value is not changed here.
            itemClickListener.onItemClicked(bindingAdapterPosition, !view.value)
        }
        view.setCheckboxClickListener {
            // Unlike the item click, the checkbox click passes the current value without inverting
            // it.
            checkboxClickListener.onItemClicked(bindingAdapterPosition, view.value)
        }
    }

    /**
     * Связать представление с вью моделью
     * @param item вью модель входящих данных
     */
    fun bind(item: FilterItemModelListBoolean) {
        view.run {
            title = item.title
            value = item.value
            // Padding is set on every bind because holders are reused. Without this, a recycled
            // view would keep the previous item's start offset.
            setLeftPadding(if (item.isUseMenuStartOffset) startPaddingForMenu else 0)
        }
    }
}
