/*
 * Implements the call fragment delegate for a layout that rearranges itself when the UI
 * orientation changes, without recreating the fragment. initBinding inflates and stores the
 * binding, and every later method reads it through a nullable reference, so calls made after
 * clearBinding do nothing to views. setObservers forwards view-model data to panels and turns
 * view-model events into router menus. handleInsets installs status-bar padding delegates that
 * read the coordinator's current UI orientation whenever insets are dispatched. applyUiOrientation
 * closes menus, switches the panels to the new layout, then requests a fresh inset pass so those
 * delegates recompute padding.
 */
package ru.gardetra.sbis.videocall.ui.orientation

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.insets.ViewInsetsDelegate
import ru.gardetra.sbis.design.insets.WindowInsetsResult
import ru.gardetra.sbis.design.insets.consumeStatusBarTop
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.videocall.databinding.VideocallFragmentBinding
import ru.gardetra.sbis.videocall.ui.CallViewModel
import ru.gardetra.sbis.videocall.ui.router.CallScreenRouter

/**
 * Multi-orientation UI implementation: switches the call UI layout and insets locally
 * when the UI orientation changes.
 */
internal class MultiOrientationFragmentDelegate(
    private val router: CallScreenRouter,
    private val orientationCoordinator: CallOrientationCoordinator,
) : CallFragmentDelegate {

    /**
     * Set by initBinding and cleared by clearBinding; all access uses safe calls, so observers and
     * view updates are skipped while it is null.
     */
    private var binding: VideocallFragmentBinding? = null

    private fun statusBarTopIgnoringVisibilityDelegate(applyInPortrait: Boolean): ViewInsetsDelegate {
        // Original top padding of the view, remembered on the first application of the status bar inset
        var oldPaddingTop: Int? = null
        return ViewInsetsDelegate { view, insets ->
            val uiOrientation = orientationCoordinator.uiOrientation.value
            val isLandscape = uiOrientation == CallOrientationCoordinator.UiOrientation.Landscape
            val isTablet = DeviceConfigurationUtils.isTablet(view.context)
            // Padding is added only for views that opt in, and is withheld on a landscape phone; a
            // landscape tablet still gets it. For example, opted in, Landscape and phone gives
            // false, while the same on a tablet gives true.
            val shouldApply = applyInPortrait && !(isLandscape && !isTablet)

            // After padding has once been applied, this branch keeps running when shouldApply
            // turns false, so the view returns to its base top padding instead of keeping a stale
            // inset.
            if (shouldApply || oldPaddingTop != null) {
                // The view's own padding is captured on the first application and reused, so
                // repeated dispatches add the inset to the base rather than stacking it. With a
                // base of 8 and an inset of 24 the result stays 32; after switching to a landscape
                // phone it goes back to 8.
                val originPaddingTop = oldPaddingTop ?: view.paddingTop.also { oldPaddingTop = it }
                val newPaddingTop = originPaddingTop + if (shouldApply) {
                    // Uses the status bar height even while the bar is hidden, so the padding does
                    // not change when the bar is shown or hidden.
                    insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.statusBars()).top
                } else {
                    0
                }
                view.setPadding(view.paddingLeft, newPaddingTop, view.paddingRight, view.paddingBottom)
            }

            // The top status-bar inset is consumed only when this view took it as padding;
            // otherwise the insets are passed on unchanged.
            WindowInsetsResult(
                if (shouldApply) {
                    insets.consumeStatusBarTop()
                } else {
                    insets
                },
            )
        }
    }

    override fun initBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        viewModel: CallViewModel,
        viewLifecycleOwner: LifecycleOwner,
    ): View {
        // The field is set before the binding is configured, so observers registered later can
        // reach it.
        val binding = VideocallFragmentBinding
            .inflate(inflater, container, false)
            .also(::binding::set)

        binding.viewModel = viewModel
        // Gives layout expressions bound to LiveData a lifecycle, so they update with the
        // fragment's view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun clearBinding() {
        binding = null
    }

    override fun setListeners(viewModel: CallViewModel) = Unit

    override fun setObservers(
        viewLifecycleOwner: LifecycleOwner,
        viewModel: CallViewModel,
        activity: () -> Activity,
    ) {
        viewModel.updateMemberInCentralPanel.observe(viewLifecycleOwner) {
            binding?.videocallCentralMemberPanel?.updateItem(it)
        }
        viewModel.menuVM.observe(viewLifecycleOwner) {
            binding?.videocallControlsPanel?.setViewModel(it)
        }
        viewModel.showDevicesSelectionEvent.observe(viewLifecycleOwner) {
            router.showAudioDeviceSelection(
                devicesConfig = it,
                onDeviceSelected = viewModel::setOutputAudioDeviceById,
            )
        }
        viewModel.showAdditionalActionsMenuEvent.observe(viewLifecycleOwner) {
            router.showAdditionalActionsMenu(
                options = it,
                onOptionSelected = { option ->
                    option.actionClick.onClick(binding?.root)
                },
            )
        }
        viewModel.showMenuAssistantMenuEvent.observe(viewLifecycleOwner) {
            // A null event closes the assistant menu, and a non-null event opens it with its
            // options.
            if (it != null) {
                router.showAssistantMenu(
                    options = it.options,
                    onOptionSelected = { option -> option.click() },
                )
            } else {
                router.closeAssistantMenu()
            }
        }
    }

    override fun setEmbeddedView(view: View?) {
        binding?.videocallEmbeddedContent?.let {
            // The container is emptied first, so it holds at most one embedded view; a null view
            // hides it with GONE so it takes no space.
            it.removeAllViews()
            if (view != null) {
                it.addView(view)
                it.visibility = View.VISIBLE
            } else {
                it.visibility = View.GONE
            }
        }
    }

    override fun pictureInPictureSourceView(): View? = binding?.videocallCentralMemberPanel

    override fun initMenuPanel(context: Context) = Unit

    override fun viewBinding(): ViewDataBinding? = binding

    override fun handleInsets() {
        binding?.videocallInfoPanel?.setViewInsetsDelegate(
            statusBarTopIgnoringVisibilityDelegate(applyInPortrait = true),
        )
        // With applyInPortrait false, shouldApply is always false for this panel, so it never gets
        // status-bar padding and the inset is passed on unchanged.
        binding?.videocallControlsPanel?.setViewInsetsDelegate(
            statusBarTopIgnoringVisibilityDelegate(applyInPortrait = false),
        )
    }

    override fun applyUiOrientation(orientation: CallOrientationCoordinator.UiOrientation) {
        router.closeAllMenus()

        val isLandscape = orientation == CallOrientationCoordinator.UiOrientation.Landscape
        binding?.videocallContentCallContainer?.applyUiOrientation(isLandscape)
        binding?.videocallControlsPanel?.applyUiOrientation(isLandscape)
        binding?.videocallMovingArea?.applyUiOrientation(isLandscape)

        // The inset delegates only recompute when insets are dispatched, so a new pass is
        // requested here to update padding for the new layout.
        binding?.root?.let(ViewCompat::requestApplyInsets)
    }
}
