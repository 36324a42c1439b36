/*
 * Builds and interprets the menus of "create" actions for contacts and representatives.
 * getShortMenuAddingContacts gives a short menu ending in OpenAllContactsForCreation.
 * getAddingContactsMenuItems gives the representative plus every contact type that ContactService
 * does not disable. exclude drops actions whose contact type or representative already exists. The
 * toField, toIcon and toTitleRes helpers turn an action into a displayable field, and
 * executeCreationActionById routes a chosen id back to caller callbacks.
 */
package ru.gardetra.sbis.client_contact_utils

import ru.gardetra.sbis.client_contact_utils.ContactCreationAction.CreationContact
import ru.gardetra.sbis.client_contact_utils.ContactCreationAction.CreationRepresentative
import ru.gardetra.sbis.clients_datasource.domain.ContactsMapper
import ru.gardetra.sbis.clients_feature.data.Contact
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.ContactType
import ru.gardetra.sbis.clients_feature.data.RepresentativeModel
import ru.gardetra.sbis.clients_views.addItem
import ru.gardetra.sbis.crm.generated.ContactService
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

private fun createContactCreationField(type: ContactType) = CreationContact(type)

/**
 * Список доступных контактов к созданию, исключая те, которые уже добавлены ([contacts]).
 */
fun List<CreationAction>.exclude(contacts: List<ContactItem>): List<CreationAction> {
    // These collect the contact types already present and whether any representative exists. For
    // example, one PHONE contact removes only CreationContact(PHONE).
    val uniqueContacts = HashSet<ContactType>()
    var representativeCreated = false
    contacts.forEach {
        when (it) {
            is RepresentativeModel -> representativeCreated = true
            is Contact -> uniqueContacts.add(it.type)
        }
    }
    // Any other action, such as OpenAllContactsForCreation, is always kept.
    return filter {
        when (it) {
            is CreationContact -> !uniqueContacts.contains(it.type)
            is CreationRepresentative -> !representativeCreated
            else -> true
        }
    }
}

/**
 * Обработка выполнения [CreationAction].
 * @param createContactAction создание контакта
 * @param createRepresentativeAction создание представителя
 * @param otherAction другие действия
 */
fun String.executeCreationActionById(
        createContactAction: ((ContactType) -> Unit),
        createRepresentativeAction: (() -> Unit)? = null,
        otherAction: (() -> Unit)? = null
) {
    // An id equal to a ContactType constant name, such as "PHONE", goes to createContactAction,
    // and the method returns at once.
    ContactType.entries.firstOrNull { it.name == this }?.let {
        createContactAction(it)
        return
    }
    // Any other id, including "openSomeContactsForCreationId", is ignored. A null callback is also
    // ignored.
    when (this) {
        "representativeCreationActionId" -> createRepresentativeAction?.invoke()
        "openAllContactsForCreationId" -> otherAction?.invoke()
    }
}

/**
 * Сборка списка возможных для создания действий без отключённых типов контактов.
 */
fun getAddingContactsMenuItems(
        canCreateRepresentative: Boolean
): List<ContactCreationAction> {
    // The representative entry from addItem goes before every contact type in the result.
    val result = arrayListOf<ContactCreationAction>().addItem(canCreateRepresentative) {
        CreationRepresentative
    }
    return result + getFullContactMenuItems()
            .getAvailableContactTypes()
            .map {
                createContactCreationField(it)
            }
}

private fun List<ContactType>.getAvailableContactTypes(): List<ContactType> {
    // Disabled types are fetched on each call and mapped to ContactType, so they can be compared
    // with the list.
    val disabledContactDataTypes = ContactService.instance().getDisabledContactDataTypes()
            .map { ContactsMapper.mapContactType(it) }
    // The filter keeps the order of getFullContactMenuItems.
    return filter { !disabledContactDataTypes.contains(it) }
}

/**
 * Получить все типы контактов
 */
fun getFullContactMenuItems(): List<ContactType> = listOf(
        ContactType.PHONE,
        ContactType.EMAIL,
        ContactType.SITE,
        ContactType.MAX,
        ContactType.TELEGRAM,
        ContactType.WHATSAPP,
        ContactType.VIBER,
        ContactType.VK,
        ContactType.OK,
        ContactType.TWITTER,
        ContactType.LINKEDIN,
        ContactType.FACEBOOK,
        ContactType.INSTAGRAM
)

/**
 * Сборка сжатого списка возможных для создания действий.
 * [OpenAllContactsForCreation] в конце списка позволит открыть полное меню возможных для создания контактов.
 */
fun getShortMenuAddingContacts(
        canCreateRepresentative: Boolean,
        hasPhone: Boolean = true,
        hasEmail: Boolean = true,
        hasSite: Boolean = false,
        hasOther: Boolean = true
): List<CreationAction> = arrayListOf<CreationAction>()
        .addItem(canCreateRepresentative) {
            // With the defaults and canCreateRepresentative true, the menu is: representative,
            // phone, email, other.
            CreationRepresentative
        }
        .addItem(hasPhone) {
            createContactCreationField(ContactType.PHONE)
        }
        .addItem(hasEmail) {
            createContactCreationField(ContactType.EMAIL)
        }
        .addItem(hasSite) {
            createContactCreationField(ContactType.SITE)
        }
        .addItem(hasOther) {
            // This entry goes last, so that choosing it opens the full menu.
            OpenAllContactsForCreation
        }

/**
 * Pairs the action with its icon and title string resource.
 */
fun CreationAction.toField() = CreatingFieldVM(
        creationAction = this,
        icon = toIcon(),
        title = toTitleRes(),
)

/**
 * Any action other than a contact or a representative, such as either "open contacts" action,
 * falls back to the swipe menu icon.
 */
fun CreationAction.toIcon(): SabyFontIcon? = when (this) {
    is CreationContact -> type.icon()
    CreationRepresentative -> SabyIcon.Icon.profile
    else -> SabyIcon.Icon.swipeMenu
}

/**
 * Other actions get the generic "other" title, to match the fallback icon.
 */
fun CreationAction.toTitleRes(): Int = when (this) {
    is CreationContact -> type.getTextRes()
    CreationRepresentative -> ru.gardetra.sbis.clients_views.R.string.clients_views_representative_face
    else -> ru.gardetra.sbis.clients_views.R.string.clients_views_other
}
