/*
 * Converts a controller day (Day2) into a DayViewDataEventViewModel. The date, type, main event
 * and grids are copied over, and each EventDto in the day's event list becomes an EventDtoUi. For
 * each event, colors, descriptions, icons and texts are resolved through CalendarEventBridge
 * extensions. Each extension gets the context and the parsers passed to the constructor, which
 * default to the Default* implementations. Bottom icons are built in the open mapIconsBottom, so a
 * subclass can replace that one step and keep the rest of the mapping.
 */
package ru.gardetra.sbis.calendar.events.data

import android.content.Context
import android.text.Spannable
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventBackgroundColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventMarkColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventSubtitleParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSaleIconColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSaleIconNameParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSalePriceParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultTimeZoneParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventBackgroundColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventMarkColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventSubtitleParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconNameParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SalePriceParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.TimeZoneParser
import ru.gardetra.sbis.calendar.design.EventColoringUtils
import ru.gardetra.sbis.calendar.generated.Day2
import ru.gardetra.sbis.calendar.generated.DayEventViewModel
import ru.gardetra.sbis.calendar.generated.EventDto

/**Класс, который обеспечивает маппинг из одной модели данных в другую.*/
open class DayViewModelMapper constructor(
        private val context: Context,
        private val saleIconNameParser: SaleIconNameParser = DefaultSaleIconNameParser,
        private val saleIconColorParser: SaleIconColorParser = DefaultSaleIconColorParser,
        private val timeZoneParser: TimeZoneParser = DefaultTimeZoneParser,
        private val salePriceParser: SalePriceParser = DefaultSalePriceParser,
        private val eventMarkColorParser: EventMarkColorParser = DefaultEventMarkColorParser,
        private val eventBackgroundColorParser: EventBackgroundColorParser = DefaultEventBackgroundColorParser,
        private val subtitleParser: EventSubtitleParser = DefaultEventSubtitleParser
){

    /**
     * Only the event list is transformed; mainEvent, regularGrid and dynamicGrid are passed
     * through as the same references taken from the day's DayEventViewModel.
     */
    fun apply(controllerDay: Day2): DayViewDataEventViewModel {
        val dayEventViewModel: DayEventViewModel = controllerDay.dayEventViewModel
        // Joda's fromDateFields reads the Date's calendar fields in the JVM default time zone. map
        // keeps the source order of events, and an empty event list yields an empty one.
        return DayViewDataEventViewModel(
            date = LocalDate.fromDateFields(controllerDay.date),
            mainEvent = dayEventViewModel.mainEvent,
            dayType = controllerDay.type,
            eventList = dayEventViewModel.eventList.map { eventDto -> mapEventItem(eventDto) },
            regularGrid = dayEventViewModel.regularGrid,
            dynamicGrid = dayEventViewModel.dynamicGrid
        )
    }

    private fun mapEventItem(item: EventDto): EventDtoUi{
        // The background color is computed once, before the model is built, because both
        // backgroundColor and hoverBackgroundColor are derived from it; the hover color is
        // colorizeClickedEvent applied to this same value.
        val backgroundColor = with(CalendarEventBridge) { item.getEventBackgroundColor(context, eventBackgroundColorParser) }
        // Both descriptions come from getFullDescription with the same subtitle parser; the second
        // one also draws the time. The source item is kept as eventDto.
        return with(CalendarEventBridge) {
            // Inside with(CalendarEventBridge) the bridge's extension functions can be called on
            // item. Each call gets the parser it needs from this mapper's constructor, so
            // replacing a parser changes only that part of the result.
            EventDtoUi(
                uuid = item.uuid,
                viewModel = EventViewModelUi(
                    regularGrid = item.viewModel.regularGrid,
                    dynamicGrid = item.viewModel.dynamicGrid,
                    backgroundParams = EventBackgroundParams(
                        backgroundColor = backgroundColor,
                        hoverBackgroundColor = EventColoringUtils.colorizeClickedEvent(backgroundColor, context),
                        eventMarkColor = item.getEventMarkColor(context, eventMarkColorParser)
                    ),
                    description = item.getFullDescription(context, subtitleParser = subtitleParser),
                    descriptionWithTime = item.getFullDescription(context, drawTime = true, subtitleParser = subtitleParser),
                    syncIcon = item.getSyncIcon(context),
                    topIcon = item.getTopIcon(context),
                    bottomIcons = mapIconsBottom(item, context, saleIconNameParser, saleIconColorParser),
                    bottomTexts = item.getIconsTextBottom(context, salePriceParser, timeZoneParser),
                    colorsOfGeneralEvent = item.getColorsOfGeneralEventColorized(context),
                    meetingInfo = item.meetingInfo
                ),
                eventDto = item
            )
        }
    }

    /**
     * The parsers come in as parameters rather than being read from the fields; mapEventItem
     * passes the constructor's icon parsers. An override must return the Spannable/ElementPriority
     * pairs itself.
     */
    open fun mapIconsBottom(eventDto: EventDto,
                                  context: Context,
                                  saleIconNameParser: SaleIconNameParser,
                                  saleIconColorParser: SaleIconColorParser
    ): List<Pair<Spannable, CalendarEventBridge.ElementPriority>> =
        with(CalendarEventBridge) {
            // Named arguments tie each parser to its parameter, so the two icon parsers cannot be
            // swapped by position.
            eventDto.getIconsBottom(context, saleIconNameParser = saleIconNameParser, saleIconColorParser = saleIconColorParser)
        }
}
