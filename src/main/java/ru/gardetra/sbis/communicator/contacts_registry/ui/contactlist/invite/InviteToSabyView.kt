package ru.gardetra.sbis.communicator.contacts_registry.ui.contactlist.invite

/**
 * Абстракция View для приглашения пользователей в СБИС.
 */
internal interface InviteToSabyView {

    /**
     * Показать диалог получения ссылки для приглашения.
     */
    fun showInviteLinkPreparingDialog()

    /**
     * Показать ошибку в диалоге получения ссылки для приглашения.
     */
    fun showInviteLinkPreparingError(message: String)

    /**
     * Закрыть диалог получения ссылки для приглашения.
     */
    fun closeInviteLinkPreparingDialog()

    /**
     * Отправить ссылку через другие сервисы.
     */
    fun openShareInviteLink(link: String)
}
