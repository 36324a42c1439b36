/*
 * Carries an additional field's value with a slot for each shape: text, number, boolean, date,
 * time, list items, faces, name parts, date range, applied list and rich text.
 */
package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import java.util.Date
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.document.decl.data.faces.Face

/**
 * Only dateValue, dateRange and richText are nullable, so every other slot must always be given a
 * value.
 */
@Parcelize
data class AdditionalFieldValue(
    val stringValue: String,
    val floatValue: Double,
    val boolValue: Boolean,
    val dateValue: Date?,
    val timeValue: AdditionalFieldTime,
    val listValues: List<AdditionalFieldListItem>,
    val faceValues: List<Face>,
    val additionalFieldMaskName: AdditionalFieldMaskName,
    val dateRange: Pair<Date, Date>?,
    val appliedList: List<AdditionalFieldVmListItem>,
    val richText: String?
) : Parcelable
