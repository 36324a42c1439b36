/*
 * Property-less parcelable petitions list state, so the state keeper can save and restore it.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.crypto_common.models.State

@Parcelize
internal class PetitionsListState : State, Parcelable
