/*
 * Turns a violations response into a paged list that holds at most one expanded segment. Each
 * violation becomes a child of that segment. Value and colour pairs parsed from the
 * "statistic_title" metadata go to a CalendarStatisticsItemViolation, which colours the segment's
 * summary. An empty page gives an empty list, but haveMore and metadata are still passed on.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.data

import android.content.Context
import io.reactivex.functions.Function
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString
import ru.gardetra.sbis.design.R as BaseThemeR

/**
 * Мапер для статистики нарушений
 */
class MapperViolationsFunction(private val context: Context
) : Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>> {

    override fun apply(response: ListResultOfViolationMapOfStringString): PagedListResult<CalendarStatisticsItem> {
        val dataCollection = response.result.map { violations ->
            violations.asViewModel()
        }

        // Matches every innermost bracket group, and the capture leaves out the brackets: "(3,
        // #FF0000)" gives "3, #FF0000".
        val regex = """\(([^()]*)\)""".toRegex()
        // пары "значение" - "цвет" из скобок заголовка статистики
        val statisticsTitleItems = response.metadata?.get("statistic_title")?.let { statisticTitle ->
            regex.findAll(statisticTitle).map {
                val valueList = it.groupValues[1].split(",").map { value -> value.trim() }
                // The first and last comma-separated parts become the value and the colour. With
                // no comma both are the same text, so "(5)" gives 5 to 5.
                valueList.first() to valueList.last()
            }.toList()
        }
        // Without children the segment header is never built.
        val violationItems = if (dataCollection.isEmpty()) {
            ArrayList()
        } else {
            val violationSegment = CalendarStatisticsItem(
                title = context.getString(R.string.common_violations_segment_title),
                iconName = "clock",
                titleColor = context.getColorByRes(BaseThemeR.color.text_color_error),
                statisticsValue = CalendarStatisticsItemViolation(
                    context = context,
                    items = statisticsTitleItems
                ),
                null,
                children = dataCollection,
                ArrayList(),
                expanded = true
            )

            arrayListOf(violationSegment)
        }

        return PagedListResult(violationItems, response.haveMore, response.metadata)
    }
}
