package ru.gardetra.sbis.login.change_password.presentation

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * Конфиг фичи ChangePassword.
 *
 * @param showOkButton флаг видимости кнопки ок
 * @param actionType тип действия ChangePassword
 * @param toolbarText текст для отображения в тулбаре
 */
@Parcelize
data class ChangePasswordConfig(
    val showOkButton: Boolean,
    val actionType: ActionType,
    @StringRes val toolbarText: Int
) : Parcelable
