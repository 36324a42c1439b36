/*
 * Parcelable input for choosing a certificate: suitable and unsuitable Certificate lists,
 * UesPetition entries and an optional organization name.
 */
package ru.gardetra.sbis.cryptography.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * All lists start empty and organization starts null, and since the fields are var, callers can
 * fill them after construction.
 */
@Keep
@Parcelize
data class CertSelectionParams constructor(
    var suitableCerts: java.util.ArrayList<Certificate> = java.util.ArrayList<Certificate>(),
    var unsuitableCerts: java.util.ArrayList<Certificate> = java.util.ArrayList<Certificate>(),
    var uesPetitions: java.util.ArrayList<UesPetition> = java.util.ArrayList<UesPetition>(),
    var organization: String? = null
) : Parcelable
