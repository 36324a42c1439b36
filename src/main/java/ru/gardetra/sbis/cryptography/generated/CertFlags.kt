package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class CertFlags (
        var useMobileStorage: Boolean? = null, // Хранилище на телефоне
        var nfc: Boolean? = null// Хранилище на NFC
) : Parcelable
