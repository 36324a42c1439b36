/*
 * Binds a selected company into an item view: the logo data goes to the photo view and the title
 * to the text view, and both views are looked up once when the holder is created. A tap on the
 * close icon hands control to the bound item's onClick.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder

import android.view.View
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.profile.person.PersonView
import ru.gardetra.sbis.design.selection.R
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.SelectedItemView

/**
 * Вью-холдер выбранной организации: логотип и название.
 */
internal class SelectedCompanyItemViewHolder(
    @Px maxItemWidth: Int,
    view: SelectedItemView
) : SelectedItemViewHolder<SelectedCompanyItem>(maxItemWidth, view) {

    private val photo: PersonView = view.findViewById<PersonView>(R.id.photo)!!
    private val title: TextView = view.findViewById<TextView>(R.id.title)!!

    init {
        // The lambda reads item at click time, so it acts on the item bound most recently.
        view.findViewById<View>(R.id.close_icon)!!.setOnClickListener { item.onClick() }
    }

    override fun bind() {
        photo.setData(item.companyData)
        title.text = item.title
    }
}
