/*
 * Hosts the business trip card screen, which works in phone and tablet layouts. Top-level factory
 * functions forward to newInstance overloads, each of which packs the opening parameters into the
 * argument bundle for one case: a new trip over a time range, a new trip on a date, an existing
 * event, or a correction of an existing trip. onCreate builds a dependency component and gives it
 * a lambda that, when called with a view, creates BusinessTripCardViewImpl, hands it
 * preClickAction and starts swipe-back locking; heavy regulation arguments are then removed.
 * onCreateView picks the phone or tablet wrapper, which that lambda dereferences, so the lambda
 * may only run while a wrapper exists. Most receiver, dialog and menu callbacks forward to
 * viewImpl and do nothing while it is null.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi

import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.regulation.generated.Regulation
import android.content.Intent
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.ui.view.card.list.AttachmentCardListView
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.eventcards.doc_creation_handler.DocCreationEventsHandler
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.di.DaggerBusinessTripCardMviComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripCardViewImpl
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripPhoneViewWrapper
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripTabletViewWrapper
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.ui.BusinessTripViewWrapper
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.PredefinedPurposeSelectionReceiver
import ru.gardetra.sbis.calendar.expense_items.presentation.SelectExpenseItemReceiver
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemClickListener
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto
import timber.log.Timber

/**
 * Correction case: forwards to the newInstance overload that stores the corrected trip's id,
 * cancel flag, reason, dates and regulation.
 */
fun createBusinessTripCardFragmentMvi(
    correctionUuid: UUID,
    correctionCancelled: Boolean,
    correctionReason: String,
    correctionDateStart: Date?,
    correctionDateEnd: Date?,
    correctionRegulation: Regulation,
    profileUUID: UUID?,
    analyticsContextKey: String?
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        correctionUuid,
        correctionCancelled,
        correctionReason,
        correctionDateStart,
        correctionDateEnd,
        correctionRegulation,
        profileUUID,
        analyticsContextKey
    )
}

/**
 * Opens an existing event by its id, optionally straight into edit mode.
 */
fun createBusinessTripCardFragmentMvi(
    eventUuid: UUID,
    profileUuid: UUID?,
    eventType: EventType,
    openInEditMode: Boolean,
    analyticsContextKey: String?,
    openEventParams: CalendarOpenEventParams
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        eventUuid,
        profileUuid,
        eventType,
        openInEditMode,
        analyticsContextKey,
        openEventParams
    )
}

/**
 * New trip over a start and end time; regulation and fromGrid are passed in the order that
 * newInstance expects, which differs from this function's own parameter order.
 */
fun createBusinessTripCardFragmentMvi(
    eventStartTime: LocalDateTime,
    eventEndTime: LocalDateTime,
    profileUUID: UUID?,
    fromGrid: Boolean,
    regulation: Regulation?,
    analyticsContextKey: String?
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        eventStartTime,
        eventEndTime,
        profileUUID,
        regulation,
        fromGrid,
        analyticsContextKey
    )
}

/**
 * New trip on a single date, with no times and no fromGrid flag.
 */
fun createBusinessTripCardFragmentMvi(
    eventDate: LocalDate,
    profileUUID: UUID?,
    regulation: Regulation?,
    analyticsContextKey: String?
): Fragment {
    return BusinessTripCardFragmentMvi.newInstance(
        eventDate,
        profileUUID,
        regulation,
        analyticsContextKey
    )
}

/**
 * Фрагмент карточки командировки MVI.
 */
class BusinessTripCardFragmentMvi : BaseFragment(), SelectExpenseItemReceiver, ConfirmationButtonHandler, FragmentBackPress,
    AdjustResizeHelper.KeyboardEventListener, PredefinedPurposeSelectionReceiver, MenuItemClickListener, ActivitySwipeBackAware,
    AndroidComponent {

    /**
     * Filled by the component in onCreate; given this fragment and the attachments view in
     * onViewCreated, and cleared in onDestroyView.
     */
    @Inject
    lateinit var listViewAttacher: AttachmentCardListViewer

    /**
     * Collapsed panel height; only the phone wrapper receives it.
     */
    @Inject
    @Named(SMALL_PEEK_HEIGHT_KEY)
    lateinit var smallPeekHeight: MovablePanelPeekHeight

    /**
     * Expanded panel height; only the phone wrapper receives it.
     */
    @Inject
    @Named(EXPANDED_PEEK_HEIGHT_KEY)
    lateinit var expandedPeekHeight: MovablePanelPeekHeight

    /**
     * Subscribed in onResume and unsubscribed in onPause, so it only listens while the screen is
     * in the foreground.
     */
    @Inject
    lateinit var docCreationEventsHandler: DocCreationEventsHandler

    /**
     * Интерфейс для взаимодействия [BusinessTripCardFragmentMvi] со всеми вью.
     */
    internal var viewImpl: BusinessTripCardViewImpl? = null

    /**
     * Set in onCreateView and cleared in onDestroyView; the component's view lambda reads it with
     * !!, so that lambda throws if it runs outside this window.
     */
    private var viewWrapper: BusinessTripViewWrapper<out ViewBinding>? = null

    override fun getFragment(): Fragment = this

    /**
     * Returns the child manager, so fragments shown through this component are children of this
     * fragment; onKeyboardOpenMeasure looks for the modal panel in that same manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Действие перед кликом: снимает фокус и скрывает клавиатуру.
     */
    private var preClickAction: (() -> Unit)? = {
        requireActivity().currentFocus?.let {
            // If nothing in the activity has focus, the block is skipped and the keyboard is left
            // as is.
            it.clearFocus()
            KeyboardUtils.hideKeyboard(it)
        }
    }

    /**
     * Удаление из arguments тяжеловесных аргументов (регламентов).
     */
    private fun clearHeavyArguments() {
        // This literal key is the one the two new-trip newInstance overloads use for their
        // regulation; the correction regulation is removed as well.
        arguments?.remove("calendar_event_regulation")
        arguments?.remove(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION)
    }

    /**
     * Returns the window width in pixels: window metrics bounds on API 30 and above, the display
     * width on older versions.
     */
    private fun screenWidth(): Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        requireActivity().windowManager.currentWindowMetrics.bounds.width()
    } else {
        @Suppress("DEPRECATION")
        requireActivity().windowManager.defaultDisplay.width
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The second argument is the lambda the component calls to obtain the view implementation;
        // the fragment itself is passed last.
        val component = DaggerBusinessTripCardMviComponent.factory().create(
            CalendarEventCardsComponentProvider.get(),
            { view: View ->
                viewImpl = BusinessTripCardViewImpl(
                    view,
                    viewWrapper!!,
                    CalendarEventCardsComponentProvider.get().calendarEventCardsDependency.calendarTasksFeature
                )
                // Lends the fragment's focus-clearing lambda to the view implementation;
                // onDestroyView takes it back.
                viewImpl!!.preClickAction = preClickAction
                // The flow is collected in the view tree owner's lifecycle scope; if no owner is
                // found, nothing is collected and swipe-back keeps its current state.
                requireView().findViewTreeLifecycleOwner()?.lifecycleScope?.launch {

                    // A locked value disables the activity's swipe-back drag edge and an unlocked
                    // value enables it; on tablets the values are ignored.
                    viewImpl!!.swipeBackLockFlow.collect{isLock ->
                        if(!this@BusinessTripCardFragmentMvi.isTablet()) this@BusinessTripCardFragmentMvi.findActivitySwipeBackController()
                            ?.let { it.setDragEdge(!isLock) }
                    }
                }
                // The lambda's result is the freshly created view implementation handed back to
                // the component.
                viewImpl!!
            },
            this@BusinessTripCardFragmentMvi
        )
        // Injection runs through both the component's injector and the component itself, before
        // any view exists.
        component.injector().inject(this)
        component.inject(this)

        // Runs only after the component is built and injected, so the regulations are still
        // present in the arguments during that setup.
        clearHeavyArguments()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        //Если экран меньше заданной ширины, показываем телефонную версию
        Timber.d("calendarcardfragment density = ${resources.displayMetrics.density}, scaledDensity = ${resources.displayMetrics.scaledDensity}, screen width = ${screenWidth()}")
        // Pixels are converted to dp: for example, 1080 px at density 2.625 gives about 411 dp and
        // the phone wrapper, while 1536 px at density 2.0 gives 768 dp and the tablet wrapper.
        val dpScreenWidth = screenWidth() / resources.displayMetrics.density
        viewWrapper = if (dpScreenWidth < TABLET_SCREEN_MINIMUM) {
            BusinessTripPhoneViewWrapper(inflater, container, smallPeekHeight, expandedPeekHeight)
        } else {
            BusinessTripTabletViewWrapper(inflater, container)
        }
        // The wrapper's root becomes the fragment's view, so both wrapper layouts carry the ids
        // looked up later.
        return viewWrapper!!.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the attachments view from the viewer before the view is released.
        listViewAttacher.setAttachmentListView(null)
        // Drops the lambda from the view implementation so it no longer captures this fragment once its view is gone.
        viewImpl?.preClickAction = null
        // From here until a new view is created, every forwarding callback becomes a no-op.
        viewImpl = null
        viewWrapper = null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Removes all padding on the root, including any padding the layout set itself.
        requireView().setPadding(0, 0, 0, 0)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        val rootView = requireView()
        // While a child fragment with the modal tag is shown, no bottom padding is added, so the
        // root does not shift under that panel.
        val panel = childFragmentManager.findFragmentByTag(MODAL_WINDOW_KEY)
        if (panel == null) {
            rootView.setPadding(0, 0, 0, keyboardHeight)
        }
        // Both keyboard callbacks return true whether or not padding was changed.
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the subscription in onResume.
        docCreationEventsHandler.unsubscribeEventActionComplete()
    }

    override fun onResume() {
        super.onResume()
        // Subscribes with an empty callback, so completion events are received but trigger nothing
        // here.
        docCreationEventsHandler.subscribeEventActionComplete{}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In a dark theme the status bar is left unchanged.
        val isDarkMode = ThemeUtil.getThemeBoolean(requireContext(), ru.gardetra.sbis.design.R.attr.isDark)
        if (!isDarkMode) {
            val requireActivity = requireActivity()
            // In a light theme the status bar takes the business trip background color and
            // switches to light mode.
            StatusBarHelper.setStatusBarColor(
                requireActivity,
                EventTypeColor.BUSINESS_TRIP.getBackgroundColor(requireContext()),
                false
            )
            StatusBarHelper.setLightMode(requireActivity)
        }

        listViewAttacher.attachToAndroidComponent(this)
        // Both wrapper layouts are expected to contain this id; if they do not, findViewById
        // returns null and null is passed on.
        listViewAttacher.setAttachmentListView(requireView().findViewById<AttachmentCardListView>(R.id.business_trip_attachments))
    }

    override fun expenseSelected(expense: ExpenseItemDto) {
        // Forwards the chosen expense item; it is dropped if the view is already gone.
        viewImpl?.expenseSelected(expense)
    }

    /**
     * Forwards the chosen purpose; the id and text may each be null.
     */
    override fun predefinedPurposeSelected(predefinedPurposeId: Long?, purpose: String?) {
        viewImpl?.predefinedPurposeSelected(predefinedPurposeId, purpose)
    }

    /**
     * Forwards confirmation dialog button clicks with their tag and value.
     */
    override fun onButtonClick(tag: String?, value: String, sbisContainer: SbisContainerImpl) {
        viewImpl?.onButtonClick(tag, value, sbisContainer)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request and result codes are forwarded; the result Intent is not passed on.
        viewImpl?.onActivityResult(requestCode, resultCode)
    }

    override fun onBackPressed(): Boolean {
        // Always reports the back press as handled, leaving any navigation to the view
        // implementation.
        viewImpl?.onBackPressed()
        return true
    }

    override fun onClick(item: BaseMenuItem) {
        // Forwards menu item clicks; they are dropped while viewImpl is null.
        viewImpl?.onClick(item)
    }

    /**
     * Keys and factories for building this fragment's arguments, plus names shared with the
     * dependency component.
     */
    companion object {
        /**
         * Ключ для информации о высоте свернутого состояния панели.
         */
        const val SMALL_PEEK_HEIGHT_KEY = "small_peek_height_key"

        /**
         * Ключ для информации о высоте развернутого состояния панели.
         */
        const val EXPANDED_PEEK_HEIGHT_KEY = "expanded_peek_height_key"

        /**
         * Тег модального окна среди дочерних фрагментов.
         */
        const val MODAL_WINDOW_KEY = "modal_window_key"

        /**
         * Задержка перед скрытием клавиатуры.
         */
        const val HIDE_KEYBOARD_DELAY = 150L

        /**
         * Минимальная ширина экрана в dp для перехода на планшетное представление.
         */
        const val TABLET_SCREEN_MINIMUM = 700

        /**
         * Идентификатор для получения результата с экрана корректировки из бандла
         */
        const val CORRECTION_RESULT_REQUEST_KEY = 0x8033
        /**
         * Stores the event type in the form produced by its toString.
         */
        const val EVENT_TYPE = "EVENT_TYPE"
        /**
         * Holds the open-event parameters passed to the existing-event overload.
         */
        const val BUSINESS_TRIP_CORRECTION_OPEN_PARAMS = "calendar_business_trip_correction_open_params"
        /**
         * A flag telling the card to open an existing event straight into edit mode.
         */
        const val OPEN_IN_EDIT_MODE = "open_in_edit_mode"

        /**
         * Идентификация как корректируемой, так и замещающей командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_UUID = "CALENDAR_BUSINESS_TRIP_CORRECTION_UUID"

        /**
         * Дата начала корректируемой командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_START = "CALENDAR_BUSINESS_TRIP_CORRECTION_START"

        /**
         * Дата конца корректируемой командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_END = "CALENDAR_BUSINESS_TRIP_CORRECTION_END"

        /**
         * Регламент корректируемой командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION = "CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION"

        /**
         * Причина корректировки корректируемой командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_REASON = "CALENDAR_BUSINESS_TRIP_CORRECTION_REASON"

        /**
         * Статус отмены корректируемой командировки.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED = "CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED"

        /**
         * Создание экземпляра фрагмента для просмотра заявки командировки MVI.
         * @param eventStartTime дата и время начала события.
         * @param eventEndTime дата и время окончания события.
         * @param profileUUID профиль, на который нужно открыть построитель.
         * @param regulation регламент для выбранной даты.
         * @param fromGrid признак открытия из сетки.
         * @return фрагмент события.
         */
        fun newInstance(eventStartTime: LocalDateTime, eventEndTime: LocalDateTime, profileUUID: UUID?, regulation: Regulation?, fromGrid: Boolean, analyticsContextKey: String?) =
            BusinessTripCardFragmentMvi().apply {
                // Time, profile and grid values go under string keys spelled inline; the
                // regulation key is the one clearHeavyArguments removes.
                arguments = Bundle().apply {
                    putSerializable("CalendarDayEventActivity.EVENT_TIME_START", eventStartTime)
                    putSerializable("CalendarDayEventActivity.EVENT_TIME_END", eventEndTime)
                    putSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", profileUUID)
                    // The boolean is stored with putSerializable, not putBoolean.
                    putSerializable("CalendarDayEventActivity.EVENT_FROM_GRID", fromGrid)
                    putParcelable("calendar_event_regulation", regulation)
                    putString("analytics_context_key", analyticsContextKey)
                }
            }

        /**
         * Создание экземпляра фрагмента для просмотра заявки командировки MVI.
         * @param eventDate дата события.
         * @param profileUUID профиль, на который нужно открыть построитель.
         * @param regulation регламент для выбранной даты.
         * @return фрагмент события.
         */
        fun newInstance(eventDate: LocalDate, profileUUID: UUID?, regulation: Regulation?, analyticsContextKey: String?) = BusinessTripCardFragmentMvi().apply {
            // Same keys as the time-range overload, but with a single date and no fromGrid entry.
            arguments = Bundle().apply {
                putSerializable("CalendarDayEventActivity.EVENT_DATE", eventDate)
                putSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", profileUUID)
                putParcelable("calendar_event_regulation", regulation)
                putString("analytics_context_key", analyticsContextKey)
            }
        }

        /**
         * Создание экземпляра фрагмента для открытия существующей заявки командировки MVI.
         * @param eventUuid идентификатор заявки.
         * @param profileUuid профиль, на котором нужно открыть заявку.
         * @param eventType тип открываемого события.
         * @param openInEditMode признак открытия заявки в режиме редактирования.
         * @param analyticsContextKey аналитический ключ открытия события.
         * @param openEventParams параметры открытия события.
         * @return фрагмент с заявкой на командировку.
         */
        fun newInstance(
            eventUuid: UUID,
            profileUuid: UUID?,
            eventType: EventType,
            openInEditMode: Boolean,
            analyticsContextKey: String?,
            openEventParams: CalendarOpenEventParams
        ) = BusinessTripCardFragmentMvi().apply {
            arguments = Bundle().apply {
                putSerializable("calendar_event_id", eventUuid)
                // The profile is stored only when it is non-null, while a null analytics key is
                // still written as a null entry.
                profileUuid?.let { putSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", profileUuid) }
                // The event type is stored as a string, so reading it back means parsing that
                // string form.
                putString(EVENT_TYPE, eventType.toString())
                // Stored with putBoolean, unlike the grid flag of the time-range overload.
                putBoolean(OPEN_IN_EDIT_MODE, openInEditMode)
                putString("analytics_context_key", analyticsContextKey)
                putParcelable(BUSINESS_TRIP_CORRECTION_OPEN_PARAMS, openEventParams)
            }
        }

        /**
         * Создание экземпляра фрагмента для открытия заявки на командировку для корректировки существующей
         * @param correctionUuid идентификатор командировки, которую корректируем.
         * @param correctionCancelled признак отмены заявки
         * @param correctionReason причина корректировки
         * @param correctionDateStart дата начала корректируемой командировки
         * @param correctionDateEnd дата окончания корректируемой командировки
         * @param correctionRegulation регламент корректируемой командировки
         * @param profileUUID профиль, на котором нужно открыть заявку.
         * @return фрагмент с заявкой на командировку.
         */
        fun newInstance(
            correctionUuid: UUID,
            correctionCancelled: Boolean,
            correctionReason: String,
            correctionDateStart: Date?,
            correctionDateEnd: Date?,
            correctionRegulation: Regulation,
            profileUUID: UUID?,
            analyticsContextKey: String?
        ): BusinessTripCardFragmentMvi {
            return BusinessTripCardFragmentMvi().apply {
                arguments = Bundle().apply {
                    // Only a non-null profile is written; the correction values are written even
                    // when null.
                    profileUUID?.let { putSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", profileUUID) }
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID, correctionUuid)
                    putBoolean(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, correctionCancelled)
                    putString(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON, correctionReason)
                    // Null dates are stored as null entries rather than omitted.
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_START, correctionDateStart)
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_END, correctionDateEnd)
                    putParcelable(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, correctionRegulation)
                    putString("analytics_context_key", analyticsContextKey)
                }
            }
        }

        /**
         * Создание экземпляра фрагмента для открытия заявки на корректировку существующей заявки на командировку
         * @param correctionArgs бандл с результатом действия, содержащий параметры для корректируемой командировки
         * @param profileUUID профиль, на котором нужно открыть заявку.
         * @return фрагмент с заявкой на корректировку.
         */
        fun newInstance(
            correctionArgs: Bundle,
            profileUUID: UUID?,
            analyticsContextKey: String?
        ): BusinessTripCardFragmentMvi {
            // Rebuilds a correction fragment from a result bundle; a missing UUID throws
            // NullPointerException through !!. API 33 and above use the typed getSerializable;
            // older versions cast the result.
            val correctableEventUuid: UUID = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                correctionArgs.getSerializable(
                    CALENDAR_BUSINESS_TRIP_CORRECTION_UUID,
                    UUID::class.java
                )!!
            } else {
                (correctionArgs.getSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID) as? UUID)!!
            }
            // A missing cancel flag reads as false, and a missing reason stays null, which the
            // other correction overload does not accept.
            val isCancelled = correctionArgs.getBoolean(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, false)
            val reason = correctionArgs.getString(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON)
            // A missing or wrongly typed start date becomes null.
            val correctableEventStartDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                correctionArgs.getSerializable(
                    CALENDAR_BUSINESS_TRIP_CORRECTION_START,
                    Date::class.java
                )
            } else {
                correctionArgs.getSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_START) as? Date
            }
            // A missing or wrongly typed end date becomes null.
            val correctableEventFinishDate: Date? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                correctionArgs.getSerializable(
                    CALENDAR_BUSINESS_TRIP_CORRECTION_END,
                    Date::class.java
                )
            } else {
                correctionArgs.getSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_END) as? Date
            }
            // The regulation is required; a missing one throws NullPointerException through !!.
            val correctableEventRegulation: Regulation = correctionArgs.getParcelableUniversally(
                CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION,
                Regulation::class.java
            )!!

            // Uses the same keys as the correction overload above, so both produce the same
            // argument layout.
            return BusinessTripCardFragmentMvi().apply {
                arguments = Bundle().apply {
                    profileUUID?.let { putSerializable("CalendarDayEventActivity.EVENT_PROFILE_UUID", profileUUID) }
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID, correctableEventUuid)
                    putBoolean(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, isCancelled)
                    putString(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON, reason)
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_START, correctableEventStartDate)
                    putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_END, correctableEventFinishDate)
                    putParcelable(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, correctableEventRegulation)
                    putString("analytics_context_key", analyticsContextKey)
                }
            }
        }
    }
}
