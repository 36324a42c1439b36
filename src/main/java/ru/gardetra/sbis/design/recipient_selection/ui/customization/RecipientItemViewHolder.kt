/*
 * Builds a list row in code: a horizontal layout with a weighted column for title and subtitle and
 * an add button at the end. bind stores the current item, and every click listener reads it, so
 * clicks before the first bind do nothing. Tapping a department navigates into it, any other item
 * is reported as an item click, and the add button is shown only for selectable departments.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.customization

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientDepartmentItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate

/**
 * Строка списка выбора получателей: имя и описание. Нажатие на подразделение открывает его,
 * кнопка добавления выбирает подразделение целиком, если это разрешено.
 */
internal class RecipientItemViewHolder(
    context: Context,
    private val clickDelegate: SelectionClickDelegate<RecipientItem>
) : RecyclerView.ViewHolder(LinearLayout(context)) {

    private val title = TextView(context)
    private val subtitle = TextView(context)
    private val addButton = TextView(context).apply { text = ADD_SIGN }
    private var item: RecipientItem? = null

    init {
        val texts = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(subtitle)
        }
        (itemView as LinearLayout).apply {
            orientation = LinearLayout.HORIZONTAL
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // A width of zero with weight 1 lets the text column take all the space left after the
            // add button.
            addView(texts, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            addView(addButton)
            setOnClickListener {
                when (val item = item) {
                    is RecipientDepartmentItem -> clickDelegate.onNavigateClicked(item)
                    null -> Unit
                    else -> clickDelegate.onItemClicked(item)
                }
            }
            setOnLongClickListener {
                item?.let(clickDelegate::onItemLongClicked)
                // The long click is consumed only when an item is bound. Otherwise it returns
                // false and the event passes on.
                item != null
            }
        }
        addButton.setOnClickListener { item?.let(clickDelegate::onAddButtonClicked) }
    }

    /** Показать элемент [item]. */
    fun bind(item: RecipientItem) {
        this.item = item
        title.text = item.title
        subtitle.text = item.subtitle
        // Setting visibility on every bind also shows the subtitle again when a recycled row that
        // hid it gets an item that has one.
        subtitle.isVisible = !item.subtitle.isNullOrEmpty()
        addButton.isVisible = item is RecipientDepartmentItem && item.isSelectable
    }

    private companion object {
        const val ADD_SIGN = "+"
    }
}
