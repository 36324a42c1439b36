/*
 * Binds one OptionItem to a menu row: its name, an optional icon, the icon color, divider
 * visibility, activated state, and a click that reports the item's MediaOption to the pane
 * listener. The icon's starting text color is saved at construction, so a recycled row whose
 * previous item had a custom color can go back to it.
 */
package ru.gardetra.sbis.common.media_selection_pane.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import ru.gardetra.sbis.common.media_selection_pane.OptionItem
import ru.gardetra.sbis.common.media_selection_pane.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * [MenuItemViewHolder] для отображения текстового и/или иконочного опции из списка
 */
class MenuTextItemViewHolder(
    view: View,
    private val onMenuOptionItemClickListener: MediaSelectionPane.OnMenuOptionItemClickListener
) : MenuItemViewHolder(view) {

    private val itemText: SbisTextView = view.findViewById<SbisTextView>(R.id.media_selection_pane_menu_item_text)!!
    private val itemIcon: SbisTextView = view.findViewById<SbisTextView>(R.id.media_selection_pane_menu_icon)!!
    private val divider: View = view.findViewById<View>(R.id.media_selection_pane_divider)!!
    /**
     * Read once, while the icon still has its color from the layout. Later setTextColor calls do
     * not change this value.
     */
    @ColorInt
    private val defaultIconColor = itemIcon.textColor

    /**
     * Замение данных для отображения
     */
    fun bind(item: OptionItem) {
        itemText.text = item.name
        // Empty icon text hides the icon and shows the name centered and bold. Otherwise the icon
        // is shown and the name is aligned to the start. Both branches set visibility, gravity and
        // style, so a recycled row never keeps the previous item's look.
        if (item.iconText.isEmpty()) {
            itemIcon.visibility = View.GONE
            itemText.gravity = Gravity.CENTER
            itemText.setTypeface(itemText.typeface, Typeface.BOLD)
        } else {
            itemIcon.visibility = View.VISIBLE
            itemIcon.text = item.iconText
            itemText.gravity = Gravity.CENTER_VERTICAL or Gravity.START
            itemText.setTypeface(itemText.typeface, Typeface.NORMAL)
        }

        // An iconColor of 0 is the OptionItem default and means no resource. Any other value is
        // resolved as a color resource, so it must be a valid resource id.
        val iconColor = if (item.iconColor != 0) {
            ContextCompat.getColor(itemView.context, item.iconColor)
        } else {
            defaultIconColor
        }
        itemIcon.setTextColor(iconColor)

        divider.visibility = if (item.hasDivider) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // The listener is replaced on every bind, so a click always reports the option of the item
        // currently bound to this row.
        itemView.setOnClickListener {
            onMenuOptionItemClickListener.onClick(item.option)
        }
        itemView.isActivated = item.isActivated
    }
}
