/*
 * Parcelable report entry with calendar, orgId, name and period; organization list filters carry
 * it in their query.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

import ru.gardetra.sbis.reporting.ReportBaseItem

@Parcelize
data class ReportingReportModel(
    val calendar: Long,
    override val orgId: Long,
    val name: String,
    val period: String
) : ReportBaseItem, Parcelable
