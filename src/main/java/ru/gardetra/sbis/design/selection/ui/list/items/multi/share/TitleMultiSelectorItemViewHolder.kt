package ru.gardetra.sbis.design.selection.ui.list.items.multi.share

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.model.share.TitleItemModel

/**
 * Вью холдер для отображения заголовков иерархической структуры данных
 * неразрывно связанного с [TitleMultiSelectorViewHolderHelper].
 *
 * @param view View холдера эл-та списка
 *
 * @see TitleItemModel
 */
internal class TitleMultiSelectorItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The layout must contain R.id.title. Otherwise the non-null property fails when the holder is
     * created.
     */
    private val title: TextView = view.findViewById<TextView>(R.id.title)!!

    /**
     * Связывает данные модели [TitleItemModel] с вью холдером.
     *
     * @param model модель с данными отображения
     */
    fun bind(model: TitleItemModel) {
        // Every bind overwrites the text, so a recycled holder never shows a stale title.
        title.text = model.title
    }
}
