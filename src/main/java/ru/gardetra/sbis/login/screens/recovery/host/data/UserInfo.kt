package ru.gardetra.sbis.login.screens.recovery.host.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация о пользователе.
 *
 * @param login Логин
 * @param id Id в базе данных
 */
@Parcelize
internal data class UserInfo(
    val login: String,
    val id: Int
) : Parcelable
