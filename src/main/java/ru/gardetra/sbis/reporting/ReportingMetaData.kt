/*
 * Describes one event metadata entry that can be passed as a Parcelable and builds its display
 * icon and text on request.
 */
package ru.gardetra.sbis.reporting

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.design.R as Design

/**
 * Класс метаданных события
 */
@Parcelize
data class ReportingMetaData(
    var type: ReportingMetaDataType = ReportingMetaDataType.TEXT,
    var caption: String? = "",
    var priority: String? = "", //tag-градация
    var value: String? = "",
    var shortValue: String? = "",
    var shortRank: String? = "",
    var color: ReportingMetaDataTextColor = ReportingMetaDataTextColor.SECONDARY,
    var bold: Boolean = false,
) : Parcelable {

    /**
     * Функция собирает итоговый текст отображащийся в метаданных
     */
    fun getMetadataString(context: Context): MetadataParams {
        // The short value and rank are joined by a space and then trimmed, so "5" with an empty
        // rank gives "5", not "5 ".
        val text = "$shortValue $shortRank".trim()
        // Only the EMPLOYER type gets an icon string from resources; every other type leaves it
        // empty.
        val icon = if (type == ReportingMetaDataType.EMPLOYER) {
            context.resources.getString(Design.string.calendar_design_personnel_changes)
        } else {
            ""
        }
        return MetadataParams(icon, text)
    }
}
