/*
 * A list row for one universal item. The row is built in code as a vertical LinearLayout holding a
 * title TextView and a subtitle TextView. bind stores the item and fills both texts. The click
 * listener is set once in init and sends the currently bound item to the delegate, so a recycled
 * row reports the item it shows now.
 */
package ru.gardetra.sbis.design.universal_selection.ui.customization

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem

/**
 * Строка списка универсального выбора: название и описание элемента.
 */
internal class UniversalItemViewHolder(
    context: Context,
    private val clickDelegate: SelectionClickDelegate<UniversalItem>
) : RecyclerView.ViewHolder(LinearLayout(context)) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private var item: UniversalItem? = null

    init {
        (itemView as LinearLayout).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            addView(title)
            addView(subtitle)
            // Until the first bind the item is null, and a click does nothing.
            setOnClickListener { item?.let(clickDelegate::onItemClicked) }
        }
    }

    /** Показать элемент [item]. */
    fun bind(item: UniversalItem) {
        this.item = item
        title.text = item.title
        subtitle.text = item.subtitle
        // A null or empty subtitle hides its view, leaving only the title.
        subtitle.isVisible = !item.subtitle.isNullOrEmpty()
    }
}
