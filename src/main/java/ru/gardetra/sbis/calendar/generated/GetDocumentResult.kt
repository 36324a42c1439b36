/*
 * Wraps a Document together with the GetDocumentStatus of fetching it.
 */
package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults give an empty Document marked SUCCESS.
 */
@Keep
@Parcelize
data class GetDocumentResult(
	var data :Document = Document(),
	var status :GetDocumentStatus = GetDocumentStatus.SUCCESS
) : Parcelable
