/*
 * Shows one child fragment at a time inside a movable panel and swaps it for new ones. The first
 * child comes from the arguments. Later children arrive through an activity-scoped view model flow
 * and replace the current one with an animation. During an insertion the container height is
 * locked to the visible area, and content-height reports are only stored. After the animation
 * delay the height is unlocked and the stored height becomes the panel's peek heights. Header data
 * goes through the fragment's own view model and returns through its flow to fill the header
 * views.
 */
package ru.gardetra.sbis.calendar.events.create_event_common

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlin.math.max
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.create_event_common.databinding.CalendarCreateEventHostFragmentBinding
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanel
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.Absolute
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.FitToContent
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight.Percent

class CreateEventHostFragment :
    BaseFragment(),
    CreateEventHostContainerContract,
    AdjustResizeHelper.KeyboardEventListener,
    UpdateContentHeightListener {

    private var _binding: CalendarCreateEventHostFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; accessing it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Set while an insertion animation runs, so updateContentHeight only stores heights and leaves
     * applying them to handlePostAnimations.
     */
    private var isAnimating: Boolean = false
    /**
     * Full panel height including the hood, waiting to become peek heights; it is reset to null
     * once applied, so later calls without a new height do nothing.
     */
    private var pendingMovablePanelHeight: Int? = null
    /**
     * A new insertFragment cancels the previous job, so an interrupted insertion never runs its
     * post-animation step.
     */
    private var insertionJob: Job? = null

    /**
     * Scoped to the activity, so anything sharing the activity can push insertions into
     * insertFragmentFlow.
     */
    private val communicateViewModel by lazy {
        ViewModelProvider(requireActivity())[CreateEventHostCommunicateViewModel::class.java]
    }
    private val viewModel by lazy {
        val title: String = requireContext().getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_title_create_event)
        ViewModelProvider(
                this,
                CreateEventHostContainerViewModelFactory(title)
        )[CreateEventHostContainerViewModel::class.java]
    }

    /**
     * Used by insertFragment as milliseconds to wait before the post-animation work.
     */
    private val animationDuration by lazy {
        requireContext().resources.getInteger(R.integer.create_event_animation_duration)
            .toLong()
    }

    //region Public API

    @Parcelize
    class Creator(private val initialChildFragmentParams: InsertChildFragmentParams) : ContentCreatorParcelable {
        /**
         * The child params travel in the arguments bundle, which setInitialFragment reads on first
         * creation.
         */
        override fun createFragment(): Fragment {
            return CreateEventHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CHILD_FRAGMENT_PARAMS, initialChildFragmentParams)
                }
            }
        }
    }

    //endregion

    //region KeyboardEventListener

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Children hear about the keyboard first, then the container is padded by the keyboard
        // height so its content sits above it.
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .forEach { it.onKeyboardOpenMeasure(keyboardHeight) }

        binding.calendarCreateEventHostFragmentContainer.setPadding(0, 0, 0, keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .forEach { it.onKeyboardCloseMeasure(keyboardHeight) }

        // Removes the keyboard padding added in onKeyboardOpenMeasure.
        binding.calendarCreateEventHostFragmentContainer.setPadding(0, 0, 0, 0)
        return true
    }

    //endregion

    //region Lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return CalendarCreateEventHostFragmentBinding.inflate(inflater, container, false)
            .also { _binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so no view references outlive the view; binding throws after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        // On recreation the child fragment manager restores the child itself, so the initial one
        // is added only on first creation.
        if (savedInstanceState == null) {
            setInitialFragment()
        }
    }

    //endregion

    //region Private API

    private fun getCurrentlyVisibleArea(): Int {
        val rootView: View = requireActivity().window.decorView
        val screenHeight: Int = rootView.height
        // Bottom system-bar inset, or 0 while insets are not yet available.
        val systemInsets: Int = ViewCompat.getRootWindowInsets(rootView)?.getInsets(WindowInsetsCompat.Type.systemBars())?.bottom ?: 0
        val containerLocation = Rect().apply { binding.calendarCreateEventHostFragmentContainer.getGlobalVisibleRect(this) }
        // Space from the container's top down to the system bars; e.g. screen 2000, inset 100,
        // container top 600 gives 1300.
        return screenHeight - systemInsets - containerLocation.top
    }

    private fun getMovablePanel(): MovablePanel {
        // The parent fragment's root view is cast to MovablePanel, so a different root view makes
        // this throw.
        return requireParentFragment().requireView() as MovablePanel
    }

    /**
     * Runs after the animation delay: applies the new header, releases the locked height, then
     * applies any pending peek height.
     */
    private fun handlePostAnimations(params: InsertChildFragmentParams) {
        params.hoodParams?.let { updateHoodParams(it) }

        unlockHeight()
        updateMovablePanelPeekHeight()
    }

    private fun lockHeight() {
        binding.calendarCreateEventHostFragmentContainer.apply {
            updateLayoutParams {
                // Pins the container to the visible area so its size does not follow the children
                // while they are swapped.
                height = getCurrentlyVisibleArea()
            }
        }
    }

    private fun observeFragmentInsertion() {
        communicateViewModel.insertFragmentFlow
            .onEach { params ->
                insertFragment(params)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeHoodParams() {
        viewModel.hoodParamsFlow
            .onEach { hoodParams ->
                updateHeader(hoodParams)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun performFragmentTransaction(params: InsertChildFragmentParams, animated: Boolean) {
        childFragmentManager.beginTransaction().apply {
            if (animated) {
                setCustomAnimations(
                    R.anim.enter,
                    R.anim.exit,
                    R.anim.pop_enter,
                    R.anim.pop_exit
                )
            }
            // Commits synchronously, and does not throw if the state was already saved.
            replace(binding.calendarCreateEventHostFragmentContainer.id, params.fragmentCreator.createFragment())
        }.commitNowAllowingStateLoss()
    }

    private fun setInitialFragment() {
        // If the argument is absent, no child is shown.
        requireArguments().getParcelableUniversally(ARG_CHILD_FRAGMENT_PARAMS, InsertChildFragmentParams::class.java)
            ?.let { params ->
                params.hoodParams?.let { updateHoodParams(it) }
                performFragmentTransaction(params, animated = false)
            }
    }

    private fun setupObservers() {
        observeHoodParams()
        observeFragmentInsertion()
    }

    private fun unlockHeight() {
        binding.calendarCreateEventHostFragmentContainer.apply {
            updateLayoutParams {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }

    private fun updateHeader(hoodParamsModel: CreateEventContainerHoodParams) {
        binding.headerBlock.apply {
            headerIconPanel.isVisible = hoodParamsModel.icon != null
            headerIconPanel.run {
                // With no icon the text is cleared; the colour falls back to the theme's iconColor
                // attribute.
                hoodParamsModel.icon?.let(this::setSabyIcon) ?: run { text = "" }
                val iconColor = hoodParamsModel.iconColor ?: SbisColor.Attr(ru.gardetra.sbis.design.R.attr.iconColor)
                setTextColor(iconColor.getColor(requireContext()))
            }
            headerTitlePanel.text = hoodParamsModel.title
            headerSubtitlePanel.text = hoodParamsModel.subtitle
        }
    }

    private fun updateMovablePanelPeekHeight() {
        pendingMovablePanelHeight ?: return
        // The pending value includes the hood, so it is removed here to compare with content-only
        // sizes.
        val heightWithoutHood = pendingMovablePanelHeight!! - CreateEventHostContainerUtils.getHoodHeight(requireContext())
        val currentlyVisibleArea = getCurrentlyVisibleArea()
        val calculatedHeight  = CreateEventHostContainerUtils.getHeightForSeveralItems(requireContext())
        // With H as the several-items height, a visible area of 800 and H 1000 give content 900 →
        // 900 plus hood, or content 1200 → 1000 plus hood; a visible area of 1200 gives 1200 plus
        // hood.
        val defaultPeekHeight = if (currentlyVisibleArea <= calculatedHeight) {
            if (heightWithoutHood <= calculatedHeight) {
                absoluteWithHood(max(currentlyVisibleArea, heightWithoutHood))
            } else {
                absoluteWithHood(calculatedHeight)
            }
        } else {
            absoluteWithHood(currentlyVisibleArea)
        }

        // Content taller than both the visible area and the several-items height can be expanded to fit
        val peekHeightList = listOfNotNull(
            Percent(0F),
            defaultPeekHeight,
            FitToContent().takeIf { heightWithoutHood > max(currentlyVisibleArea, calculatedHeight) }
        )
        getMovablePanel().setPeekHeightList(peekHeightList, defaultPeekHeight)
        // Cleared so the same height is not applied twice.
        pendingMovablePanelHeight = null
    }

    private fun absoluteWithHood(height: Int) = Absolute(
        height + CreateEventHostContainerUtils.getHoodHeight(requireContext())
    )

    //endregion

    override fun insertFragment(params: InsertChildFragmentParams) {
        // A missing preferred height becomes 0; after subtracting the hood it is negative, so no
        // FitToContent step is added. A child's updateContentHeight during the animation can
        // overwrite it.
        pendingMovablePanelHeight = params.preferableHeight ?: 0
        insertionJob?.cancel()
        insertionJob = viewLifecycleOwner.lifecycleScope.launch {
            // Locked before the transaction so the swap happens at a fixed size.
            lockHeight()
            isAnimating = true
            performFragmentTransaction(params, animated = true)
            // Cancelling the job stops here, skipping handlePostAnimations for that insertion.
            delay(animationDuration.toDuration(DurationUnit.MILLISECONDS))
            isAnimating = false
            handlePostAnimations(params)
        }
    }

    override fun updateHoodParams(headerParams: CreateEventContainerHoodParams) {
        viewModel.updateHoodParams(headerParams)
    }

    override fun updateContentHeight(height: Int) {
        // Children report content-only height; the hood is added here and subtracted again in
        // updateMovablePanelPeekHeight.
        pendingMovablePanelHeight = height + CreateEventHostContainerUtils.getHoodHeight(requireContext())
        if (!isAnimating) {
            updateMovablePanelPeekHeight()
        }
    }

    companion object {
        /**
         * Bundle key shared by Creator and setInitialFragment.
         */
        private const val ARG_CHILD_FRAGMENT_PARAMS = "create_event_host_fragment_params"
    }
}
