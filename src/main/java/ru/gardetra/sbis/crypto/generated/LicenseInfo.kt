package ru.gardetra.sbis.crypto.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Информация о переданной лицензии
 */
@Keep
@Parcelize
data class LicenseInfo (

    /**
     * Статус лицензии
     */
    var status: LicenseStatus = LicenseStatus.VALID,

    /**
     * Дата окончания лицензии
     */
    var expirationTime: Date? = null)

: Parcelable
