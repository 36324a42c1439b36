/*
 * RecyclerView adapter for the contacts inside one card cell. setContacts swaps the whole list and
 * triggers a full rebind. Each row inflates the contact item layout, and ContactHolder.bind fills
 * an icon view and a text view from one ProfileContact. The list starts empty, so no rows show
 * until contacts are set.
 */
package ru.gardetra.sbis.business_card_list.presentation.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.business_card_list.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.utils.getIcon
import ru.gardetra.sbis.person_decl.profile.model.ProfileContact

/**
 * Контакты визитки в ячейке списка: иконка типа контакта и его значение.
 */
internal class BusinessCardContactAdapter : RecyclerView.Adapter<BusinessCardContactAdapter.ContactHolder>() {

    private var contacts: List<ProfileContact> = emptyList()

    /** Показать контакты [items]. */
    fun setContacts(items: List<ProfileContact>) {
        // No diff is computed, so each call redraws every visible row through
        // notifyDataSetChanged.
        contacts = items
        @Suppress("NotifyDataSetChanged")
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = contacts.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ContactHolder =
        ContactHolder(LayoutInflater.from(parent.context).inflate(R.layout.business_card_contact_item_view, parent, false))

    override fun onBindViewHolder(holder: ContactHolder, position: Int) = holder.bind(contacts[position])

    /** Ячейка контакта. */
    internal class ContactHolder(view: View) : RecyclerView.ViewHolder(view) {

        // requireViewById throws if the layout lacks this id, so a layout mismatch fails when the
        // holder is created rather than on bind.
        private val icon: SbisTextView = ViewCompat.requireViewById(view, R.id.business_card_contact_item_icon)
        private val value: SbisTextView = ViewCompat.requireViewById(view, R.id.business_card_contact_item_value)

        fun bind(contact: ProfileContact) {
            val contactIcon = contact.type.getIcon()
            // Contact types without an icon hide the icon view.
            icon.visibility = if (contactIcon == null) View.GONE else View.VISIBLE
            contactIcon?.let(icon::setSabyIcon)
            // The extension number is appended only when it is not blank.
            value.text = contact.addNumber?.takeIf(String::isNotBlank)?.let {
                "${contact.info} ${itemView.resources.getString(R.string.business_card_list_contact_ext_number)} $it"
            } ?: contact.info
        }
    }
}
