package ru.gardetra.sbis.client_details.ui.card.model.v2

import java.util.UUID
import ru.gardetra.sbis.client_contact_utils.ContactVM
import ru.gardetra.sbis.client_contact_utils.views.model.ContactsSelectorModel
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/** Описание данных для контактов в детальной карточке */
data class PersonContacts(
    private val clientId: UUID,

    /** ViewModel для инициализации виджета контактов */
    val contactsSelectorModel: ContactsSelectorModel,

    /** Данные контактов */
    val contacts: List<ContactVM>
) : ComparableItem<PersonContacts> {

    /**
     * Identity is the client id alone, so changed contacts update this item rather than replace
     * it.
     */
    override fun areTheSame(otherItem: PersonContacts): Boolean = clientId == otherItem.clientId

    /**
     * Contacts are compared pairwise by position, so the same contacts in another order count as
     * changed. Sizes are checked first so indexing otherItem.contacts never goes out of range.
     */
    override fun hasTheSameContent(otherItem: PersonContacts): Boolean {
        if (contacts.size != otherItem.contacts.size) return false

        return contacts.indices.all {
            contacts[it].hasSameContent(otherItem.contacts[it])
        }
    }

    /** Нужно ли показывать блок с выпадающим списком для выбора контакта */
    val showContactsSelector: Boolean
        get() = contacts.isEmpty()

    /** Нужно ли показывать блок с контактами */
    val showContactsGroup: Boolean
        get() = contacts.isNotEmpty()

    /** Нужно ли показывать кнопку для добавления контакта */
    val showAddContactsButton: Boolean
        get() = contacts.isNotEmpty()

    var addContactsButtonClickListener: (() -> Unit)? = null
}

/** Проверить контакты на равенство по контенту */
private fun ContactVM.hasSameContent(other: ContactVM): Boolean {
    // Swipe menus are compared only by size, so menus with different entries but equal counts
    // match.
    return id == other.id
        && value == other.value
        && comment == other.comment
        && type == other.type
        && swipeMenu.size == other.swipeMenu.size
}
