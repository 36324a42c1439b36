/*
 * Parcelable value holding a company's numeric id and name, with data-class equality and copy.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@Parcelize
@ExcludeFromCoverageGenerated
data class Company(val id: Long, val name: String) : Parcelable
