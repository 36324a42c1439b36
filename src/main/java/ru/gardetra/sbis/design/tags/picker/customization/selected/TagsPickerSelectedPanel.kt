/*
 * Shows selected tags in a horizontal RecyclerView without overscroll. Each update goes to
 * TagsPickerSelectedItemsAdapter with scroll-to-end enabled. init must be called before setData,
 * otherwise updates are dropped because the adapter field is still null. The panel also remembers
 * whether it had items, so it can fade in from transparent when the list goes from empty to
 * non-empty.
 */
package ru.gardetra.sbis.design.tags.picker.customization.selected

import android.content.Context
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.design.tags.picker.customization.selected.adapter.TagsPickerSelectedItemsAdapter
import ru.gardetra.sbis.design.tags.picker.data.TagsPickerSelectedData

/** Продолжительность анимации показа/скрытия панели */
private const val PANEL_SHOWING_DURATION_MS = 120L

/** Длительность анимации элементов выбранных тегов */
private const val ITEM_ANIMATION_DURATION_MS = 70L

/**
 * Панель выбранных тегов пикера: горизонтальный список, прокручиваемый к добавленному тегу.
 */
internal class TagsPickerSelectedPanel(context: Context) : RecyclerView(context) {

    /**
     * Kept with its concrete type so setData can call the adapter's setData without casting
     * RecyclerView.adapter.
     */
    private var selectedAdapter: TagsPickerSelectedItemsAdapter? = null
    /**
     * Records whether the last setData had items. It starts false, so the first non-empty data
     * fades the panel in.
     */
    private var hasItems = false

    init {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        itemAnimator = DefaultItemAnimator().apply {
            // All four item animations share one short duration.
            addDuration = ITEM_ANIMATION_DURATION_MS
            removeDuration = ITEM_ANIMATION_DURATION_MS
            moveDuration = ITEM_ANIMATION_DURATION_MS
            changeDuration = ITEM_ANIMATION_DURATION_MS
        }
        overScrollMode = OVER_SCROLL_NEVER
    }

    /**
     * Установить адаптер выбранных тегов [adapter].
     */
    fun init(adapter: TagsPickerSelectedItemsAdapter) {
        selectedAdapter = adapter
        this.adapter = adapter
    }

    /**
     * Показать выбранные теги [data]; при появлении первого тега панель плавно проявляется.
     */
    fun setData(data: TagsPickerSelectedData<out TagPickerItem>) {
        // Captured before it is overwritten, to detect the empty-to-non-empty change, for example
        // 0 items followed by 1 item.
        val hadItems = hasItems
        hasItems = data.items.isNotEmpty()
        selectedAdapter?.setData(data.items, tryScrollEndOnAdd = true)
        if (hasItems && !hadItems) {
            // The panel starts fully transparent and animates to opaque over 120 ms. Going back to
            // empty does not fade out or reset alpha.
            alpha = 0f
            animate().alpha(1f).setDuration(PANEL_SHOWING_DURATION_MS).start()
        }
    }
}
