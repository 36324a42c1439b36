package ru.gardetra.sbis.design.selection.ui.list.items.multi.region

import android.view.View
import android.widget.TextView
import androidx.core.view.isInvisible

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.list.items.multi.DefaultMultiSelectorViewHolder
import ru.gardetra.sbis.design.selection.ui.list.listener.SelectionClickDelegate
import ru.gardetra.sbis.design.selection.ui.model.SelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.region.RegionSelectorItemModel

/**
 * Вью холдер для отображения элементов из иерархического списка
 * по регионам неразрывно связанного с [RegionMultiSelectorViewHolderHelper].
 *
 * @see DefaultMultiSelectorViewHolder
 *
 * @param view View холдера эл-та списка
 * @param delegate делегат обработки кликов по эл-там списка
 */
internal class RegionMultiSelectorItemViewHolder(
    view: View,
    delegate: SelectionClickDelegate<SelectorItemModel>
) : DefaultMultiSelectorViewHolder<RegionSelectorItemModel>(view, delegate) {

    private val counter: TextView = view.findViewById<TextView>(R.id.counter)!!

    override fun bind(model: RegionSelectorItemModel) {
        super.bind(model)
        val count = model.meta.formattedCounter
        // isInvisible keeps the counter's space when there is no count, so rows with and without
        // counters stay aligned.
        counter.isInvisible = count == null
        counter.text = count
    }

    override fun getTitleMaxLines(): Int {
        // A limit of 1000 lets long region names wrap in full instead of being cut short.
        return 1000
    }

    override fun isSubtitleVisible(model: RegionSelectorItemModel): Boolean {
        // The subtitle is hidden once the item is selected, and when the model has none.
        return !model.meta.isSelected &&  model.subtitle != null
    }
}
