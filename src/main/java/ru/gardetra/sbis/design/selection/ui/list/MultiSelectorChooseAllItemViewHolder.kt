package ru.gardetra.sbis.design.selection.ui.list

import android.widget.TextView
import androidx.core.view.isInvisible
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
