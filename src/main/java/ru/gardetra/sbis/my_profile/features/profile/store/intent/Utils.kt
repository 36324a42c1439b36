/*
 * Helper functions used by the profile store's intents. Two permission checks decide which actions
 * the contact dialog offers, and the action builder returns them as a fixed-order list of string
 * resource ids. Other helpers close the contact row being edited in a mutable list, build the
 * error and success popup labels, and report unexpected lookups by passing an
 * IllegalStateException to safeThrow. None of these functions keeps any state of its own.
 */
package ru.gardetra.sbis.my_profile.features.profile.store.intent

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.Contact
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.ContactType
import ru.gardetra.sbis.employee_common.utils.UiText
import ru.gardetra.sbis.my_profile.features.contacts.store.MyProfileContact
import ru.gardetra.sbis.my_profile.features.contacts.store.SelectedContact
import ru.gardetra.sbis.my_profile.features.profile.store.ProfileStore
import ru.gardetra.sbis.my_profile.features.profile.ui.contacts.ContactAction
import ru.gardetra.sbis.person_decl.employee.my_profile.card_configurations.blocks.ContactsConfiguration
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

// Индекс, означающий, что искомый объект не найден
// при поиске по списку через indexOfFirst
private const val NO_FOUND_INDEX = -1

/**
 * Имеет ли пользователь возможность удалить этот контакт.
 *
 * Зависит от [canEditByPermission] и [ContactsConfiguration.possibleDeleteContacts].
 */
private fun canDelete(
    conf: ContactsConfiguration?,
    isPhysic: Boolean,
    canEditByPermission: Boolean
): Boolean = canEditByPermission && conf?.possibleDeleteContacts(isPhysic) == true

/**
 * Имеет ли пользователь возможность отредактировать значение контакта.
 *
 * Зависит от [canEditByPermission] и [ContactsConfiguration.canEditVerifiedContacts].
 */
private fun canEdit(
    contact: Contact,
    configuration: ContactsConfiguration?,
    isPhysic: Boolean,
    canEditByPermission: Boolean
): Boolean = when {
    // Nothing can be edited without permission. A verified contact is editable if the
    // configuration allows it or the user is a physical person, and an unverified contact follows
    // its own editable flag. For example, a verified contact with a null configuration and
    // isPhysic = true is editable.
    !canEditByPermission -> false
    contact.verified -> configuration?.canEditVerifiedContacts == true || isPhysic
    else -> contact.editable
}

/**
 * Заменяет предыдущие данные, находящиеся в режиме редактирования, на новые [selectedContact].
 * Если [selectedContact] является новым контактом ([NEW_CONTACT_UUID]), его ячейка удаляется.
 * [noFoundOldContactCallback] - действие, которое произойдёт если не удалось найти индекс редактируемой ячейки контакта
 */
internal fun MutableList<MyProfileContact>.closeEditableItem(
    selectedContact: SelectedContact?,
    noFoundOldContactCallback: () -> Unit = ::defaultNoFoundOldContactCallback
) {
    // A null selection means no row is open for editing, so the list is left unchanged.
    if (selectedContact == null) return
    // The row is matched by UUID, and only the first match is used.
    val indexPreviousEditContact = indexOfFirst {
        it.contactUUID == selectedContact.contactUUID
    }

    val isPreviousEditContentFound = indexPreviousEditContact != NO_FOUND_INDEX
    // If the row is missing, the list stays untouched and only the callback runs.
    if (!isPreviousEditContentFound) return noFoundOldContactCallback()

    // A row with NEW_CONTACT_UUID has never been saved, so closing it removes the row instead of
    // restoring an earlier value.
    if (selectedContact.contactUUID == NEW_CONTACT_UUID) {
        removeAt(indexPreviousEditContact)
        return
    }
    set(indexPreviousEditContact, selectedContact.value)
}

/**
 * This default callback creates an IllegalStateException and hands it to safeThrow.
 */
private fun defaultNoFoundOldContactCallback() {
    IllegalStateException("Не найден индекс редактируемой ячейки контакта при его фактическом нахождении в State.").safeThrow()
}

/**
 * Создаёт [ProfileStore.Label.ShowPopupNotification] из [UiText] с иконкой (по умолчанию [SabyIcon.Icon.info]) и типом [SbisPopupNotificationStyle.ERROR].
 */
@ExcludeFromCoverageGenerated
internal fun createErrorNotificationLabel(
    msg: UiText,
    icon: SabyFontIcon = SabyIcon.Icon.info
) = ProfileStore.Label.ShowPopupNotification(
    icon = icon,
    message = msg,
    style = SbisPopupNotificationStyle.ERROR
)

/**
 * Создаёт [ProfileStore.Label.ShowPopupNotification] из [UiText] без иконки и с типом [SbisPopupNotificationStyle.SUCCESS].
 */
@ExcludeFromCoverageGenerated
internal fun createSuccessNotificationLabel(msg: UiText) = ProfileStore.Label.ShowPopupNotification(
    icon = null,
    message = msg,
    style = SbisPopupNotificationStyle.SUCCESS,
)

/**
 * Возвращает ресурсы названий действий, доступных в диалоге контакта.
 */
internal fun getActionsForContactDialog(
    state: ProfileStore.State,
    contact: Contact,
    configuration: ContactsConfiguration?,
    canEditByPermission: Boolean
): List<Int> = buildList {
    // Without permission both canEdit and canDelete are false, which leaves only the copy and
    // verify actions.
    val canEdit = canEdit(
        contact = contact,
        configuration = configuration,
        isPhysic = state.isPhysic,
        canEditByPermission = canEditByPermission
    )

    val canDelete = canDelete(
        conf = configuration,
        isPhysic = state.isPhysic,
        canEditByPermission = canEditByPermission
    )

    // A verify action is offered only for an unverified email, mobile phone or work phone. Both
    // phone types map to CONFIRM_MOBILE_PHONE, and any other type gets no verify action.
    val verifyContactAction = if (!contact.verified) {
        when {
            contact.type == ContactType.EMAIL -> ContactAction.CONFIRM_EMAIL
            contact.type == ContactType.MOBILE_PHONE || contact.type == ContactType.WORK_PHONE ->
                ContactAction.CONFIRM_MOBILE_PHONE
            else -> null
        }
    } else null

    // Actions are added in the order edit, copy, verify, delete, and copy is always included. For
    // example, an unverified work phone without permission gives [COPY, CONFIRM_MOBILE_PHONE].
    if (canEdit) add(ContactAction.EDIT.nameRes)
    add(ContactAction.COPY.nameRes)
    if (verifyContactAction != null) add(verifyContactAction.nameRes)
    if (canDelete) add(ContactAction.DELETE.nameRes)
}

/**
 * Reports a failed lookup by stored index through safeThrow. Both the selected contact and the
 * fallback contact are written into the exception message.
 */
internal fun logNoFindSelectedContactByIndex(
    selectedContact: SelectedContact?,
    fallbackSelectedContact: MyProfileContact?
) {
    IllegalStateException(
        "Не найден выбранный контакт по сохранённому index. Поиск вручную." +
                "\nSelected contact - $selectedContact" +
                "\nFallback selected contact - $fallbackSelectedContact"
    ).safeThrow()
}
