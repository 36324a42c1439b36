/*
 * Turns taps on an activity-tracking screen's enter, exit and camera buttons into view-model
 * calls, and does so only while device location is enabled. Where a receiver is given, each call
 * waits for that receiver's add-activity callback to finish. Taps go into three PublishSubjects:
 * enter and exit are subscribed once at ON_CREATE, and camera taps only between ON_START and
 * ON_STOP. The view model's streams drive the opposite direction: they ask for location
 * permission, open the image picker, send analytics and show toasts. ON_DESTROY clears the shared
 * CompositeDisposable and drops the location service.
 */
package ru.gardetra.sbis.calendar_activity_tracking.helper

import android.annotation.SuppressLint
import android.content.Intent
import android.location.Location

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationChangeListener
import ru.gardetra.sbis.calendar.activity_map_common.data.location.helper.LocationService
import ru.gardetra.sbis.calendar.analytics.AnalyticsEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar_activity_tracking.CalendarTrackingPlugin
import ru.gardetra.sbis.calendar_activity_tracking.data.ScreenMode
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerConfig
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionParams
import ru.gardetra.sbis.design.files_picker.decl.FilesPickerSelectionType
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPicker
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerEvent
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerFactory
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments

/**
 * Имплементация [TrackingActivityButtonsHelper].
 *
 * @param fragment           фрагмент, в котором используется хелпер.
 * @param addActivityEventReceiver получатель события добавления мероприятия.
 * @param screenMode         режим отображения экрана.
 * @param requestPermission  функция запроса разрешения на использование геолокации.
 * @param requestEnableLocation функция запроса на включение геолокации на устройстве.
 * @param onUserAction колбек на действие пользователя.
 */
@Suppress("unused")
internal class TrackingActivityButtonsHelperImpl(
    private val fragment: BaseFragment,
    private val addActivityEventReceiver: AddActivityEventReceiver?,
    screenMode: ScreenMode,
    private val requestPermission: () -> Unit,
    private val requestEnableLocation: () -> Unit,
    private val onUserAction: () -> Unit = {}
) : TrackingActivityButtonsHelper, LocationChangeListener {

    // Kept apart from disposer because it is disposed at every ON_STOP and recreated at ON_START,
    // while disposer is cleared only at ON_DESTROY.
    private var addPhotoClickEventDisposable: Disposable? = null

    // Kept so that a repeated ON_START can cancel the previous collector before starting another.
    private var filesPickerEventsJob: Job? = null

    /**
     * Вью-модель хелпера кнопок.
     */
    private val viewModel: TrackingActivityButtonsHelperViewModel by lazy {
        // Built on first access; the factory receives the screen mode given to the constructor.
        val factory = TrackingActivityButtonsHelperViewModelFactory(
            fragment.requireContext(),
            screenMode,
            fragment.requireActivity().application
        )
        // Scoped to the fragment, so the provider returns the existing view model from the
        // fragment's ViewModelStore and uses the factory only when none exists yet.
        ViewModelProvider(fragment, factory).get(
            TrackingActivityButtonsHelperViewModel::class.java
        )
    }

    /**
     * Сервис получения данных о геолокации пользователя.
     */
    private var locationService: LocationService? = LocationService(fragment.requireContext())

    /**
     * Диспозабл подписок на [Disposable].
     */
    private val disposer = CompositeDisposable()

    // Created on first access, either from the events collector launched in onStart or from
    // showAddNewPhotoDialog.
    private val filesPicker by lazy {
        // The cast throws ClassCastException if the provider yields anything other than a
        // SbisFilesPickerFactory.
        val factory = CalendarTrackingPlugin.filesPickerFactoryProvider.get()
            as SbisFilesPickerFactory
        factory.createSbisFilesPicker(fragment)
    }

    /**
     * Подключиться к сервису геолокации, если разрешение на её использование предоставлено пользователем.
     */
    @SuppressLint("MissingPermission")
    private fun connectToLocationService() {
        // Comparing with true makes a null service count as not allowed, so after onDestroy this
        // does nothing.
        if (locationService?.checkLocationAllowed(fragment.activity) == true) {
            locationService?.connect(this)
        }
    }

    /**
     * Проверить, включена ли геолокация на устройстве пользователя, и запросить её включение, если нет.
     *
     * @return true, если геолокация включена на устройстве.
     */
    private fun isLocationAllowed() =
        (locationService?.isLocationEnabled() == true).also { isAllowed ->
            if (!isAllowed) {
                // When location is off, this asks the user to enable it and returns false, so
                // callers skip their action for this tap.
                requestEnableLocation()
            }
        }

    // Restricted to images; the choice comes back through filesPicker.events collected in onStart,
    // not through this call.
    private fun showAddNewPhotoDialog() =
        filesPicker.show(
            fragmentManager = fragment.childFragmentManager,
            config = FilesPickerConfig(
                FilesPickerSelectionParams.Default(
                    type = FilesPickerSelectionType.OnlyImages()
                )
            )
        )

    /**
     * Колбэки на действия пользователя с кнопками.
     */
    private val addPhotoClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()
    // Enter and exit taps are subscribed once in onCreate with throttling; camera taps are
    // subscribed separately in onStart without it.
    private val enterButtonClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()
    private val exitButtonClickEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * Подписаться на нажатия кнопки: выполнить [action] после колбека добавления мероприятия, если он есть.
     */
    private fun Subject<Unit>.subscribeActivityClick(action: () -> Unit) =
        doOnNext { onUserAction() }
            .throttleFirst(BUTTON_DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // The elvis branch runs when there is no receiver or
                    // registerAddActivityCallback returns null, and then the action runs at once.
                    // Otherwise the action runs in doFinally, after the callback stream completes,
                    // fails or is disposed.
                    addActivityEventReceiver
                        ?.registerAddActivityCallback()
                        ?.doFinally { action() }
                        ?.subscribe()
                        ?: run {
                            action()
                        }
                },
                {
                    // onUserAction runs for every tap before throttleFirst, but only the first tap
                    // in each 1000 ms window reaches here. For taps at 0, 400 and 1200 ms,
                    // onUserAction runs three times and the action runs for 0 and 1200.
                    Timber.w(it)
                }
            )
            .let {
                // Added to disposer so the subscription lives until ON_DESTROY.
                disposer += it
            }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        viewModel.showRequestPermissions
            .subscribe(
                {
                    // The permission request is made only when location is already enabled;
                    // otherwise the user is first asked to turn location on.
                    if (locationService?.isLocationEnabled() == true) {
                        requestPermission()
                    } else {
                        requestEnableLocation()
                    }
                },
                { Timber.w(it) }
            ).also { disposer += it }
        viewModel.showAddNewPhotoDialog
            .subscribe(
                { showAddNewPhotoDialog() },
                { Timber.w(it) }
            ).also { disposer += it }
        viewModel.addActivitySubject
            .subscribe(
                { CalendarAnalyticsUtil.sendAnalytics(AnalyticsEvent.calendarActivityMarkAdded()) },
                { Timber.w(it) }
            ).also { disposer += it }
        // Each emitted value is treated as a string resource id and resolved through the
        // fragment's context.
        viewModel.toast
            .subscribe { SbisPopupNotification.pushToast(fragment.requireContext(), fragment.requireContext().getString(it)) }
            .also { disposer += it }

        // Because these are subscribed at ON_CREATE, enter and exit taps are handled even while
        // the fragment is stopped.
        enterButtonClickEvent.subscribeActivityClick {
            if (isLocationAllowed()) {
                viewModel.onEnterButtonClick()
            }
        }
        exitButtonClickEvent.subscribeActivityClick {
            if (isLocationAllowed()) {
                viewModel.onExitButtonClick()
            }
        }
    }

    /**
     * Подписаться на результат запроса разрешения геолокации и подключиться к сервису при его получении.
     */
    @SuppressLint("MissingPermission")
    private fun subscribeLocationPermissionSingle() {
        // The !! throws if this runs after onDestroy has nulled the service.
        locationService!!.requestPermissionsLocationObservable
            .subscribe(
                {
                    if (it) {
                        locationService?.connect(this)
                    }
                },
                { Timber.w(it) }
            ).also { disposer += it }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1 is handled. The permission is checked and the service connected
        // before the result is handed to the service.
        if (requestCode == 1) {
            connectToLocationService()
            locationService?.onRequestPermissionsResult(requestCode, grantResults)
        }
    }

    // Activity results are ignored here.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        connectToLocationService()
        // Subscribed anew at each ON_START. Until then, taps sent to the PublishSubject have no
        // subscriber and are dropped.
        addPhotoClickEventDisposable =
            addPhotoClickEvent.subscribe(
                {
                    onUserAction()
                    if (isLocationAllowed()) {
                        addActivityEventReceiver
                            ?.registerAddActivityCallback()
                            ?.doFinally { viewModel.onAddPhotoClick() }
                            ?.subscribe()
                            ?: run {
                                viewModel.onAddPhotoClick()
                            }
                    }
                },
                {
                    Timber.w(it)
                }
            )

        // The collector is cancelled with the fragment's view lifecycle, not at ON_STOP.
        // A collector left from an earlier ON_START is cancelled before a new one starts.
        filesPickerEventsJob?.cancel()
        // This uses viewLifecycleOwner, which throws if the fragment currently has no view.
        filesPickerEventsJob = fragment.viewLifecycleOwner.lifecycleScope.launch {
            filesPicker.events.collect { event ->
                when (event) {
                    is SbisFilesPickerEvent.OnCancel,
                    is SbisFilesPickerEvent.OnError -> Unit
                    is SbisFilesPickerEvent.OnItemsSelected -> {
                        // Only local files are kept and other picked item kinds are dropped, so
                        // the view model can receive an empty list.
                        viewModel.onImagesChosen(
                            event.selectedItems
                                .filterIsInstance<SbisPickedItem.LocalFile>()
                                .map { it.uri }
                        )
                    }
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Location updates stop while the fragment is stopped and resume when
        // connectToLocationService runs at the next ON_START.
        locationService?.disconnect(this)
        addPhotoClickEventDisposable?.dispose()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // clear disposes the current subscriptions but leaves the container usable, so a later
        // onCreate can add to it again.
        disposer.clear()
        // Nulling the service turns the later safe calls on it into no-ops.
        locationService = null
    }

    override fun onCameraButtonClick() =
        addPhotoClickEvent.onNext(Unit)

    override fun onEnterButtonClick() =
        enterButtonClickEvent.onNext(Unit)

    override fun onExitButtonClick() =
        exitButtonClickEvent.onNext(Unit)

    // Images are picked through the files picker, which has no menu items of its own.
    override fun onAttachmentMenuItemClick(itemId: Int) = Unit

    // Paths from the attachment menu reach the view model directly, without the location check or
    // add-activity callback used for the camera.
    override fun onFilesInAttachmentMenuSelected(files: List<String>) =
        viewModel.onImagesChosen(files)

    // Only images are attached to an activity mark, so Disk documents are not taken.
    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) = Unit

    // A location is passed on only when the fragment itself implements LocationChangeListener;
    // otherwise it is dropped.
    override fun onLocationChanged(location: Location) {
        (fragment as? LocationChangeListener)?.onLocationChanged(location)
    }

    // BUTTON_DEBOUNCE_TIME is in milliseconds, as passed to throttleFirst.
    companion object {

        /**
         * Интервал, в течение которого повторные нажатия кнопки игнорируются.
         */
        private const val BUTTON_DEBOUNCE_TIME = 1000L
    }
}
