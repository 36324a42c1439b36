package ru.gardetra.sbis.login.screens.recovery.host.data

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для ввода кода восстановления.
 *
 * @param title Заголовок экрана ввода кода
 * @param topLabel Надпись над полем ввода
 * @param recipientHint Надпись-подсказка над номером телефона/email
 * @param recipient Номер телефона/email, куда был отправлен код
 * @param checkCodeInfo Надпись-пояснения для окна автоматического авто считывания кода
 * @param checkCodeByPhone Признак того, что код считывается автоматически или отправлен на номер телефона
 */
@Parcelize
internal data class RestoreCodeConfig(
    @StringRes
    val title: Int,
    @StringRes
    val topLabel: Int,
    @StringRes
    val recipientHint: Int,
    @StringRes
    val checkCodeInfo: Int,
    val checkCodeByPhone: Boolean,
    val recipient: String
) : Parcelable
