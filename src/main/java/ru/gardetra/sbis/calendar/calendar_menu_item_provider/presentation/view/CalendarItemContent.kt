/*
 * Shows the activity tracking menu item (enter, exit, lunch and arrow buttons) and connects it to
 * an injected view model. Construction injects dependencies and copies the view model's tracking
 * availability into visibility. createContentView then inflates the layout, throttles the button
 * clicks and subscribes to view model streams that update the buttons and show dialogs, informers
 * and toasts. Every subscription goes into one shared CompositeDisposable. dispose releases the
 * view model, clears those subscriptions and drops the binding, so binding-backed members work
 * only between createContentView and dispose.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view

import android.annotation.SuppressLint
import android.location.Location
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationChangeListener
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding.CalendarMenuItemProviderNavigationItemContentBinding
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.CalendarNavigationItemContentModule
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.di.DaggerCalendarNavigationItemContentComponent
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.fragment.PreGeoDialog
import ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.viewmodel.CalendarItemContentViewModel
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar_decl.calendar.CalendarNavItemContent
import ru.gardetra.sbis.calendar_decl.calendar.data.CalendarMode
import ru.gardetra.sbis.common.util.PermissionUtil
import ru.gardetra.sbis.design.navigation.view.model.content.NavigationItemContent
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.sabyfonts.SabyIcon
import timber.log.Timber

/**
 * The activity is fetched through the lambda at each use, in init as well as in later click and
 * dialog handlers.
 */
class CalendarItemContent(
    private val activity: () -> FragmentActivity,
    private val isActivityArrowAvailable: Boolean
) : NavigationItemContent, TrackingActivityDelegateContract.View, LocationChangeListener, CalendarNavItemContent<NavigationItemContent> {

    private var _binding: CalendarMenuItemProviderNavigationItemContentBinding? = null
    /**
     * Throws if read before createContentView or after dispose, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * These getters go through binding on each read, so they follow the same lifetime rule.
     */
    private val buttonEnter get() = binding.calendarMenuItemProviderButtonEnter
    private val buttonExit get() = binding.calendarMenuItemProviderButtonExit
    private val buttonArrow get() = binding.calendarMenuItemProviderButtonArrow
    private val buttonLunch get() = binding.calendarMenuItemProviderButtonLunch

    /**
     * Filled by the inject call in init, and it must be set before any other line touches
     * viewModel.
     */
    @Inject
    lateinit var viewModel: CalendarItemContentViewModel

    private val disposer = CompositeDisposable()

    /**
     * Starts false and then mirrors isActivityTrackingAvailable. An error is only logged and ends
     * further updates.
     */
    override val visibility: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    /**
     * Injection runs first, and the availability subscription is made before
     * observeActivityAvailability is called, so visibility is already listening when values
     * arrive.
     */
    init {
        DaggerCalendarNavigationItemContentComponent.factory()
            .create(CalendarCommonComponent.getInstance(activity()), CalendarNavigationItemContentModule(activity()))
            .inject(this)

        disposer.add(viewModel.isActivityTrackingAvailable.subscribe(visibility::onNext) {
            Timber.w(it)
        })
        viewModel.observeActivityAvailability()
    }

    override fun onContentOpened() {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup): View {
        _binding = CalendarMenuItemProviderNavigationItemContentBinding.inflate(inflater, container, false)

        buttonArrow.setSabyIcon(SabyIcon.Icon.arrowTimeForward)

        // Enter and exit clicks go to the view model with their activity type. The clicks come
        // from each button's buttonRoot rather than the button itself.
        disposer.add(buttonEnter.buttonRoot.subscribeToClicks {
            viewModel.onActivityButtonClick(NewMapActivityType.ENTER)
        })
        disposer.add(buttonExit.buttonRoot.subscribeToClicks {
            viewModel.onActivityButtonClick(NewMapActivityType.EXIT)
        })
        // The arrow opens the activity list screen directly, without the view model.
        disposer.add(buttonArrow.subscribeToClicks {
            TrackingActivityHelperUtils.openCalendarActivityScreenWithDeeplink(activity(), CalendarMode.ACTIVITY_LIST)
        })
        disposer.add(buttonLunch.subscribeToClicks {
            viewModel.onStartLunchButtonClick()
        })

        // Arrow visibility is fixed by the constructor flag and never changes afterwards.
        buttonArrow.isVisible = isActivityArrowAvailable

        // Only the informer, last activity and lunch streams switch to the main thread here. The
        // other streams run their handlers on whatever thread emits.
        disposer.addAll(
            viewModel.showRequestPermission.subscribe {
                showRequestPermissions()
            },
            viewModel.showPreGeoDialog.subscribe {
                showPreGeoDialog()
            },
            viewModel.notifyAddActivityEvent.observeOn(AndroidSchedulers.mainThread()).subscribe { (activityType,
                                                                                                   date,
                                                                                                   address) ->
                showAddActivityInformer(activityType, date, address)
            },
            viewModel.lastActivitySubject.observeOn(AndroidSchedulers.mainThread())
                .subscribe { (enterTime, exitTime) ->
                    buttonEnter.time = enterTime
                    // Each emission sets both buttons at once from one pair of times.
                    buttonExit.time = exitTime
                },
            viewModel.currentStatusIcons.subscribe { (enterIcon, exitIcon) ->
                buttonEnter.activityStatus = enterIcon
                buttonExit.activityStatus = exitIcon
            },
            viewModel.isLunchStatus.observeOn(AndroidSchedulers.mainThread()).subscribe { isLunchStatus ->
                buttonLunch.isOnLunch = isLunchStatus
            },
            viewModel.toast.subscribe { text ->
                binding.root.context.let {
                    // text is a string resource id, resolved through the root view's context.
                    SbisPopupNotification.pushToast(it, it.getString(text))
                }
            })

        // Called after every subscription is in place, so anything it emits reaches the view.
        viewModel.onItemCreated()

        return binding.root
    }

    /**
     * throttleFirst keeps the first click and drops the rest for BUTTON_CLICK_DELAY ms. For
     * example, clicks at 0, 200 and 600 ms deliver only those at 0 and 600.
     */
    private fun View.subscribeToClicks(consumer: Consumer<in Any>): Disposable =
        RxView.clicks(this)
            .throttleFirst(BUTTON_CLICK_DELAY, TimeUnit.MILLISECONDS)
            .subscribe(consumer)

    /**
     * Показывает модальное окно с описанием процесса определения геолокации.
     */
    private fun showPreGeoDialog() =
        activity().let {
            PreGeoDialog.newInstance()
                .requestPositiveButton(it.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_next_step), true)
                .show(it.supportFragmentManager, DIALOG_PRE_GEO_REQUEST_TAG)
        }

    @SuppressLint("MissingPermission")
    private fun showRequestPermissions() {
        TrackingActivityHelperUtils.showRequestPermissions(activity(), activity().supportFragmentManager)
    }

    @SuppressLint("MissingPermission")
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only request code 1 is handled, and any other code is ignored. verifyPermissions on
        // grantResults decides whether the granted or not-granted path runs.
        when (requestCode) {
            1 -> if (PermissionUtil.verifyPermissions(grantResults)) {
                viewModel.permissionGeoGranted()
            } else {
                viewModel.permissionGeoNotGranted()
            }
        }
    }

    override val id: String = ITEM_CONTENT_ID

    override fun getItemContentAsNavItem(): NavigationItemContent = this

    /**
     * Состояние для управления раскрытием контента.
     */
    private val isExpand: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(getDefaultExpandedState())

    /**
     * Exposes the subject read-only. Its first value comes from getDefaultExpandedState, and
     * nothing in this class pushes later values.
     */
    override fun isExpand(): Observable<Boolean> = isExpand

    /**
     * dispose calls clear rather than dispose on the composite, so this keeps returning false
     * after dispose.
     */
    override fun isDisposed(): Boolean {
        return disposer.isDisposed
    }

    /**
     * The order is view model first, then subscriptions, then the binding. After clear, the
     * composite still accepts new subscriptions if createContentView runs again.
     */
    override fun dispose() {
        viewModel.dispose()
        disposer.clear()
        _binding = null
    }

    /**
     * The informer is built for the current activity. Null date or address values are passed on
     * unchanged.
     */
    override fun showAddActivityInformer(mapActivityType: NewMapActivityType, date: Date?, address: String?) {
        buildAddActivityInformer(activity(), mapActivityType, date, address)
    }

    override fun onLocationChanged(location: Location) {
    }

    override fun onContentClosed() {
        // Closing is only forwarded to the view model, and the view and subscriptions stay in
        // place.
        viewModel.onContentClosed()
    }

    companion object {
        private const val ITEM_CONTENT_ID = "CalendarItemContent"
        /**
         * Click throttle window in milliseconds, used by subscribeToClicks.
         */
        private const val BUTTON_CLICK_DELAY = 500L
        /**
         * The PreGeoDialog is shown under this fragment manager tag.
         */
        private const val DIALOG_PRE_GEO_REQUEST_TAG = "showPreGeoDialog"
    }
}
