/*
 * Shows a selected folder, with a fixed folder icon set once at construction and the folder name
 * set on each bind. A tap on the close icon calls onClick of the item bound at that moment.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Вью-холдер выбранной папки: значок папки и название.
 */
internal class SelectedFolderItemViewHolder(
    @Px maxItemWidth: Int,
    view: SelectedItemView
) : SelectedItemViewHolder<SelectedFolderItem>(maxItemWidth, view) {

    private val title: TextView = view.findViewById<TextView>(R.id.title)!!

    init {
        // The icon is the same for every folder, so it is set once here and not in bind.
        view.findViewById<TextView>(R.id.icon)!!.setSabyIcon(SabyIcon.Icon.tFFolder2)
        view.findViewById<View>(R.id.close_icon)!!.setOnClickListener { item.onClick() }
    }

    override fun bind() {
        title.text = item.name
    }
}
