package ru.gardetra.sbis.auth_social.adfs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class.
 * Get response from authorization on ADFS service.
 */
@Parcelize
data class AdfsResponse(

    /** Provider id */
    val providerName: String = "",

    /** Authorization code */
    val code: String = "",

    /** Flag error SSL in webview */
    val isSslError: Boolean = false
) : Parcelable
