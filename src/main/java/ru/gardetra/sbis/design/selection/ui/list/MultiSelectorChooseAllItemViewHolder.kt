package ru.gardetra.sbis.design.selection.ui.list

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Привязка данных элемента «выбрать все»: заголовок и счётчик, который скрывается при отсутствии значения
 */
internal fun bindChooseAllItem(model: SelectorItemModel, titleView: TextView, counterView: TextView) {
    titleView.text = model.title
    with(counterView) {
        val counter = model.meta.formattedCounter
        // A null counter makes the view INVISIBLE rather than GONE, so it keeps its space in the
        // row and the title does not shift.
        isInvisible = counter == null
        text = counter
    }
}

/**
 * Вью-холдер элемента «выбрать все» в списке множественного выбора.
 */
internal class MultiSelectorChooseAllItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val title: TextView = view.findViewById<TextView>(R.id.title)!!
    private val counter: TextView = view.findViewById<TextView>(R.id.counter)!!

    /**
     * Отобразить модель [model].
     */
    fun bind(model: SelectorItemModel) = bindChooseAllItem(model, title, counter)
}
