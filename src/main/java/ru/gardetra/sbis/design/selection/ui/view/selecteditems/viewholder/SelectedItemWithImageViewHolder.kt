/*
 * Shows a selected item's text and an image loaded from its URL. The views are looked up once, and
 * a tap on the close icon goes to the bound item's onClick.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import com.facebook.drawee.view.SimpleDraweeView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью-холдер выбранного элемента с изображением и текстом.
 */
internal class SelectedItemWithImageViewHolder(
    @Px maxItemWidth: Int,
    view: SelectedItemView
) : SelectedItemViewHolder<SelectedItemWithImage>(maxItemWidth, view) {

    private val image: SimpleDraweeView = view.findViewById<SimpleDraweeView>(R.id.image)!!
    private val title: TextView = view.findViewById<TextView>(R.id.title)!!

    init {
        view.findViewById<View>(R.id.close_icon)!!.setOnClickListener { item.onClick() }
    }

    override fun bind() {
        // Each bind sets the URL again, so a reused holder shows the new item's image.
        image.setImageURI(item.imageUrl)
        title.text = item.text
    }
}
