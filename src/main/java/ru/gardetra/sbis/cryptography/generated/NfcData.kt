package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Defaults to the RALVITOR provider and an empty Certificate, which is the list-viewing case.
 */
@Keep
@Parcelize
data class NfcData(
    var provider: NfcProvider = NfcProvider.RALVITOR,

    /**
     * Сертификат, для которого происходит считывание, пустой в случае, если просматривается список сертификатов
     */
    var certificate: Certificate = Certificate()
) : Parcelable
