package ru.gardetra.sbis.crypto.generated

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

/**
 * Данные для запроса сертификата.
 */
@Parcelize
@Keep
data class DataForRequest(
        /**
         * Субъект сертификата (может быть пустым)
         */
        var distinquishedName: String = "",
        /**
         * Область применения сертификата (может быть пустым)
         */
        var enhancedKeyUsage: String = "",
        /**
         * Политики сертификата (может быть пустым)
         */
        var policies: String = "",
        /**
         * Расширения сертификата (может быть пустым)
         */
        var extensions: String = ""
) : Parcelable
