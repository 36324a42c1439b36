package ru.gardetra.sbis.design.selection.ui.utils.fixed_button

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.bindChooseAllItem
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel

/**
 * Отобразить данные элемента «выбрать все» [data] в кнопке [view] с заголовком [R.id.title] и счётчиком
 * [R.id.counter]. Без данных кнопка остаётся как есть.
 */
@BindingAdapter("chooseAllData")
fun bindChooseAllData(view: View, data: SelectorItemModel?) {
    if (data == null) return
    bindChooseAllItem(data, view.findViewById<TextView>(R.id.title)!!, view.findViewById<TextView>(R.id.counter)!!)
}
