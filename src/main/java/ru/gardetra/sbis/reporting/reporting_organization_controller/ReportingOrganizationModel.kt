/*
 * Parcelable organization entry with a caption; orgId fulfils the ReportBaseItem contract.
 */
package ru.gardetra.sbis.reporting.reporting_organization_controller

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.reporting.ReportBaseItem

@Parcelize
data class ReportingOrganizationModel(
    override val orgId: Long,
    val caption: String
) : ReportBaseItem, Parcelable
