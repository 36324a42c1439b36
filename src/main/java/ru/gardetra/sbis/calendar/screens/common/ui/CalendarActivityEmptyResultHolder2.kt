package ru.gardetra.sbis.calendar.screens.common.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_map.R
import ru.gardetra.sbis.calendar.screens.calendar_activity.data.ActivityStubViewFactory2
import ru.gardetra.sbis.calendar.screens.common.data.ActivityDayStubViewData2
import ru.gardetra.sbis.design.stubview.StubView

/**
 * Холдер с заглушкой для карты активности
 *
 * @param noConnectionAction - обработчик нажатия на отсутствие интернет соединения
 * @param expandFullActivityAction - обработчик нажатия на развертывание активности
 */
internal class CalendarActivityEmptyResultHolder2 private constructor(
    itemView: View,
    private val noConnectionAction: () -> Unit,
    private val expandFullActivityAction: () -> Unit,
    private val scrollActivityToDateAction: (LocalDate) -> Unit,
) : CalendarActivityDayAdapterViewHolderBase<ActivityDayStubViewData2>(itemView, false) {

    /**
     * Фабрика содержимого заглушки
     */
    private val stubViewFactory = ActivityStubViewFactory2(
        noConnectionAction,
        expandFullActivityAction,
        scrollActivityToDateAction,
    )

    /**
     * @param parent - родительский контейнер
     * @param noConnectionAction - обработчик нажатия на отсутствие интернет соединения
     * @param expandFullActivityAction - обработчик нажатия на развертывание активности
     */
    constructor(
        parent: ViewGroup,
        noConnectionAction: () -> Unit,
        expandFullActivityAction: () -> Unit,
        scrollActivityToDateAction: (LocalDate) -> Unit,
    ) : this(
        LayoutInflater.from(parent.context).inflate(R.layout.calendar_map_activity_day_empty_result, parent, false),
        noConnectionAction,
        expandFullActivityAction,
        scrollActivityToDateAction
    )

    /**
     * @SelfDocumented
     */
    override fun bind(data: ActivityDayStubViewData2) {
        // This holder always passes false as isActivityByMap, so the call above always recolors
        // the background from the data. The stub content is then rebuilt by stubViewFactory for
        // every bind, based on stubViewType. If the inflated root is not a StubView, no content is
        // set. The factory is created once per holder and keeps the three callbacks passed to it.
        super.bind(data)
        (itemView as? StubView)?.setContent(
            stubViewFactory.create(itemView.context, data.stubViewType)
        )
    }
}
