/*
 * Binds a ContactVm into a read-only contact row and forwards row clicks, long clicks and
 * visibility-spinner clicks to the listener with the item's uuid. The icon and spinner are shown
 * or hidden from the item's state, and the text comes from getFullValue using the row's context.
 */
package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.employee_common.utils.updateEditableAppearance
import ru.gardetra.sbis.my_profile.databinding.MyProfileContactItemBinding
import ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.ContactVm
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsViewListener

internal class MyProfileContactHolder(
    binding: MyProfileContactItemBinding,
    private val listener: ContactsViewListener
) : AbstractContactHolder<MyProfileContactItemBinding, ContactVm>(binding) {

    override fun bind(item: ContactVm) {
        binding.root.apply {
            // The listeners are rebuilt on each bind so that they capture the uuid of the item now
            // shown.
            setOnClickListener { listener.onContactClick(item.uuid) }
            setOnLongClickListener {
                listener.onLongClick(item.uuid)
                // Returning true consumes the long click.
                return@setOnLongClickListener true
            }
        }
        binding.myProfileIcon.also { contactIcon ->
            contactIcon.visibility = if (item.iconIsVisible()) View.VISIBLE else View.GONE
            // With a null icon, the view keeps whatever icon it had before; its visibility depends
            // only on iconIsVisible.
            item.icon?.let { icon -> contactIcon.setSabyIcon(icon) }
        }
        binding.myProfileValue.text = item.getFullValue(binding.root.context)
        binding.myProfileCommunicationVisibilitySpinner.also { spinner ->
            if (item.visibilityStatus.isEmpty()) {
                spinner.visibility = View.GONE
            } else {
                spinner.text = item.visibilityStatus
                spinner.setOnClickListener { listener.onContactVisibilityClick(item.uuid) }
                spinner.updateEditableAppearance(item.canEditVisibility)
                spinner.visibility = View.VISIBLE
            }
        }
    }
}
