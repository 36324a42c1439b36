package ru.gardetra.sbis.communicator.declaration

import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListController

/**
 * Контроллер секции списка сообщений переписки, встраиваемой в чужой экран.
 */
interface MessageListController : ListController {

    /** Обновить список сообщений. */
    fun updateList()

    /** Освободить ресурсы секции при уничтожении экрана. */
    fun onDestroy()

    /** Показать диалог подтверждения номера телефона. */
    fun showVerificationPhoneDialog()

    /** Показать участников переписки. */
    fun showConversationMembers()
}
