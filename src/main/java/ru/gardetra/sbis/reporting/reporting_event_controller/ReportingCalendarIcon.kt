package ru.gardetra.sbis.reporting.reporting_event_controller

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Информация об иконке категории.
 */
@Parcelize
data class ReportingCalendarIcon(
    var caption: String = "",
    var color: ReportingIconColors = ReportingIconColors.FNS
) : Parcelable
