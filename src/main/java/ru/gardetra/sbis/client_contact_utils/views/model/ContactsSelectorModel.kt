package ru.gardetra.sbis.client_contact_utils.views.model

import ru.gardetra.sbis.client_contact_utils.ContactCreationAction
import ru.gardetra.sbis.client_contact_utils.OpenSomeContactsForCreation

/**
 * Описание данных для контактных типов
 *
 * @property items - контактные типы
 * @property contactSelectorClickListener - нажатие на тип контакта
 * @property otherContactsAction - действие для контактов открывающих доп. парметры
 * @property isProxyAllContactsOnMoreButtonClick - приходят ли тапы по кнопке [Все контактные типы] через обратный вызов
 */
data class ContactsSelectorModel(
    val items: List<ContactCreationAction>,
    val isProxyAllContactsOnMoreButtonClick: Boolean = true
) {

    /**
     * Declared in the class body, so this and otherContactsAction are left out of equals,
     * hashCode, toString and copy; a copied model starts with both null.
     */
    var contactSelectorClickListener: ((ContactCreationAction) -> Unit)? = null
    var otherContactsAction: ((OpenSomeContactsForCreation) -> Unit)? = null
}
