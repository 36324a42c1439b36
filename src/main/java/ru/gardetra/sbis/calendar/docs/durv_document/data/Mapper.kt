/*
 * Converts each generated working-time DTO into a DrvDocModel subtype, so later code reads one
 * shape whatever the document kind. Three extension functions return CommonDrvDocModel, and the
 * time-off one returns TimeOffDrvDocModel with its type added. Arguments are positional in
 * constructor order, so a shifted slot would quietly swap same-typed strings. Fields a DTO lacks
 * are passed as null.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.data

import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Маппит модель [ru.gardetra.sbis.wtm_doc.generated.OvertimeDto] в универсальную модель [CommonDrvDocModel]
 */
fun OvertimeDto.mapping(): CommonDrvDocModel {
    // Of the three CommonDrvDocModel mappings, only overtime fills timeStr. The author UUID is
    // null when either rpDocument or authorFace is null.
    return CommonDrvDocModel(
        this.documentUuid,
        this.timeStart,
        this.timeEnd,
        this.personList,
        this.periodType,
        this.timezone,
        this.durationStr,
        this.creationDateStr,
        this.reasonStr,
        this.descriptionStr,
        this.sum,
        this.timeStr,
        this.rpDocument?.authorFace?.uuid
    )
}

/**
 * Маппит модель [ru.gardetra.sbis.wtm_doc.generated.DowntimeDto] в универсальную модель [CommonDrvDocModel]
 */
fun DowntimeDto.mapping(): CommonDrvDocModel {
    // Downtime has no time string, so the twelfth slot, timeStr, gets null.
    return CommonDrvDocModel(
        this.documentUuid,
        this.timeStart,
        this.timeEnd,
        this.personList,
        this.periodType,
        this.timezone,
        this.durationStr,
        this.creationDateStr,
        this.reasonStr,
        this.descriptionStr,
        this.sum,
        null,
        this.rpDocument?.authorFace?.uuid
    )
}

/**
 * Маппит модель [ru.gardetra.sbis.wtm_doc.generated.TruancyDto] в универсальную модель [CommonDrvDocModel]
 */
fun TruancyDto.mapping(): CommonDrvDocModel {
    // Truancy holds a single person, wrapped here into a one-element list. reasonStr, sum and
    // timeStr are null.
    return CommonDrvDocModel(
        this.documentUuid,
        this.timeStart,
        this.timeEnd,
        arrayListOf(this.person),
        this.periodType,
        this.timezone,
        this.durationStr,
        this.creationDateStr,
        null,
        this.descriptionStr,
        null,
        null,
        this.rpDocument?.authorFace?.uuid
    )
}

/**
 * Маппит модель [ru.gardetra.sbis.wtm_doc.generated.TimeOffDto] в модель [TimeOffDrvDocModel]
 */
fun TimeOffDto.mapping(): TimeOffDrvDocModel {
    // Passes toDescription tenth and the DTO's type last. Slots seven to nine, eleven and twelve
    // get null.
    return TimeOffDrvDocModel(
        this.documentUuid,
        this.timeStart,
        this.timeEnd,
        arrayListOf(this.person),
        this.periodType,
        this.timezone,
        null,
        null,
        null,
        this.toDescription,
        null,
        null,
        this.rpDocument?.authorFace?.uuid,
        this.type
    )
}
