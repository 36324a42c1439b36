/*
 * Groups up to five optional agreements into one Parcelable value that can be flattened into a
 * list.
 */
package ru.gardetra.sbis.verification_decl.auth.consent

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Agreements(
    val privacyPolicy: Agreement? = null,
    val personalDataProcessingPolicy: Agreement? = null,
    val usingRegulation: Agreement? = null,
    val termsOfUsage: Agreement? = null,
    val advert: Agreement? = null
) : Parcelable {

    fun asList(): List<Agreement> {
        // Nulls are dropped and field order is kept: with only advert and privacyPolicy set, the
        // result is [privacyPolicy, advert].
        return listOfNotNull(
            privacyPolicy,
            personalDataProcessingPolicy,
            usingRegulation,
            termsOfUsage,
            advert
        )
    }
}
