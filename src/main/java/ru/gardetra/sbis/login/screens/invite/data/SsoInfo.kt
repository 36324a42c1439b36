package ru.gardetra.sbis.login.screens.invite.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о SSO-провайдере.
 */
@Parcelize
data class SsoInfo(
    val providerName: String,
    val phoneNumber: String? = null
) : Parcelable
