/*
 * Drives the call screen. onCreate injects it, CallFragmentDelegate builds its view, and
 * onViewCreated wires listeners, LiveData observers and view-lifecycle coroutine subscriptions
 * that pass view-model events to CallScreenRouter, snackbars, alerts and permission requests. UI
 * orientation flows from CallOrientationCoordinator into the view model, the delegate and the
 * embedded call-extension view. On phones an OrientationEventListener feeds the coordinator; on
 * tablets it is fed from the display rotation. Local-video suppression is re-synced whenever the
 * virtual background screen may have appeared or gone. While a call is active, leaving the screen
 * without a configuration change or picture-in-picture pauses the client, and onStop starts the
 * foreground service and overlay.
 */
package ru.gardetra.sbis.videocall.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.communication_decl.videocall.call_extension.CallExtensionCoordinator
import ru.gardetra.sbis.communication_decl.videocall.call_extension.ContentRequest
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.design_menu.api.BaseMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItemsSelectListener
import ru.gardetra.sbis.design_notification.snackbar.SnackbarBuilder
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.videocall.VideoCallPlugin
import ru.gardetra.sbis.videocall.data.CallState
import ru.gardetra.sbis.videocall.data.Duration
import ru.gardetra.sbis.videocall.data.MessageFromRes
import ru.gardetra.sbis.videocall.data.MessageString
import ru.gardetra.sbis.videocall.data.SnackBarModel
import ru.gardetra.sbis.videocall.data.commands.models.AlertData
import ru.gardetra.sbis.videocall.data.model.CameraType
import ru.gardetra.sbis.videocall.data.model.ConversationModel
import ru.gardetra.sbis.videocall.data.telecom.VideoCallManagerImpl
import ru.gardetra.sbis.videocall.host.HostRouterHolder
import ru.gardetra.sbis.videocall.host.ui.VideocallHostRouter
import ru.gardetra.sbis.videocall.ui.di.DaggerVideocallComponent
import ru.gardetra.sbis.videocall.ui.orientation.CallFragmentDelegate
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.ui.pip.CallPipHost
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter
import ru.gardetra.sbis.videocall.ui.sip_dial.SipDialerFragment
import timber.log.Timber

/**
 * Фрагмент видеозвонка.
 */
class VideocallFragment : BaseFragment(), FragmentForegroundStateListener, MenuItemsSelectListener {

    /**
     * Built on first access, which is the inject call in onCreate. It needs the activity to be a
     * VideocallActivity and the parent fragment to be a HostRouterHolder; otherwise the cast
     * throws.
     */
    private val diComponent by lazy {
        DaggerVideocallComponent
            .factory()
            .create(
                fragment = this,
                hostRouter = hostRouter,
                activityComponent = (requireActivity() as VideocallActivity).requireActivityComponent()
            )
    }

    @Inject
    lateinit var router: CallScreenRouter
    /**
     * Holds the snackbar on screen so that a newer one or onDestroyView can dismiss it; null when
     * none is shown.
     */
    private var snackBar: Snackbar? = null

    /**
     * Created only on phones. It stays null on tablets, so enabling or disabling it does nothing
     * there.
     */
    private var deviceOrientationListener: OrientationEventListener? = null

    @Inject
    lateinit var orientationCoordinator: CallOrientationCoordinator

    @Inject
    lateinit var delegate: CallFragmentDelegate

    /**
     * Created once, through VideoCallPlugin.createClient, on first access; later calls reuse the
     * same instance.
     */
    internal val client by lazy(VideoCallPlugin::createClient)
    /**
     * Registered in onCreate. Its result callback shows the overlay only if the permission is now
     * granted, whatever the settings screen returned.
     */
    var overlayPermissionActivityLauncher: ActivityResultLauncher<Intent>? = null

    @Inject
    lateinit var viewModel: CallViewModel

    /**
     * Роутер хоста видеозвонка.
     */
    internal val hostRouter: VideocallHostRouter
        get() = (parentFragment as HostRouterHolder<VideocallHostRouter>).hostRouter as VideocallHostRouter

    /**
     * Pushes the current orientation to the view model and the delegate. It then re-decides the
     * embedded view, because that view depends on portrait. On tablets it also re-reads the
     * rotation from the display.
     */
    internal fun applyCurrentUiOrientation() {
        val uiOrientation = orientationCoordinator.uiOrientation.value
        viewModel.onUiOrientationChanged(uiOrientation)
        delegate.applyUiOrientation(uiOrientation)
        applyEmbeddedExtensionContent()
        if (physicallyIsTablet) {
            syncDeviceOrientationWithDisplay()
        }
    }

    /**
     * The default request comes from the current state of the extension coordinator. A view is
     * created only in portrait with both a coordinator and a request; in every other case null is
     * passed. For example, landscape with a pending request yields null.
     */
    internal fun applyEmbeddedExtensionContent(
        request: ContentRequest? = (viewModel.callExtensionCoordinator.value)?.stateFlow?.value?.request,
    ) {
        val coord = viewModel.callExtensionCoordinator.value
        val isPortrait = orientationCoordinator.uiOrientation.value == CallOrientationCoordinator.UiOrientation.Portrait
        delegate.setEmbeddedView(
            if (!isPortrait || request == null || coord == null) {
                null
            } else {
                coord.contentProvider.createEmbeddedView(
                    request = request,
                    context = requireContext().callThemedContext(),
                )
            },
        )
    }

    /**
     * Checked on every access from the current context, so it throws if the fragment is not
     * attached.
     */
    internal val physicallyIsTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Enables only when asked and when the sensor can detect orientation; otherwise it disables.
     * With no listener (tablets) nothing happens.
     */
    private fun changeDeviceOrientationListenerEnable(isEnable: Boolean) {
        deviceOrientationListener?.apply {
            if (isEnable && canDetectOrientation()) {
                enable()
            } else {
                disable()
            }
        }
    }

    /**
     * Returns early when the fragment has no activity. Dismissing with state loss allowed lets
     * this run from onStop, after state may already be saved.
     */
    private fun closeSipRedirectDialer() {
        val fm = activity?.supportFragmentManager ?: return
        fm.findFragmentByTag(SIP_DIALER_FRAGMENT_TAG)?.let {
            (it as? SipDialerFragment)?.dismissAllowingStateLoss()
        }
    }

    /**
     * Suspends for as long as the effect flow is collected, and hands each effect to an
     * EffectCommandCollector bound to this fragment.
     */
    internal suspend fun collectEffectCommands(coordinator: CallExtensionCoordinator) {
        coordinator.effectFlow.collect(EffectCommandCollector(coordinator, this))
    }

    /**
     * Each state re-applies the embedded content with that state's request, so the embedded view
     * follows the coordinator.
     */
    internal suspend fun collectStateCommands(coordinator: CallExtensionCoordinator) {
        coordinator.stateFlow.collect { state ->
            Timber.d("CallExtensionEffectCommand handle SetEmbeddedView: %s", state.request)
            applyEmbeddedExtensionContent(state.request)
        }
    }

    internal fun hideSnackBar() {
        snackBar?.dismiss()
        snackBar = null
    }

    /**
     * repeatOnLifecycle cancels the collection when the view drops below RESUMED and restarts it
     * on the next resume, so alerts are taken only while the screen is resumed.
     */
    private fun initAlertSubscription() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    collectAlerts()
                }
            }
        }
    }

    /**
     * The coordinator is read each time the view reaches STARTED. If it is null, nothing is
     * collected until the next start. Effects run in a child coroutine so that they are collected
     * alongside the state flow.
     */
    private fun initCallExtensionCommandsSubscription() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    val coordinator = viewModel.callExtensionCoordinator.value ?: return@repeatOnLifecycle
                    launch { collectEffectCommands(coordinator) }
                    collectStateCommands(coordinator)
                }
            }
        }
    }

    /**
     * Tablets skip the sensor listener entirely. On phones each raw angle goes to the coordinator.
     * After enabling, the rotation is seeded from the display if the coordinator has no value yet.
     */
    private fun initDeviceOrientationListener() {
        if (physicallyIsTablet) {
            return
        }
        deviceOrientationListener = object : OrientationEventListener(activity) {
            override fun onOrientationChanged(orientation: Int) {
                orientationCoordinator.onDeviceOrientationChanged(orientation)
            }
        }
        changeDeviceOrientationListenerEnable(true)
        seedDeviceOrientationFromDisplayIfNeeded()
    }

    /**
     * False when the fragment is detached from its activity.
     */
    private fun isActivityInPictureInPictureMode(): Boolean {
        return activity?.isInPictureInPictureMode == true
    }

    /**
     * Local video is suppressed first, with underlying videos hidden only on phones. Pending
     * binding changes are flushed so that the view reflects this before the selection screen
     * opens.
     */
    private fun openVirtualBackgroundNow(cameraType: CameraType) {
        viewModel.suppressLocalVideoForVirtualBackground(hideUnderlyingVideos = !physicallyIsTablet)
        delegate.viewBinding()?.executePendingBindings()
        router.openVirtualBackgroundSelectionScreen(cameraType = cameraType)
    }

    private val pipHost: CallPipHost? get() = activity as? CallPipHost

    /**
     * Opens the overlay settings for this app's package. Any exception from building or launching
     * the intent is logged and swallowed. A null launcher does nothing.
     */
    private fun requestManageOverlayPermission() {
        try {
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + requireActivity().packageName)
            )
            overlayPermissionActivityLauncher?.launch(intent)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The fixed request code comes back in onRequestPermissionsResult, which forwards every result
     * to the view model.
     */
    private fun requestMultiplePermissions(permissions: List<String>) {
        requestPermissions(permissions.toTypedArray(), MULTIPLE_PERMISSIONS_RESULT_CODE)
    }

    /**
     * A negative rotation is treated as unknown, and only then is the display read. For example,
     * -1 triggers a sync, while 90 leaves the value as it is.
     */
    private fun seedDeviceOrientationFromDisplayIfNeeded() {
        if (orientationCoordinator.deviceRotationDegrees.value.toInt() < 0) {
            syncDeviceOrientationWithDisplay()
        }
    }

    /**
     * Mutates the builder in place, choosing short or indefinite, and returns it for chaining.
     */
    private fun setDuration(builder: SnackbarBuilder, isShortDuration: Boolean): SnackbarBuilder {
        if (isShortDuration) builder.shortDuration() else builder.indefiniteDuration()
        return builder
    }

    /**
     * The order matters. The sensor listener is created before the first orientation apply, and
     * the orientation and picture-in-picture flows are subscribed only after that initial apply.
     */
    private fun setListeners() {
        delegate.setListeners(viewModel)
        initDeviceOrientationListener()
        applyCurrentUiOrientation()
        subscribeUiOrientation()
        subscribePictureInPictureUiState()
    }

    /**
     * Every observer is bound to the view lifecycle, so all of them stop when the view is
     * destroyed.
     */
    private fun setObservers() {
        subscribeCallUiEffects()
        delegate.setObservers(viewLifecycleOwner, viewModel) {
            requireActivity()
        }

        // A null model hides any current snackbar; a non-null model replaces it.
        viewModel.snackBarModel.observe(viewLifecycleOwner) { snackBarModel: SnackBarModel? ->
            if (snackBarModel == null) {
                hideSnackBar()
            } else {
                showSnackBar(snackBarModel)
            }
        }

        viewModel.apply {
            openRecipientSelectionActivity.observe(viewLifecycleOwner) { members ->
                router.openRecipientSelectionScreen(
                    excludeList = members,
                )
            }

            openCallTransferSelection.observe(viewLifecycleOwner) {
                router.openCallTransferSelectionScreen()
            }

            openConversationScreen.observe(viewLifecycleOwner) { model: ConversationModel ->
                router.openConversationScreen(model)
            }

            // Collapsing goes through the back-press dispatcher, so it takes whatever back
            // handling is registered.
            collapseScreenEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            initNativePhoneCall.observe(viewLifecycleOwner) { phoneNumber: String ->
                VideoCallManagerImpl.initiateNativePhoneCall(
                    context = requireContext(),
                    phoneNumber = phoneNumber,
                )
            }
            showToast.observe(viewLifecycleOwner) { message ->
                this@VideocallFragment.showToast(message)
            }
            showNotification.observe(viewLifecycleOwner) { alertData: AlertData ->
                showPopupAlert(alertData)
            }
            requestPermissions.observe(viewLifecycleOwner) { permissions: List<String> ->
                requestMultiplePermissions(permissions)
            }
            showDialerKeyboard.observe(viewLifecycleOwner) { showSipRedirectDialer() }
            openVirtualBackgroundSelectionScreen.observe(viewLifecycleOwner) { cameraType ->
                openVirtualBackgroundNow(cameraType)
            }
        }
    }

    /**
     * Nothing is shown unless the overlay permission is granted and a themed application context
     * exists.
     */
    private fun showOverlayView() {
        if (Utils.isManageOverlayPermissionGranted(requireContext())) {
            VideoCallPlugin.themedAppContext?.let { themedAppContext ->
                client.showOverlayInBackground(uiContext = themedAppContext)
            }
        }
    }

    /**
     * Alerts are dropped, not queued, while the activity is in picture-in-picture.
     */
    internal fun showPopupAlert(alertData: AlertData) {
        if (isActivityInPictureInPictureMode()) {
            return
        }
        router.showAlert(data = alertData)
    }

    private fun showSipRedirectDialer() {
        val fm = activity?.supportFragmentManager ?: return
        SipDialerFragment.showNow(fm, SIP_DIALER_FRAGMENT_TAG)
    }

    /**
     * Колбэк сообщения: после его закрытия завершает экран звонка, если этого требует модель.
     */
    private fun snackBarCallback(snackBarModel: SnackBarModel, fragment: Fragment) =
        object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            // The dismissal event is ignored. Any dismissal, including one from hideSnackBar or
            // from a newer snackbar replacing this one, finishes the activity if the model asks
            // for it.
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                if (snackBarModel.finishActivityAfterDismiss) fragment.activity?.finish()
            }
        }

    /**
     * Nothing is shown without a view binding. A visible snackbar is dismissed first, and every
     * message uses the failure background colour.
     */
    private fun showSnackBar(snackBarModel: SnackBarModel) {
        delegate.viewBinding()?.root?.let { parentView ->
            if (snackBar?.isShown == true) {
                snackBar?.dismiss()
            }
            val text = when (val messageType = snackBarModel.messageType) {
                is MessageFromRes -> resources.getString(messageType.messageRes)
                is MessageString -> messageType.message
            }
            val snackBarBuilder = SnackbarBuilder(parentView)
                .message(text)
                .backgroundColorRes(
                    ru.gardetra.sbis.design_notification.R.color.design_notification_snackbar_background_color_failure
                )
            snackBar = setDuration(snackBarBuilder, snackBarModel.duration == Duration.SHORT)
                .callback(snackBarCallback(snackBarModel, this))
                .build()
                .also(Snackbar::show)
        }
    }

    /**
     * Runs only for an active call. The overlay is shown when permission exists. Otherwise
     * permission is requested, except in the INCOMING_SHOW_NOTIFICATION state.
     */
    @SuppressLint("NewApi")
    private fun startForegroundCallService() {
        if (CallState.isActive(client.callState)) {
            client.startForegroundService()
            if (Utils.isManageOverlayPermissionGranted(requireContext())) {
                showOverlayView()
            } else if (client.callState != CallState.INCOMING_SHOW_NOTIFICATION) {
                requestManageOverlayPermission()
            }
        }
    }

    /**
     * CREATED keeps call UI effects collected for the whole view lifetime, including while the
     * screen is stopped.
     */
    private fun subscribeCallUiEffects() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    collectCallUiEffects()
                }
            }
        }
    }

    /**
     * Without a picture-in-picture host activity or a non-null UI state, no subscription is made.
     */
    private fun subscribePictureInPictureUiState() {
        val host = pipHost ?: return
        val pipUiState = host.pipUiState ?: return
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectPipUiState(pipUiState = pipUiState)
                }
            }
        }
    }

    private fun subscribeUiOrientation() {
        viewLifecycleOwner.run {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    collectUiOrientation()
                }
            }
        }
    }

    /**
     * API 30 and later read the rotation from the activity's display; older versions use the
     * deprecated default display. Surface constants map to degrees; for example ROTATION_270
     * becomes 270, and any other value becomes 0. A null rotation, as when detached, changes
     * nothing.
     */
    internal fun syncDeviceOrientationWithDisplay() {
        val rotation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.display?.rotation
        } else {
            @Suppress("DEPRECATION")
            activity?.windowManager?.defaultDisplay?.rotation
        }
        if (rotation != null) {
            val degrees = when (rotation) {
                Surface.ROTATION_90 -> 90
                Surface.ROTATION_180 -> 180
                Surface.ROTATION_270 -> 270
                else -> 0
            }
            orientationCoordinator.onDeviceOrientationChanged(degrees)
        }
    }

    internal fun syncLocalVideoForVirtualBackground(isPipUiMode: Boolean = isActivityInPictureInPictureMode()) {
        // The screen is looked up by tag in the parent fragment manager and counts only while it
        // is added.
        val virtualBackgroundFragment = parentFragmentManager
            .findFragmentByTag("VirtualBackgroundSelectionFragment")
            ?.takeIf { it.isAdded }
        // Local video is suppressed only while the virtual background screen is added and the
        // activity is not in picture-in-picture. The underlying videos are hidden unless that
        // screen is an SbisContainer, including when no such screen is found.
        val shouldSuppressLocalVideo = !isPipUiMode && virtualBackgroundFragment != null
        viewModel.syncLocalVideoForVirtualBackground(
            shouldKeepLocalVideoSuspended = shouldSuppressLocalVideo,
            shouldHideUnderlyingVideos = virtualBackgroundFragment !is SbisContainer,
        )
    }

    /**
     * A back stack change may add or remove the virtual background screen, so suppression is
     * re-synced.
     */
    private val hostBackStackListener = FragmentManager.OnBackStackChangedListener {
        syncLocalVideoForVirtualBackground()
    }

    /**
     * Registered non-recursively, so it sees only fragments of the parent fragment manager. A view
     * destroyed without a back stack change is caught here.
     */
    private val hostFragmentsCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewDestroyed(
            fm: FragmentManager,
            f: Fragment,
        ) {
            if (f.tag == "VirtualBackgroundSelectionFragment") {
                syncLocalVideoForVirtualBackground()
            }
        }
    }

    /**
     * Injection must come first, because the launcher callback and the telemetry observer both use
     * injected fields.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        diComponent.inject(fragment = this)
        // Registered during onCreate, before the fragment starts, as the Activity Result API
        // requires.
        overlayPermissionActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { _ ->
            if (Utils.isManageOverlayPermissionGranted(requireContext())) showOverlayView()
        }
        // The telemetry controller follows the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(viewModel.telemetryAppAndDeviceStateController)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return delegate.initBinding(
            inflater = inflater,
            container = container,
            viewModel = viewModel,
            viewLifecycleOwner = viewLifecycleOwner
        ).also {
            // The view model observes the view lifecycle, so it sees every view creation and
            // destruction.
            viewLifecycleOwner.lifecycle.addObserver(viewModel)
        }
    }

    /**
     * Snackbar and parent-manager listeners are released before super, the binding is cleared
     * after it, and the sensor listener is disabled last. This mirrors the registrations made in
     * onViewCreated.
     */
    override fun onDestroyView() {
        hideSnackBar()
        parentFragmentManager.removeOnBackStackChangedListener(hostBackStackListener)
        parentFragmentManager.unregisterFragmentLifecycleCallbacks(hostFragmentsCallbacks)
        super.onDestroyView()
        delegate.clearBinding()
        changeDeviceOrientationListenerEnable(false)
    }

    override fun onForegroundStateChanged(inForeground: Boolean) {
        // Forwards foreground changes to the view model's stream unchanged.
        viewModel.videoCallInForeground.onNext(inForeground)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Every view this fragment inflates gets the in-call theme.
        return super.onGetLayoutInflater(savedInstanceState)
            .inCallTheme(context = requireContext())
    }

    override fun onMenuSelectionChange(selectedItems: List<BaseMenuItem>, isSelectionFinished: Boolean) {
        // Only the first selected item counts; an empty selection is ignored.
        val chosenElement = selectedItems.firstOrNull() ?: return
        viewModel.setOutputAudioDevice(chosenElement)
    }

    override fun onPause() {
        val isChangingConfigurations = activity?.isChangingConfigurations ?: false
        // The client is not paused for a rotation or for picture-in-picture, so the call keeps
        // running in those cases.
        if (CallState.isActive(client.callState) && !isChangingConfigurations && !isActivityInPictureInPictureMode()) {
            client.onPause()
        }
        Timber.d("VideoCallFragment: onPause()")
        super.onPause()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val grantedPermissions = HashSet<String>()
        val deniedPermissions = HashSet<String>()
        // Results other than granted or denied are skipped. Duplicate names collapse into the
        // sets. An empty result array still sends empty sets to the view model.
        for (i in grantResults.indices) {
            when (grantResults[i]) {
                PackageManager.PERMISSION_GRANTED -> grantedPermissions.add(permissions[i])
                PackageManager.PERMISSION_DENIED -> deniedPermissions.add(permissions[i])
            }
        }
        // Results for every request code are forwarded, not only this fragment's code.
        viewModel.permissionsBehavior
            .onNext(RequestPermissionsResult(requestCode, grantedPermissions, deniedPermissions))
    }

    override fun onResume() {
        super.onResume()
        // For an active call the client resumes and video is re-enabled before orientation and
        // suppression are re-synced.
        if (CallState.isActive(client.callState)) {
            client.onResumed()
            client.streamingController.tryEnableVideo()
        }
        // Tablets always re-read the display; phones read it only while the coordinator has no
        // rotation.
        if (physicallyIsTablet) {
            syncDeviceOrientationWithDisplay()
        } else {
            seedDeviceOrientationFromDisplayIfNeeded()
        }
        syncLocalVideoForVirtualBackground()
        Timber.d("VideoCallFragment: onResume()")
    }

    override fun onStart() {
        super.onStart()
        // Remote video tracks are refreshed on each start, including a return from the background.
        viewModel.updateRemoteVideoTracks()
    }

    override fun onStop() {
        super.onStop()
        val activity = activity
        // Runs only when really leaving: not for a configuration change and not for
        // picture-in-picture. The dialer and audio-device selection are closed before the
        // foreground service starts.
        if (activity != null && !activity.isChangingConfigurations && !isActivityInPictureInPictureMode()) {
            closeSipRedirectDialer()
            router.closeAudioDeviceSelection()
            startForegroundCallService()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The navigator is attached before the observers are set, so router calls from early
        // events have a target.
        router.attachNavigator(WeakLifecycleNavigator(this))
        parentFragmentManager.addOnBackStackChangedListener(hostBackStackListener)
        parentFragmentManager.registerFragmentLifecycleCallbacks(hostFragmentsCallbacks, false)
        setListeners()
        setObservers()
        delegate.initMenuPanel(requireContext())
        delegate.handleInsets()

        initAlertSubscription()
        // Suppression is synced once here, because the virtual background screen may already be
        // present when the view is created.
        syncLocalVideoForVirtualBackground()
        initCallExtensionCommandsSubscription()
    }

    companion object {
        /**
         * Sent with each permission request from this fragment and returned in
         * onRequestPermissionsResult.
         */
        private const val MULTIPLE_PERMISSIONS_RESULT_CODE = 6471378

        fun newInstance(): VideocallFragment = VideocallFragment()
    }
}
