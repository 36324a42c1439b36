package ru.gardetra.sbis.auth_social.adfs.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class.
 * information about ADFS
 */
@Parcelize
data class AdfsInfo(

    /** Link to ADFS service */
    val url: String = "",

    /** Provider which aggregate AdfsService */
    val providerName: String = ""
) : Parcelable
