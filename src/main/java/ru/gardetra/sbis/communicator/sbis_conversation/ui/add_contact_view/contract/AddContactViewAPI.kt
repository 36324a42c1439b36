package ru.gardetra.sbis.communicator.sbis_conversation.ui.add_contact_view.contract

/**
 * API взаимодействия с панелью добавления контакта
 *
 */
interface AddContactViewAPI {
    /**
     * Установить слушатель событий панели
     *
     * @see [AddContactViewActionListener]
     */
    fun setActionListener(listener: AddContactViewActionListener?)
    /**
     * Установить данные для отображения
     *
     * @see [AddContactData]
     */
    fun setData(data: AddContactData?)
}
