package ru.gardetra.sbis.design.selection.ui.list.items.multi

import android.view.View
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common_views.HighlightedTextView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.utils.toSearchSpanList

/**
 * Стандартная реализация [DATA]-представления множественного режима.
 *
 * @param DATA тип отображаемой модели.
 * @param view представление, которое он оборачивает.
 * @property delegate делегат обработки нажатий на элементы.
 */
open class DefaultMultiSelectorViewHolder<DATA : SelectorItemModel>(
    view: View,
    protected val delegate: SelectionClickDelegate<SelectorItemModel>
) : RecyclerView.ViewHolder(view) {

    private val title = view.findViewById<HighlightedTextView>(R.id.title)!!
    private val subtitle = view.findViewById<TextView>(R.id.subtitle)!!

    /**
     * Отобразить модель [model] в представлении.
     */
    @CallSuper
    open fun bind(model: DATA) {
        title.maxLines = getTitleMaxLines()
        title.setTextWithHighlight(model.title, model.meta.queryRanges.toSearchSpanList())
        subtitle.text = model.subtitle
        subtitle.visibility = if (isSubtitleVisible(model)) View.VISIBLE else View.GONE
    }

    /**
     * Лимит строк для заголовка. По умолчанию одна строка.
     */
    open fun getTitleMaxLines(): Int = 1

    /**
     * Видимость подзаголовка. По умолчанию подзаголовок виден, если [SelectorItemModel.subtitle] заполнен.
     */
    open fun isSubtitleVisible(model: DATA): Boolean = !model.subtitle.isNullOrEmpty()
}
