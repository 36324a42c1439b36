package ru.gardetra.sbis.tasks.registry.subdocs.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * ViewHolder для элемента "Кнопка подгрузки" в списке документов расширения.
 *
 * @property root корневое view itemView.
 */
class SubdocsMoreItemViewHolder internal constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * This works only because SubdocsMoreItemViewHolderHelper always supplies an SbisTextView. Any
     * other view type fails with ClassCastException.
     */
    val root: SbisTextView
        get() = itemView as SbisTextView
}
