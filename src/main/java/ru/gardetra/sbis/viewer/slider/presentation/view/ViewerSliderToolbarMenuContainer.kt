/*
 * A LinearLayout that works as a CollectionView and holds toolbar menu buttons created by an inner
 * adapter. The public methods read the adapter's item list, change it in place and hand it back to
 * setData, and the adapter then rebuilds the child views. Each holder turns a click into the item
 * id at its current position and passes it to onToolbarMenuClickHandler.
 */
package ru.gardetra.sbis.viewer.slider.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.collection_view.CollectionView
import ru.gardetra.sbis.design.collection_view.adapter.AbstractListViewAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu.ToolbarMenuItem
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.viewer.R

/**
 * Реализация view тулбара меню
 *
 */
class ViewerSliderToolbarMenuContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), CollectionView {

    /**
     * Created before the init block, which needs it in order to attach.
     */
    private val adapter = DocumentSliderToolbarMenuAdapter()
    /**
     * Обработчик нажатий на пункты меню тулбара.
     */
    var onToolbarMenuClickHandler: ToolbarMenuClickHandler? = null

    init {
        // After attaching, each setData creates and binds child views inside this layout.
        adapter.attachView(this)
    }

    override fun addChildInLayout(child: View, index: Int) {
        // Passing true adds the child without requesting a new layout for each insertion.
        addViewInLayout(child, index, child.getLayoutParams(), true)
    }

    /**
     * Устатанавливает новые пункты меню.
     */
    fun setMenuItems(menuItems: List<ToolbarMenuItem>) {
        adapter.setData(menuItems)
    }

    /**
     * Удаляем пункт меню из туллбара по его идентификатору
     */
    fun removeMenuItemById(itemId: Int) {
        // The same list is changed and passed back, so adapter.items must be mutable.
        val menuItems = adapter.items
        // An index of -1 becomes null, so an unknown id leaves the menu unchanged.
        menuItems.indexOfFirst { it.id == itemId }
            .run { if (this >= 0) this else null }
            ?.also { index ->
                menuItems.removeAt(index)
                adapter.setData(menuItems)
            }
    }

    /**
     * Обновляет пункт меню по его идентификатору
     * Если он не найден - добавляет в начало
     */
    fun updateMenuItem(menuItem: ToolbarMenuItem) {
        val menuItems = adapter.items
        // For items [A(1), B(2)], updating with id 2 replaces B. Updating with id 3 gives [C(3),
        // A, B]. Because the also block returns a non-null index, the add runs only when no match
        // is found.
        menuItems.indexOfFirst { it.id == menuItem.id }
            .run { if (this >= 0) this else null }
            ?.also { index ->
                menuItems[index] = menuItem
            } ?: menuItems.add(0, menuItem)
        // Rebinds after either a replacement or an insertion.
        adapter.setData(menuItems)
    }

    /**
     * Удалить все пункты из тулбара
     */
    fun clear() {
        // Passing null clears every item.
        adapter.setData(null)
    }

    /**
     * Реализация адаптера [AbstractListViewAdapter].
     */
    inner class DocumentSliderToolbarMenuAdapter : AbstractListViewAdapter<ToolbarMenuItem, ToolbarMenuItemHolder>() {
        override fun onCreateViewHolder(parent: CollectionView, viewType: Int): ToolbarMenuItemHolder {
            val inflater = LayoutInflater.from(this@ViewerSliderToolbarMenuContainer.context)
            val view = inflater.inflate(R.layout.viewer_slider_toolbar_menu_item, this@ViewerSliderToolbarMenuContainer, false)
            // The item layout must contain an SbisTextView with id icon.
            return ToolbarMenuItemHolder(view.findViewById(R.id.icon)!!)
        }

        override fun onBindViewHolder(holder: ToolbarMenuItemHolder, position: Int) {
            holder.update(getItem(position))
        }
    }

    /**
     * Холдер для пункта меню.
     */
    inner class ToolbarMenuItemHolder(
        val menuItemView: SbisTextView
    ) : CollectionView.ViewHolder(menuItemView) {

        init {
            menuItemView.setOnClickListener {
                // The item is looked up when the click happens, so the id matches the holder's
                // current position.
                onToolbarMenuClickHandler?.onToolbarMenuItemClick(adapter.getItem(adapterPosition).id)
            }
        }

        override fun onRecycle() {
            super.onRecycle()
            // Clears the listener that was set in init.
            menuItemView.setOnClickListener(null)
        }

        fun update(toolbarMenuItem: ToolbarMenuItem) {
            // Inactive items stay in the list but take no space.
            menuItemView.visibility = if (toolbarMenuItem.isActive) View.VISIBLE else View.GONE
            menuItemView.setSabyIcon(toolbarMenuItem.icon)
            // A resource id above 0 counts as a custom color. Otherwise the icon falls back to
            // palette_color_white1.
            if(toolbarMenuItem.iconColorResId > 0){
                menuItemView.setTextColor(ContextCompat.getColor(this@ViewerSliderToolbarMenuContainer.context, toolbarMenuItem.iconColorResId))
            }else{
                menuItemView.setTextColor(ContextCompat.getColor(this@ViewerSliderToolbarMenuContainer.context, ru.gardetra.sbis.design.R.color.palette_color_white1))
            }
        }
    }
}
