/*
 * Holds a priority model with an optional display string and an optional LocalDate term, and
 * Parcelize makes it parcelable.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.docflow.generated.DocPriorityModel

@Keep
@Parcelize
data class DocPriorityTerm (
		var priority: DocPriorityModel = DocPriorityModel(),
		var termForDisplay: String? = null,
		var term: LocalDate? = null
): Parcelable
