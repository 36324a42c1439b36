package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Модель-обёртка цветов для [ConversationButton].
 *
 * @property background цвет фона нормального состояния.
 * @property pressedBackground цвет фона нажатого состояния.
 * @property icon цвет иконки.
 * @property disabled цвет отключённой кнопки.
 */
@Parcelize
data class ConversationButtonColors(
    val background: SbisColor,
    val pressedBackground: SbisColor,
    val icon: SbisColor,
    val disabled: SbisColor,
) : Parcelable
