/*
 * Creates the views that the phone and tablet layouts of the simple event screen share: a scroll
 * view, its vertical content column, a hidable month picker and the event detail blocks. The
 * constructor only creates, styles and sets icons on these views and attaches none of them. Each
 * subclass supplies root, places the month picker itself, calls addMainContentToScrollView, and
 * then puts scrollViewContent into scrollView. The base init runs before the subclass init, so
 * every property here is ready when the subclass starts arranging views.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.widget.NestedScrollView

import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker
import ru.gardetra.sbis.calendar.eventcards.databinding.CalendarEventCardsEventDurationBinding
import ru.gardetra.sbis.calendar.events.calendarsselection.view.SelectedCalendarsView
import ru.gardetra.sbis.calendar.events.editevent.R
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventClientContainerBinding
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventDocViewAddDocBinding
import ru.gardetra.sbis.calendar.events.editevent.databinding.CalendarSimpleEventEditTextViewBinding
import ru.gardetra.sbis.calendar.events.notifications.NotificationsView
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Базовый класс-обертка для содержимого экрана простого события.
 * Конфигурация отображения для телефона отличается от планшета - для телефона все элементы находятся внутри единой
 * обертки scrollView, а для планшета календарь размещается рядом со scrollView.
 *
 * @property context контекст.
 *
 * @see ContentViewsWrapperPhone
 * @see ContentViewsWrapperTablet
 */
internal abstract class ContentViewsWrapper(val context: Context) {

    /**
     * Корневой элемент как проекция обертки содержимого экрана.
     */
    abstract val root: ViewGroup

    /**
     * Скролл вью, в которое обернут основной контент.
     */
    val scrollView: NestedScrollView

    /**
     * Линаер-лейаут для размещения основной части контента в scrollView.
     */
    val scrollViewContent: LinearLayout

    /**
     * Скрываемый выбор месяца.
     */
    val hidableMonthPicker: HidableMonthPicker

    /**
     * Контейнер для отображения промежутка длительности события.
     */
    val durationBinding: CalendarEventCardsEventDurationBinding

    /**
     * Отображение информации о переодичности события.
     */
    val periodicityInfo: SbisTextView

    /**
     * Контейнер для отображения документов.
     */
    val docViewContainer: FrameLayout

    /**
     * Вью для отображения пункта добавления документа.
     */
    val addDocViewBinding: CalendarSimpleEventDocViewAddDocBinding

    /**
     * Отображение блока с выбором контрагента.
     */
    val clientContainer: CalendarSimpleEventClientContainerBinding

    /**
     * Отображение блока для ввода названия события и его описания.
     */
    val editTextBinding: CalendarSimpleEventEditTextViewBinding

    /**
     * Отображение выбранных календарей.
     */
    val selectedCalendarsView: SelectedCalendarsView

    /**
     * Отображение выбранных уведомлений.
     */
    val notificationsView: NotificationsView

    /**
     * Some views get fixed resource ids so they can be found by id and their view state is keyed
     * stably. The others get generated ids, which are unique but differ for each instance.
     */
    init {
        scrollViewContent = LinearLayout(context).apply {
            id = View.generateViewId()
            orientation = LinearLayout.VERTICAL
        }
        scrollView = NestedScrollView(context).apply {
            id = R.id.fragment_simple_event_scroll_view
        }
        hidableMonthPicker = HidableMonthPicker(context).apply {
            id = View.generateViewId()
        }
        // Inflating with scrollViewContent as parent but attachToParent false builds LinearLayout
        // layout params from the XML without adding the view yet. addMainContentToScrollView adds
        // it later. The other three bindings follow the same pattern.
        durationBinding = CalendarEventCardsEventDurationBinding.inflate(LayoutInflater.from(context), scrollViewContent, false)
            .apply {
                root.id = R.id.fragment_simple_event_duration_layout_view
            }

        periodicityInfo = SbisTextView(context).apply {
            id = R.id.fragment_simple_event_periodicity_label
            typeface = TypefaceManager.getRobotoRegularFont(context)
            // The padding is: start from the calendar design dimension, top 0, end Offset.M,
            // bottom Offset.S. This lines the label up with the other event screen items.
            setPadding(
                context.resources.getDimensionPixelSize(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_event_screen_items_padding_start),
                0,
                Offset.M.getDimenPx(context),
                Offset.S.getDimenPx(context),
            )
            setTextColor(StyleColor.UNACCENTED.getTextColor(context))
            // COMPLEX_UNIT_PX means the value is used as raw pixels, so FontSize.M.getScaleOnDimen
            // must supply a pixel size, not an sp value.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, FontSize.M.getScaleOnDimen(context))
        }

        docViewContainer = FrameLayout(context).apply {
            id = R.id.fragment_simple_event_doc_view_container
            // Only left, top and right padding change, to 12, 8 and 12 dp. The bottom keeps the
            // container's current padding.
            setPadding(resources.dp(12), resources.dp(8), resources.dp(12), paddingBottom)
        }

        addDocViewBinding =
            CalendarSimpleEventDocViewAddDocBinding.inflate(LayoutInflater.from(context), scrollViewContent, false)

        clientContainer =
            CalendarSimpleEventClientContainerBinding.inflate(LayoutInflater.from(context), scrollViewContent, false)

        editTextBinding =
            CalendarSimpleEventEditTextViewBinding.inflate(LayoutInflater.from(context), scrollViewContent, false)

        // Icons are set in code on the inflated views. The close icons of the client address and
        // the clear-address control share the multiplication icon.
        clientContainer.icon.setSabyIcon(SabyIcon.Icon.company)
        clientContainer.selectClientIcon.setSabyIcon(SabyIcon.Icon.next)
        clientContainer.clientAddressClose.setSabyIcon(SabyIcon.Icon.multiplication)
        clientContainer.clearAddressIcon.setSabyIcon(SabyIcon.Icon.multiplication)
        editTextBinding.calendarSimpleEventDescriptionIcon.setSabyIcon(SabyIcon.Icon.emptyMessage)
        addDocViewBinding.calendarSimpleEventDocViewAddDocIcon.setSabyIcon(SabyIcon.Icon.documentBaseNull)
        addDocViewBinding.calendarSimpleEventAddDocumentArrow.setSabyIcon(SabyIcon.Icon.next)

        // SelectedCalendarsView and NotificationsView are created in code with no layout params.
        // When they are added to the vertical column without params, LinearLayout gives them
        // default params of full width and wrapped height.
        selectedCalendarsView = SelectedCalendarsView(context).apply {
            id = R.id.fragment_simple_event_selected_calendars_view
        }

        notificationsView = NotificationsView(context).apply {
            id = R.id.fragment_simple_event_notifications_view
        }
    }

    /**
     * Добавляет основные эдементы, в которые может быть разделен контент, во внутренний scrollView. Эти элементы используются
     * и на планшете, и на телефоне.
     */
    fun addMainContentToScrollView() {
        // The order of these calls is the top-to-bottom order on screen, after whatever the
        // subclass added first. Because each view can have only one parent, calling this method a
        // second time makes addView throw IllegalStateException.
        scrollViewContent.addView(durationBinding.root)
        scrollViewContent.addView(periodicityInfo)
        // docViewContainer is the only view given explicit params: full width and wrapped height.
        scrollViewContent.addView(
            docViewContainer,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        scrollViewContent.addView(addDocViewBinding.root)
        scrollViewContent.addView(clientContainer.root)
        scrollViewContent.addView(editTextBinding.root)
        scrollViewContent.addView(selectedCalendarsView)
        scrollViewContent.addView(notificationsView)
    }

}
