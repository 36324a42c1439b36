package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract

import java.util.UUID

/**
 * Listener, для взаимодействия с "панелью скрытого контакта"
 *
 */
interface AddContactViewActionListener {

    /**
     * Обработчик нажатия на кнопку добавления контакта
     *
     * @param[personUuid] Идентификатор участника
     */
    fun onAddContactClicked(personUuid: UUID)

    /**
     * Обработчик нажатия на кнопку блокировки участника
     *
     * @param[personUuid] Идентификатор участника
     */
    fun onBlockPersonClicked(personUuid: UUID)

    /**
     * Обработчик нажатия на кнопку отмены добавления контакта
     *
     * @param[personUuid] Идентификатор участника
     */
    fun onCancelAddContactClicked(personUuid: UUID)
}
