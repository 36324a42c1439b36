/*
 * Parcelable comment record. text and color default to empty strings, while face and date stay
 * null until set.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.docface.generated.DocFace

@Keep
@Parcelize
data class DocComment(
		var text: String = "",
		var color: String = "",
		var face: DocFace? = null,
		var date: Date? = null
) : Parcelable
