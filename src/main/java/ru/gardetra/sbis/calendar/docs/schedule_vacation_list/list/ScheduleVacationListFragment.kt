/*
 * Shows a vacation-schedule list screen. onCreate builds a Dagger component and passes it a
 * factory lambda. That lambda creates a ScheduleVacationListViewImpl from the two layout bindings
 * inflated in onCreateView, the injected CRUD wrapper and the back-press callback. Confirmation
 * buttons, filter choice, timeline, additional fields, card closing and refresh are forwarded to
 * that view object while it exists. Back handling goes to the child fragment back stack before the
 * view. The status bar is recolored when the view is created and restored when it is destroyed.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationAddFields
import ru.gardetra.sbis.calendar.docs.schedule_vacation_common.ScheduleVacationClose
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListChangesType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListDivisionType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListHiredType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data.ScheduleVacationListViewType
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListFragmentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.databinding.ScheduleVacationListMovablePanelContentBinding
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.filter.ScheduleVacationListFilterChosen
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.di.DaggerScheduleVacationListComponent
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain.ScheduleVacationListCrud3ServiceWrapper
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListView
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.ui.ScheduleVacationListViewImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.CloseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper.KeyboardEventListener
import ru.gardetra.sbis.crud.profiles_controller.ProfilesCommandWrapper
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.wtm_doc.generated.VSViolationType

import timber.log.Timber

class ScheduleVacationListFragment : BaseFragment(),
    ConfirmationButtonHandler,
    ScheduleVacationListFilterChosen,
    FragmentBackPress,
    CloseFragment,
    ScheduleVacationClose,
    ScheduleVacationAddFields,
    ActivitySwipeBackAware,
    KeyboardEventListener {

    /**
     * Backing field set in onCreateView and cleared in onDestroyView; the non-null accessor below
     * throws if it is read outside that window.
     */
    private var _binding: ScheduleVacationListFragmentBinding? = null
    private val binding: ScheduleVacationListFragmentBinding
        get() = _binding!!

    /**
     * Inflated straight into the movable panel's contentContainer; it has the same lifetime and
     * the same throwing accessor as the main binding.
     */
    private var _movablePanelBinding: ScheduleVacationListMovablePanelContentBinding? = null
    private val movablePanelBinding: ScheduleVacationListMovablePanelContentBinding
        get() = _movablePanelBinding!!

    @Inject
    lateinit var profilesCommandWrapper: ProfilesCommandWrapper

    /**
     * Read inside the view factory lambda, so injection in onCreate must have run before the
     * component invokes that lambda.
     */
    @Inject
    internal lateinit var scheduleVacationListCrud3ServiceWrapper: ScheduleVacationListCrud3ServiceWrapper

    /**
     * Assigned only by the factory lambda and nulled in onDestroyView; every forwarder uses a safe
     * call, so events arriving without a view are silently dropped.
     */
    internal var viewImpl: ScheduleVacationListViewImpl? = null
    /**
     * The collapsed panel state: it is the first entry of the panel's peek-height list and also
     * its initial height.
     */
    private val smallPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.Percent(0.0f)
    private val expandedPeekHeight: MovablePanelPeekHeight = MovablePanelPeekHeight.FitToContent()

    // Нижний отступ панели равен величине, на которую уменьшилась высота корневого view.
    private var layoutListener = View.OnLayoutChangeListener {
            // Example: if a keyboard shrinks the root so its bottom goes from 1920 to 1200, the
            // panel gets 720 px of bottom padding and its content stays above the keyboard.
            _, _, _, _, bottom, _, _, _, oldBottom ->
        movablePanelBinding.root.setPadding(0, 0, 0, oldBottom - bottom)
    }

    init {
        Timber.d("VacSchedule start doc")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The lambda reads binding and movablePanelBinding through non-null accessors, so it works
        // only when called after onCreateView has inflated them.
        val scheduleVacationListComponent = DaggerScheduleVacationListComponent.factory().create(
            CalendarCommonComponent.getInstance(requireContext()),
            this,
            { _: View ->
                ScheduleVacationListViewImpl(
                    binding,
                    movablePanelBinding,
                    smallPeekHeight,
                    scheduleVacationListCrud3ServiceWrapper,
                    this,
                    backPress
                ).also {
                    viewImpl = it
                    // The same lazy backPress instance is registered with this fragment as
                    // lifecycle owner, so the dispatcher drops it when the fragment is destroyed.
                    requireActivity().onBackPressedDispatcher.addCallback(this, backPress)
                }
            },
            smallPeekHeight,
            expandedPeekHeight
        )
        // Both injection paths run here, before any view exists, so the lateinit fields are ready
        // for the factory lambda.
        scheduleVacationListComponent.injector().inject(this)
        scheduleVacationListComponent.inject(this)
        Timber.d("VacSchedule onCreate")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        Timber.d("VacSchedule onCreateView start")
        // Not attached to the container because the fragment manager adds the returned root
        // itself.
        _binding = ScheduleVacationListFragmentBinding.inflate(inflater, container, false).also {
            Timber.d("VacSchedule onCreateView ScheduleVacationListFragmentBinding is ready")
        }

        // Attached immediately (true) to the panel's content container; the panel is then given
        // the collapsed and fit-to-content heights and starts collapsed.
        _movablePanelBinding = ScheduleVacationListMovablePanelContentBinding.inflate(
            LayoutInflater.from(binding.root.context),
            binding.scheduleVacationListMovablePanel.contentContainer,
            true
        ).also { binding.scheduleVacationListMovablePanel.setPeekHeightList(listOf(smallPeekHeight, expandedPeekHeight), smallPeekHeight) }

        return binding.root.also {
            Timber.d("VacSchedule onCreateView end")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener must be removed while the binding is still set, so this line must stay
        // above _binding = null.
        binding.root.removeOnLayoutChangeListener(layoutListener)
        _binding = null
        _movablePanelBinding = null
        viewImpl = null
        resetStatusBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireActivity()
        StatusBarHelper.setStatusBarColor(
            activity,
            StyleColor.UNACCENTED.getAdaptiveBackgroundColor(requireContext()),
            false
        )
        StatusBarHelper.setLightMode(activity)

        // Paired with the removal in onDestroyView, so each view instance gets exactly one padding
        // listener.
        binding.root.addOnLayoutChangeListener(layoutListener)

        // Turns off edge dragging of the activity swipe-back, if the activity provides a
        // controller.
        findActivitySwipeBackController(this)?.setDragEdge(false)
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the view only when the fragment is actually shown, so a resume while it is
        // hidden does nothing.
        if (isVisible) {
            viewImpl?.onResume()
        }
    }

    /**
     * Closing a child screen triggers the same visible-only refresh as onResume.
     */
    override fun close() {
        if (isVisible) {
            viewImpl?.onResume()
        }
    }

    override fun closeCard() {
        viewImpl?.closeCard()
    }

    /**
     * Returns true when the press was consumed. If the topmost child handles back itself and
     * returns true, nothing else happens. Otherwise one child back-stack entry is popped if any
     * exists. Example: the child returns false and one entry is on the stack, so it is popped and
     * true is returned; with an empty stack the result is false.
     */
    override fun onBackPressed(): Boolean {
        val lastFragment = childFragmentManager.fragments.lastOrNull()
        if (lastFragment is FragmentBackPress) {
            return if (!lastFragment.onBackPressed()) {
                return if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    true
                } else {
                    false
                }
            } else {
                true
            }
        } else if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
            return true
        }
        return false
    }

    private fun resetStatusBar() {
        // Undoes the coloring done in onViewCreated by applying the theme's header color and
        // recomputing the light/dark status-bar mode.
        requireActivity().apply {
            StatusBarHelper.setStatusBarColor(
                this,
                ThemeUtil.getHeaderColor(this)
            )
            StatusBarHelper.updateStatusBarMode(this)
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        viewImpl?.onButtonClick(tag, id, sbisContainer)
    }

    override fun onFilterChosen(
        viewType: ScheduleVacationListViewType,
        divisionType: ScheduleVacationListDivisionType,
        violationType: List<VSViolationType>,
        hiredType: ScheduleVacationListHiredType,
        changesType: ScheduleVacationListChangesType,
    ) {
        viewImpl?.onFilterChosen(viewType, divisionType, violationType, hiredType, changesType)
    }

    override fun openTimeline() {
        viewImpl?.openTimeline()
    }

    override fun openAddFields() {
        viewImpl?.openAddFields()
    }

    // Событие клавиатуры передаётся первому фрагменту родителя, не являющемуся этим экраном.
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Returns false only when a sibling exists that is not a KeyboardEventListener. If there
        // is no sibling, or the sibling is a listener, the result is true, and the listener's own
        // return value is ignored.
        parentFragmentManager.fragments.firstOrNull { fragment ->
            fragment !is ScheduleVacationListFragment
        }?.let { fragment ->
            if (fragment is KeyboardEventListener) {
                fragment.onKeyboardOpenMeasure(keyboardHeight)
            } else {
                return false
            }
        }
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // Unlike the open event, this always returns true, even when the sibling cannot receive
        // the event.
        parentFragmentManager.fragments.firstOrNull { fragment ->
            fragment !is ScheduleVacationListFragment
        }?.let { fragment ->
            if (fragment is KeyboardEventListener) {
                fragment.onKeyboardCloseMeasure(keyboardHeight)
            } else return@let
        }
        return true
    }

    /**
     * Created lazily on first access, in the factory lambda, and enabled from the start. A pending
     * child screen is popped first; only with an empty child back stack does the view receive
     * ToolbarBackClick.
     */
    private val backPress by lazy {
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                } else {
                    viewImpl?.dispatch(ScheduleVacationListView.Event.ToolbarBackClick)
                }
            }
        }
    }

    /**
     * Keys under which newInstance stores the document arguments, plus tags and keys used by this
     * screen.
     */
    companion object {
        const val BUNDLE_DOC_UUID = "BUNDLE_DOC_UUID"
        const val BUNDLE_DOC_TYPE_STRING = "BUNDLE_DOC_TYPE_STRING"
        const val BUNDLE_DOC_ARGS = "BUNDLE_DOC_ARGS"
        const val SMALL_PEEK_HEIGHT_KEY = "small_peek_height_key"
        const val EXPANDED_PEEK_HEIGHT_KEY = "expanded_peek_height_key"
        const val EVENT_DELETE_DIALOG_TAG = "EVENT_DELETE_DIALOG_TAG"
        const val EVENT_DELETE_ON_BACK_DIALOG_TAG = "EVENT_DELETE_ON_BACK_DIALOG_TAG"

        fun newInstance(
            docUuid: UUID,
            docTypeString: String,
            args: Parcelable?,
        ) = ScheduleVacationListFragment().apply {
            // The UUID is stored as Serializable and args may be null; the null is still written
            // under BUNDLE_DOC_ARGS.
            arguments = Bundle().apply {
                putSerializable(BUNDLE_DOC_UUID, docUuid)
                putString(BUNDLE_DOC_TYPE_STRING, docTypeString)
                putParcelable(BUNDLE_DOC_ARGS, args)
            }
        }
    }
}
