package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both bounds are optional; a default instance carries no values.
 */
@Parcelize
data class RewardBounds(val firstReward: Double? = null, val secondReward: Double? = null) : Parcelable
