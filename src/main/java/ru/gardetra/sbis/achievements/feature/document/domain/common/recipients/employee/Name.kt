/*
 * Holds an employee's full name alongside three separate line strings, and is Parcelable so it can
 * travel through Android bundles.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@Parcelize
@ExcludeFromCoverageGenerated
data class Name(
    val fullName: String,
    val firstLine: String,
    val secondLine: String,
    val thirdLine: String
): Parcelable
