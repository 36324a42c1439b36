/*
 * Turns each ActivityStubViewType into the stub content shown in place of the activity list. The
 * constructor callbacks become tap actions: noConnectionAction for the no-connection stub,
 * expandFullActivityAction for the bad-filter stub and scrollActivityToDateAction for the
 * nearest-date stub. The remaining cases show fixed text only. Because the when covers a sealed
 * interface, adding a new type without a branch here fails to compile.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.data

import android.content.Context
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.actionrange.StringActionRangeProvider

/**
 * Фабрика для [StubViewContent] со списком активности.
 */
internal class ActivityStubViewFactory2(
    private val noConnectionAction: () -> Unit,
    private val expandFullActivityAction: () -> Unit,
    private val scrollActivityToDateAction: (LocalDate) -> Unit,
) {

    /**
     * The context is used only by NearestActivityDate, whose text is composed at runtime; every
     * other branch uses resource ids.
     */
    fun create(context: Context, stubViewType: ActivityStubViewType): StubViewContent {
        return when (stubViewType) {
            ActivityStubViewType.ActivityUnavailable -> {
                // Only a message is shown; details get 0 rather than a string resource id.
                ResourceImageStubContent(
                    messageRes = R.string.calendar_design_activity_available,
                    detailsRes = 0
                )
            }

            ActivityStubViewType.NoConnection -> {
                // Reuses the library no-connection stub and makes its clickable details string
                // call noConnectionAction.
                StubViewCase.NO_CONNECTION.getContent(
                    mapOf(
                        ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to noConnectionAction
                    )
                )
            }

            ActivityStubViewType.ActivityExpired -> {
                ResourceImageStubContent(
                    messageRes = R.string.calendar_design_no_data_title,
                    detailsRes = R.string.calendar_design_no_data_expired
                )
            }

            is ActivityStubViewType.NearestActivityDate -> {
                val date = stubViewType.date
                val title = context.getString(R.string.calendar_design_no_data_nearest_available)
                val formattedDate = DateFormatUtils.format(
                    date.toDate(),
                    DateFormatTemplate.DATE_WITH_FULL_MONTH_SHORT_DAY_WITH_YEAR
                )
                // Joda dayOfWeek runs from 1 for Monday to 7 for Sunday, so subtracting 1 gives a
                // zero-based index; a Wednesday gives 3, index 2. The array must therefore start
                // with Monday and hold seven entries.
                val dayOfWeek = context.resources
                    .getStringArray(R.array.calendar_design_days_of_week)[date.dayOfWeek - 1]
                val details = "$formattedDate, $dayOfWeek"

                // The text passed to StringActionRangeProvider must exactly match part of details,
                // so the date and weekday after the title become the tappable range, and tapping
                // it scrolls to the captured date.
                ResourceImageStubContent(
                    message = context.getString(R.string.calendar_design_no_data),
                    details = "$title\n$details",
                    actions = mapOf(
                        StringActionRangeProvider("$formattedDate, $dayOfWeek") to { scrollActivityToDateAction(date) }
                    )
                )
            }

            ActivityStubViewType.NoActivity -> {
                // Plain empty-day stub with no actions.
                ResourceImageStubContent(
                    messageRes = R.string.calendar_design_no_data,
                    detailsRes = R.string.calendar_design_activity_day_empty_state
                )
            }

            ActivityStubViewType.BadFilter -> {
                // The part_2 string marks the tappable piece of the full filter message, and
                // tapping it expands the full activity.
                ResourceImageStubContent(
                    messageRes = R.string.calendar_design_no_data,
                    detailsRes = R.string.calendar_design_no_data_with_filter_full,
                    actions = mapOf(
                        R.string.calendar_design_no_data_with_filter_part_2 to expandFullActivityAction
                    )
                )
            }
        }
    }

}
