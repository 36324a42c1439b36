/*
 * Holds two optional flags, each defaulting to null, so a caller can leave one unset instead of
 * choosing false.
 */
package ru.gardetra.sbis.desktop.iauth_service.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so instances can travel in Bundles and Intents.
 */
@Keep
@Parcelize
data class Params constructor(
    var withLogout: Boolean? = null,
    var autoSwitch: Boolean? = null,
):Parcelable
