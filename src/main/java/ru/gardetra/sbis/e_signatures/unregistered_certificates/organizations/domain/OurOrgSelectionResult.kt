/*
 * Parcelable selection outcome: Success holds the chosen item's id string, and Cancel carries no
 * data.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OurOrgSelectionResult : Parcelable {

    @Parcelize
    class Success(val organizationId: String) : Parcelable, OurOrgSelectionResult()

    @Parcelize
    object Cancel : Parcelable, OurOrgSelectionResult()
}
