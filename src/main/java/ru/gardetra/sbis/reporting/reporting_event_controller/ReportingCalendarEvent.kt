/*
 * Holds one reporting calendar event as a mutable value that Android can pass between components
 * through Bundles and Intents.
 */
package ru.gardetra.sbis.reporting.reporting_event_controller

import android.os.Parcelable
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.reporting.ReportingEventState
import ru.gardetra.sbis.reporting.ReportingMetaData

@Parcelize
data class ReportingCalendarEvent(

    var id: UUID,

    var caption: String = "",

    var iconLink: String? = "",

    var iconData: ReportingCalendarIcon = ReportingCalendarIcon(),

    var state: ReportingEventState? = null,

    var progress: ArrayList<ReportingCalendarEventProgressColor> = arrayListOf(),

    var metaInfo: ReportingMetaData? = null,

    var orgs: ArrayList<String> = arrayListOf(),

    var entity: ReportingEntityType = ReportingEntityType.EVENT_LIST,

    var inspCaption: String? = null,

    var date: Date,

    var docType: String = "",

    var docSubType: String = "",

    var periodYear: Short = 0,

    var periodCode: Short = 0,

    var complect: UUID? = null,

    var eventStateId: UUID? = null,

    var orgsTotalCount: Short = 0,

    var showDateHeader: Boolean = false,

    var category: Short,

    var captionWithoutPeriod: String,

    var periodAsText: String) : Parcelable
