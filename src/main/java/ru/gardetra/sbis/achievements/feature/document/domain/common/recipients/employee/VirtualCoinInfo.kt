/*
 * Parcelable description of a virtual coin: a display name and icon URL that default to empty
 * strings, plus the coin type and a Long value.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.recipients.employee

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.VirtualCoinType
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

@ExcludeFromCoverageGenerated
@Parcelize
data class VirtualCoinInfo(
    val name: String = "",
    val iconUrl: String = "",
    val type: VirtualCoinType,
    val value: Long
): Parcelable
