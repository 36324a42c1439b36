/*
 * Hosts a single calendar event card screen, chosen from the launching intent's extras. The
 * companion's intent builders and add* helpers write those extras. Once app initialization
 * succeeds, appInitializationSucceeded reads them, asks the component's calendarCommonDependency
 * for a fragment, and copies extra arguments into it. It then places the fragment in the container
 * frame. The activity's own behaviour depends on the device: phones get a slide-in animation,
 * swipe-back and portrait lock while resumed, and tablets get a resized floating window. Back
 * presses and swipe-away are passed to the hosted fragment first.
 */
package ru.gardetra.sbis.calendar.eventcards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MotionEvent
import android.view.WindowManager
import androidx.fragment.app.Fragment
import java.util.Date
import java.util.UUID
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.app_init.RestoreManager
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.base_components.activity.swipeback.findSwipeBackController
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventParam
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.regulation.generated.Regulation
import ru.gardetra.sbis.toolbox_decl.init.AppInitAware
import ru.gardetra.sbis.toolbox_decl.init.InitializationState
import timber.log.Timber

class CalendarDayEventActivity : AdjustResizeActivity(), ShowCalendarEvent, AppInitAware {

    /**
     * The same container id is used to initialise restoreManager, to host the fragment in
     * startFragment, and to look the fragment up for back presses and swipe checks.
     */
    override fun getContentViewId(): Int = R.id.calendar_event_cards_container_frame

    /**
     * Set in onCreate from the intent, falling back to the USUAL type name. It is passed to the
     * fragment factories and drives the error popup check and the tablet window width.
     */
    private var eventType: String = ""
    /**
     * True only on phones. It gates both swipeBackEnabled and the drag-edge update in
     * dispatchTouchEvent.
     */
    private var isSwipeBack: Boolean = false

    /**
     * Built when the activity object is constructed, so it already knows the activity and the
     * container id before onCreate runs.
     */
    private val restoreManager: RestoreManager = RestoreManager().apply { init(this@CalendarDayEventActivity, getContentViewId()) }

    /**
     * The AppInitAware hook for an app that is not initialized yet; it only subscribes
     * restoreManager.
     */
    override val appNotInitializedYet: () -> Unit = { restoreManager.subscribe() }

    override fun onBackPressed() {
        // The hosted fragment gets the first chance; the activity closes only when the fragment is
        // not a FragmentBackPress or its onBackPressed returns false.
        if (!performChildBackPress()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so whatever restoreManager sets up is in place when the base
        // class restores saved state.
        restoreManager.setFactory()
        super.onCreate(savedInstanceState)
        // Tablets keep swipe-back off and resize for the keyboard. Phones instead slide the window
        // in from the right and enable swipe-back.
        if (DeviceConfigurationUtils.isTablet(this)) {
            isSwipeBack = false
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            overridePendingTransition(ru.gardetra.sbis.design.R.anim.right_in, ru.gardetra.sbis.design.R.anim.nothing) // Анимация скольжения окна справа
            isSwipeBack = true
        }
        setContentView(R.layout.calendar_event_cards_activity)
        eventType = intent.getStringExtra(CALENDAR_EVENT_TYPE) ?: EventType.USUAL.name
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The drag edge is re-evaluated on every ACTION_DOWN. Swipe-back is enabled only when
        // Utils allows it for this touch and the hosted fragment's child back stack is empty. If
        // no fragment is in the container, the comparison is null == 0, which is false, so swiping
        // is disabled.
        if (ev.action == MotionEvent.ACTION_DOWN && isSwipeBack) {
            findSwipeBackController()?.let {
                it.setDragEdge(
                    Utils.swipeBackOnTouchEnabled(ev, it.swipeBackLayout) && supportFragmentManager.findFragmentById(getContentViewId())
                        ?.childFragmentManager?.backStackEntryCount == 0
                )
            }
        }
        // The event is always passed on, whether or not the drag edge changed.
        return super.dispatchTouchEvent(ev)
    }

    override fun appInitializationSucceeded(savedInstanceState: Bundle?) {
        // The fragment is built only on a first launch. After recreation the saved state is
        // non-null and this block is skipped, so the restored fragment is not replaced by a second
        // one.
        savedInstanceState ?: run {
            // Several keys here are string literals rather than companion constants. They must
            // stay identical to the literals in the add* helpers and in the fragment argument copy
            // below.
            val eventId = intent.getSerializableExtra("calendar_event_id") as? UUID
            val fromNotificationDate = intent.getStringExtra("calendar_event_date_from_notification")
            val dateFrom = intent.getSerializableExtra(CALENDAR_DAY_EVENT_DATE) as? LocalDate
            val localDateTimeStart = intent.getSerializableExtra(CALENDAR_DAY_START_TIME) as? LocalDateTime
            val localDateTimeEnd = intent.getSerializableExtra(CALENDAR_DAY_END_TIME) as? LocalDateTime
            val calendarEventFromGrid = intent.getBooleanExtra(CALENDAR_EVENT_FROM_GRID, false)
            val profileUuid = intent.getSerializableExtra(CALENDAR_DAY_EVENT_PROFILE_UUID) as? UUID
            val inputOption = intent.getParcelableExtra<InputOption>("calendar_input_option")
            val showDate = intent.getSerializableExtra("calendar_show_date") as? LocalDate
            // A default of -1 means "no salon order"; together with the > 0 check below, an id of
            // 0 is treated the same as an absent one.
            val calendarBSOrderSaleId = intent.getLongExtra(CALENDAR_BEAUTY_SALON_ORDER_SALE_ID, -1)
            val documentLoadData = intent.getParcelableExtra<DocumentLoadData>("calendar_document_load_data")
            val departmentId = intent.getSerializableExtra(PROFILE_DEPARTMENT_UUID) as? UUID
            val eventParams = intent.getParcelableExtra<CalendarOpenEventParams>(CALENDAR_DAY_PARAMS)
            val calendarDayEventParam = intent.getParcelableExtra<CalendarDayEventParam>(CALENDAR_DAY_CREATE_PARAMS)
            // 0 means absent: the show branch passes null instead of 0 via takeIf.
            val docId = intent.getLongExtra(CALENDAR_DAY_EVENT_DOC_ID, 0)
            val regulation = intent.getParcelableExtra<Regulation>("calendar_event_regulation")
            val openInEditMode = intent.getBooleanExtra(CALENDAR_DAY_EVENT_OPEN_IN_EDIT_MODE, false)
            val bTripCorrectionUUID = intent.getSerializableExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID) as UUID?
            val bTripCorrectionIsCanceled = intent.getBooleanExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, false)
            val bTripCorrectionReason = intent.getStringExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON)
            val bTripCorrectionStart = intent.getSerializableExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_START) as Date?
            val bTripCorrectionEnd = intent.getSerializableExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_END) as Date?
            val bTripCorrectionRegulation = intent.getParcelableExtra<Regulation>(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION)

            // All fragments come from this dependency; the activity itself never constructs a card
            // fragment.
            val calendarCustomEventProvider = CalendarEventCardsComponentProvider.get().calendarCommonDependency

            // The first matching case wins, in this order: correction UUID, salon order id > 0,
            // event id, single date, start and end pair, then today. For example, an intent
            // carrying both an event id and a date opens the existing event, because the eventId
            // branch is checked first.
            val eventFragment = if (bTripCorrectionUUID != null) {
                // Correction extras are repacked into a fresh Bundle under the same public keys,
                // and eventType is not passed to this factory.
                calendarCustomEventProvider.getBusinessTripCorrectionFragment(
                    Bundle().apply {
                        putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID, bTripCorrectionUUID)
                        putBoolean(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, bTripCorrectionIsCanceled)
                        putString(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON, bTripCorrectionReason)
                        putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_START, bTripCorrectionStart)
                        putSerializable(CALENDAR_BUSINESS_TRIP_CORRECTION_END, bTripCorrectionEnd)
                        putParcelable(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, bTripCorrectionRegulation)
                    },
                    profileUuid
                )
            } else if (calendarBSOrderSaleId > 0) {
                calendarCustomEventProvider.getCalendarShowBeautySalonOrderFragment(
                    eventType,
                    calendarBSOrderSaleId,
                )
            } else if (eventId != null) {
                calendarCustomEventProvider.getCalendarShowEventFragment(
                    eventType,
                    eventId,
                    profileUuid,
                    fromNotificationDate,
                    docId.takeIf { it != 0L },
                    openInEditMode
                )
            } else if (dateFrom != null) {
                calendarCustomEventProvider.getCalendarCreateEventFragment(
                    eventType,
                    dateFrom,
                    profileUuid,
                    UUIDUtils.NIL_UUID
                )
            } else if (localDateTimeStart != null && localDateTimeEnd != null) {
                calendarCustomEventProvider.getCalendarCreateEventFragment(
                    eventType,
                    localDateTimeStart,
                    localDateTimeEnd,
                    profileUuid,
                    UUIDUtils.NIL_UUID,
                    departmentId,
                    calendarEventFromGrid
                )
            } else {
                // Fallback, for example for the dateFrom overload called with a null date. It
                // behaves like the dateFrom branch with LocalDate.now().
                calendarCustomEventProvider.getCalendarCreateEventFragment(
                    eventType,
                    LocalDate.now(),
                    profileUuid,
                    UUIDUtils.NIL_UUID
                )
            }

            // The factories may return null, in which case nothing is shown. Otherwise the common
            // extras are added to the arguments the factory already set. Every key except the
            // regulation is written even when its value is null.
            eventFragment?.let {
                eventFragment.requireArguments().apply {
                    putParcelable("calendar_input_option", inputOption)
                    putSerializable("calendar_show_date", showDate)
                    putParcelable("calendar_document_load_data", documentLoadData)
                    putParcelable("calendar_document_params", eventParams)
                    putParcelable("calendar_create_document_params", calendarDayEventParam)
                    regulation?.let { putParcelable("calendar_event_regulation", it) }
                }
                startFragment(eventFragment)
            }
            // The optional error popup is shown for every type except the two business-trip ones.
            // An intent from getBusinessTripCorrectionActivityIntent carries no type, so eventType
            // is the USUAL name and the popup check still applies.
            if (eventType != EventType.BUSINESS_TRIP_NEW.name && eventType != EventType.BUSINESS_TRIP_CORRECTION.name) {
                intent.getStringExtra(CALENDAR_DAY_EVENT_ERROR_MESSAGE)?.let {
                    SbisPopupNotification.push(
                        this,
                        SbisPopupNotificationStyle.ERROR,
                        it,
                        SbisMobileIcon.Icon.smi_information.character.toString()
                    )
                }
            }
        }
    }

    override fun swipeBackEnabled(): Boolean {
        return isSwipeBack
    }

    /**
     * Replaces this screen rather than stacking on it. The new intent uses the default setNewTask
     * = true, so it carries FLAG_ACTIVITY_NEW_TASK.
     */
    override fun showEvent(eventType: String, eventId: UUID) {
        this.finish()
        val nextIntent = getDayEventActivityIntent(eventType, eventId, this)
        this.startActivity(nextIntent)
    }

    override fun createEvent(eventDate: CalendarDayEventCardArg.CreateEvent) {
        // The activity finishes even when no provider is registered or the provider returns no
        // intent; in that case nothing new opens.
        this.finish()
        // The new event's card opens through the provider of the day event screen for that argument.
        CalendarEventCardsPlugin.dayEventActivityProvider?.get()
            ?.getDayEventActivityIntent(eventDate, this)
            ?.let { this.startActivity(it) }
    }

    override fun onViewGoneBySwipe() {
        // The fragment is notified as on a back press, but its result is ignored because the view
        // is already gone.
        performChildBackPress()
        super.onViewGoneBySwipe()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        // Phones only. The lock is requested while resumed and released in onPause, so the
        // portrait requirement does not leak to the next screen. A failed request is only logged.
        if (!DeviceConfigurationUtils.isTablet(this)) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } catch (e: java.lang.Exception) {
                Timber.w("The device does not support lock orientation for translucent activity")
            }
        }
    }

    override fun onPause() {
        // Released before super.onPause, mirroring the order used in onResume.
        if (!DeviceConfigurationUtils.isTablet(this)) {
            try {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } catch (e: java.lang.Exception) {
                Timber.w("The device does not support lock orientation for translucent activity")
            }
        }
        super.onPause()
    }

    override fun onStart() {
        super.onStart()
        // Tablets only. For example, on a 2000x1200 landscape screen a non-wide event gets a
        // 1400x1080 window and a wide one 1800x1080. On a 1200x2000 portrait screen every event
        // gets 1080x1200.
        if (DeviceConfigurationUtils.isTablet(this)) {
            // Подстраиваем размер окна под размер экрана.
            val screenSize = Utils.getScreenSize(this)
            window?.setLayout(
                (screenSize.x * if (DeviceConfigurationUtils.isLandscape(this) && !isWideLayoutEvent()) 0.7f else 0.9f).toInt(),
                (screenSize.y * if (DeviceConfigurationUtils.isLandscape(this)) 0.9f else 0.6f).toInt()
            )
        }
    }

    private fun isWideLayoutEvent(): Boolean {
        // Nine vacation, sick-leave and business-trip types. This only changes the landscape width
        // factor from 0.7 to 0.9.
        return eventType in listOf(
            EventType.PLAN_VACATION_ON_AGREEMENT.name,
            EventType.PLAN_VACATION.name,
            EventType.PLAN_VACATION_ON_DELETION.name,
            EventType.FACT_VACATION.name,
            EventType.FACT_VACATION_WITHOUT_PAY.name,
            EventType.FACT_VACATION_MOBILIZATION.name,
            EventType.SICK_LEAVE.name,
            EventType.BUSINESS_TRIP_NEW.name,
            EventType.BUSINESS_TRIP_CORRECTION.name,
        )
    }

    override fun appInitializationFail(state: InitializationState): Boolean {
        return super.appInitializationFail(state)
    }

    /**
     * Evaluates to false when the container is empty or holds a fragment that does not implement
     * FragmentBackPress.
     */
    private fun performChildBackPress() =
        supportFragmentManager.findFragmentById(getContentViewId()).let {
            it is FragmentBackPress && it.onBackPressed()
        }

    private fun startFragment(fragment: Fragment) {
        // The tag lets the fragment be found by name, and replace removes whatever the container
        // held. commit is asynchronous, so the fragment is not attached right after this call.
        supportFragmentManager.beginTransaction()
            .replace(getContentViewId(), fragment, CALENDAR_DAY_EVENT_FRAGMENT_TAG)
            .commit()
    }

    companion object {
        /**
         * Private keys are written only by the builders and helpers below. Some extras, like the
         * event id and show date, use literal keys that also appear in appInitializationSucceeded.
         */
        private const val CALENDAR_EVENT_TYPE = "calendar_event_type"
        private const val CALENDAR_DAY_EVENT_DATE = "CalendarDayEventActivity.CALENDAR_DAY_EVENT_DATE"
        private const val CALENDAR_DAY_START_TIME = "CalendarDayEventActivity.CALENDAR_DAY_START_TIME"
        private const val CALENDAR_DAY_END_TIME = "CalendarDayEventActivity.CALENDAR_DAY_END_TIME"
        private const val CALENDAR_DAY_EVENT_FRAGMENT_TAG = "CalendarDayEventActivity.CALENDAR_DAY_EVENT_FRAGMENT_TAG"
        private const val CALENDAR_DAY_EVENT_PROFILE_UUID = "CalendarDayEventActivity.CALENDAR_DAY_EVENT_PROFILE_UUID"
        private const val CALENDAR_EVENT_FROM_GRID = "CalendarDayEventActivity.CALENDAR_EVENT_FROM_GRID"
        private const val CALENDAR_DAY_PARAMS = "CalendarDayEventActivity.CALENDAR_DAY_PARAMS"
        private const val CALENDAR_DAY_CREATE_PARAMS = "CalendarDayEventActivity.CALENDAR_DAY_CREATE_PARAMS"
        private const val CALENDAR_DAY_EVENT_DOC_ID = "CalendarDayEventActivity.CALENDAR_DAY_EVENT_DOC_ID"
        private const val CALENDAR_DAY_EVENT_OPEN_IN_EDIT_MODE = "CALENDAR_DAY_EVENT_ERROR_OPEN_IN_EDIT_MODE"
        private const val PROFILE_DEPARTMENT_UUID = "PROFILE_DEPARTMENT_UUID"
        private const val CALENDAR_DAY_EVENT_ERROR_MESSAGE = "CALENDAR_DAY_EVENT_ERROR_MESSAGE"

        // Данные для создания/открытия события
        const val CALENDAR_BEAUTY_SALON_ORDER_SALE_ID = "CalendarDayEventActivity.CALENDAR_BEAUTY_SALON_ORDER_SALE_ID"
        /**
         * These public keys serve both as intent extras and as keys in the Bundle handed to the
         * correction fragment, so renaming one changes both.
         */
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_UUID = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_UUID"
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED"
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_REASON = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REASON"
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_START = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_START"
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_END = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_END"
        const val CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION = "CalendarDayEventActivity.CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION"

        /**
         * The salon order id is read back with a default of -1 and must be > 0 to select the order
         * screen.
         */
        fun getDayEventActivityIntent(eventType: String, calendarBSOrderSaleId: Long, context: Context): Intent {
            return getDayEventActivityIntent(eventType, context)
                .putExtra(CALENDAR_BEAUTY_SALON_ORDER_SALE_ID, calendarBSOrderSaleId)
        }

        /**
         * The only public builder that exposes setNewTask; passing false omits
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun getDayEventActivityIntent(eventType: String, eventId: UUID, context: Context, setNewTask: Boolean = true): Intent {
            return getDayEventActivityIntent(eventType, context, setNewTask)
                .putExtra("calendar_event_id", eventId)
        }

        /**
         * A null dateFrom leads, when nothing else is set, to creation for today.
         */
        fun getDayEventActivityIntent(eventType: String, dateFrom: LocalDate?, profileUuid: UUID?, context: Context, calendarDayEventParam: CalendarDayEventParam): Intent {
            return getDayEventActivityIntent(eventType, context)
                .putExtra(CALENDAR_DAY_EVENT_DATE, dateFrom)
                .putExtra(CALENDAR_DAY_EVENT_PROFILE_UUID, profileUuid)
                .putExtra(CALENDAR_DAY_CREATE_PARAMS, calendarDayEventParam)
        }

        fun getDayEventActivityIntent(
            eventType: String,
            localDateTimeStart: LocalDateTime,
            localDateTimeEnd: LocalDateTime,
            calendarEventFromGrid: Boolean,
            responsibleUuid: UUID?,
            departmentId: UUID?,
            context: Context,
        ): Intent {
            // The responsible UUID is stored under the profile key, so the fragment receives it as
            // profileUuid.
            return getDayEventActivityIntent(eventType, context)
                .putExtra(CALENDAR_DAY_START_TIME, localDateTimeStart)
                .putExtra(CALENDAR_DAY_END_TIME, localDateTimeEnd)
                .putExtra(CALENDAR_DAY_EVENT_PROFILE_UUID, responsibleUuid)
                .putExtra(PROFILE_DEPARTMENT_UUID, departmentId)
                .putExtra(CALENDAR_EVENT_FROM_GRID, calendarEventFromGrid)
        }

        fun getBusinessTripCorrectionActivityIntent(
            context: Context,
            reportUuid: UUID,
            reportIsCancel: Boolean,
            reportReason: String,
            reportStart: Date?,
            reportEnd: Date?,
            reportRegulation: Regulation,
        ): Intent {
            // Builds its intent directly instead of through the private base builder. So it sets
            // no event type and no FLAG_ACTIVITY_NEW_TASK, and onCreate falls back to the USUAL
            // type name.
            return Intent(context, CalendarDayEventActivity::class.java)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_UUID, reportUuid)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_CANCELLED, reportIsCancel)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_REASON, reportReason)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_START, reportStart)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_END, reportEnd)
                .putExtra(CALENDAR_BUSINESS_TRIP_CORRECTION_REGULATION, reportRegulation)
        }

        private fun getDayEventActivityIntent(eventType: String, context: Context, setNewTask: Boolean = true): Intent {
            // Every public builder except the correction one starts here, which stores the type
            // and by default adds FLAG_ACTIVITY_NEW_TASK.
            return Intent(context, CalendarDayEventActivity::class.java)
                .putExtra(CALENDAR_EVENT_TYPE, eventType)
                .apply { if (setNewTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        }

        /**
         * The add* helpers write into an intent built above and return the same instance, so they
         * can be chained.
         */
        fun addShowDate(nextIntent: Intent, showDate: LocalDate): Intent {
            return nextIntent.putExtra("calendar_show_date", showDate)
        }

        fun addRegulation(nextIntent: Intent, regulation: Regulation?) {
            // Does nothing for null, so the key stays absent and the fragment copy step also skips
            // it. Unlike the other helpers it returns nothing.
            regulation?.run {
                nextIntent.putExtra("calendar_event_regulation", this)
            }
        }

        fun addInputOption(nextIntent: Intent, inputOption: InputOption): Intent {
            return nextIntent.putExtra("calendar_input_option", inputOption)
        }

        fun addDocumentLoadData(nextIntent: Intent, data: DocumentLoadData): Intent {
            return nextIntent.putExtra("calendar_document_load_data", data)
        }

        fun addOpenEventParams(nextIntent: Intent, eventParams: CalendarOpenEventParams): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_PARAMS, eventParams)
        }

        fun addCreateEventParams(nextIntent: Intent, calendarDayEventParam: CalendarDayEventParam): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_CREATE_PARAMS, calendarDayEventParam)
        }

        /**
         * Passing 0 has the same effect as not calling this, because 0 is read as "no document
         * id".
         */
        fun addDocId(nextIntent: Intent, docId: Long): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_EVENT_DOC_ID, docId)
        }

        /**
         * Read back with a default of false, so leaving this out opens the event without edit
         * mode.
         */
        fun addOpenInEditMode(nextIntent: Intent, openInEditMode: Boolean): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_EVENT_OPEN_IN_EDIT_MODE, openInEditMode)
        }

        /**
         * Overwrites any profile UUID set by a builder, because both use the same key.
         */
        fun addProfileUuid(nextIntent: Intent, profileUUID: UUID): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_EVENT_PROFILE_UUID, profileUUID)
        }


        /**
         * The message is shown as an error popup after the fragment starts, unless the event type
         * is one of the two business-trip types.
         */
        fun addErrorMessage(nextIntent: Intent, message: String): Intent {
            return nextIntent.putExtra(CALENDAR_DAY_EVENT_ERROR_MESSAGE, message)
        }
    }
}
