/*
 * Bundles a vacation preview with optional intersection data as a Parcelable; preview defaults to
 * a new VacationPreviewResult, and intersection defaults to null.
 */
package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VacationPreviewWithIntersectionResult(

	var preview: ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult = ru.gardetra.sbis.wtm_doc.generated.VacationPreviewResult(),

	var intersection: ru.gardetra.sbis.wtm_doc.generated.VacationIntersectionsDto? = null

) : Parcelable
