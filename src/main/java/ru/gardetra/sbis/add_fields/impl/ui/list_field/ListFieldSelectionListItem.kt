/*
 * Wraps a ListFieldSelectionItemData as a list row whose helper builds a full-width
 * ListFieldSelectionItemView and binds data through a ViewHolder. The ViewHolder keeps the last
 * bound data and passes it to onItemClick when the row is clicked.
 */
package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Модель элемента списка экрана выбора значений списочного доп поля
 * @see ListFieldSelectionItemData
 *
 * @param onItemClick Callback на нажатие элемента списка
 * @param isMultiselect true, если добавлено множественное значение выбора;
 *                      в таком случае будут отображаться чекбоксы
 */
internal class ListFieldSelectionListItem(
    data: ListFieldSelectionItemData,
    private val onItemClick: (ListFieldSelectionItemData) -> Unit,
    private val isMultiselect: Boolean
) : Item<ListFieldSelectionItemData, ListFieldSelectionListItem.ViewHolder>(
    data = data,
    viewHolderHelper = object : ViewHolderHelper<ListFieldSelectionItemData, ViewHolder> {
        override fun bindToViewHolder(data: ListFieldSelectionItemData, viewHolder: ViewHolder) {
            viewHolder.bind(data)
        }

        /**
         * isMultiselect is fixed when the view is created, so a holder shows either a checkbox or
         * the check icon for its whole life.
         */
        override fun createViewHolder(parentView: ViewGroup): ViewHolder =
            ViewHolder(ListFieldSelectionItemView(parentView.context, isMultiselect).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
            }, onItemClick)
    },
    options = Options(
        isHighlightable = true,
        isClickable = true
    )
) {

    class ViewHolder(
        private val view: ListFieldSelectionItemView,
        private val onItemClick: (ListFieldSelectionItemData) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        /**
         * Stays null until the first bind, so a click before binding is ignored.
         */
        private var currentData: ListFieldSelectionItemData? = null

        init {
            // Set once per holder and reads currentData at click time, so a recycled holder
            // reports the data of its latest bind.
            view.setOnClickListener {
                currentData?.let(onItemClick)
            }
        }

        fun bind(data: ListFieldSelectionItemData) {
            currentData = data
            view.setData(data)
        }
    }
}
