/*
 * Turns raw create-event menu options into the items of the create-event list. The only public
 * entry is map. It drops options whose feature is switched off, orders the rest by a fixed type
 * order, and converts each one by choosing its title, icon, icon colour and a working-time line.
 * The two flags and the context are fixed at construction. The lunch title also reads the plugin's
 * global customization options each time an option is converted.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.data

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.events.create_event_common.EventChildFragmentDataItem
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Транслирует модели меню в use case *:контракты.
 *
 * @property reportsEnabled Включен ли сбор данных по событиям типа "Отчет".
 * @property meetingsCreationAvailable Доступно ли клиенту создание встреч и видеовстреч.
 * @property context Контекст.
 */
internal class CalendarEventOptionsMapper(
    private val reportsEnabled: Boolean,
    private val meetingsCreationAvailable: Boolean,
    private val context: Context
) {

    /**
     * Выполняет фильтрацию событий меню.
     */
    private fun filterOption(option: CalendarCreateEventMenuOptionParams): Boolean = when (option.eventType) {
        // Reports are kept only when reportsEnabled is true. Meetings and video meetings share the
        // meetingsCreationAvailable flag, and every other type is always kept.
        EventType.REPORT -> reportsEnabled
        EventType.MEETING, EventType.VIDEOMEETING -> meetingsCreationAvailable
        else -> true
    }

    /**
     * Возвращает сортировку типов событий меню.
     */
    private fun getOrderMap(): Map<EventType, Int> {
        // setOf keeps insertion order, so each type's index is its position in EVENT_TYPE_ORDER:
        // WORKDAY maps to 0, DAY_OFF to 1, and REPORT to 12. The map is rebuilt on every call to
        // map.
        return EVENT_TYPE_ORDER
            .withIndex()
            .associate { it.value to it.index }
    }

    /**
     * Any type without a case here gets a null icon.
     */
    private fun icon(eventType: EventType): SabyFontIcon? {
        return when (eventType) {
            EventType.REPORT -> SabyIcon.Icon.tFDocument
            EventType.WORKDAY, EventType.DAY_OFF -> SabyIcon.Icon.bigRemark
            EventType.BUSINESS_TRIP_NEW -> SabyIcon.Icon.airplane
            EventType.USUAL -> SabyIcon.Icon.bell
            EventType.MEETING -> SabyIcon.Icon.meeting
            EventType.VIDEOMEETING -> SabyIcon.Icon.videoCallNull
            EventType.SICK_LEAVE -> SabyIcon.Icon.sick
            EventType.FACT_VACATION -> SabyIcon.Icon.vacationNull
            EventType.OFFSITE_WORK -> SabyIcon.Icon.statusCars
            EventType.OVERTIME -> SabyIcon.Icon.exitMan
            EventType.TIME_OFF -> SabyIcon.Icon.selfVacationNull
            EventType.LUNCH -> SabyIcon.Icon.lunch
            else -> null
        }
    }

    /**
     * Types listed in secondaryIconColorEventTypes use the shared secondary icon colour. All other
     * types take the icon colour attribute of their own event colour.
     */
    @AttrRes
    private fun iconColor(eventType: EventType): Int =
        if (secondaryIconColorEventTypes.contains(eventType)) {
            R.attr.secondaryIconColor
        } else {
            eventType.getEventColor(false).iconColorAttrRes
        }

    /**
     * Транслирует событие меню в ui:контракт.
     */
    private fun toEventOptionParams(option: CalendarCreateEventMenuOptionParams): EventChildFragmentDataItem.Event {
        // The start and end of the interval are each formatted with ONLY_TIME and joined with a
        // spaced hyphen. When the option has no interval, the additional text stays null.
        val workTime = option.workTime?.let { time ->
            "${DateFormatUtils.format(time.first, DateFormatTemplate.ONLY_TIME)} - ${DateFormatUtils.format(time.second, DateFormatTemplate.ONLY_TIME)}"
        }
        val configurationType = CalendarEventCardsApiPlugin.customizationOptions.configurationType
        return EventChildFragmentDataItem.Event(
            eventType = option.eventType,
            name = if (option.eventType == EventType.LUNCH && configurationType.lunchCustomTitle != null) {
                context.resources.getString(configurationType.lunchCustomTitle)
            } else {
                option.eventTypeName
            },
            icon = icon(option.eventType),
            iconColor = SbisColor.Attr(iconColor(option.eventType)),
            additionalText = workTime
        )
    }

    /**
     * Выполняет основную логику маппинга.
     */
    fun map(options: List<CalendarCreateEventMenuOptionParams>): List<EventChildFragmentDataItem.Event> {
        val orderMap = getOrderMap()
        return options.filter(::filterOption)
            .sortedWith(
                compareBy {
                    // Types missing from the order map get Int.MAX_VALUE, so they sort after all
                    // listed types. sortedWith is stable, so options with equal keys, such as two
                    // unlisted types, keep their input order.
                    orderMap[it.eventType] ?: Int.MAX_VALUE
                }
            )
            .map(::toEventOptionParams)
    }

    /**
     * EVENT_TYPE_ORDER decides list position, and secondaryIconColorEventTypes decides which types
     * skip their event colour. A type added to EventType but to neither set lands at the end of
     * the list and takes its colour from getEventColor.
     */
    private companion object {
        /**
         * Сортировка ui:событий меню.
         */
        val EVENT_TYPE_ORDER = setOf(
            EventType.WORKDAY,
            EventType.DAY_OFF,
            EventType.TIME_OFF,
            EventType.SICK_LEAVE,
            EventType.FACT_VACATION,
            EventType.BUSINESS_TRIP_NEW,
            EventType.LUNCH,
            EventType.OVERTIME,
            EventType.OFFSITE_WORK,
            EventType.MEETING,
            EventType.VIDEOMEETING,
            EventType.USUAL,
            EventType.REPORT
        )

        /**
         * Множество типов событий, которым не присвоен цвет.
         */
        val secondaryIconColorEventTypes = setOf(
            EventType.LUNCH,
            EventType.OVERTIME,
            EventType.OFFSITE_WORK,
            EventType.MEETING,
            EventType.VIDEOMEETING,
            EventType.USUAL,
            EventType.REPORT
        )
    }
}
