/*
 * Parcelable marker carrying no data beyond a nullable Unit property that defaults to null.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class RollbackInProgress(val dummy: Unit? = null) : Parcelable
