package ru.gardetra.sbis.client_contact_utils.swipe_menu

import ru.gardetra.sbis.clients_feature.data.Contact

/**
 * Слушатель клика по элементу меню модели контакта
 *
 * @property deleteAction действие удаления контакта
 * @property editAction действие редактирования контакта
 *
 * @see Contact
 */
internal class ContactSwipeMenuListener(
        override val deleteAction: (Contact) -> Unit,
        override val editAction: (Contact) -> Unit) : SwipeMenuListener<Contact>
