/*
 * Parcelable comment text paired with a TlColor; a new instance is empty and BLACK.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class TlComment(
		var text: String = "",
		var color: TlColor = TlColor.BLACK,
  ) : Parcelable
