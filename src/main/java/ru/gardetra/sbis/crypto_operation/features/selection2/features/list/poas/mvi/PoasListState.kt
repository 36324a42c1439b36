/*
 * Screen state that survives recreation as a Parcelable; the spoiler starts collapsed.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.crypto_common.models.State

@Parcelize
data class PoasListState(
    val isSpoilerCollapsed: Boolean = true
): State, Parcelable
