/*
 * Shows an instruction card whose state is kept by an InstructionCardStore. In onCreate the
 * fragment builds a Dagger component from the facade's dependency, itself, the parameters in its
 * arguments and a view factory that wraps the current binding, then injects itself. The binding
 * exists only between onCreateView and onDestroyView. Container callbacks for download state and
 * panel buttons become internal intents sent to the store. Immersive-mode calls go to an
 * ImmersiveModeHandler that follows the fragment lifecycle, and the toolbar-menu hooks do nothing.
 * changeControlsVisibility slides the top toolbar and publishes its height and offset through
 * topInsetFlow.
 */
package ru.gardetra.sbis.instruction_card

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadStateChangedListener
import ru.gardetra.sbis.attachments.loading.decl.request.DownloadRequest
import ru.gardetra.sbis.attachments.loading.decl.state.DownloadState
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeHandler
import ru.gardetra.sbis.design_dialogs.dialogs.container.util.immersive_mode.ImmersiveModeView
import ru.gardetra.sbis.instruction_card.data.InstructionCardParameters
import ru.gardetra.sbis.instruction_card.databinding.InstructionCardFragmentBinding
import ru.gardetra.sbis.instruction_card.di.DaggerInstructionCardComponent
import ru.gardetra.sbis.instruction_card.store.InstructionCardStore
import ru.gardetra.sbis.instruction_card.ui.InstructionCardViewImpl
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetParams
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsDelegate
import ru.gardetra.sbis.viewer.decl.viewer.FlowContainerInsetsProvider

/**
 * Toolbar slide time in milliseconds when changeControlsVisibility animates; 0 is used when no
 * animation is requested.
 */
private const val CONTROLS_ANIM_DURATION = 300L

/**
 * Фрагмент карточки инструкции.
 */
@ExcludeFromCoverageGenerated
internal class InstructionCardFragment : BaseFragment(), HasToolbarMenu,
    FlowContainerInsetsProvider by ContainerInsetsDelegate(), HasImmersiveMode, ImmersiveModeView,
    DownloadStateChangedListener, ButtonsContainer {

    /**
     * Resolved through findStore on every access instead of being kept in a field.
     */
    private val instructionCardStore: InstructionCardStore
        get() = findStore(InstructionCardStore::class).value
    /**
     * Receives this fragment's view lifecycle events in the overrides below and handles every
     * HasImmersiveMode call.
     */
    private val immersiveModeHandler = ImmersiveModeHandler(false)
    /**
     * Non-null only from onCreateView to onDestroyView; the view factory given to Dagger calls
     * checkNotNull on it, so building the view outside that window throws IllegalStateException.
     */
    private var binding: InstructionCardFragmentBinding? = null

    companion object {
        private const val INSTRUCTION_DATA_KEY = "instruction_data_key"

        /**
         * Puts the parameters in the arguments bundle, which the fragment keeps across
         * re-creation; onCreate reads them back under the same key and throws if they are missing.
         */
        fun newInstance(instructionCardParameters: InstructionCardParameters): InstructionCardFragment =
            InstructionCardFragment().also {
                it.arguments = Bundle().apply {
                    putParcelable(INSTRUCTION_DATA_KEY, instructionCardParameters)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView, so the lambda reads binding only when it is invoked, and that
        // must happen after the view exists; the facade must already be configured.
        DaggerInstructionCardComponent.factory()
            .create(
                dependency = InstructionCardFeatureFacade.instructionCardDependency,
                fragment = this,
                viewFactory = { _: View -> InstructionCardViewImpl(checkNotNull(binding)) },
                instructionCardParameters = requireArguments().parcelable(INSTRUCTION_DATA_KEY),
            ).injector()
            .inject(this)
    }

    /**
     * Inflates without attaching to the container, because the fragment manager attaches the
     * returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        InstructionCardFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.root

    override fun onDestroyView() {
        // Cleared first so this fragment holds no reference to the destroyed view hierarchy.
        binding = null
        immersiveModeHandler.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<BaseFragment>.onViewCreated(view, savedInstanceState)
        // Attaches the handler to this fragment as its ImmersiveModeView once the view exists;
        // onDestroyView detaches it.
        immersiveModeHandler.onViewCreated(this)
    }

    override fun onStart() {
        super.onStart()
        // Started after super.onStart and stopped before super.onStop, so the handler is active
        // only while the fragment is started.
        immersiveModeHandler.onViewStarted()
    }

    override fun onStop() {
        immersiveModeHandler.onViewStopped()
        super.onStop()
    }

    /**
     * Программно задаем верхний отступ.
     * Нужно это для того, чтобы начало рисовки вью под панелью
     * было не под ней, а под ней только тень, а сами компоненты были сдвинуты ниже (под низ тулбара).
     */
    override fun changeControlsVisibility(isVisible: Boolean, changeWithAnim: Boolean) {
        // Does nothing once the view is destroyed, because binding is then null.
        binding?.instructionCardTopNavigationView?.also { topNavigationView ->
            fun getToolbarHeight() = topNavigationView.measuredHeight.toFloat()

            // isViewPreDrawn receives !changeWithAnim, so a change without animation gets duration
            // 0 and jumps straight to the target.
            fun prepareTranslationAnim(view: View, isViewPreDrawn: Boolean) = view.animate()
                .setDuration(
                    if (isViewPreDrawn) 0L
                    else CONTROLS_ANIM_DURATION
                )
                .setInterpolator(FastOutSlowInInterpolator())

            // Called on each animation frame; for a 56 px toolbar being hidden it sends (56, 0) at
            // the start and (56, -56) at the end, so content below can follow the toolbar.
            val updateListener = ValueAnimator.AnimatorUpdateListener {
                topInsetFlow.value =
                    ContainerInsetParams(getToolbarHeight(), topNavigationView.translationY)
            }

            if (isVisible) {
                // Posted to the view's queue so the height is read later, not during this call,
                // which may come before the first layout.
                topNavigationView.post {
                    prepareTranslationAnim(topNavigationView, !changeWithAnim)
                        .translationY(0.0f)
                        .setUpdateListener(updateListener)
                        .start()
                }
            } else {
                topNavigationView.post {
                    prepareTranslationAnim(topNavigationView, !changeWithAnim)
                        .translationY(-getToolbarHeight())
                        .setUpdateListener(updateListener)
                        .start()
                }
            }
        }
    }

    override fun onDownloadStateChanged(downloadRequest: DownloadRequest, state: DownloadState) {
        // Only the new state is forwarded; the request itself is not used.
        instructionCardStore.accept(InstructionCardStore.Intent.Internal.DownloadStateChanged(state))
    }

    //region HasImmersiveMode

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        // All three HasImmersiveMode calls are passed straight to the handler, which holds the
        // support flag and the current state.
        immersiveModeHandler.changeImmersiveModeSupport(isImmersiveModeSupported)
    }

    override fun switchImmersiveModeState() {
        immersiveModeHandler.switchImmersiveModeState()
    }

    override fun changeImmersiveModeState(isImmersiveModeEnabled: Boolean) {
        immersiveModeHandler.changeImmersiveModeState(isImmersiveModeEnabled)
    }

    /**
     * The HasToolbarMenu calls are accepted and ignored, so items from the container never appear.
     */
    override fun setupToolbarMenu(menuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        //no actions
    }

    override fun removeMenuItemById(id: Int) {
        //no actions
    }

    override fun clearToolbarMenu() {
        //no actions
    }

    override fun updateMenuItem(menuItem: HasToolbarMenu.ToolbarMenuItem) {
        //no actions
    }

    //endregion

    override fun changeButtonsPanelVisibility(isVisible: Boolean) {
        //no actions
    }

    /**
     * Scrolling views and panel visibility are ignored; only adding and removing buttons reaches
     * the store.
     */
    override fun bindScrollingView(view: ButtonsContainer.ScrollingView) {
        //no actions
    }

    override fun unbindScrollingView(view: ButtonsContainer.ScrollingView) {
        //no actions
    }

    override fun addButton(button: ButtonsContainer.Button) {
        // Buttons are kept in the store's state, not in this fragment; removal matches by the
        // button's string id.
        instructionCardStore.accept(InstructionCardStore.Intent.Internal.AddPanelButton(button))
    }

    override fun removeButton(buttonId: String) {
        instructionCardStore.accept(InstructionCardStore.Intent.Internal.RemovePanelButton(buttonId))
    }
}
