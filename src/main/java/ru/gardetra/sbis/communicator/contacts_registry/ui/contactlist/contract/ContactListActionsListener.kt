package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.contract

import java.util.UUID

import ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.model.ContactsModel

/**
 * Обработчик действий над контактами списка
 */
interface ContactListActionsListener {

    /**
     * Добавить в черный список.
     */
    fun addToBlackList(contact: ContactsModel)

    /**
     * Убрать из черного списка.
     */
    fun removeFromBlackList(contact: ContactsModel)

    /**
     * Пользователь провел свайп у строки контакта, и нажал "Добавить контакт"
     */
    fun onSwipeAddContactClicked(contact: ContactsModel)

    /**
     * Пользователь провел свайп у строки контакта, и нажал "Переместить в папку"
     */
    fun onSwipeMoveToFolderClicked(contact: ContactsModel)

    /**
     * Пользователь провел свайп у строки контакта, и нажал "Удалить"
     */
    fun onSwipeRemoveClicked(contact: ContactsModel)

    /**
     * Теберь с этим контактом можно общатся
     */
    fun onDismissed(uuid: UUID)

    /**
     * Теберь с этим контактом доступно отправление сообщения
     */
    fun onDismissedWithoutMessage(uuid: String?)

}
