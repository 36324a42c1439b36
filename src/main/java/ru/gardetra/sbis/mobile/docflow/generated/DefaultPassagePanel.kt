/*
 * Parcelable data holder carrying a single mutable title string between Android components.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class DefaultPassagePanel(
		var title: String 
) : Parcelable
