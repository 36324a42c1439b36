/*
 * Lists the modes the timeline screen can start in; it is passed as startParam.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline

enum class TimelineScreenMode {
    SEND_MESSAGE,
    ADD_ATTACHMENT,
    SEND_FOR_APPROVAL,

}
