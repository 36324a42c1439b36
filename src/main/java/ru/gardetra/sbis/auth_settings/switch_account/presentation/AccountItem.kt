package ru.gardetra.sbis.auth_settings.switch_account.presentation

/**
 * Отображаемая в списке сущность аккаунта авторизованного пользователя.
 *
 * @param name       Название аккаунта.
 * @param isCurrent  True если аккаунт отмечен как текущий.
 * @param isPhysical True если аккаунт принадлежит физлицу.
 */
internal data class AccountItem(
    val name: String,
    val isCurrent: Boolean,
    val isPhysical: Boolean
) {

    /**
     * Callback, который срабатывает при нажатии на элемент.
     */
    lateinit var action: () -> Unit
}
