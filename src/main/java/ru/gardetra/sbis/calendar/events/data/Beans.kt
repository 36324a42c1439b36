/*
 * Builds sample calendar data in memory: four events of different types, a workday that holds
 * them, two reporting events and a 9:00–18:00 timeline grid. The events are private and reach
 * callers only through mockDayData, whose DayEventViewModel lists them and takes two grids from
 * mockRegularGrid. Each date comes from LocalDateTime.now() with a fixed time of day, so
 * everything lands on the current date. Stored values capture that date once, when the object is
 * first initialized, while the grid getter recomputes it on every read. Grid offsets in all
 * positions and marks are seconds counted from 9:00.
 */
package ru.gardetra.sbis.calendar.events.data

import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.CalendarColor
import ru.gardetra.sbis.calendar.generated.CalendarViewModel
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.DayEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventGridPosition
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.EventTypeDrawInfo
import ru.gardetra.sbis.calendar.generated.EventViewModel
import ru.gardetra.sbis.calendar.generated.Grid
import ru.gardetra.sbis.calendar.generated.MeetingInfo
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.generated.Schedule
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.generated.TimelineMark
import ru.gardetra.sbis.calendar.generated.TimelineMarkType
import ru.gardetra.sbis.reporting.ReportingEventState
import ru.gardetra.sbis.reporting.ReportingMetaData
import ru.gardetra.sbis.reporting.ReportingMetaDataType
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEvent
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarEventProgressColor
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingCalendarIcon
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingEntityType
import ru.gardetra.sbis.reporting.reporting_event_controller.ReportingIconColors
import java.util.Date
import java.util.UUID

/**
 * Моковые данные для SDK-бинов
 */
internal object Beans {

    /** Моки событий */

    private val mockCalendar = CalendarViewModel("#E5EFFB", isMainCalendar = true)

    /** Событие типа BEAUTY_ORDER */
    private val mockEvent1 = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = LocalDateTime.now().withTime(9, 30, 0, 0).toDate(),
        timeEnd = LocalDateTime.now().withTime(10, 25, 0, 0).toDate()
    ).apply {
        eventDescription = null
        type = EventType.BEAUTY_ORDER
        syncStatus = SyncStatus.SYNCHRONIZED
        viewModel = EventViewModel().apply {
            calendar = mockCalendar
            // Properties is a raw JSON string stored as given; this event carries sale keys
            // besides geotag_color, while the other three carry only geotag_color.
            properties = "{\"geotag_color\":null,\"sale_icon\":\"AddButtonNew\",\"sale_icon_color\":\"#72BE44\",\"sale_id\":\"10525\",\"sale_total_price\":\"680 ₽\"}"
            title = "Клиент не указан"
            eventDescription = "Классический маникюр без покрытия, Ароматерапия, Снятие покрытия"
            // Offsets are seconds from the 9:00 grid start: 1800 gives 9:30 and 5100 gives 10:25,
            // matching timeStart and timeEnd above; the last argument repeats the end offset.
            regularGrid = EventGridPosition(1800, 5100, 0, 0, 1, 0, 5100)
            // A separate constructor call gives dynamicGrid its own instance with equal values, so
            // the two positions can be changed independently, unlike mockEvent4.
            dynamicGrid = EventGridPosition(1800, 5100, 0, 0, 1, 0, 5100)
            // Preformatted form of the same 9:30–10:25 range; mockEvent2 and mockEvent4 leave this
            // null.
            nonGridTime = "09:30 - 10:25"
        }
    }

    /** Событие типа TIME_OFF */
    private val mockEvent2 = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = LocalDateTime.now().withTime(14, 0, 0, 0).toDate(),
        timeEnd = LocalDateTime.now().withTime(13, 0, 0, 0).toDate()
    ).apply {
        eventDescription = "Планируемый отгул: Отгул с отработкой"
        type = EventType.TIME_OFF
        syncStatus = SyncStatus.SERVER_ERROR
        // These two assignments replace the times passed to the constructor, so the event ends up
        // running from 13:00 to 14:00. That is the range regularGrid encodes below as 14400 and
        // 18000 seconds after 9:00.
        timeEnd = LocalDateTime.now().withTime(14, 0, 0, 0).toDate()
        timeStart = LocalDateTime.now().withTime(13, 0, 0, 0).toDate()
        viewModel = EventViewModel().apply {
            calendar = mockCalendar
            properties = "{\"geotag_color\":null}"
            title = "Планируемый отгул"
            eventDescription = "Отгул с отработкой"
            // 14400 is 4 h after 9:00 and 18000 is 5 h, so the block spans 13:00–14:00 on the
            // grid.
            regularGrid = EventGridPosition(14400, 18000, 0, 0, 2, 0, 18000)
            dynamicGrid = EventGridPosition(14400, 18000, 0, 0, 2, 0, 18000)
            nonGridTime = null
        }
    }

    /** Событие типа USUAL */
    private val mockEvent3 = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = LocalDateTime.now().withTime(13, 30, 0, 0).toDate(),
        timeEnd = LocalDateTime.now().withTime(16, 20, 0, 0).toDate()
    ).apply {
        eventDescription = "Рабочее событие"
        type = EventType.USUAL
        syncStatus = SyncStatus.SYNCHRONIZATION_IN_PROGRESS
        timeZone = 120
        viewModel = EventViewModel().apply {
            calendar = mockCalendar
            properties = "{\"geotag_color\":null}"
            title = "Задача"
            eventDescription =
                "\"Календарь в мобильном приложении android, ios. Прошу согласовать проверку на соответствие новым требованиям. Ссылка на чек-лист: Календарь ios + совместимость:\" Рабочее событие"
            // 16200 is 4.5 h after 9:00, giving 13:30, and 26400 is 7 h 20 min, giving 16:20. This
            // range overlaps mockEvent2's 13:00–14:00, and it differs from that event's grid
            // position in the third and fourth arguments.
            regularGrid = EventGridPosition(16200, 26400, 1, 1, 2, 0, 26400)
            dynamicGrid = EventGridPosition(16200, 26400, 1, 1, 2, 0, 26400)
            nonGridTime = "13:30 - 16:20"
        }
    }

    /** Событие типа MEETING */
    private val mockEvent4 = EventDto(
        uuid = UUID.randomUUID(),
        personUuid = UUID.randomUUID(),
        calendarUuid = UUID.randomUUID(),
        timeStart = LocalDateTime.now().withTime(17, 0, 0, 0).toDate(),
        timeEnd = LocalDateTime.now().withTime(17, 30, 0, 0).toDate()
    ).apply {
        eventDescription = "Совещание"
        type = EventType.MEETING
        syncStatus = SyncStatus.SYNCHRONIZED
        timeZone = 120
        viewModel = EventViewModel().apply {
            calendar = mockCalendar
            properties = "{\"geotag_color\":null}"
            title = "Совещание"
            // 28800 and 30600 are 8 h and 8.5 h after 9:00, giving 17:00–17:30; the end falls on
            // the same offset as the END_OF_WORK_DAY mark in mockRegularGrid.
            regularGrid = EventGridPosition(28800, 30600, 0, 0, 1, 0, 30600)
            // This line runs after regularGrid is set in the same apply block, so it reads the
            // value just assigned and both fields point to one instance. Mutating that instance
            // affects both. Moving this line above the regularGrid assignment would make it read
            // the earlier value instead.
            dynamicGrid = regularGrid
            nonGridTime = null
            colorIdsOfGeneralEvent = arrayListOf(
                CalendarColor.COLOR_1_BLUES,
                CalendarColor.COLOR_5_GREYS
            )
        }
        meetingInfo = MeetingInfo(
            true,
            true,
            0L,
            arrayListOf()
        )
    }

    /** Мок дня с типом WORKDAY */
    val mockDayData = Day2(date = Date()).apply {
        // The day's Date is taken during object initialization, like the event times, so it shares
        // their calendar day unless initialization crosses midnight.
        type = EventType.WORKDAY
        drawInfo = EventTypeDrawInfo()
        dayActivitiesPaintingList = ArrayList()
        payloadEventsCount = 3
        mapActivityCount = 0
        reportsCount = 0
        // Lists the four private events in declaration order and reads mockRegularGrid twice.
        // Because mockRegularGrid is a getter, each read builds a separate Grid, and it already
        // yields a value here even though it is declared further down. A stored val in that
        // position would still be null while this initializer runs.
        dayEventViewModel = DayEventViewModel(
            arrayListOf(mockEvent1, mockEvent2, mockEvent3, mockEvent4),
            mockRegularGrid,
            mockRegularGrid,
            null
        )
        reports = arrayListOf()
        productionCalendarDayType = ProductionCalendarDayType.HOLIDAY
        isBirthday = false
        isUnwantedVacDay = false
        workSchedule = Schedule()
        violationDocumentsCount = 0
        busyLevel = arrayListOf(false, true, false)
        hasEventsData = false
    }

    /** Мок событий отчетности */
    val mockReportsData = listOf(
        ReportingCalendarEvent(
            UUID.randomUUID(),
            "НД по УСН 2021",
            null,
            ReportingCalendarIcon("Statistics", ReportingIconColors.STAT),
            state = ReportingEventState.MARKED_AS_COMPLETED,
            metaInfo = ReportingMetaData(ReportingMetaDataType.EMPLOYER, shortValue = "140", shortRank = "тыс"),
            orgs = arrayListOf("Компания \"Альфа\", АО", "Бета, ООО","Гамма, ПАО","Дельта, ПАО", "Эпсилон, ООО"),
            entity = ReportingEntityType.EVENT_CARD,
            inspCaption = "Налоговая",
            date = Date(),
            docType = "ОтчетФНС",
            docSubType = "1152017",
            periodYear = 2021.toShort(),
            periodCode = 34.toShort(),
            complect = UUID.fromString("38cc0d9b-9eb0-4292-95c3-230d69477077"),
            category = 0,
            captionWithoutPeriod = "НД по УСН",
            periodAsText = "2021"
        ),
        ReportingCalendarEvent(
            UUID.randomUUID(),
            "10-ГА (срочная) Сведения об авиаработах March'22",
            null,
            ReportingCalendarIcon("Taxes", ReportingIconColors.FNS),
            progress = arrayListOf<ReportingCalendarEventProgressColor>().apply {
                // The second report passes progress instead of state and metaInfo; repeat(4) fills
                // the list with four RED entries in a row.
                repeat(4) {
                    add(ReportingCalendarEventProgressColor.RED)
                }
            },
            orgs = arrayListOf("ООО \"ПОКАЙСЯ FIX\"", "организация для учета отпусков"),
            entity = ReportingEntityType.EVENT_LIST,
            date = Date(),
            docType = "ОтчетРОССТАТ",
            docSubType = "0615103",
            periodYear = 2022.toShort(),
            periodCode = 3.toShort(),
            category = 0,
            captionWithoutPeriod = "10-ГА (срочная) Сведения об авиаработах",
            periodAsText = "март 22"
        )
    )

    /**
     * Has no backing field: every read builds a new Grid for the current date from 9:00 to 18:00,
     * computed at call time rather than when the object is first initialized.
     */
    val mockRegularGrid: Grid
        get() {
            // A single now() call anchors every date below to the same day, so the marks of one
            // Grid cannot straddle midnight.
            val time = LocalDateTime.now()
            // Marks come every 1800 s, with an offset of (hour − 9) × 3600 + minutes × 60, so
            // 14:30 gives 19800. Full hours are HOURS marks labelled with the hour and "00", and
            // half hours are MINUTES marks with an empty first label and "30". The
            // START_OF_WORK_DAY mark at 0 and the END_OF_WORK_DAY mark at 30600 (17:30) reuse
            // offsets that another mark already holds.
            return Grid(
                time.withTime(9, 0, 0, 0).toDate(),
                time.withTime(18, 0, 0, 0).toDate(),
                34200,
                arrayListOf(
                    TimelineMark(0, TimelineMarkType.HOURS, "9", "00", time.withTime(9, 0, 0, 0).toDate()),
                    TimelineMark(0, TimelineMarkType.START_OF_WORK_DAY, "", "", time.withTime(9, 0, 0, 0).toDate()),
                    TimelineMark(1800, TimelineMarkType.MINUTES, "", "30", time.withTime(9, 30, 0, 0).toDate()),
                    TimelineMark(3600, TimelineMarkType.HOURS, "10", "00", time.withTime(10, 0, 0, 0).toDate()),
                    TimelineMark(5400, TimelineMarkType.MINUTES, "", "30", time.withTime(10, 30, 0, 0).toDate()),
                    TimelineMark(7200, TimelineMarkType.HOURS, "11", "00", time.withTime(11, 0, 0, 0).toDate()),
                    TimelineMark(9000, TimelineMarkType.MINUTES, "", "30", time.withTime(11, 30, 0, 0).toDate()),
                    TimelineMark(10800, TimelineMarkType.HOURS, "12", "00", time.withTime(12, 0, 0, 0).toDate()),
                    TimelineMark(12600, TimelineMarkType.MINUTES, "", "30", time.withTime(12, 30, 0, 0).toDate()),
                    TimelineMark(14400, TimelineMarkType.HOURS, "13", "00", time.withTime(13, 0, 0, 0).toDate()),
                    TimelineMark(16200, TimelineMarkType.MINUTES, "", "30", time.withTime(13, 30, 0, 0).toDate()),
                    TimelineMark(18000, TimelineMarkType.HOURS, "14", "00", time.withTime(14, 0, 0, 0).toDate()),
                    TimelineMark(19800, TimelineMarkType.MINUTES, "", "30", time.withTime(14, 30, 0, 0).toDate()),
                    TimelineMark(21600, TimelineMarkType.HOURS, "15", "00", time.withTime(15, 0, 0, 0).toDate()),
                    TimelineMark(23400, TimelineMarkType.MINUTES, "", "30", time.withTime(15, 30, 0, 0).toDate()),
                    TimelineMark(25200, TimelineMarkType.HOURS, "16", "00", time.withTime(16, 0, 0, 0).toDate()),
                    TimelineMark(27000, TimelineMarkType.MINUTES, "", "30", time.withTime(16, 30, 0, 0).toDate()),
                    TimelineMark(28800, TimelineMarkType.HOURS, "17", "00", time.withTime(17, 0, 0, 0).toDate()),
                    TimelineMark(30600, TimelineMarkType.MINUTES, "", "30", time.withTime(17, 30, 0, 0).toDate()),
                    TimelineMark(30600, TimelineMarkType.END_OF_WORK_DAY, "", "", time.withTime(17, 30, 0, 0).toDate()),
                    TimelineMark(32400, TimelineMarkType.HOURS, "18", "00", time.withTime(18, 0, 0, 0).toDate())
                )
            )
        }
}
