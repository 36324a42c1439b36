/*
 * Hosts the viewer for one attachment: the presenter decides what to show and calls back through
 * the view methods, which switch one container between a child viewer fragment (kept under a fixed
 * tag), a stub and a progress bar. If no ancestor ButtonsContainer is found, the fragment owns a
 * floating button panel. It places that panel from a ContainerInsetsProvider's bottom inset and,
 * in landscape, its right inset, and animates the panel in or out as the actual inset grows or
 * shrinks. Otherwise button, visibility and scroll calls go to the ancestor. Immersive mode,
 * toolbar menu, closing and slider updates go to containers found through ContentFragmentUtils.
 */
package ru.gardetra.sbis.attachments.viewer.presentation

import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.attachments.AttachmentsPlugin
import ru.gardetra.sbis.attachments.R
import ru.gardetra.sbis.attachments.action.presentation.AttachmentActionFragment
import ru.gardetra.sbis.attachments.databinding.AttachmentsFloatingPanelBinding
import ru.gardetra.sbis.attachments.databinding.AttachmentsViewerFragmentBinding
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeService
import ru.gardetra.sbis.attachments.decl.bluetooth_exchange.BluetoothExchangeServiceProvider
import ru.gardetra.sbis.attachments.decl.details.AttachmentDetailsArgs
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentButtonParams
import ru.gardetra.sbis.attachments.decl.viewer.AttachmentViewerArgs
import ru.gardetra.sbis.attachments.details.ui.AttachmentDetailsFragment
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListArgs
import ru.gardetra.sbis.attachments.signature_list.presentaton.SignatureListFragment
import ru.gardetra.sbis.attachments.video_player.video.v2.SbisTubeFragment
import ru.gardetra.sbis.attachments.viewer.di.DaggerAttachmentViewerDIComponent
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptiveAttachmentViewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AdaptiveAttachmentViewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.AttachmentToolbarMenuItemsProvider
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.EncryptedFilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FilePreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.FolderPreviewerFragment
import ru.gardetra.sbis.attachments.viewer.previewer.PdfViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.RegularFilePreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.SabyDocViewerHostArgs
import ru.gardetra.sbis.attachments.viewer.previewer.VideoPreviewerArgs
import ru.gardetra.sbis.attachments.viewer.previewer.pdf.PdfViewerHostFragment
import ru.gardetra.sbis.attachments.viewer.previewer.sabydoc.SabyDocViewerHostFragment
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.hasFragmentOrPendingTransaction
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.AbstractSbisButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.unaccentedButtonStyle
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.clearHideOnScrollBehavior
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.hideOnScrollBehavior
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.installHideOnScrollBehavior
import ru.gardetra.sbis.design.utils.extentions.updateRightMargin
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasImmersiveMode
import ru.gardetra.sbis.design_dialogs.dialogs.container.HasToolbarMenu
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.design_dialogs.dialogs.content.ToolbarMenuClickHandler
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.viewer.decl.slider.PagerVisibilityAware
import ru.gardetra.sbis.viewer.decl.slider.ViewerSlider
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetParams
import ru.gardetra.sbis.viewer.decl.viewer.ContainerInsetsProvider
import ru.gardetra.sbis.viewer.decl.viewer.Viewer
import ru.gardetra.sbis.viewer.decl.viewer.ViewerArgs

/**
 * Фрагмент для отображения контента аттачмента.
 * Определяет тип контента для отображения и создаёт вложенный фрагмент для отображения содержимого.
 */
internal class AttachmentViewerFragment : BasePresenterFragment<AttachmentViewerView, AttachmentViewerPresenter>(),
    Container,
    Container.Closeable,
    HasImmersiveMode,
    Viewer,
    AttachmentViewer,
    Content,
    ToolbarMenuClickHandler,
    AttachmentViewerView,
    ButtonsContainer,
    BluetoothExchangeServiceProvider,
    PagerVisibilityAware,
    SbisTubeFragment.VideoControlsOverlayHost {

    /**
     * Assigned only in createPresenter, so anything reading it must run after the presenter has
     * been created.
     */
    private lateinit var attachmentActionFragment: AttachmentActionFragment
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * fails in checkNotNull with an IllegalStateException.
     */
    private var _binding: AttachmentsViewerFragmentBinding? = null
    private val binding get() = checkNotNull(_binding)
    /**
     * Created only when parentButtonsContainer is null; every panel method returns early or does
     * nothing while this stays null.
     */
    private var floatingPanel: SbisFloatingButtonPanel? = null
    /**
     * Правый отступ плавающей панели из разметки, без учёта инсетов.
     */
    private var floatingPanelBaseRightMargin: Int = 0
    /**
     * User-requested panel visibility, set by changeButtonsPanelVisibility and saved across
     * recreation under KEY_IS_PANEL_ENABLED; defaults to true.
     */
    private var isPanelEnabled: Boolean = true
    /**
     * Disposed, not cleared, in onDestroyView.
     */
    private val viewDisposable = CompositeDisposable()

    /**
     * Аниматор скрытия панели
     */
    private var floatingPanelHideAnimator: ViewPropertyAnimator? = null
    /**
     * Значение инсета `bottom.full`, к которому будет выполнена анимация скрытия [floatingPanelHideAnimator]
     */
    private var floatingPanelHideTargetInset: Float? = null

    /**
     * Аниматор появления панели
     */
    private var floatingPanelShowAnimator: ViewPropertyAnimator? = null
    /**
     * Значение инсета `bottom.full`, к которому будет выполнена анимация появления [floatingPanelShowAnimator]
     */
    private var floatingPanelShowTargetInset: Float? = null

    /**
     * Holds the inset subscriptions; it is cleared rather than disposed, so
     * subscribeToInsetsProvider can refill it on each resubscription and after a view is
     * recreated.
     */
    private val insetsDisposable = CompositeDisposable()
    /**
     * Last bottom inset with the video controls height already added; its actualSize is the
     * previous value that updateFloatingPanelState compares against to choose between showing and
     * hiding.
     */
    private var lastCombinedBottomParams: ContainerInsetParams? = null
    /**
     * Last bottom inset exactly as the provider sent it; while it is null, right inset emissions
     * are allowed to move the panel vertically.
     */
    internal var lastRawBottomParams: ContainerInsetParams? = null

    /**
     * Read lazily from the arguments that newInstance wrote; a missing or unparcelable entry makes
     * checkNotNull throw on first access.
     */
    override val viewerArgs: AttachmentViewerArgs<*> by lazy {
        checkNotNull(requireArguments().getParcelableUniversally(VIEWER_ARGS, AttachmentViewerArgs::class.java))
    }

    /**
     * View of the open button received through addButton; setupFloatingButtons places it only
     * while this is non-null.
     */
    private var openFloatingButton: AbstractSbisButton<*, *>? = null

    /**
     * Родительский [ButtonsContainer]
     */
    private val parentButtonsContainer: ButtonsContainer? by lazy {
        // Resolved once; when an ancestor ButtonsContainer exists, this fragment never inflates
        // its own panel and forwards all button calls to it.
        ContentFragmentUtils.anyContainerAs(this, ButtonsContainer::class.java)
    }

    /**
     * Плавающие кнопки
     */
    private val floatingButtons = mutableSetOf<ButtonsContainer.Button>()
    /**
     * Buttons added by nested content through addButton when there is no parent container; merged
     * with floatingButtons on every refreshFloatingPanel.
     */
    private val childFloatingButtons = mutableSetOf<ButtonsContainer.Button>()

    /**
     * Panel visibility restored from the saved state; null means no override. While set, it
     * replaces the computed visibility in updateFloatingPanelState and initFloatingPanel, and
     * false also blocks the show animation.
     */
    private var savedPanelVisible: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lazy property is read only so that the service is created in onCreate, with
        // childFragmentManager available.
        bluetoothExchangeService
        // Registered non-recursively, so only direct children such as the viewer fragment are
        // reported; unregistered in onDestroy.
        childFragmentManager.registerFragmentLifecycleCallbacks(viewerFragmentLifecycleCallbacks, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restored before the binding is inflated because initFloatingPanel reads both values to
        // choose the panel's first visibility.
        savedInstanceState?.run {
            isPanelEnabled = getBoolean(KEY_IS_PANEL_ENABLED, true)
            // The key is absent when no own panel existed at save time; takeIf leaves the value
            // null in that case instead of defaulting to false.
            savedPanelVisible = takeIf { containsKey(KEY_PANEL_ACTUAL_VISIBLE) }?.getBoolean(KEY_PANEL_ACTUAL_VISIBLE)
        }

        val binding = AttachmentsViewerFragmentBinding.inflate(inflater, container, false)
        if (parentButtonsContainer == null) {
            // The panel is inflated straight into the new root, so it does not need _binding,
            // which is assigned only afterwards.
            initFloatingPanel(inflater, binding.root)
        }

        _binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyTopBarsPadding(binding.attachmentsStubView)
    }

    override fun onResume() {
        super.onResume()
        // The presenter learns about visibility to the user on resume and pause, in that order
        // relative to super.
        presenter.onIsVisibleForUserChanged(isVisibleForUser = true)
        // Covers a viewer fragment that already exists while the progress bar is still showing,
        // for example after recreation.
        revealContainerIfViewerFragmentExists()
    }

    override fun onPause() {
        // The presenter is told before super.onPause runs, mirroring onResume, where it is told
        // after super.
        presenter.onIsVisibleForUserChanged(isVisibleForUser = false)
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is dropped first so later view callbacks cannot touch the destroyed views.
        _binding = null
        viewDisposable.dispose()
        // Clear keeps the disposable reusable for the next view's subscriptions.
        insetsDisposable.clear()
    }

    override fun onDestroy() {
        // Matches the registration in onCreate; the callbacks object outlives views but not the
        // fragment.
        childFragmentManager.unregisterFragmentLifecycleCallbacks(viewerFragmentLifecycleCallbacks)
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_IS_PANEL_ENABLED, isPanelEnabled)
        // Only written when this fragment owns a panel, so a recreated fragment without one
        // restores savedPanelVisible as null.
        floatingPanel?.run { outState.putBoolean(KEY_PANEL_ACTUAL_VISIBLE, visibility == View.VISIBLE) }
    }

    /**
     * Forwarded only when the current viewer child implements PagerVisibilityAware; otherwise
     * ignored.
     */
    override fun onPageVisibilityFractionChanged(fraction: Float) {
        (findViewerFragment() as? PagerVisibilityAware)?.onPageVisibilityFractionChanged(fraction)
    }

    /**
     * Подписка на инсеты контейнера для позиционирования плавающей панели.
     * Правый инсет учитывается только в альбомной ориентации.
     */
    private fun subscribeToInsetsProvider() {
        // No subscription happens without an own panel or without any ContainerInsetsProvider
        // ancestor.
        val floatingPanel = this.floatingPanel ?: return
        val containerInsetsProvider =
            ContentFragmentUtils.anyContainerAs(this, ContainerInsetsProvider::class.java) ?: return

        // Resubscribing (from initFloatingPanel and bindScrollingView) resets all cached inset and
        // animation state, so the next bottom emission is treated as the first one and positions
        // the panel without animation.
        insetsDisposable.clear()
        floatingPanelHideAnimator = null
        floatingPanelShowAnimator = null
        floatingPanelHideTargetInset = null
        floatingPanelShowTargetInset = null
        lastRawBottomParams = null
        lastCombinedBottomParams = null
        var lastRightParams: ContainerInsetParams? = null
        // Captured base margin makes every right inset emission set an absolute margin instead of
        // adding to the previous one.
        val initialRightMargin = floatingPanelBaseRightMargin

        // Leading emissions with a zero full size are skipped; once a non-zero value has arrived,
        // later zero values pass through.
        containerInsetsProvider.bottomInset
            .skipWhile { it.fullSize == 0f }
            .subscribe { params ->
                lastRawBottomParams = params
                // Both this subscription and onVideoControlsOverlayHeightChanged recompute
                // position through the same method from the cached raw params.
                applyBottomInsetToFloatingPanel(floatingPanel = floatingPanel)
            }
            .storeIn(insetsDisposable)

        // Orientation is read once per subscription, so the right inset is only followed if the
        // subscription was made in landscape.
        val isOrientationLandscape =
            requireActivity().resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (isOrientationLandscape) {
            containerInsetsProvider.rightInset
                .skipWhile { it.fullSize == 0f }
                .subscribe { params ->
                    floatingPanel.updateRightMargin(initialRightMargin + params.fullSize.toInt())
                    // The right inset also drives the vertical position and visibility, but only
                    // until the first bottom inset has been received.
                    if (lastRawBottomParams == null) {
                        val hideOnScrollBehavior = floatingPanel.hideOnScrollBehavior
                        if (hideOnScrollBehavior != null) {
                            // The actual right inset is passed negated, the same sign convention
                            // as the bottom inset path.
                            hideOnScrollBehavior.slideTo(floatingPanel, -params.actualSize.toInt())
                        } else {
                            // A full inset of 0 means the panel rests at translationY 0 and, when
                            // shown, slides in from its measured height.
                            updateFloatingPanelState(
                                floatingPanel = floatingPanel,
                                lastInset = lastRightParams?.actualSize,
                                actualInset = params.actualSize,
                                bottomFullInset = 0f
                            )
                        }
                    }
                    // Kept as the previous value so the next emission can be compared by
                    // updateFloatingPanelState.
                    lastRightParams = params
                }
                .storeIn(insetsDisposable)
        }
    }

    private fun applyBottomInsetToFloatingPanel(
        floatingPanel: SbisFloatingButtonPanel
    ) {
        // Nothing to apply until the bottom subscription has delivered at least one value.
        val params = lastRawBottomParams ?: return
        // Video controls height is added only while the viewer child is an SbisTubeFragment; any
        // other child, or none, adds 0.
        val mediaControlsHeight = when (val fragment = findViewerFragment()) {
            is SbisTubeFragment -> fragment.videoControlsOverlayHeight
            else -> 0f
        }
        // For example, raw actual 40, raw full 56 and controls 72 give actualInset 112 and
        // fullInset 128.
        val actualInset = params.actualSize + mediaControlsHeight
        val fullInset = params.fullSize + mediaControlsHeight
        val hideOnScrollBehavior = floatingPanel.hideOnScrollBehavior
        if (hideOnScrollBehavior != null) {
            // With a hide-on-scroll behavior installed, positioning is delegated to it and the
            // show/hide animations below are not used.
            hideOnScrollBehavior.slideTo(floatingPanel, -actualInset.toInt())
        } else {
            updateFloatingPanelState(
                floatingPanel = floatingPanel,
                lastInset = lastCombinedBottomParams?.actualSize,
                actualInset = actualInset,
                bottomFullInset = fullInset
            )
        }
        // Stored with the controls height included, so a change in controls height alone counts as
        // an inset change on the next call.
        lastCombinedBottomParams = ContainerInsetParams(fullInset, actualInset)
    }

    /**
     * Инит плавающей панели
     */
    private fun initFloatingPanel(inflater: LayoutInflater, parent: ViewGroup) {
        // Inflated with attachToParent true, so the panel is already inside the root view returned
        // by onCreateView.
        val floatingPanel = AttachmentsFloatingPanelBinding.inflate(inflater, parent, true).floatingPanel
        // A restored actual visibility wins over isPanelEnabled; without one, the panel starts
        // visible only when enabled.
        floatingPanel.visibility = if (savedPanelVisible ?: isPanelEnabled) View.VISIBLE else View.GONE
        // Read before any inset changes the margin, so it is the layout value; 0 if the params
        // carry no margins.
        floatingPanelBaseRightMargin = (floatingPanel.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0
        this.floatingPanel = floatingPanel
        // Subscribes right away; the panel's position is later set by the inset emissions.
        subscribeToInsetsProvider()
    }

    /**
     * Обновление плавающей панели
     */
    private fun refreshFloatingPanel() {
        // The whole panel is rebuilt each time: all children are removed, then both button sets
        // are added again in ascending params.order.
        floatingPanel?.run {
            removeAllViews()

            (floatingButtons + childFloatingButtons)
                .sortedBy { it.params.order }
                .forEach { button -> addView(button.value) }
        }
    }

    /**
     * Turns requested params into button views; only the share button and, when registered, the
     * open button produce a view, and all other params are dropped.
     */
    override fun setupFloatingButtons(buttons: Set<ButtonsContainer.Button.Params>) {
        val constructedFloatingButtons = buttons
            .map { param ->
                when {
                    param == AttachmentButtonParams.shareButton -> {
                        createShareButton().apply {
                            // The click reports the params to the presenter rather than acting
                            // here.
                            setOnClickListener { presenter.onFloatingButtonClick(param) }
                        }
                            .let { button -> ButtonsContainer.Button(param, button) }

                    }
                    // The open button's view comes from addButton; without it the open params are
                    // dropped like any unknown params.
                    param == AttachmentButtonParams.openButton && openFloatingButton != null ->
                        openFloatingButton?.let { ButtonsContainer.Button(param, it) }

                    else -> null
                }
            }
            .filterNotNull()
            .toMutableSet()

        // With a parent container, the previously placed buttons are removed by id before the new
        // ones are added, and the set is kept to do the same next time.
        parentButtonsContainer?.let { container ->
            floatingButtons.forEach { container.removeButton(it.params.id) }
            constructedFloatingButtons.forEach { container.addButton(it) }

            floatingButtons.clear()
            floatingButtons.addAll(constructedFloatingButtons)
        } ?: run {
            // Without a parent, the set is replaced and the own panel redrawn, keeping child
            // buttons untouched.
            floatingButtons.clear()
            floatingButtons.addAll(constructedFloatingButtons)
            refreshFloatingPanel()
        }
    }

    /**
     * Создать кнопку "Поделиться"
     */
    private fun createShareButton(): AbstractSbisButton<*, *> =
        SbisRoundButton(requireContext()).apply {
            icon = SbisButtonTextIcon(SabyIcon.Icon.shareMobile)
            style = unaccentedButtonStyle
            id = R.id.attachments_floating_share_button
        }

    /**
     * The open button is not placed here; its view is stored and the presenter is told it is
     * available, and it appears only through setupFloatingButtons.
     */
    override fun addButton(button: ButtonsContainer.Button) {
        if (button.params == AttachmentButtonParams.openButton) {
            openFloatingButton = button.value
            presenter.openButtonStateChanged(true)
            return
        }

        parentButtonsContainer?.run {
            addButton(button)
        } ?: run {
            // Kept as a child button so it survives later setupFloatingButtons calls, which only
            // replace floatingButtons.
            childFloatingButtons.add(button)
            refreshFloatingPanel()
        }
    }

    override fun removeButton(buttonId: String) {
        // Matched by id, the same way the open button was recognised by params in addButton.
        if (buttonId == AttachmentButtonParams.openButton.id) {
            openFloatingButton = null
            presenter.openButtonStateChanged(false)
            return
        }

        parentButtonsContainer?.run {
            removeButton(buttonId)
        } ?: run {
            // Only the first child button with the id is removed; the panel is redrawn even if
            // nothing matched.
            childFloatingButtons.firstOrNull { it.params.id == buttonId }
                ?.let { childFloatingButtons.remove(it) }
            refreshFloatingPanel()
        }
    }

    /**
     * With a parent the request is forwarded; otherwise it becomes the new enabled state for the
     * own panel.
     */
    override fun changeButtonsPanelVisibility(isVisible: Boolean) {
        parentButtonsContainer?.run {
            changeButtonsPanelVisibility(isVisible)
        } ?: run {
            isPanelEnabled = isVisible
            if (isVisible) {
                // Enabling discards any restored visibility, so a hidden state saved earlier
                // cannot keep the panel hidden; disabling leaves it in place.
                savedPanelVisible = null
            }
            floatingPanel?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun bindScrollingView(view: ButtonsContainer.ScrollingView) {
        parentButtonsContainer?.run {
            bindScrollingView(view)
        } ?: run {
            // Installing the behavior and then resubscribing makes all later inset emissions go
            // through slideTo instead of the show/hide animations.
            floatingPanel?.installHideOnScrollBehavior()
            subscribeToInsetsProvider()
        }
    }

    override fun unbindScrollingView(view: ButtonsContainer.ScrollingView) {
        parentButtonsContainer?.run {
            unbindScrollingView(view)
        } ?: run {
            // Removes the behavior without resubscribing, so later emissions fall back to
            // updateFloatingPanelState with the cached last values.
            floatingPanel?.clearHideOnScrollBehavior()
        }
    }

    override fun onVideoControlsOverlayHeightChanged() {
        // Reapplies the cached bottom inset with the new controls height; does nothing without an
        // own panel or before a bottom inset arrived.
        val floatingPanel = this.floatingPanel ?: return
        applyBottomInsetToFloatingPanel(floatingPanel = floatingPanel)
    }

    /**
     * Chooses one of three cases by comparing the actual inset with the previous one: no previous
     * value positions at once, a smaller value hides with animation, a larger value shows with
     * animation. An equal value changes nothing.
     */
    private fun updateFloatingPanelState(
        floatingPanel: SbisFloatingButtonPanel,
        lastInset: Float?,
        actualInset: Float,
        bottomFullInset: Float
    ) {
        if (lastInset == null) {
            // First placement: the panel is shown only when enabled and the actual inset is
            // positive, unless a restored visibility overrides it.
            val isVisible = savedPanelVisible ?: (isPanelEnabled && actualInset > 0f)
            floatingPanel.translationY = -bottomFullInset
            floatingPanel.visibility = if (isVisible) View.VISIBLE else View.GONE
        } else if (actualInset < lastInset) {
            // A shrinking inset cancels any running show so the two animations never run together.
            floatingPanelShowAnimator?.cancel()
            floatingPanelShowAnimator = null
            floatingPanelShowTargetInset = null
            // An already hidden panel is not animated again.
            if (floatingPanel.visibility != View.VISIBLE) {
                return
            }
            // Анимируем панель вниз на её измеренную высоту -- после анимации видимость будет GONE.
            if (floatingPanelHideTargetInset != bottomFullInset) {
                // When a hide is already running, the new one continues from the current alpha and
                // translation rather than jumping back.
                val isRedirectingRunningAnimation = floatingPanelHideAnimator != null
                floatingPanelHideAnimator?.cancel()
                floatingPanelHideTargetInset = bottomFullInset
                floatingPanelHideAnimator = floatingPanel.animVisible(
                    isVisible = false,
                    resetAlpha = !isRedirectingRunningAnimation,
                    settingAnimator = {
                        if (!isRedirectingRunningAnimation) {
                            // A fresh hide starts from the resting position above the inset, then
                            // moves down by the panel's own measured height.
                            floatingPanel.translationY = -bottomFullInset
                        }
                        it.translationY(floatingPanel.measuredHeight.toFloat())
                    }
                )
            }
        } else if (actualInset > lastInset) {
            // A growing inset cancels any running hide.
            floatingPanelHideAnimator?.cancel()
            floatingPanelHideAnimator = null
            floatingPanelHideTargetInset = null
            // Reaching the full inset drops the restored visibility; for example full 56 and
            // actual 56 clear it, while actual 30 keeps it.
            if (bottomFullInset > 0f && actualInset >= bottomFullInset) {
                savedPanelVisible = null
            }
            // A show starts only when enabled, not restored as hidden, and not already heading to
            // this same full inset.
            if (isPanelEnabled && savedPanelVisible != false && floatingPanelShowTargetInset != bottomFullInset) {
                // При нулевом инсете панель выезжает снизу, со смещения на её высоту.
                val isRedirectingRunningAnimation = floatingPanelShowAnimator != null
                // With a zero full inset the panel jumps to its measured height first so it slides
                // up from below; otherwise it starts at translationY 0.
                val jumpTo = if (bottomFullInset == 0f) floatingPanel.measuredHeight.toFloat() else 0f
                floatingPanelShowAnimator?.cancel()
                floatingPanelShowTargetInset = bottomFullInset
                floatingPanelShowAnimator = floatingPanel.animVisible(
                    isVisible = true,
                    resetAlpha = !isRedirectingRunningAnimation,
                    settingAnimator = {
                        if (!isRedirectingRunningAnimation) {
                            floatingPanel.translationY = jumpTo
                        }
                        it.translationY(-bottomFullInset)
                    }
                )
            }
        }
    }

    /**
     * Анимировать появление или скрытие вью.
     */
    private fun View.animVisible(
        isVisible: Boolean,
        resetAlpha: Boolean = true,
        settingAnimator: (ViewPropertyAnimator) -> ViewPropertyAnimator = { it },
        onFinish: () -> Unit = {}
    ): ViewPropertyAnimator {
        // Resetting alpha gives a fresh fade a fixed starting point; a redirected animation keeps
        // the current alpha instead.
        if (resetAlpha) {
            alpha = if (isVisible) 0f else 1f
        }
        // The caller adds its translation to the 300 ms animator; the view is made visible at
        // start and set to its final visibility at the end.
        val animator = settingAnimator(
            animate()
                .setDuration(300L)
                .setInterpolator(FastOutSlowInInterpolator())
                .withStartAction { visibility = View.VISIBLE }
                .withEndAction {
                    visibility = if (isVisible) View.VISIBLE else View.GONE
                    onFinish()
                }
        ).alpha(if (isVisible) 1f else 0f)
        // The animator is returned so callers can cancel or replace it later.
        animator.start()
        return animator
    }

    override fun changeImmersiveModeState(isImmersiveModeEnabled: Boolean) {
        // Ignored unless resumed; the direct container must implement HasImmersiveMode or
        // checkNotNull throws.
        if (isResumed) {
            checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
                "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
            }.changeImmersiveModeState(isImmersiveModeEnabled)
        }
    }

    override fun changeImmersiveModeSupport(isImmersiveModeSupported: Boolean) {
        // Support changes go through the presenter rather than straight to the container.
        presenter.onChangeImmersiveModeSupport(isImmersiveModeSupported)
    }

    override fun changeImmersiveModeSupportForce(isImmersiveModeSupport: Boolean) {
        // Applied to the container at once, with no resume check and no presenter involvement.
        checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
            "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
        }.changeImmersiveModeSupport(isImmersiveModeSupport)
    }

    override fun switchImmersiveModeState() {
        // Same resume guard and container requirement as changeImmersiveModeState.
        if (isResumed) {
            checkNotNull(ContentFragmentUtils.containerAs(this, HasImmersiveMode::class.java)) {
                "Container must be an instance of ${HasImmersiveMode::class.java.canonicalName}"
            }.switchImmersiveModeState()
        }
    }

    /**
     * The stub, progress bar and fragment container are mutually exclusive; each show method makes
     * one visible and hides the other two.
     */
    override fun showStub(stubContent: StubViewContent) {
        binding.run {
            attachmentsFragmentContainer.visibility = View.GONE
            attachmentsProgressBar.visibility = View.GONE
            attachmentsStubView.run {
                content = stubContent
                visibility = View.VISIBLE
            }
        }
    }

    override fun showProgressBar() {
        binding.run {
            attachmentsFragmentContainer.visibility = View.GONE
            attachmentsStubView.visibility = View.GONE
            attachmentsProgressBar.visibility = View.VISIBLE
        }
    }

    override fun showVideoPlayer(mediaUri: String) = with(binding) {
        attachmentsProgressBar.visibility = View.GONE
        attachmentsStubView.visibility = View.GONE
        attachmentsFragmentContainer.visibility = View.VISIBLE
        val slider = ContentFragmentUtils.anyContainerAs(this@AttachmentViewerFragment, ViewerSlider::class.java)
        val videoViewerParams = viewerArgs.videoViewerParams
        // Elvis binds tighter than ||, so this is (isOneViewer or false) || autoPlay; with no
        // slider it falls back to the args' autoPlay alone.
        val autoPlay = slider?.isOneViewer() ?: false || videoViewerParams.autoPlay
        replaceViewerFragment(
            SbisTubeFragment.newInstance(
                videoUri = Uri.parse(mediaUri),
                autoPlay = autoPlay,
                loopingEnabled = videoViewerParams.loopingEnabled
            )
        )
    }

    /**
     * Shown in the child fragment manager, so it is bound to this fragment's lifecycle.
     */
    override fun showSignatureList(diskRedactionUuid: UUID, blObjectName: String) {
        SignatureListFragment.show(
            fragmentManager = childFragmentManager,
            args = SignatureListArgs(
                attachmentDiskRedactionUuid = diskRedactionUuid,
                blObjectName = blObjectName
            )
        )
    }

    override fun showAttachmentDetails(args: AttachmentDetailsArgs) {
        // Also checks pending transactions, so rapid repeated calls add the details only once;
        // immersive mode is turned off before showing them.
        if (!childFragmentManager.hasFragmentOrPendingTransaction(ATTACHMENT_DETAILS_FRAGMENT_TAG)) {
            changeImmersiveModeState(isImmersiveModeEnabled = false)
            AttachmentDetailsFragment.show(
                fragmentManager = childFragmentManager,
                args = args,
                tag = ATTACHMENT_DETAILS_FRAGMENT_TAG
            )
        }
    }

    override fun showMessage(messageRes: Int) {
        // Success messages are resolved from resources here; errors arrive either as text or as a
        // resource id.
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            getString(messageRes)
        )
    }

    override fun showError(message: String) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            message
        )
    }

    override fun showError(messageRes: Int) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.ERROR,
            getString(messageRes)
        )
    }

    override fun notifyAttachmentChanged(args: ViewerArgs) {
        // Only a direct ViewerSlider container is told; without one the call does nothing.
        ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)?.updateViewerArgs(args)
    }

    override fun notifyAttachmentRemoved(args: ViewerArgs) {
        // Inside a slider only this page is removed; without a slider the whole container is
        // closed.
        val slider = ContentFragmentUtils.containerAs(this, ViewerSlider::class.java)
        if (slider != null) {
            slider.removeViewer(args)
        } else {
            closeContainer()
        }
    }

    override fun setupToolbarMenu(toolbarMenuItems: List<HasToolbarMenu.ToolbarMenuItem>) {
        // Items supplied by the viewer child are inserted in front of the given items, keeping
        // their own order.
        val menuItems = toolbarMenuItems.toMutableList()
        (findViewerFragment() as? AttachmentToolbarMenuItemsProvider)?.toolbarMenuItems?.run {
            menuItems.addAll(0, this)
        }
        checkNotNull(ContentFragmentUtils.containerAs(this, HasToolbarMenu::class.java)) {
            "Container must be an instance of ${HasToolbarMenu::class.java.canonicalName}"
        }.setupToolbarMenu(menuItems)
    }

    override fun onToolbarMenuItemClick(menuItemId: Int) {
        // The presenter gets the first chance; the viewer child handles the click only when the
        // presenter returns false.
        if (!presenter.onToolbarMenuItemClick(menuItemId)) {
            (findViewerFragment() as? ToolbarMenuClickHandler)?.onToolbarMenuItemClick(menuItemId)
        }
    }

    override fun openAttachment(attachmentId: AttachmentId) {
        presenter.openAttachment(attachmentId = attachmentId)
    }

    override fun openAttachmentUrl(blObjectName: String, localId: Long) {
        // Runs in lifecycleScope, so the suspend call is cancelled when the fragment is destroyed.
        lifecycleScope.launch {
            AttachmentsPlugin.diComponent.attachmentUrlOpener
                .openAttachmentUrl(
                    context = requireContext(),
                    blObjectName = blObjectName,
                    localId = localId
                )
        }
    }

    override fun openWebView(url: String) {
        // The intent is built by the plugin's web view feature and started from this fragment.
        AttachmentsPlugin.diComponent.webViewFeature
            .getWebViewIntent(
                context = requireContext(),
                url = url
            )
            .run { startActivity(this) }
    }


    //region AttachmentViewer
    override fun view(args: AttachmentPreviewerArgs) = with(args) {
        // Each args type maps to one show method; video args go to the presenter instead of a
        // previewer fragment.
        when (this) {
            is RegularFilePreviewerArgs -> viewFile(this)
            is VideoPreviewerArgs -> viewVideo(this)
            is EncryptedFilePreviewerArgs -> viewEncryptedFile(this)
            is FolderPreviewerArgs -> viewFolder(this)
            is AdaptiveAttachmentViewerArgs -> viewAdaptivePrintForm(this)
            is SabyDocViewerHostArgs -> viewSabydoc(this)
            is PdfViewerHostArgs -> viewPdf(this)
        }
    }

    /**
     * Отобразить видео.
     */
    private fun viewVideo(args: VideoPreviewerArgs) {
        // Video is opened through openAttachment, the presenter path, not through viewAttachment.
        openAttachment(attachmentId = args.id)
    }

    /**
     * Отобразить файл.
     */
    private fun viewFile(args: RegularFilePreviewerArgs) {
        // A FilePreviewerFragment already shown is given the new args instead of being replaced.
        viewAttachment<RegularFilePreviewerArgs, FilePreviewerFragment<RegularFilePreviewerArgs>>(
            args = args,
            createFragment = { FilePreviewerFragment.newInstance(args) }
        )
    }

    private fun viewSabydoc(args: SabyDocViewerHostArgs) {
        // Uses the bundle-comparison variant, which keeps an identical existing fragment.
        viewAttachment { SabyDocViewerHostFragment.newInstance(args) }
    }

    private fun viewPdf(args: PdfViewerHostArgs) {
        // Reuses an existing PdfViewerHostFragment by passing it the new args.
        viewAttachment<PdfViewerHostArgs, PdfViewerHostFragment>(
            args = args,
            createFragment = { PdfViewerHostFragment.newInstance(args) }
        )
    }

    private fun viewAdaptivePrintForm(args: AdaptiveAttachmentViewerArgs) {
        // Reuses an existing AdaptiveAttachmentViewerFragment by passing it the new args.
        viewAttachment<AdaptiveAttachmentViewerArgs, AdaptiveAttachmentViewerFragment>(
            args = args,
            createFragment = { AdaptiveAttachmentViewerFragment.newInstance(args) }
        )
    }
    /**
     * Отобразить зашифрованный файл.
     */
    private fun viewEncryptedFile(args: EncryptedFilePreviewerArgs) {
        // Reuses an existing EncryptedFilePreviewerFragment by passing it the new args.
        viewAttachment<EncryptedFilePreviewerArgs, EncryptedFilePreviewerFragment>(
            args = args,
            createFragment = { EncryptedFilePreviewerFragment.newInstance(args) }
        )
    }

    /**
     * Отобразить папку.
     */
    private fun viewFolder(args: FolderPreviewerArgs) {
        // Reuses an existing FolderPreviewerFragment by passing it the new args.
        viewAttachment<FolderPreviewerArgs, FolderPreviewerFragment>(
            args = args,
            createFragment = { FolderPreviewerFragment.newInstance(args) }
        )
    }

    private fun findViewerFragment(): Fragment? {
        // All viewer children are added under this one tag, so at most one is found.
        return childFragmentManager.findFragmentByTag(VIEWER_FRAGMENT_TAG)
    }

    /**
     * The reified type check lets an existing child of type F receive new args through updateArgs;
     * any other child, or none, is replaced by a newly created fragment.
     */
    private inline fun <A, reified F : AttachmentPreviewerFragment<A>> viewAttachment(
        args: A,
        revealContent: Boolean = true,
        noinline createFragment: () -> Fragment
    ) = with(binding) {
        val existingFragment = findViewerFragment()
        attachmentsProgressBar.visibility = View.GONE
        attachmentsStubView.visibility = View.GONE
        attachmentsFragmentContainer.visibility = View.VISIBLE

        // Only an exact F match, including subclasses, is reused; a different previewer type is
        // always replaced.
        if (existingFragment is F) {
            existingFragment.updateArgs(args)
        } else {
            replaceViewerFragment(createFragment)
        }
    }

    /**
     * Отобразить фрагмент, если уже показанный фрагмент того же класса не совпадает с ним по аргументам.
     */
    private fun viewAttachment(createFragment: () -> Fragment) {
        binding.run {
            attachmentsProgressBar.visibility = View.GONE
            attachmentsStubView.visibility = View.GONE
            attachmentsFragmentContainer.visibility = View.VISIBLE
        }
        val existingFragment = findViewerFragment()
        // The new fragment is always created, even when it is discarded because the existing one
        // matches.
        val newFragment = createFragment.invoke()
        // Same class and equal argument bundles keep the existing fragment, avoiding a reload of
        // identical content.
        if (existingFragment != null && existingFragment.javaClass == newFragment.javaClass &&
            equalBundles(existingFragment.arguments, newFragment.arguments)
        ) {
            return
        }
        replaceViewerFragment(newFragment)
    }

    /**
     * Отслеживает создание вью видеоплеера для пересчёта отступов плавающей панели.
     */
    private val viewerFragmentLifecycleCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
            // Only the video player child triggers the recalculation, since only it adds controls
            // height to the bottom inset.
            if (f is SbisTubeFragment) {
                // Пересчитываем отступы перед первой отрисовкой вью плеера
                v.doOnPreDraw { onVideoControlsOverlayHeightChanged() }
            }
        }
    }

    private fun revealContainerIfViewerFragmentExists() {
        // Acts only when a child exists and the progress bar is still visible; a shown stub is
        // left as it is.
        if (findViewerFragment() != null && binding.attachmentsProgressBar.isVisible) {
            binding.run {
                attachmentsProgressBar.visibility = View.GONE
                attachmentsStubView.visibility = View.GONE
                attachmentsFragmentContainer.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Заменить фрагмент предпросмотра.
     */
    private fun replaceViewerFragment(viewerFragment: Fragment) {
        // Always uses VIEWER_FRAGMENT_TAG so findViewerFragment finds the new child;
        // commitAllowingStateLoss lets the swap run even after state has been saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.attachments_fragment_container, viewerFragment, VIEWER_FRAGMENT_TAG)
            .commitAllowingStateLoss()
    }

    private fun replaceViewerFragment(createFragment: () -> Fragment) {
        // Creates the fragment and replaces at once, with no reuse check.
        replaceViewerFragment(createFragment.invoke())
    }

    /**
     * Compares two argument bundles by content, recursing into nested bundles; for example {id=1,
     * sub={a=2}} equals another {id=1, sub={a=2}}, while a differing value or key count returns
     * false.
     */
    private fun equalBundles(one: Bundle?, two: Bundle?): Boolean {
        if (one == two) return true
        if (one == null || two == null) return false
        if (one.size() != two.size()) return false

        // The union of both key sets is walked, so a key missing on either side is noticed.
        val keyset = HashSet(one.keySet() + two.keySet())
        for (key in keyset) {
            if (one.containsKey(key) && !two.containsKey(key)) return false
            val pair = one.get(key) to two.get(key)
            // Nested bundles are compared recursively instead of by equals.
            if (pair.first is Bundle && pair.second is Bundle) {
                if (!equalBundles(pair.first as Bundle?, pair.second as Bundle?)) {
                    return false
                }
                continue
            }
            // Two null values count as equal; a null against a non-null value does not.
            if (pair.first == null) {
                if (pair.second == null) continue
                return false
            }
            // Other values are compared with equals, so values without content equality compare by
            // identity.
            if (pair.first != pair.second) return false
        }
        return true
    }
    //endregion

    override fun finish() {
        // Finishing the viewer closes the whole container.
        closeContainer()
    }

    /**
     * Several supertypes declare onBackPressed, so the BasePresenterFragment implementation is
     * chosen explicitly.
     */
    override fun onBackPressed(): Boolean = super<BasePresenterFragment>.onBackPressed()

    override fun closeContainer() {
        // The direct container must implement Container.Closeable, otherwise checkNotNull throws.
        checkNotNull(ContentFragmentUtils.containerAs(this, Container.Closeable::class.java)) {
            "Container must be an instance of ${Container.Closeable::class.java.canonicalName}"
        }.closeContainer()
    }

    override fun createPresenter(): AttachmentViewerPresenter {
        val fragmentManager = childFragmentManager
        @Suppress("UNCHECKED_CAST", "NullableBooleanElvis")
        attachmentActionFragment = fragmentManager
            .findFragmentByTag(ATTACHMENT_FRAGMENT_TAG)
            .let {
                if (it is AttachmentActionFragment) {
                    return@let it
                }

                if (it != null) {
                    // A fragment of the wrong type under the tag is reported through
                    // CommonUtils.handleException and a new action fragment is still created.
                    CommonUtils.handleException(
                        IllegalStateException("Fragment with tag $ATTACHMENT_FRAGMENT_TAG is not ${AttachmentActionFragment::class.java}")
                    )
                }

                // The new action fragment is added without a container view, under the same tag,
                // so the next createPresenter finds it.
                return@let AttachmentActionFragment()
                    .apply {
                        fragmentManager
                            .beginTransaction()
                            .add(this, ATTACHMENT_FRAGMENT_TAG)
                            .commitAllowingStateLoss()
                    }
            }

        // The presenter comes from a new Dagger component built from the plugin's dependencies,
        // the action fragment and these viewer args; optional providers pass null when absent.
        return DaggerAttachmentViewerDIComponent.builder()
            .attachmentsDIComponent(AttachmentsPlugin.diComponent)
            .attachmentActionPerformer(attachmentActionFragment)
            .attachmentRequestAccessProvider(AttachmentsPlugin.attachmentRequestAccessProvider?.get())
            .sabyDocViewerFragmentFactory(AttachmentsPlugin.sabyDocViewerFragmentFactoryProvider?.get())
            .pdfViewerFragmentFactory(AttachmentsPlugin.pdfViewerFragmentFactoryProvider?.get())
            .attachmentAppliedActionClickEventObservable(AttachmentsPlugin.appliedActionClickEventSubject.attachmentDetailsAppliedActionClickEvents())
            .args(viewerArgs)
            .build()
            .attachmentViewerPresenter()
    }

    /**
     * Dependencies come from createPresenter's component, so nothing is injected here.
     */
    override fun inject() {
        /* Not used */
    }

    override fun getPresenterView(): AttachmentViewerView {
        return this
    }

    /**
     * Сервис обмена по Bluetooth
     */
    override val bluetoothExchangeService: BluetoothExchangeService by lazy {
        // Created with the child fragment manager and a fixed key; first read in onCreate.
        AttachmentsPlugin.bluetoothExchangeServiceFactory.create(
            childFragmentManager,
            "BluetoothExchangeService.SERVICE_VIEWER"
        )
    }

    companion object {
        private const val KEY_IS_PANEL_ENABLED = "key_is_panel_enabled"
        private const val KEY_PANEL_ACTUAL_VISIBLE = "key_panel_actual_visible"
        private const val ATTACHMENT_FRAGMENT_TAG = "attachment_action_fragment_tag"
        private const val ATTACHMENT_DETAILS_FRAGMENT_TAG = "attachment_details_fragment_tag"
        private const val VIEWER_FRAGMENT_TAG = "viewer_fragment_tag"
        private const val VIEWER_ARGS = "viewer_args"

        /**
         * Stores the args in a new bundle under VIEWER_ARGS; a blank id is reported through
         * safeThrow, and the args are still stored afterwards.
         */
        @JvmStatic
        fun newInstance(args: AttachmentViewerArgs<*>): Fragment {
            return AttachmentViewerFragment().apply {
                arguments = Bundle().apply {
                    if (args.id.isBlank()) {
                        IllegalStateException("ViewerArgsId was be not empty.").safeThrow()
                    }
                    putParcelable(VIEWER_ARGS, args)
                }
            }
        }
    }

}
