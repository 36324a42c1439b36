/*
 * Declares the contract between an MVIKotlin view for calendar statistics and whatever drives it:
 * the view renders a Model and reports user actions as Events. The Model bundles everything one
 * screen state needs, such as date text, list and pie chart data, visibility flags, toolbar
 * content and title alignment. Events cover navigation and arrow clicks, paging, item and detail
 * clicks, and pause/resume.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsDocumentType
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.design.theme.HorizontalAlignment
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

interface CalendarStatisticsView : MviView<CalendarStatisticsView.Model, CalendarStatisticsView.Event> {
    /**
     * Being a data class, two Models with equal fields compare equal.
     */
    data class Model(
        val dateText: String,
        val listData: List<CalendarStatistics>,
        val pieChartData : List<CalendarStatisticsItem>,
        val arrowsVisible: Boolean,
        val hireString: String,
        val subtitleVisible: Boolean,
        val toolbarContent: SbisTopNavigationContent,
        val titlePosition: HorizontalAlignment
    )

    sealed interface Event {
        data object TopNavigationButtonClicked : Event
        data object LeftArrowClicked : Event
        data object RightArrowClicked : Event
        /**
         * The anchor is nullable, so any handler must also accept a click with no anchor.
         */
        data class LoadMoreClick(val next:  ViolationAnchor?) : Event
        data class ItemClicked( val model: CalendarStatisticsDocumentType) : Event
        /**
         * Sends the list in use at click time along with the item and its open flag.
         */
        data class ItemDetailClicked(val data: CalendarStatisticsItem, val isOpen: Boolean, val list: List<CalendarStatistics>) : Event
        data object BackButtonClicked : Event
        data object OnPause : Event
        data object OnResume : Event
    }

    /**
     * These methods sit beside the OnPause and OnResume events, and implementers must provide
     * both.
     */
    fun onPause()

    fun onResume()
}
