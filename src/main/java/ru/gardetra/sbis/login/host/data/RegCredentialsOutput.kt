package ru.gardetra.sbis.login.host.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Учётные данные, введённые пользователем при регистрации.
 *
 * @property login логин.
 * @property password пароль.
 */
@Parcelize
data class RegCredentialsOutput(
    val login: String,
    val password: String,
) : Parcelable
