/*
 * Wraps a contact for display and derives the swipe state, icon and flags from its fields.
 * Equality covers all constructor parameters, including the click lambda, which is compared by
 * reference. ContactView.setModel relies on that equality to skip rebuilding.
 */
package ru.gardetra.sbis.client_contact_utils

import java.util.UUID

import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

data class ContactVM(val id: UUID,
                     val value: String,
                     val comment: String,
                     val type: ContactType,
                     val swipeMenu: List<SwipeMenuItem>,
                     val clickAction: ((type: ContactType, value: String) -> Unit)? = null) {

    /**
     * SwipeableVm, содержащий Id контакта и меню свайпа [swipeMenu]
     */
    val swipeableVm = SwipeableVm(id.toString(), swipeMenu = swipeMenu)

    /**
     * A null contact comment becomes "", which makes showComment false.
     */
    constructor(contact: Contact, swipeMenu: List<SwipeMenuItem> = emptyList(), clickAction: ((type: ContactType, value: String) -> Unit)? = null)
            : this(contact.id, contact.value, contact.comment ?: "", contact.type, swipeMenu, clickAction)

    val hasAction: Boolean
        get() = clickAction != null

    val icon: SabyFontIcon?
        get() = type.icon()

    val showComment: Boolean
        get() = comment.isNotEmpty()

    /**
     * Does nothing when no clickAction was given.
     */
    fun onClick() {
        clickAction?.invoke(this.type, this.value)
    }
}
