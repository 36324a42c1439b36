/*
 * Enumerates the segments of the contact list, each of which may hold a string resource id for its
 * divider title.
 */
package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model

import androidx.annotation.StringRes
import ru.gardetra.sbis.communicator.design.R

/** Класс, описывающий сегмент контактов в списке. */
internal enum class ContactSection(@StringRes val dividerTitleRes: Int? = null) {
    /**
     * No argument is passed, so dividerTitleRes keeps its default of null.
     */
    MY_CONTACTS,
    EMPLOYEES(R.string.communicator_item_contact_list_segment_divider_label),
    INVITE_TO_SABY(R.string.communicator_item_contact_list_invite_divider_label);
}
