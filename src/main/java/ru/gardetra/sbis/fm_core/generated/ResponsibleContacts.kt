/*
 * Mutable holder for phone number strings and a video-call availability flag.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

@Keep
data class ResponsibleContacts(
    var responsiblePhoneNumbers: ArrayList<String> = arrayListOf(),
    var isVideocallAvailable: Boolean = false
)
