/*
 * Builds a calendar widget as a ConstraintLayout: a horizontal strip of vacation-info views pinned
 * to the top, with one scrolling calendar placed below it, year-based on tablets and month-based
 * otherwise. Once the view is attached to a window, the calendar's height is computed from the
 * screen height minus the strip, margins and reserved bottom space, and the chosen calendar starts
 * refreshing data for the current person. While attached, a main-thread coroutine scope collects
 * the calendar's event clicks and sends vacation events either to a document opener or to an event
 * card activity. bindData rebuilds the strip and then recomputes the calendar height.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import java.util.UUID
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.util.extensions.factVacationEventTypesCollection
import ru.gardetra.sbis.calendar.util.extensions.planVacationEventTypesCollection
import ru.gardetra.sbis.calendar.widgets.calendar_widget.CalendarWidgetPlugin
import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidget
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.CalendarWidgetScrollingViewApi
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.month.CalendarWidgetMonthScrollingView
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.scrolling_views.year.CalendarWidgetYearScrollingView
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel

/**
 * Отображение виджет календаря
 *
 */
class CalendarWidgetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Assigned in onAttachedToWindow and cancelled in onDetachedFromWindow, so each attach cycle
     * gets its own fresh scope.
     */
    private lateinit var viewScope: CoroutineScope

    /**
     * Лямбда (или ссылка на метод) для отработки нажатия на панель информации о ближайших отпусках
     */
    var onClick: () -> Unit = {}

    /**
     * Лямбда, получающая отформатированную строку с новой датой.
     */
    var onChangeDate: (dateFormatted: String) -> Unit = {}

    /**
     * Both calendar views anchor their top edge to this strip's id. Its click listener reads
     * onClick when the click happens, so assigning onClick later still takes effect.
     */
    private val contentVacInfoLayout = LinearLayout(context).apply {
        id = ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_content_vac_info
        layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topToTop = LayoutParams.PARENT_ID
            topMargin = Offset.M.getDimenPx(context)
            leftMargin = Offset.ST.getDimenPx(context)
            rightMargin = Offset.ST.getDimenPx(context)
        }
        orientation = LinearLayout.HORIZONTAL
        setOnClickListener {
            onClick.invoke()
        }
    }

    private val calendarViewTopMargin = Offset.XS.getDimenPx(context)
    /**
     * The height of 0 is only a starting value; updateCalendarViewHeight sets the real height.
     * Both calendar views share one id, and only one of them is added, so findViewById later
     * resolves to whichever view is actually in the hierarchy.
     */
    private val monthCalendarView = CalendarWidgetMonthScrollingView(context).apply {
        id = ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_view
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topMargin = calendarViewTopMargin
            topToBottom = ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_content_vac_info
        }
    }
    private val yearCalendarView = CalendarWidgetYearScrollingView(context).apply {
        id = ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_view
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            0
        ).apply {
            startToStart = LayoutParams.PARENT_ID
            endToEnd = LayoutParams.PARENT_ID
            topMargin = calendarViewTopMargin
            topToBottom = ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_content_vac_info
        }
    }
    /**
     * Fixed for the lifetime of the view, so init, getCalendarViewApi and onAttachedToWindow
     * always pick the same calendar.
     */
    private val isYearView = DeviceConfigurationUtils.isTablet(context)
    /**
     * Used only to reserve room for the floating panel when the height is computed.
     */
    private val isTablet by lazy { DeviceConfigurationUtils.isTablet(context) }

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)

        // The strip is added first so its id exists when the calendar's topToBottom constraint is
        // resolved.
        addView(contentVacInfoLayout)

        if (isYearView) {
            addView(yearCalendarView)
        } else {
            addView(monthCalendarView)
        }

        // Sizing and data loading wait for the view to be attached, because view and layout sizes
        // are read during the height calculation.
        initCalendarView()
    }

    private fun getCalendarViewApi(): CalendarWidgetScrollingViewApi {
        return if (isYearView) {
            yearCalendarView
        } else {
            monthCalendarView
        }
    }

    private fun initCalendarView() {
        // Проверяем, что вью присоединена к окну,
        // Чтобы было доступно получение размеров вью
        if (isAttachedToWindow) {
            updateCalendarViewHeight()
            val userId = CalendarWidgetPlugin.currentPersonUUID
            getCalendarViewApi().startRefreshingData(profileUuid = userId)

        } else {
            // A one-shot listener: it removes itself, so the height update and data refresh run on
            // the first attach only, not on later re-attaches.
            addOnAttachStateChangeListener(object : OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    removeOnAttachStateChangeListener(this)
                    updateCalendarViewHeight()
                    val userId = CalendarWidgetPlugin.currentPersonUUID
                    getCalendarViewApi().startRefreshingData(profileUuid = userId)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    // неактуально
                }
            })
        }
    }

    /**
     * Открытие фактического отпуска из календаря
     * с помощью DocOpener
     *
     * @param documentUuid Идентификатор открываемого документа
     * @param docType Тип открываемого документа
     */
    private fun openFactVacation(
        documentUuid: UUID,
        docType: String
    ) {
        // The model carries only the UUID and type; the title is left as an empty string.
        val docOpenArgument = OpenDocByModelRequest(
            DefaultDocModel(
                docUuid = documentUuid,
                docType = docType,
                docTitle = "",
            )
        )

        CalendarWidgetPlugin.docOpenerProvider.get().open(context, docOpenArgument)
    }

    /**
     * Открытие плана отпуска из календаря
     * с помощью CardEvent.
     *
     */
    private fun openPlanVacation(event: EventDto) {
        // The card is opened by the event's work id and type name, with no profile UUID given.
        val cardArg = CalendarDayEventCardArg.OpenEvent.ByWorkId(
            eventType = event.type.name,
            workId = event.workId,
            profileUuid = null,
            openEventParams = CalendarOpenEventParams.Default
        )
        // The intent is built by the injected provider and started from this view's context.
        CalendarWidgetPlugin.dayEventActivityProvider.get().getDayEventActivityIntent(cardArg, context)
            .run {
                context.startActivity(this)
            }
    }

    /**
     * Обработчик [CalendarWidgetScrollingView.mainEventFlow],
     * Разрешает действие, при котором открывается событие,
     * если у события есть тип и его можно открыть
     *
     * @param event событие, которое собираются открыть
     */
    private fun processOpeningEvent(event: EventDto) {
        val eventType = event.type
        // The fact-vacation check comes first, so a type present in both collections is treated as
        // a fact vacation. A fact vacation without a document UUID or type string is ignored, and
        // so is a type found in neither collection.
        val isFactVacation = factVacationEventTypesCollection.contains(eventType)
        if (isFactVacation) {
            val documentUuid = event.documentUuid
            val docType = event.docTypeString
            if (documentUuid != null && docType != null) {
                openFactVacation(documentUuid, docType)
            }
        } else if (planVacationEventTypesCollection.contains(eventType)) {
            openPlanVacation(event)
        }
    }

    /**
     * Обновление высоты календаря
     */
    private fun updateCalendarViewHeight() {
        // Высота плашки с инлайн доком
        val inlineDockHeight = resources.getDimensionPixelSize(
            R.dimen.tab_navigation_menu_horizontal_height
        ) * 2
        // Высота минимум покроет инлайн док
        val calendarWidgetMinHeight = InlineHeight.L.getDimenPx(context)
        // Получаем высоту экрана
        val heightScreen = resources.displayMetrics.heightPixels
        // Высота плашки с информацией об отпусках
        val vacInfoLayoutHeight = contentVacInfoLayout.height
        // Параметры контейнера, в котором лежит плашка с информацией об отпусках
        val contentVacInfoLayoutParams = contentVacInfoLayout.layoutParams as LayoutParams
        // Example: screen 2000px, strip 100, strip margin 24, calendar margin 8, dock 112 (twice
        // the tab menu height), minimum 48, phone panel 0 gives 2000 − 292 = 1708. If the reserved
        // sum is larger than the screen height, the result is clamped to 0.
        val heightCalendarView = max(
            heightScreen -
               (vacInfoLayoutHeight +
               contentVacInfoLayoutParams.topMargin +
               calendarViewTopMargin +
               inlineDockHeight +
               calendarWidgetMinHeight +
               if (isTablet) {
                   resources.getDimensionPixelSize(R.dimen.floating_panel_height)
               } else {
                   0
               }),
            0
        )
        // Looks up the calendar by its shared id. Assigning layoutParams back is what triggers a
        // new layout with the updated height.
        with(findViewById<View>(ru.gardetra.sbis.calendar.widgets.calendar_widget.R.id.calendar_widget_view)) {
            val heightCalendarViewLP = layoutParams as LayoutParams
            heightCalendarViewLP.height = heightCalendarView
            layoutParams = heightCalendarViewLP
        }
    }

    fun bindData(data: CalendarWidget) {
        // Old entries are cleared, so each call replaces the strip's contents instead of adding to
        // them.
        contentVacInfoLayout.removeAllViews()
        for (info in data.listVacInfo) {
            val vil =
                CalendarWidgetVacInfoView(context)
            // One info view is created per vacation entry, in list order.
            vil.setData(info)
            contentVacInfoLayout.addView(vil)
        }
        // Posting waits until the new children have gone through layout. The height calculation
        // reads contentVacInfoLayout.height, and calling it directly would use the old height.
        contentVacInfoLayout.post {
            updateCalendarViewHeight()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewScope = MainScope()
        // The month view emits pairs, and only the first element, the event, is passed on; the
        // year view emits events directly.
        val mainEventFlow = when (isYearView) {
            true -> {
                yearCalendarView.mainEventFlow
            }
            else -> {
                monthCalendarView.monthItemClick.map { it.first }
            }
        }
        // Null events are dropped. MainScope runs on the main dispatcher, so activities are
        // started from the main thread.
        viewScope.launch {
            mainEventFlow
                .filterNotNull()
                .onEach { event ->
                    processOpeningEvent(event)
                }
                .collect()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling stops the collection so clicks are not handled while detached; the next
        // attach launches a new collector.
        viewScope.cancel()
    }
}
