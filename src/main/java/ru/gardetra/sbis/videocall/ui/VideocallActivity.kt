/*
 * Shows the current call screen and keeps the window, orientation and system bars in step with the
 * call. The activity passes content setup to `ContentFactory`, which builds a new `Delegate` on
 * each creation. `Delegate.run` wires, in order: the activity-scoped component, orientation, back
 * handling, window flags, layout, fragments, the lifecycle observer and the key and window
 * interceptors. The delegate and the activity share one `CallOrientationCoordinator` from the
 * cached `activityComponent`. While the activity is STARTED, the coordinator's policy and UI
 * orientation flow back into `applyOrientationPolicy` and `hideSystemUI`. On destroy the delegate
 * drops its call-state subscription and may relaunch the main screen in a new task.
 */
package ru.gardetra.sbis.videocall.ui

import android.app.PictureInPictureUiState
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.activity.OnBackPressedCallback
import androidx.annotation.RequiresApi
import androidx.annotation.StyleRes
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.snackbar.Snackbar

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable

import kotlinx.coroutines.launch

import java.lang.ref.WeakReference
import java.util.UUID

import ru.gardetra.sbis.base_components.activity.TrackingEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackBehaviour
import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.base_components.util.authAware
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.openInBrowserApp
import ru.gardetra.sbis.design.change_theme.contract.SelfThemedActivity
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.ScreenHorizontalLocator
import ru.gardetra.sbis.design.container.locator.ScreenVerticalLocator
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design_notification.snackbar.SnackbarBuilder
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.KeyEventController
import ru.gardetra.sbis.entrypoint_guard.activity.contract.controllers.WindowEventController
import ru.gardetra.sbis.entrypoint_guard.activity.findKeyEventController
import ru.gardetra.sbis.entrypoint_guard.activity.findWindowEventController
import ru.gardetra.sbis.launch.coordinator.decl.LaunchCoordinatorIgnored
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper
import ru.gardetra.sbis.verification_decl.auth.AuthAware
import ru.gardetra.sbis.videocall.R
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.CallType
import ru.gardetra.sbis.videocall.data.WebRtcClient
import ru.gardetra.sbis.videocall.data.background.CurrentCallNotification
import ru.gardetra.sbis.videocall.data.events.ClientStateChangedEvent
import ru.gardetra.sbis.videocall.di.VideocallSingletonComponent
import ru.gardetra.sbis.videocall.host.ui.VideocallHostFragment
import ru.gardetra.sbis.videocall.push.CurrentVideoCallContentCategory
import ru.gardetra.sbis.videocall.ui.activity.di.DaggerVideocallActivityComponent
import ru.gardetra.sbis.videocall.ui.activity.di.VideocallActivityComponent
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.parallel.showParallelCallFragment
import ru.gardetra.sbis.videocall.ui.pip.CallPipHost
import ru.gardetra.sbis.videocall.ui.pip.CallPipHostDelegate
import ru.gardetra.sbis.videocall.ui.pip.CallPipUiState
import ru.gardetra.sbis.videocall.ui.pip.EntryPointGuardPipUserLeaveObserver

import timber.log.Timber

/**
 * Активити с интерфейсом, отображающая текущий статус БУ и позволяющая управлять состоянием своего звонка.
 */
class VideocallActivity : TrackingEntryPointActivity<VideocallActivity>(
    ContentFactory(),
    DefaultSwipeBackBehaviour { activity, controller ->
        VideocallSwipeBackListener(activity, DefaultSwipeBackListener(activity, controller))
    },
), SwipeBackAware, SelfThemedActivity, LaunchCoordinatorIgnored, CallPipHost,
    AuthAware by authAware(AuthAware.CheckAuthStrategy.Skip) {

    // Swipe-back is on; a finished swipe is sent through `VideocallSwipeBackListener`, so it takes
    // the same path as the back button.
    override val strategy: SwipeBackAware.Strategy = SwipeBackAware.Strategy.ENABLED

    // Stays null until `requireActivityComponent` builds it. The setter is private, so only that
    // method assigns it, and later calls reuse the same instance.
    internal var activityComponent: VideocallActivityComponent? = null
        private set
    // Built on first access, either by reading `pipUiState` or by a PiP transition callback. It is
    // then kept for the activity's lifetime.
    private val pipHostDelegate: CallPipHostDelegate by nonSyncLazy {
        CallPipHostDelegate(
            this,
            EntryPointGuardPipUserLeaveObserver(application),
        )
    }

    // Reading this property creates `pipHostDelegate` if it does not exist yet.
    override val pipUiState: CallPipUiState
        get() = pipHostDelegate.pipUiState

    // Theme used by the activity through `SelfThemedActivity`.
    @get:StyleRes
    override val themeRes: Int
        get() = R.style.VideoCallWindowTheme

    // Each constructed instance overwrites the companion's `cont` with a weak reference to itself.
    // The reference does not keep the activity alive after it is destroyed.
    init {
        cont = WeakReference(this)
    }

    @RequiresApi(Build.VERSION_CODES.S)
    override fun onPictureInPictureUiStateChanged(pipState: PictureInPictureUiState) {
        super.onPictureInPictureUiStateChanged(pipState)
        // The framework delivers this callback only from API 31, but `isTransitioningToPip` exists
        // only from API 35. On API 31–34 only the base implementation runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && pipState.isTransitioningToPip) {
            pipHostDelegate.onTransitioningToPip()
        }
    }

    // Returns the cached component, or builds it once with the plugin's singleton component and
    // caches it. The singleton component must already be set; casting null to a non-null type
    // throws here.
    internal fun requireActivityComponent(): VideocallActivityComponent =
        activityComponent ?: DaggerVideocallActivityComponent.factory().create(
            activity = this,
            singletonComponent = VideoCallPlugin.videocallSingletonComponent as VideocallSingletonComponent,
        ).also { activityComponent = it }

    // Holds no state. Each `create` makes a fresh `Delegate`, so everything set up per creation
    // lives in that delegate.
    class ContentFactory : ActivityContentFactory<VideocallActivity> {

        override fun create(activity: VideocallActivity, contentRoot: FrameLayout, savedInstanceState: Bundle?) {
            Delegate(activity, contentRoot, savedInstanceState).run()
        }

        /** Инкапсулирует логику старта контента Активити. */
        class Delegate(
            internal val activity: VideocallActivity,
            private val parent: FrameLayout,
            private val savedInstanceState: Bundle?,
        ) {
            /**
             * The client is created on first use, which is `initOrientationCoordinator` during
             * `run`.
             */
            private val client: WebRtcClient by lazy { VideoCallPlugin.createClient() }
            /**
             * Created on first use in `hideSystemUI`. By then the activity window and decor view
             * exist.
             */
            private val insetsController: WindowInsetsControllerCompat by nonSyncLazy {
                WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            }
            /**
             * `set` disposes the subscription it replaces. Repeated STARTED cycles therefore keep
             * at most one call-state subscription, and `onDestroy` disposes the last one.
             */
            private val orientationStateDisposable = SerialDisposable()
            /**
             * Taken from the activity component that `run` builds first. Every access in this
             * delegate returns the same instance.
             */
            internal val orientationCoordinator: CallOrientationCoordinator by lazy {
                activity.requireActivityComponent().orientationCoordinator()
            }
            /**
             * `onCreate` reaches this observer once it is registered and the lifecycle has reached
             * CREATED. That starts the orientation subscriptions once per delegate.
             */
            private val lifecycleObserver: DefaultLifecycleObserver = object : DefaultLifecycleObserver {
                override fun onCreate(owner: LifecycleOwner) {
                    super.onCreate(owner)
                    subscribeOrientationCoordinator()
                }

                override fun onResume(owner: LifecycleOwner) {
                    super.onResume(owner)
                    // Posted to the decor view's handler so the bars are hidden after the resume
                    // work already queued. If the view has no handler yet, nothing is posted.
                    activity.window
                        ?.decorView
                        ?.handler
                        ?.post { hideSystemUI() }
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // The Rx subscription is disposed first. The restore check that follows reads
                    // only the client's state and the activity flags.
                    orientationStateDisposable.dispose()
                    restoreMainScreenAfterCallIfNeeded()
                }
            }

            /**
             * Order matters: the component and the orientation coordinator must exist before
             * window setup and layout, because later steps read the coordinator.
             */
            fun run() {
                activity.requireActivityComponent()
                initOrientationCoordinator()
                // The dispatcher calls the most recently added enabled callback first. This one
                // therefore sees back presses before callbacks registered earlier.
                activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        if (!performChildBackPress()) {
                            // Передаём нажатие следующему обработчику диспетчера
                            isEnabled = false
                            activity.onBackPressedDispatcher.onBackPressed()
                            isEnabled = true
                        }
                    }
                })
                // Window flags and cutout mode are set before the layout is inflated.
                configureWindow()
                activity.layoutInflater.inflate(R.layout.videocall_activity, parent, true)
                // On recreation the FragmentManager restores the existing fragments. Fragments are
                // opened only on a fresh start.
                if (savedInstanceState == null) {
                    openFragments()
                }
                // The new intent replaces `activity.intent` before fragments are reopened.
                // `isDemo`/`getCallUrl` and the later restore check then read the latest extras.
                activity.addOnNewIntentListener { intent ->
                    activity.intent = intent
                    openFragments()
                }
                activity.lifecycle.addObserver(lifecycleObserver)
                // Interceptors are installed last, after the content and observer exist.
                setupControllers()
            }

            /**
             * The screen-on and lock-screen handling applies only when the client reports that the
             * power button is not processed. From API 27 the activity methods are used; older
             * versions use the deprecated window flags, which also dismiss the keyguard. The
             * cutout mode is applied in both cases.
             */
            private fun configureWindow() {
                if (!client.shouldProcessOnPwrButtonClick()) {
                    with(activity.window) {
                        addFlags(
                            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                        )
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                            activity.setShowWhenLocked(true)
                            activity.setTurnScreenOn(true)
                        } else {
                            @Suppress("DEPRECATION")
                            addFlags(
                                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                            )
                        }
                    }
                }
                updateDisplayCutoutMode()
            }

            /**
             * Does nothing below API 28. Otherwise it switches the window to short-edges cutout
             * mode only if that mode is not already set. Reassigning `attributes` is what makes
             * the window apply the change.
             */
            internal fun updateDisplayCutoutMode() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    return
                }
                if (activity.window.attributes.layoutInDisplayCutoutMode !=
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                ) {
                    activity.window.apply {
                        attributes = attributes.apply {
                            layoutInDisplayCutoutMode =
                                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                        }
                    }
                }
            }

            /**
             * The navigation bar is always hidden and comes back briefly on swipe. The status bar
             * is hidden only when the coordinator's current UI orientation is Landscape and shown
             * otherwise. This runs on resume, on focus gain and on every UI orientation emission.
             */
            internal fun hideSystemUI() {
                insetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                insetsController.hide(WindowInsetsCompat.Type.navigationBars())
                if (orientationCoordinator.uiOrientation.value == CallOrientationCoordinator.UiOrientation.Landscape) {
                    insetsController.hide(WindowInsetsCompat.Type.statusBars())
                } else {
                    insetsController.show(WindowInsetsCompat.Type.statusBars())
                }
            }

            /**
             * Shows every system bar at once, navigation and status together.
             */
            private fun showSystemUI() = insetsController.show(WindowInsetsCompat.Type.systemBars())

            /**
             * Gives the coordinator the current call state and window size. Before layout the
             * decor view can be 0×0, so the size may come from display metrics.
             */
            private fun initOrientationCoordinator() {
                val (width, height) = activity.currentWindowSizePx()
                orientationCoordinator.init(client.callState, width, height)
            }

            /**
             * Needs the plugin singleton component to be set; `!!` throws otherwise. With no
             * current account, demo mode is false.
             */
            private fun isDemo(): Boolean {
                val account = VideoCallPlugin.videocallSingletonComponent!!
                    .dependency
                    .loginInterface
                    .currentAccount
                return account?.isDemo ?: false
            }

            /**
             * Only outgoing meetings and outgoing video calls carry a URL. Having no active room,
             * or any other call type, yields null.
             */
            private fun getCallUrl(): String? {
                return when (val type = client.getActiveRoom()?.callType) {
                    is CallType.OutgoingMeeting -> {
                        type.callUrl
                    }
                    is CallType.OutgoingVideo -> {
                        type.callUrl
                    }
                    else -> {
                        null
                    }
                }
            }

            /**
             * In demo mode the call is not shown. A non-blank call URL opens a confirmation
             * dialog; otherwise a short snackbar ends the call when it closes. Outside demo mode
             * the host fragment is ensured, and the parallel-call overlay is shown or removed to
             * match the client.
             */
            private fun openFragments() {
                if (isDemo()) {
                    val url = getCallUrl()
                    if (!url.isNullOrBlank()) {
                        val tag = VIDEO_CALL_CONFIRMATION_ALERT_TAG
                        // The tag check keeps a repeated `openFragments`, for example from a new
                        // intent, from stacking a second dialog.
                        if (activity.supportFragmentManager.findFragmentByTag(tag) == null) {
                            ConfirmationDialog.UseCase.OkCancelDialog(
                                title = activity.getString(R.string.videocall_demo_mode_title),
                                message = activity.getString(R.string.videocall_demo_mode_description),
                                tag = tag,
                                callback = { dialogViewModel: SbisContainerImpl,
                                    result: ConfirmationButtonId ->
                                    when (result) {
                                        // OK leads to the browser, Cancel just ends the call. Any
                                        // other button ID does nothing, but the container is
                                        // closed in every case.
                                        ConfirmationButtonId.OK -> onYes()
                                        ConfirmationButtonId.CANCEL -> onNo()
                                        else -> Unit
                                    }
                                    dialogViewModel.closeContainer()
                                },
                            ).show(activity.supportFragmentManager)
                        }
                    } else {
                        // The snackbar is attached to the activity's content root.
                        val rootView: View = activity.findViewById<View>(android.R.id.content)!!
                        SnackbarBuilder(rootView)
                            .shortDuration()
                            .message(R.string.videocall_demo_mode_title)
                            .callback(
                                object : Snackbar.Callback() {
                                    // Runs for every dismissal reason, including timeout and
                                    // swipe. The call therefore ends and the screen finishes once
                                    // the snackbar goes away.
                                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                                        super.onDismissed(transientBottomBar, event)
                                        client.terminate()
                                        activity.finish()
                                    }
                                },
                            )
                            .build()
                            .show()
                    }
                } else {
                    showCallFragment()
                    // `let` yields Unit when the client has a parallel call with an ID, so the
                    // result is non-null and nothing is removed. With no parallel call or no ID
                    // the result is null, and any leftover overlay is removed.
                    if (client.getParallelCall()?.uuid?.let { showParallelCall(it) } == null) {
                        removeParallelCallFragment()
                    }
                }
            }

            /**
             * The URL is read first, then the call is ended and the screen finished. The browser
             * opens only when that URL is non-blank.
             */
            private fun onYes() {
                val url = getCallUrl()
                client.terminate()
                activity.finish()
                if (!url.isNullOrBlank()) {
                    activity.openInBrowserApp(url)
                }
            }

            private fun onNo() {
                client.terminate()
                activity.finish()
            }

            /**
             * Back goes first to closing the parallel-call overlay, then to popping the back
             * stack, then to the top fragment if it implements `FragmentBackPress`. Returning
             * false lets the dispatcher pass the press on.
             */
            private fun performChildBackPress(): Boolean {
                return when {
                    activity.supportFragmentManager.findFragmentByTag(PARALLEL_CALL_SCREEN_TAG) != null -> {
                        removeParallelCallFragment()
                        true
                    }
                    activity.supportFragmentManager.backStackEntryCount > 0 -> {
                        activity.supportFragmentManager.popBackStack()
                        true
                    }
                    else -> {
                        (activity.supportFragmentManager.fragments.lastOrNull() as? FragmentBackPress)
                            ?.onBackPressed()
                            ?: false
                    }
                }
            }

            /**
             * Returns the commit ID, or null when no overlay is attached. `commit` schedules the
             * removal rather than running it immediately.
             */
            private fun removeParallelCallFragment(): Int? {
                return activity.supportFragmentManager
                    .findFragmentByTag(PARALLEL_CALL_SCREEN_TAG)
                    ?.let {
                        activity.supportFragmentManager
                            .beginTransaction()
                            .remove(it)
                            .commit()
                    }
            }

            /**
             * The host fragment is added only when its container is empty. Repeated calls from new
             * intents keep the existing fragment.
             */
            private fun showCallFragment() {
                val videocallHostFragment =
                    activity.supportFragmentManager.findFragmentById(R.id.videocall_host_fragment_place)

                if (videocallHostFragment == null) {
                    activity.supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.videocall_host_fragment_place,
                            VideocallHostFragment.newInstance(),
                        )
                        .commit()
                }
            }

            /**
             * Ensures at most one parallel-call overlay, placed at the top of the screen with the
             * shared tag.
             */
            private fun showParallelCall(roomId: UUID) {
                if (activity.supportFragmentManager.findFragmentByTag(PARALLEL_CALL_SCREEN_TAG) != null) {
                    return
                }
                showParallelCallFragment(
                    roomId = roomId,
                    fragmentManager = activity.supportFragmentManager,
                    horizontalLocator = ScreenHorizontalLocator(),
                    verticalLocator = ScreenVerticalLocator(VerticalAlignment.TOP),
                    containerTag = PARALLEL_CALL_SCREEN_TAG,
                )
            }

            /**
             * Either controller may be absent, and then its interceptor is simply not installed.
             */
            private fun setupControllers() {
                findKeyEventController(activity)?.setInterceptor(
                    object : KeyEventController.Interceptor {

                        override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
                            val action = event!!.action
                            // Выключить звук при понижении громкости
                            return if (event.keyCode == KeyEvent.KEYCODE_VOLUME_DOWN && action == KeyEvent.ACTION_UP &&
                                client.callState == CallState.INCOMING_SHOW_NOTIFICATION
                            ) {
                                client.stopSoundNotification()
                                true
                            } else {
                                super.dispatchKeyEvent(event)
                            }
                        }

                        // The remaining key callbacks keep their default behaviour.
                        override fun onKeyDown(keyCode: Int, event: KeyEvent?) = super.onKeyDown(keyCode, event)

                        override fun onKeyLongPress(keyCode: Int, event: KeyEvent?) =
                            super.onKeyLongPress(keyCode, event)

                        override fun onKeyMultiple(keyCode: Int, repeatCount: Int, event: KeyEvent?) =
                            super.onKeyMultiple(keyCode, repeatCount, event)

                        override fun onKeyUp(keyCode: Int, event: KeyEvent?) = super.onKeyUp(keyCode, event)
                    },
                )

                findWindowEventController(activity)?.setInterceptor(
                    object : WindowEventController.Interceptor {
                        // Attach and detach keep their default behaviour.
                        override fun onAttachedToWindow() {
                            super.onAttachedToWindow()
                        }

                        override fun onDetachedFromWindow() {
                            super.onDetachedFromWindow()
                        }

                        // Regaining focus, for example after a dialog or the notification shade
                        // closes, re-hides the system bars. Losing focus changes nothing.
                        override fun onWindowFocusChanged(focused: Boolean) {
                            if (focused) {
                                hideSystemUI()
                            }
                        }
                    },
                )
            }

            /**
             * Keeps only client state-change events, delivers them on the main thread and passes
             * each new state to the coordinator. An error is logged and ends this subscription.
             */
            private fun subscribeCallStateForOrientation() {
                orientationStateDisposable.set(
                    client.getClientEvents().ofType(ClientStateChangedEvent::class.java)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { event -> orientationCoordinator.callStateChanged(event.newState) },
                            { throwable -> Timber.w(throwable) },
                        ),
                )
            }

            /**
             * The block restarts each time the activity reaches STARTED and its coroutines are
             * cancelled on stop. The Rx subscription is not tied to that cancellation; it is
             * replaced on the next start and disposed on destroy.
             */
            private fun subscribeOrientationCoordinator() {
                activity.lifecycleScope.launch {
                    activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        launch { subscribeCallStateForOrientation() }
                        launch {
                            // Each policy emission is applied by the activity, which may ignore it
                            // in PiP, multi-window or while finishing.
                            orientationCoordinator.orientationPolicy
                                .collect { activity.applyOrientationPolicy(it) }
                        }
                        launch {
                            // Each UI orientation change re-runs the bar rule, so the status bar
                            // follows landscape or portrait.
                            orientationCoordinator.uiOrientation
                                .collect {
                                    hideSystemUI()
                                }
                        }
                    }
                }
            }

            /**
             * Every condition must hold. Example: the call is no longer active, the finishing
             * activity is the task root, it is not in PiP, and the intent carries the restore
             * extra as true. The main activity is then started in a new task. A failure to start
             * it is logged, not thrown.
             */
            private fun restoreMainScreenAfterCallIfNeeded() {
                val shouldRestoreMainScreen = activity.isFinishing &&
                    activity.isTaskRoot &&
                    !CallState.isActive(client.callState) &&
                    !activity.isInPictureInPictureMode &&
                    activity.intent.getBooleanExtra(CurrentCallNotification.RESTORE_MAIN_SCREEN_INTENT_KEY, false)
                if (shouldRestoreMainScreen) {
                    runCatching {
                        val intent = PushIntentHelper(activity)
                            .createMainActivityIntent(CurrentVideoCallContentCategory())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }.onFailure(Timber::w)
                }
            }

            /** Возвращает true, если пользователь самостоятельно запустил Активность. */
            private fun isLaunchedByUser() =
                !activity.intent.hasExtra(
                    "ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY.initiated_by_user",
                ) ||
                    activity.intent.getBooleanExtra("ru.gardetra.saby.my.VIDEO_CALL_ACTIVITY.initiated_by_user", true)
        }
    }

    // Each axis is measured separately. The decor view's size is used when it is positive,
    // otherwise the display metrics. Example: a decor view of 0×0 before layout on a 1080×2400
    // display gives (1080, 2400).
    internal fun currentWindowSizePx(): Pair<Int, Int> {
        val decorView = window.decorView
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val widthPx = if (decorView.width > 0) decorView.width else displayMetrics.widthPixels
        val heightPx = if (decorView.height > 0) decorView.height else displayMetrics.heightPixels
        return widthPx to heightPx
    }

    internal fun applyOrientationPolicy(policy: CallOrientationCoordinator.OrientationPolicy) {
        // On API 26 exactly, in PiP or multi-window, or when finishing or destroyed, neither the
        // orientation nor the dimming is touched.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O ||
            isInPictureInPictureMode ||
            isInMultiWindowMode ||
            isFinishing ||
            isDestroyed
        ) {
            return
        }
        val orientation = when (policy) {
            CallOrientationCoordinator.OrientationPolicy.Unspecified -> ActivityInfo.SCREEN_ORIENTATION_FULL_USER
            CallOrientationCoordinator.OrientationPolicy.Portrait -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            // Unknown returns early, leaving the current orientation and dimming as they are.
            CallOrientationCoordinator.OrientationPolicy.Unknown -> return
        }
        // Setting the requested orientation can throw. The failure is logged and the dimming is
        // still applied.
        runCatching {
            requestedOrientation = orientation
        }.onFailure(Timber::w)
        // Dimming is on only for the Portrait policy on tablets. Every other applied policy clears
        // it.
        applyLetterboxBehindDim(
            policy == CallOrientationCoordinator.OrientationPolicy.Portrait && DeviceConfigurationUtils.isTablet(this),
        )
    }

    // The window's attributes are changed and then assigned back, which is what makes the new dim
    // amount take effect. Disabling clears the flag and resets the amount to 0.
    private fun applyLetterboxBehindDim(enabled: Boolean) {
        val attrs = window.attributes
        if (enabled) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attrs.dimAmount = LETTERBOX_DIM_AMOUNT
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attrs.dimAmount = 0f
        }
        window.attributes = attrs
    }

    /** Стратегия обработки системной кнопки "назад" для Активити. */
    class VideocallSwipeBackListener(
        val activity: VideocallActivity,
        val listenerDelegate: SwipeBackLayout.SwipeBackListener,
    ) : SwipeBackLayout.SwipeBackListener by listenerDelegate {

        /**
         * The back dispatcher runs first, so the activity's back callbacks handle the swipe. The
         * wrapped listener's own handling follows.
         */
        override fun onViewGoneBySwipe() {
            // Закрываем экран тем же путём (onBackPressed), что и кнопка "назад"
            activity.onBackPressedDispatcher.onBackPressed()
            listenerDelegate.onViewGoneBySwipe()
        }
    }

    companion object {

        /**
         * Tag used both to look up and to show the demo-mode confirmation dialog, preventing
         * duplicates.
         */
        private const val VIDEO_CALL_CONFIRMATION_ALERT_TAG = "VADEO_CALL_CONFIRMATION_ALERT_TAG"
        /**
         * Shared by showing, finding and removing the parallel-call overlay; back handling depends
         * on it.
         */
        private const val PARALLEL_CALL_SCREEN_TAG = "PARALLEL_CALL_SCREEN_TAG"
        /**
         * Dim amount for the area behind the window, in the 0–1 range, used in portrait on
         * tablets.
         */
        private const val LETTERBOX_DIM_AMOUNT = 0.8f

        /**
         * Holds no instance until the first activity is constructed, then a weak reference to the
         * most recent one.
         */
        var cont: WeakReference<Context> = WeakReference(null)
    }
}
