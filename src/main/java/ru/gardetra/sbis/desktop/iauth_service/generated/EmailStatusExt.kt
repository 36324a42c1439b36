package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * На основе содержимого проперти, обрабатывается что вводит пользователь как электронную почту во время регистрации.
 */
@Keep
@Parcelize
data class EmailStatusExt(
    var status: EmailStatus = EmailStatus.NOT_MAIL,
    var errTitle: String = "",
    var errText: String = ""
) : Parcelable
