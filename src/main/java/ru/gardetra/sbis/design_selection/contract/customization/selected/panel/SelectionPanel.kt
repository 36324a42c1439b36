/*
 * Shows selected items in a horizontal RecyclerView inside a FrameLayout that stays hidden until
 * something is selected. setAdapter must be called before setSelectedData, because items reach the
 * list only through the stored adapter. Each update then shows or hides the panel and scrolls to
 * the last item.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.panel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem

/**
 * Панель выбранных элементов: горизонтальный список, скрытый, пока ничего не выбрано.
 */
class SelectionPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val list = RecyclerView(context).apply {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAnimator = null
    }

    private var adapter: SelectedItemsAdapter? = null

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The panel starts hidden, and setSelectedData shows or hides it from then on.
        isVisible = false
    }

    /** Установить адаптер выбранных элементов. */
    fun setAdapter(adapter: SelectedItemsAdapter) {
        this.adapter = adapter
        list.adapter = adapter
    }

    /** Показать выбранные элементы [data]. */
    fun setSelectedData(data: SelectedData<out SelectionItem>) {
        adapter?.setItems(data.items)
        // An empty selection hides the whole panel, not just the list.
        isVisible = data.items.isNotEmpty()
        // Items are kept in selection order, so this brings the newest choice into view; with five
        // items it scrolls to index 4. An empty list is skipped, since lastIndex would be -1.
        if (data.items.isNotEmpty()) list.scrollToPosition(data.items.lastIndex)
    }
}
