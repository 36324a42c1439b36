package ru.gardetra.sbis.login.screens.reg.account_type.ui.list

import androidx.annotation.DrawableRes

import ru.gardetra.sbis.login.R

/**
 * Модель данных для типа аккаунта.
 *
 * @property icon Иконка типа аккаунта.
 * @property title Заголовок типа аккаунта.
 * @property background Фон типа аккаунта.
 */
internal data class AccountTypeVm(
    @DrawableRes
    val icon: Int,
    val title: String,
    val background: Int = R.drawable.auth_registration_account_type_background
)
