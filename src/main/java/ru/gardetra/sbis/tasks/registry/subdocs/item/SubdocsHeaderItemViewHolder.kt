package ru.gardetra.sbis.tasks.registry.subdocs.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * ViewHolder для элемента "Заголовок секции" в списке документов расширения.
 *
 * @property root корневая вьюшка itemView.
 */
class SubdocsHeaderItemViewHolder internal constructor(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    /**
     * The cast succeeds only because SubdocsHeaderItemViewHolderHelper always creates an
     * SbisTextView as itemView. Any other view type throws ClassCastException here.
     */
    val root: SbisTextView
        get() = itemView as SbisTextView
}
