/*
 * Hosts one calendar day-event card fragment and builds its content through
 * ContentFactory.Delegate. The delegate first puts a ShowCalendarEvent handler into the view
 * model, then installs back handling and inflates the layout. On first creation it picks a
 * fragment from the view model's useCase and places it in the container frame. The activity's
 * createEvent and showEvent go to that handler, which finishes this activity and starts a new one.
 * A lifecycle observer locks phones to portrait while resumed, sizes the window on tablets and
 * resets the view model on destroy.
 */
package ru.gardetra.sbis.calendar.eventcards_api.ui

import android.view.View
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.os.Bundle
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import java.util.UUID

import kotlin.UninitializedPropertyAccessException

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.AdjustResizeBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.keyboard.KeyboardAware
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.ui.ShowCalendarEvent
import ru.gardetra.sbis.calendar.util.CalendarKeyboardDetectorFactory
import ru.gardetra.sbis.calendar.util.Utils.getScreenSize
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils.isLandscape
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils.isTablet
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

/**
 * Activity с отображением фрагмента дневного события календаря.
 */
class CalendarDayEventActivity :
    TrackingEntryPointActivity<CalendarDayEventActivity>(
        ContentFactory(),
        CalendarDayInitBehaviour(),
        DefaultSwipeBackBehaviour({ activity, controller -> CalendarDayEventSwipeListener(activity, controller) }),
        finishBehaviour(),
        AdjustResizeBehaviour(
            CalendarKeyboardDetectorFactory<CalendarDayEventActivity> { activity ->
                activity.findViewById<View>(R.id.calendar_event_cards_activity_root)!!
            }
        )
    ),
    ShowCalendarEvent,
    SwipeBackAware,
    KeyboardAware,
    SelfThemedActivity {

    /** @SelfDocumented */
    override var strategy = SwipeBackAware.Strategy.DISABLED

    /** @SelfDocumented */
    override val themeRes: Int get() {
        val isDeviceTablet = isTablet(this)
        val isEventInMovablePanel = viewModel().eventInMovablePanel
        // The dialog-like style is used only on tablets when the event is not in a movable panel;
        // onStart checks the same condition before it resizes the window.
        return if (isDeviceTablet && !isEventInMovablePanel) {
            R.style.CalendarEventCardActivity
        } else {
            R.style.CalendarEventCardActivityEmpty
        }
    }

    /** @SelfDocumented */
    override fun createEvent(arg: CalendarDayEventCardArg.CreateEvent) {
        // The delegate is nullable, so before setupDelegate runs this call does nothing.
        viewModel().delegate?.createEvent(arg)
    }

    /** @SelfDocumented */
    override fun showEvent(eventType: String, uuid: UUID) {
        viewModel().delegate?.showEvent(eventType, uuid)
    }

    /**
     * Фабрика содержимого activity карточки дневного события.
     */
    class ContentFactory : ActivityContentFactory<CalendarDayEventActivity> {
        override fun create(
            activity: CalendarDayEventActivity,
            parent: FrameLayout,
            savedInstanceState: Bundle?
        ) {
            // Each call builds a new Delegate that holds this activity, the parent and the saved
            // state.
            Delegate(activity, parent, savedInstanceState).run()
        }

        /**
         * @SelfDocumented
         */
        class Delegate(
            val activity: CalendarDayEventActivity,
            val parent: FrameLayout,
            val savedInstanceState: Bundle?,
        ) {

            /**
             * @SelfDocumented
             */
            fun run() {
                // The handler is set before inflation and fragment creation, so it is already in
                // place when any fragment is attached.
                setupDelegate()
                setupBackPress()
                activity.layoutInflater.inflate(R.layout.calendar_event_cards_activity, parent, true)
                // On recreation the fragment manager restores the fragment itself, so no new
                // fragment is started and the error popup is not shown again.
                if (savedInstanceState == null) {
                    // If the view model's useCase was never set, reading it throws; the activity
                    // finishes and returns early, which also skips observeActivity.
                    val useCase: CalendarDayEventCardArg = try {
                        activity.viewModel().useCase
                    } catch (e: UninitializedPropertyAccessException) {
                        Timber.w(e)
                        activity.finish()
                        return
                    }
                    // processEventUseCase returns null when a provider has no fragment for the use
                    // case; that case is logged and the activity finishes.
                    val fragment = processEventUseCase(useCase)
                    if (fragment != null) {
                        startFragment(fragment)
                    } else {
                        val message = "Передан неверный параметр $useCase"
                        Timber.w(message)
                        activity.finish()
                    }
                    val eventType = activity.viewModel().eventType
                    // For these three event types the error message is not shown.
                    val isTimeOffOrBusinessTrip =
                        eventType == "BUSINESS_TRIP_NEW" ||
                            eventType == "BUSINESS_TRIP_CORRECTION" ||
                            eventType == "TIME_OFF"
                    // Only a ByUuid use case is checked for an error message, and a null message
                    // shows nothing.
                    if (!isTimeOffOrBusinessTrip && useCase is CalendarDayEventCardArg.OpenEvent.ByUuid) {
                        useCase.errorMessage?.let {
                            SbisPopupNotification.push(
                                SbisPopupNotificationStyle.ERROR,
                                it,
                                SabyIcon.Icon.info
                            )
                        }
                    }
                }
                // The observer is added on every run, including after recreation.
                observeActivity()
            }

            private fun observeActivity() {
                activity.lifecycle.addObserver(
                    object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // The observer removes itself before it resets the view model's state.
                            owner.lifecycle.removeObserver(this)
                            activity.viewModel().reset()
                        }

                        @SuppressLint("SourceLockedOrientationActivity")
                        override fun onResume(owner: LifecycleOwner) {
                            // Phones are locked to portrait while resumed. Setting the orientation
                            // can throw for a translucent activity, so the failure is only logged.
                            if (!isTablet(activity)) {
                                try {
                                    activity.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
                                } catch (exception: Exception) {
                                    Timber.w("The device does not support lock orientation for translucent activity")
                                }
                            }
                        }

                        override fun onPause(owner: LifecycleOwner) {
                            if (!isTablet(activity)) {
                                try {
                                    // On pause the lock is released, so it only applies while the
                                    // activity is resumed.
                                    activity.requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED
                                } catch (exception: Exception) {
                                    Timber.w("The device does not support lock orientation for translucent activity")
                                }
                            }
                        }

                        override fun onStart(owner: LifecycleOwner) {
                            val isDeviceTablet = isTablet(activity)
                            val isEventInMovablePanel = activity.viewModel().eventInMovablePanel

                            // Аналог themeRes
                            if (isDeviceTablet && !isEventInMovablePanel) {
                                // Example: a 2000x1200 landscape screen with a non-wide event
                                // gives a 1400x1080 window. A 1200x2000 portrait screen gives
                                // 1080x1200.
                                val isWideLayout = activity.viewModel().isWideLayoutEvent
                                val screenSize = getScreenSize(activity)
                                activity.window?.setLayout(
                                    (screenSize.x * if (isLandscape(activity) && !isWideLayout) 0.7f else 0.9f).toInt(),
                                    (screenSize.y * if (isLandscape(activity)) 0.9f else 0.6f).toInt()
                                )
                            }
                        }
                    }
                )
            }

            private fun performChildBackPress(): Boolean {
                // The fragment is looked up in the same container that startFragment fills.
                val fragment: Fragment? = activity.supportFragmentManager.findFragmentById(contentViewId)
                // Only a fragment that implements FragmentBackPress can consume back; any other
                // fragment, or no fragment, yields false.
                return when (fragment) {
                    is FragmentBackPress -> fragment.onBackPressed()
                    else -> false
                }
            }

            private fun processEventUseCase(useCase: CalendarDayEventCardArg): Fragment? {
                // The when covers both subtypes with no else branch, and either provider may
                // return null.
                return when (useCase) {
                    is CalendarDayEventCardArg.CreateEvent -> {
                        CreateEventFragmentProvider.provideFragment(useCase)
                    }
                    is CalendarDayEventCardArg.OpenEvent -> {
                        OpenEventFragmentProvider.provideFragment(useCase)
                    }
                }
            }

            private fun setupBackPress() {
                activity.onBackPressedDispatcher.addCallback(
                    activity,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            // The callback is disabled while the event is passed on again, so the
                            // dispatcher skips it and reaches the next handler, such as the
                            // default finish. It is re-enabled afterwards so later presses reach
                            // the child fragment first.
                            if (!performChildBackPress()) {
                                isEnabled = false
                                activity.onBackPressedDispatcher.onBackPressed()
                                isEnabled = true
                            }
                        }
                    }
                )
            }

            private fun setupDelegate() {
                // Assigning here replaces any handler left in the view model. The activity's own
                // createEvent and showEvent use it.
                activity.viewModel().delegate = object : ShowCalendarEvent {
                    override fun createEvent(arg: CalendarDayEventCardArg.CreateEvent) {
                        // Finishing first and then starting a new activity means the new card
                        // replaces this one instead of stacking on top of it.
                        activity.finish()
                        activity.startActivity(createDayEventActivityIntent(activity, arg))
                    }

                    override fun showEvent(eventType: String, uuid: UUID) {
                        activity.finish()
                        activity.startActivity(
                            createDayEventActivityIntent(
                                activity,
                                CalendarDayEventCardArg.OpenEvent.ByUuid(
                                    eventType,
                                    uuid,
                                    profileUuid = null,
                                    openEventParams = CalendarOpenEventParams.Default
                                )
                            )
                        )
                    }
                }
            }

            private fun startFragment(fragment: Fragment) {
                activity.supportFragmentManager
                    .beginTransaction()
                    .replace(contentViewId, fragment, CALENDAR_DAY_EVENT_FRAGMENT_TAG)
                    .commit()
            }

            /**
             * The container id is shared by startFragment and performChildBackPress.
             */
            private val contentViewId = R.id.calendar_event_cards_container_frame
        }
    }

    companion object {
        /**
         * @SelfDocumented
         */
        const val CALENDAR_EVENT_CARD_USE_CASE = "CalendarDayEventActivity.EVENT_CARD_USE_CASE"

        private const val CALENDAR_DAY_EVENT_FRAGMENT_TAG = "CalendarDayEventActivity.CALENDAR_DAY_EVENT_FRAGMENT_TAG"
    }
}
