package ru.gardetra.sbis.communication_decl.theming

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета аудиосообщений.
 *
 * @property background цвет плашки аудиосообщения.
 * @property playBackground цвет фона кнопки воспроизведения аудио.
 * @property playPressedBackground цвет кнопки воспроизведения аудио при нажатии.
 * @property playIcon цвет иконки воспроизведения.
 * @property duration цвет строки времени аудио в секундах.
 * @property accent цвет воспроизводимой строки таймкода - времени в секундах.
 */
@Parcelize
data class AudioMessageColors(
    val background: SbisColor,
    val playBackground: SbisColor,
    val playPressedBackground: SbisColor,
    val playIcon: SbisColor,
    val duration: SbisColor,
    val accent: SbisColor,
) : Parcelable
