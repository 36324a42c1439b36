/*
 * Parcelable so the state keeper can save and restore it.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.store

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class State(
    val swipeBackIsEnabled: Boolean
) : Parcelable
