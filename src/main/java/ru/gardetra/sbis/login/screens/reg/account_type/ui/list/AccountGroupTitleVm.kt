package ru.gardetra.sbis.login.screens.reg.account_type.ui.list

/**
 * Модель данных для группы типов аккаунта.
 *
 * @property title Заголовок группы типов аккаунта.
 */
@JvmInline
internal value class AccountGroupTitleVm(val title: String)
