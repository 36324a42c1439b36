package ru.gardetra.sbis.design.view.input.password

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Состояние поля ввода пароля.
 *
 * @param isVisiblePassword видимость пароля
 */
@Parcelize
internal data class PasswordInputViewState(
    val isVisiblePassword: Boolean
) : Parcelable
