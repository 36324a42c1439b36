/*
 * Parcelable choice of map placeholder: either none, or a skeleton whose timeout in milliseconds
 * defaults to DEFAULT_SKELETON_TIMEOUT_MS, which is 1500.
 */
package ru.gardetra.sbis.saby_maps.api.model.map

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class SabyMapPlaceholderType : Parcelable {

    @Parcelize
    data object None : SabyMapPlaceholderType() {

    }

    @Parcelize
    data class Skeleton(
        val timeoutMs: Long = DEFAULT_SKELETON_TIMEOUT_MS
    ) : SabyMapPlaceholderType() {

    }

    companion object {

        const val DEFAULT_SKELETON_TIMEOUT_MS = 1500L
    }

}
