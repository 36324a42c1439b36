/*
 * Shows one menu entry with its text, an optional icon, a divider and an activated state, and
 * reports clicks by the bound item's id. bind returns early for an equal item. Otherwise it sets
 * the text. If the icon text is empty, it hides the icon and centres the text in bold. If not, it
 * shows and tints the icon and aligns the text to the start. defaultHeight is read once, from the
 * inflated view's layout params.
 */
package ru.gardetra.sbis.common.files_selection_pane.presentation.list.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.common.files_selection_pane.R
import ru.gardetra.sbis.common.files_selection_pane.listener.MenuItemClickListener
import ru.gardetra.sbis.common.files_selection_pane.presentation.list.MenuItem
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource

/**
 * ViewHolder для пунктов меню.
 */
internal class MenuTextItemViewHolder(
    view: View,
    private val itemClickListener: MenuItemClickListener
) : MenuItemViewHolder(view) {

    /**
     * Связанный с view холдером пункт меню, преобразованный под вью.
     */
    var item: MenuItem? = null
        private set

    /**
     * Текст пункта.
     */
    private val itemText = view.findViewById<SbisTextView>(R.id.menu_item_text)!!

    /**
     * Иконка пункта.
     */
    private val itemIcon: SbisTextView = view.findViewById<SbisTextView>(R.id.menu_icon)!!

    /**
     * Разделитель.
     */
    private val divider: View = view.findViewById<View>(R.id.divider)!!

    /**
     * Высота одного пункта меню.
     */
    val defaultHeight: Int = view.layoutParams.height

    init {
        view.setOnClickListener {
            // A click before the first bind fails on item!!, since item is still null.
            itemClickListener.onMenuItemClicked(item!!.id)
        }
    }

    /**
     * Связать данные [item] с view.
     */
    fun bind(item: MenuItem) {
        if (this.item == item) return
        this.item = item

        itemText.text = item.name
        // iconTextColor is assigned and read only in the branch that shows the icon.
        val iconTextColor: Int
        if (item.iconText.isEmpty()) {
            itemIcon.isGone = true
            itemText.gravity = Gravity.CENTER
            // Passing the current typeface with a style keeps the font family and changes only the
            // weight. Each branch sets gravity and style, so a reused holder never keeps the
            // previous item's look.
            itemText.setTypeface(itemText.typeface, Typeface.BOLD)
        } else {
            itemIcon.isGone = false
            itemIcon.text = item.iconText
            iconTextColor = when (item.id) {
                FilesSelectionSource.DELETE_AVATAR -> {
                    // DELETE_AVATAR gets its own red. Every other id uses the default icon colour
                    // from the view's context.
                    itemIcon.resources.getColor(ru.gardetra.sbis.design.R.color.red_color_for_delete_icon)
                }
                else -> IconColor.DEFAULT.getValue(itemIcon.context)
            }
            itemIcon.setTextColor(iconTextColor)
            itemText.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            itemText.setTypeface(itemText.typeface, Typeface.NORMAL)
        }
        // Divider and activated state are set on every bind, so a rebound holder shows the new
        // item's values.
        divider.isVisible = item.hasDivider
        view.isActivated = item.isActivated
    }
}
