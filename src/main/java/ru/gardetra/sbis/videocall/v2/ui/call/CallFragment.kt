/*
 * Hosts the call screen. The DI component is built lazily from the parent host's component, and
 * onCreate injects the fields and builds the CallController from them. Views are inflated with the
 * in-call theme. onViewCreated gives the info and controls panels inset delegates that pad each
 * panel under the status bar depending on the current UI orientation, which is read from
 * CallRuntime.
 */
package ru.gardetra.sbis.videocall.v2.ui.call

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.videocall.contract.VideoCallDependency
import ru.gardetra.sbis.videocall.databinding.VideocallCallFragmentBinding
import ru.gardetra.sbis.videocall.ui.inCallTheme
import ru.gardetra.sbis.videocall.ui.orientation.CallOrientationCoordinator
import ru.gardetra.sbis.videocall.v2.domain.session.CallRuntime
import ru.gardetra.sbis.videocall.v2.ui.call.di.CallComponent
import ru.gardetra.sbis.videocall.v2.ui.call.di.DaggerCallComponent
import ru.gardetra.sbis.videocall.v2.ui.call.store.CallStoreFactory
import ru.gardetra.sbis.videocall.v2.ui.host.CallHostRouter
import ru.gardetra.sbis.videocall.v2.ui.host.HostComponentHolder
import ru.gardetra.sbis.videocall.v2.ui.overlay.BackToCallOverlay
import ru.gardetra.sbis.videocall.v2.ui.pip.CallPipUi

class CallFragment : BaseFragment() {

    /**
     * Set in onCreate once injection has filled every field it needs.
     */
    private var controller: CallController? = null

    /**
     * The parent fragment must implement HostComponentHolder. If there is no parent, or it is of
     * another type, the cast throws on first access.
     */
    private val diComponent: CallComponent by lazy {
        DaggerCallComponent.factory().create(
            this,
            (parentFragment as HostComponentHolder).requireHostComponent()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before the controller is built. Reading any of the lateinit fields below
        // before injection throws UninitializedPropertyAccessException.
        diComponent.inject(this)
        controller = CallController(
            fragment = this,
            callStoreFactory = storeFactory,
            hostRouter = hostRouter,
            callRuntime = callRuntime,
            pip = pip,
            videoCallDependency = videoCallDependency,
            backToCallOverlay = backToCallOverlay,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = VideocallCallFragmentBinding.inflate(inflater, container, false).root

    /**
     * Wrapping the inflater here means onCreateView inflates the layout with the in-call theme
     * applied.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        return super.onGetLayoutInflater(savedInstanceState).inCallTheme(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = VideocallCallFragmentBinding.bind(view)

        // Builds a delegate that keeps its own copy of the view's original top padding. Each panel
        // gets a separate delegate, so each remembers its own padding.
        fun statusBarTopIgnoringVisibilityDelegate(applyInPortrait: Boolean): ViewInsetsDelegate {
            // Stays null until insets are first applied. From then on it keeps the padding to
            // restore when they no longer apply.
            var topInset: Int? = null
            return ViewInsetsDelegate { v, insets ->
                val orientation = orientationCoordinator.uiOrientation.value
                val isLandscape = orientation == CallOrientationCoordinator.UiOrientation.Landscape
                // В альбомной ориентации отступ под статус-бар применяется только на планшете.
                val applyStatusBarInsets = applyInPortrait && (!isLandscape || DeviceConfigurationUtils.isTablet(v.context))
                // With applyInPortrait false, this branch never runs, so the controls panel keeps
                // its padding and passes insets on untouched.
                if (applyStatusBarInsets || topInset != null) {
                    // Запоминаем исходный отступ, чтобы вернуть его, когда инсет больше не применяется
                    if (topInset == null) topInset = v.paddingTop
                    val statusBarTop = if (applyStatusBarInsets) {
                        // Ignoring visibility keeps the panel's offset stable even while the
                        // status bar is hidden.
                        insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
                    } else {
                        0
                    }
                    // With an original padding of 8 and a status bar of 24, portrait gives 32.
                    // Turning a phone to landscape gives 8 again.
                    v.updatePadding(top = topInset!! + statusBarTop)
                }
                // Only when the inset was applied here are children handed the insets returned by
                // consumeStatusBarTop.
                WindowInsetsResult(
                    if (applyStatusBarInsets) insets.consumeStatusBarTop() else insets,
                )
            }
        }
        binding.videocallInfoPanel.setViewInsetsDelegate(statusBarTopIgnoringVisibilityDelegate(applyInPortrait = true))
        binding.videocallControlsPanel.setViewInsetsDelegate(statusBarTopIgnoringVisibilityDelegate(applyInPortrait = false))
    }

    /**
     * Read fresh on every call, so the delegates always see the coordinator's current orientation.
     * If CallRuntime holds no coordinator when insets arrive, this throws.
     */
    private val orientationCoordinator: CallOrientationCoordinator
        get() = callRuntime.orientationCoordinator.value
            ?: error("CallOrientationCoordinator is missing")

    companion object {
        fun newInstance() = CallFragment()
    }

    @Inject
    lateinit var storeFactory: CallStoreFactory

    @Inject
    lateinit var pip: CallPipUi

    @Inject
    lateinit var backToCallOverlay: BackToCallOverlay

    @Inject
    lateinit var videoCallDependency: VideoCallDependency

    @Inject
    lateinit var callRuntime: CallRuntime

    @Inject
    lateinit var hostRouter: CallHostRouter
}
