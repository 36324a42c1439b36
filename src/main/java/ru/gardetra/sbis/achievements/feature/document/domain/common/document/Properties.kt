/*
 * Parcelable permission flags for a document, all false by default; the calculation month is
 * editable only for non-automatic achievements.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Properties(
    val hasDocflow: Boolean = false,
    val isAutoAchievement: Boolean = false,
    val canSelectOtherFund: Boolean = false,
    val canAddRecipients: Boolean = false,
) : Parcelable {
    val canEditCalculationMonth get() = !isAutoAchievement
}
