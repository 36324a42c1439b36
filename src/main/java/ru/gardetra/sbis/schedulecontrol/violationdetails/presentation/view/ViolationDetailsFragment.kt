/*
 * Shows one schedule violation: a header with its date, title and forgive status, the person it
 * concerns, a reversed list of discussion messages, and a message panel with decision buttons at
 * the bottom. Dagger injects the two view models in onCreate. onViewCreated then builds the list
 * and panel through initViews and subscribes to the view model streams. Each violation emission
 * runs showViolationDetails, which fills the header, loads recipients, builds the floating buttons
 * and measures the panel's top offset. Keyboard events update keyboardHeight, which feeds
 * updateToolbarHeight to pad the list and slide the header; several posted or delayed callbacks
 * read _binding and skip their work once the view is gone.
 */
package ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco
import io.reactivex.disposables.CompositeDisposable
import java.util.Date
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher.AbstractVisibleRangeDispatcher
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher.VisibleRangeDispatcher
import ru.gardetra.sbis.base_components.fragment.FragmentBackPress
import ru.gardetra.sbis.cadres_docs_decl.achievements.AchievementsType
import ru.gardetra.sbis.common.rx.livedata.getDataValue
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.communicator.declaration.MessageListController
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.profile_decl.person.PhotoData
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByAdjustHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByFocus
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.ClosedByRequest
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByAdjustHelper
import ru.gardetra.sbis.message_panel.viewModel.livedata.keyboard.OpenedByFocus
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.persons.PersonName
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfile
import ru.gardetra.sbis.schedule_control.generated.Button
import ru.gardetra.sbis.schedule_control.generated.Violation
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.schedulecontrol.R
import ru.gardetra.sbis.schedulecontrol.data.GroupViolationDetailsToolbarData
import ru.gardetra.sbis.schedulecontrol.data.SingleViolationDetailsToolbarData
import ru.gardetra.sbis.schedulecontrol.databinding.ScheduleControlViolationDetailsFragmentBinding
import ru.gardetra.sbis.schedulecontrol.di.ViolationSingletonComponentProvider
import ru.gardetra.sbis.schedulecontrol.messagepanel.contract.MessagePanelViolationController
import ru.gardetra.sbis.schedulecontrol.messagepanel.delegate.MessagePanelViolationInitializerDelegate
import ru.gardetra.sbis.schedulecontrol.violationdetails.di.DaggerViolationDetailsComponent
import ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsComponent
import ru.gardetra.sbis.schedulecontrol.violationdetails.di.ViolationDetailsModule
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsHostViewModel
import ru.gardetra.sbis.schedulecontrol.violationdetails.presentation.viewmodel.ViolationDetailsViewModel

/**
 * Фрагмент для просмотра деталей учетного события.
 */
class ViolationDetailsFragment : BaseFragment(),
    DisplayErrorDelegate,
    ListSectionHolder,
    AdjustResizeHelper.KeyboardEventListener,
    AlertDialogFragment.YesNoListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * Holds only the message section. It is built in initViews and dropped in onDestroy.
     */
    private var adapter: MultiSectionAdapter<ListItem>? = null
    /**
     * Collects the view model subscriptions made in onViewCreated. onDestroyView clears them, so
     * they never outlive the view they write to.
     */
    private val disposer = CompositeDisposable()
    /**
     * Re-evaluates swipe-back on every change to the child back stack. A child fragment pushed by
     * the PIV selector subscription therefore turns swipe-back off until it is popped.
     */
    private val backStackChangedListener = FragmentManager.OnBackStackChangedListener { updateSwipeBackAvailability() }
    /**
     * Created by the dependency in initViews. The dialog callbacks below are forwarded to it
     * through a cast, so it must also implement AlertDialogFragment.YesNoListener.
     */
    private var messageSection: ListSection<ListItem, MessageListController, *>? = null
    /**
     * Replaced on every initMessagePanel call, which happens in initViews and again in
     * displayConversationData while the panel is not yet visible.
     */
    private var messagePanelController: MessagePanelViolationController? = null
    /**
     * Created in onCreate because onCreateView already uses it to restore floating buttons.
     * onDestroy nulls it, after which every `?.` call on it does nothing.
     */
    private var messagePanelDelegate: MessagePanelViolationInitializerDelegate? = null
    /**
     * Built lazily on the first inject() call. It needs requireActivity(), so it can only be
     * touched once the fragment is attached.
     */
    private val component: ViolationDetailsComponent by lazy {
        DaggerViolationDetailsComponent.factory().create(
            ViolationSingletonComponentProvider.get(requireActivity()),
            ViolationDetailsModule(this)
        )
    }

    /**
     * Parsed from the string argument that newInstance(String, UUID?) stores under this key.
     */
    internal val documentUuid: UUID by lazy {
        UUIDUtils.fromString(
            requireArguments().getString("violation_document_uuid")
        )
    }
    /**
     * Stays null when newInstance was given a null event UUID or when the bundle has no such
     * entry.
     */
    internal val violationEventUuid: UUID? by lazy {
        requireArguments().getSerializable(
            VIOLATION_EVENT_UUID
        ) as UUID?
    }

    /**
     * Filled by inject() in onCreate. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModel: ViolationDetailsViewModel

    @Inject
    internal lateinit var hostViewModel: ViolationDetailsHostViewModel

    /**
     * Last keyboard height reported by the panel's keyboard events, with 0 meaning closed. It is
     * one of the three terms of the list's bottom padding, and onResume and onSaveInstanceState
     * treat a value above 0 as an open keyboard.
     */
    private var keyboardHeight = 0
    /**
     * Panel height plus the floating buttons bar height, set by messagePanelChangeListener. While
     * it is still 0, dragging the list does not hide the keyboard.
     */
    private var messagePanelHeight = 0
    /**
     * Captured once in onViewCreated as the base that updateListViewPadding adds keyboard and
     * panel heights to.
     */
    private var defaultRecyclerViewPadding = 0
    private var _binding: ScheduleControlViolationDetailsFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window it throws. Code that
     * may run later goes through _binding instead.
     */
    private val binding: ScheduleControlViolationDetailsFragmentBinding get() = _binding!!

    /**
     * Header height measured after content is shown. It is the target when the header slides open
     * and is subtracted in updateToolbarHeight's space calculation.
     */
    private var headerViewExpandedHeight = 0
    /**
     * True while slideView's animator runs, so updateToolbarHeight never starts a second slide on
     * top of it.
     */
    private var isAnimating = false
    private var headerAnimator: ValueAnimator? = null
    /**
     * Restored from SHOW_KEYBOARD_KEY in onViewCreated and consumed once by onResume.
     */
    private var showKeyboardOnResume = false

    /**
     * Because T is reified, the cast is checked at runtime and throws ClassCastException when the
     * value does not match T.
     */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> castTo(value: Any?): T = value as T

    /**
     * Dialog results go straight to messageSection. The cast throws if the section is null or does
     * not implement YesNoListener.
     */
    override fun onItem(dialogIndex: Int, selectedItemIndex: Int) {
        (messageSection as AlertDialogFragment.YesNoListener).onItem(dialogIndex, selectedItemIndex)
    }

    override fun onNo(dialogId: Int) {
        (messageSection as AlertDialogFragment.YesNoListener).onNo(dialogId)
    }

    override fun onYes(dialogId: Int) {
        (messageSection as AlertDialogFragment.YesNoListener).onYes(dialogId)
    }

    /**
     * The tagged variants drop dialogTag and call the untagged handler, so the section sees the
     * same call whatever the tag.
     */
    override fun onNo(dialogId: Int, dialogTag: String?) {
        (messageSection as AlertDialogFragment.YesNoListener).onNo(dialogId)
    }

    override fun onYes(dialogId: Int, dialogTag: String?) {
        (messageSection as AlertDialogFragment.YesNoListener).onYes(dialogId)
    }

    /**
     * Shows the message in the list view's information area, with no icon and no extra line.
     */
    override fun showLoadingError(message: String) {
        val data = SimpleInformationView.Content(null, message, null)
        binding.scheduleControlListView.showInformationViewData(data)
    }

    override fun showLoadingError(dialogId: Int) {
        val data = SimpleInformationView.Content(requireContext(), 0, 0, dialogId)
        binding.scheduleControlListView.showInformationViewData(data)
    }

    /**
     * Gives the section the recycler inside the list view. It goes through binding, so it must
     * only be called while the view exists.
     */
    override fun getListView(): RecyclerView {
        return binding.scheduleControlListView.recyclerView
    }

    /**
     * inject() must run first so viewModel and hostViewModel exist before any view callback reads
     * them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        // Given the application context, not the activity, together with this fragment.
        messagePanelDelegate =
            MessagePanelViolationInitializerDelegate(requireActivity().applicationContext, this)
    }

    private fun inject() {
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the root is returned, wrapped, from this method instead.
        _binding = ScheduleControlViolationDetailsFragmentBinding.inflate(
            inflater, container, false
        )
        // On recreation the floating buttons are rebuilt from the saved list, and the content
        // container's visibility is restored, before the violation stream emits again.
        // onSaveInstanceState writes this key; a bundle without it makes the non-null cast throw.
        if (savedInstanceState != null) {
            messagePanelDelegate!!.initFloatingButtons(
                binding.scheduleControlMessagePanel,
                savedInstanceState.getParcelableArrayList<Button>(SAVED_STATE_BUTTONS) as ArrayList<Button>,
                binding.scheduleControlFloatingButtonsBar
            )
            binding.scheduleControlContentContainer.isVisible =
                savedInstanceState.getBoolean(SAVED_STATE_CONTENT_VISIBLE)
        }
        // Returns the root wrapped by the base class's swipe-back layout, the one whose enabled
        // state updateSwipeBackAvailability toggles.
        return addToSwipeBackLayout(binding.root)
    }

    private fun showHideLoading(show: Boolean) {
        binding.scheduleControlLoadingProgressView.isVisible = show
    }

    /**
     * Plays the animated clock drawable through Fresco's "res:/" URI scheme, built from the
     * resource id. Tapping the left panel finishes the whole activity, not just this fragment.
     */
    private fun initToolbar() {
        binding.scheduleControlGifView.controller =
            Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse("res:/" + R.drawable.schedule_control_clock_running))
                .setAutoPlayAnimations(true)
                .build()
        binding.scheduleControlSbisToolbar.leftPanel.setOnClickListener {
            activity?.finish()
        }
    }

    private fun initViews() {
        // Parses the same argument as the lazy documentUuid property, then builds the toolbar and
        // message panel before the list.
        val documentUuid = UUIDUtils.fromString(requireArguments().getString("violation_document_uuid"))
        initToolbar()
        initMessagePanel(documentUuid)
        // With reverseLayout and stackFromEnd, adapter position 0 sits at the bottom and the list
        // fills upward. Scrolling by Int.MAX_VALUE elsewhere therefore lands at the bottom edge.
        val linearLayoutManager = LinearLayoutManager(context).apply {
            reverseLayout = true
            stackFromEnd = true
        }

        binding.scheduleControlListView.apply {
            setSwipeRefreshEnabled(false)
            layoutManager = linearLayoutManager
            setMotionEventSplittingEnabled(false)
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int
                ) {
                    // Starting a drag on the list closes the keyboard, but only once the panel has
                    // been measured.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING && messagePanelHeight != 0) {
                        hideKeyboard()
                    }
                }
            })
        }

        // The list stays hidden until delayOnLifecycle shows it 100 ms later.
        binding.scheduleControlListView.isVisible = false
        // The section gets two callbacks: an edit callback that passes a non-null row UUID to the
        // panel, and a reply callback that fires only when all three UUIDs are non-null. A date
        // updater ties the floating date header to the recycler. A null document UUID falls back
        // to UUIDUtils.NIL_UUID.
        messageSection = ViolationSingletonComponentProvider.get(requireContext()).dependency.getMessageListSection(
            this,
            documentUuid ?: UUIDUtils.NIL_UUID,
            this,
            this,
            { rowDocumentUuid: UUID? -> rowDocumentUuid?.let { messagePanelController?.editMessage(it) } },
            { responseText: UUID?, messageId: UUID?, mediaRating: UUID?, isAnonymously: Boolean ->
                if (responseText != null && messageId != null && mediaRating != null) {
                    messagePanelController?.replyComment(responseText, messageId, mediaRating, isAnonymously)
                }
            },
            R.id.schedule_control_root_container,
            { listDateViewUpdater ->
                listDateViewUpdater.bind(
                    binding.scheduleControlListView.recyclerView,
                    binding.scheduleControlHeaderDateView
                )
            }
        ) as ListSection<ListItem, MessageListController, *>
        // The adapter has exactly one section. The dispatcher tracks the recycler's visible range
        // and reports it to the adapter as an observer.
        adapter = MultiSectionAdapter<ListItem>()
        adapter!!.setSections(listOf(messageSection!!))
        val dispatcher: AbstractVisibleRangeDispatcher =
            VisibleRangeDispatcher(binding.scheduleControlListView.recyclerView)
        dispatcher.addObserver(adapter!!)
        binding.scheduleControlListView.setAdapter(adapter)

        // If the view has no view-tree lifecycle owner, nothing is launched and the list stays
        // hidden.
        binding.scheduleControlListView.delayOnLifecycle(100L) {
            binding.scheduleControlListView.isVisible = true
        }

        // Tapping the avatar opens a person card for the profile currently held by the view model.
        // If any link in the chain is null, the tap does nothing.
        binding.scheduleControlViolationPersonTitleView.photoView.setOnClickListener {
            viewModel.personProfile.value?.value?.person?.uuid?.let { profileUuid ->
                startActivity(
                    ViolationSingletonComponentProvider.get(requireContext()).dependency.createPersonCardIntent(
                        requireContext(),
                        profileUuid
                    )
                )
            }
        }
    }

    /**
     * Builds the panel for the given UUID, flagged as a violations panel. It then wires
     * send-button and decision-button state to the floating buttons bar, adds scroll-to-bottom
     * after sending, and handles keyboard events.
     */
    private fun initMessagePanel(conversationInfo: UUID?) {
        val viewData = CoreConversationInfo(
            conversationUuid = conversationInfo,
            isViolationsMessagePanel = true
        )
        // The cast throws if the delegate is null or returns another type, so this needs onCreate
        // to have run and onDestroy not yet.
        messagePanelController = messagePanelDelegate?.initMessagePanel(
            binding.scheduleControlMessagePanel, viewData
        ) as MessagePanelViolationController
        messagePanelDelegate?.subscribeSendButtonObservable(
            binding.scheduleControlMessagePanel,
            messagePanelController!!,
            binding.scheduleControlFloatingButtonsBar
        )
        messagePanelDelegate?.subscribeDecisionButtonsEnableState(
            binding.scheduleControlMessagePanel,
            messagePanelController!!
        )
        // After a message is sent, the list is scrolled to the bottom 50 ms later. Going through
        // _binding skips the scroll if the view was destroyed meanwhile.
        messagePanelController?.setOnMessageSent {
            binding.scheduleControlListView.recyclerView.apply {
                postDelayed(
                    {
                        _binding?.scheduleControlListView?.scrollRecyclerBy(0, Int.MAX_VALUE)
                    },
                    50L
                )
            }
        }

        // Open events lift the floating buttons container by the keyboard height; close events
        // reset it to 0. updateToolbarHeight runs only when the stored height actually changes.
        // Example: OpenedByAdjustHelper(800) with keyboardHeight 0 sets translationY to -800,
        // stores 800 and recomputes the padding. Focus events change nothing.
        messagePanelController?.onViolationKeyboardEvent = { event ->
            when (event) {
                is ClosedByRequest -> {
                    binding.scheduleControlFloatingButtonsContainer.translationY = 0F
                    if (keyboardHeight != 0) {
                        keyboardHeight = 0
                        updateToolbarHeight()
                    }
                }

                OpenedByFocus,
                ClosedByFocus -> {}
                is OpenedByAdjustHelper -> {
                    val keyboardHeight = event.height
                    binding.scheduleControlFloatingButtonsContainer.translationY = -keyboardHeight.toFloat()
                    if (this.keyboardHeight != keyboardHeight) {
                        this.keyboardHeight = keyboardHeight
                        updateToolbarHeight()
                    }
                }

                is ClosedByAdjustHelper -> {
                    binding.scheduleControlFloatingButtonsContainer.translationY = 0F
                    if (keyboardHeight != 0) {
                        keyboardHeight = 0
                        updateToolbarHeight()
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Recomputes messagePanelHeight on every panel layout, adding the floating bar height.
     * Example: panel 120 and bar 48 give 168, which differs from the old panel height of 120, so
     * updateListViewPadding runs. That method returns early when the padding already matches.
     */
    private val messagePanelChangeListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        messagePanelHeight = bottom - top + binding.scheduleControlFloatingButtonsBar.measuredHeight
        val height = oldBottom - oldTop
        if (height != messagePanelHeight) {
            updateListViewPadding()
        }
    }

    /**
     * Orders buttons by the natural order of their type before handing them to the delegate.
     * sortedWith returns a new list and leaves the argument unchanged.
     */
    private fun initFloatingButtons(buttons: ArrayList<Button>) {
        val buttonListSorted = { first: Button, second: Button -> first.type.compareTo(second.type) }

        val sortedButtons = buttons.sortedWith(
            Comparator<Button> {
                    button1, button2 -> buttonListSorted(button1, button2)
            }
        )

        messagePanelDelegate?.initFloatingButtons(
            binding.scheduleControlMessagePanel,
            sortedButtons,
            binding.scheduleControlFloatingButtonsBar
        )
    }

    /**
     * Passes the ownership flag, the regret and forgive states and the counterpart UUID to the
     * delegate unchanged.
     */
    private fun initViolationStatus(
        isMine: Boolean,
        regret: Boolean?,
        forgive: Boolean?,
        inspectorUuid: UUID?
    ) {
        messagePanelDelegate?.initViolationStatus(
            isMine, regret, forgive, inspectorUuid
        )
    }

    /**
     * A null forgive hides the status label but keeps its space (invisible). True uses the forgive
     * color and false the item mark color; the label text is forgiveString in both cases.
     */
    private fun setViolationStatus(violation: Violation?) {
        violation?.let { viewData ->
            if (viewData.forgive == null) {
                binding.scheduleControlViolationDetailsHeader.scheduleControlViolationStatus.isInvisible = true
            } else {
                val color = if (viewData.forgive as Boolean) {
                    R.color.schedule_control_violation_forgive_mark_color
                } else {
                    R.color.schedule_control_violation_item_mark_color
                }
                binding.scheduleControlViolationDetailsHeader.scheduleControlViolationStatus.isVisible = true
                binding.scheduleControlViolationDetailsHeader.scheduleControlViolationStatus.text = viewData.forgiveString
                binding.scheduleControlViolationDetailsHeader.scheduleControlViolationStatus.setTextColor(
                    ContextCompat.getColor(requireContext(), color)
                )
            }
        }
    }

    /**
     * Sets the title only when both date and text are present; otherwise the previous text stays.
     * The date is formatted as day with month and placed in the template before the text.
     */
    private fun setViolationTitle(violationText: String?, violationTime: Date?) {
        if (violationTime == null || violationText == null) return
        binding.scheduleControlViolationDetailsHeader.scheduleControlHeaderViolationTitle.text = requireContext().getString(
            R.string.schedule_control_violation_details_header_template_string,
            DateFormatUtils.format(violationTime, DateFormatTemplate.DAY_WITH_MONTH),
            violationText
        )
    }

    /**
     * A null profile hides the person row but keeps its space. Otherwise the name shows as
     * "lastName firstName". The casts throw if name or initialsStubData are of other types.
     */
    private fun showViolationPerson(employeeProfile: EmployeeProfile?) {
        if (employeeProfile == null) {
            binding.scheduleControlViolationPersonTitleView.isInvisible = true
            return
        }
        val violationPersonUuid = employeeProfile.uuid
        val nameString = (employeeProfile.name as PersonName).lastName + " " + (employeeProfile.name as PersonName).firstName
        binding.scheduleControlViolationPersonTitleView.isVisible = true
        binding.scheduleControlViolationPersonTitleView.setViolationTitle(
            arrayListOf(
                PersonData(
                    violationPersonUuid,
                    employeeProfile.photoUrl,
                    employeeProfile.initialsStubData as InitialsStubData
                )
            ),
            nameString,
            employeeProfile.companyOrDepartment
        )
    }

    /**
     * Takes a View visibility constant and applies it to both the dialog title and its delimiter,
     * so they always match.
     */
    private fun setDialogTitleVisibility(isVisible: Int) {
        binding.scheduleControlDialogTitleView.visibility = isVisible
        binding.scheduleControlTitlesDelimiter.visibility = isVisible
    }

    /**
     * Hides the title, and removes its click handler, when there are no photos or no name.
     * Otherwise a tap opens the card of the first photo's person, whose uuid must be non-null.
     */
    private fun updateSingleDialogToolbar(
        photoData: List<PhotoData>?,
        participantName: String?,
        organizationName: String?
    ) {
        if (photoData.isNullOrEmpty() || participantName.isNullOrEmpty()) {
            setDialogTitleVisibility(View.GONE)
            binding.scheduleControlDialogTitleView.setOnClickListener(null)
        } else {
            setDialogTitleVisibility(View.VISIBLE)
            binding.scheduleControlDialogTitleView.setViolationTitle(
                ArrayList(photoData),
                participantName,
                organizationName
            )
            binding.scheduleControlDialogTitleView.setOnClickListener {
                showRecipientProfile(photoData[0].uuid!!)
            }
        }
    }

    /**
     * Runs on every violation emission. The mark uses the forgive color only when forgive is true;
     * null and false both use the item mark color.
     */
    private fun showViolationDetails(value: Violation) {
        binding.scheduleControlViolationDetailsHeader.scheduleControlViolationStatus.isInvisible = value.forgive == null
        binding.scheduleControlViolationDetailsMark.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                if (value.forgive == true) {
                    R.color.schedule_control_violation_forgive_mark_color
                } else {
                    R.color.schedule_control_violation_item_mark_color
                }
            )
        )

        setViolationStatus(value)
        setViolationTitle(value.title, value.date)

        value.date?.let {
            val formattedDate = DateFormatUtils.format(it, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR)
            binding.scheduleControlViolationDetailsHeader.scheduleControlViolationTime.text = formattedDate
        } ?: run {
            binding.scheduleControlViolationDetailsHeader.scheduleControlViolationTime.text = ""
        }

        binding.scheduleControlViolationDetailsHeader.scheduleControlHeaderViolationTime.text = value.subtitle ?: ""

        // Compares the logged-in account's person id with the violation's person. If the current
        // user is that person, the inspector becomes the recipient; otherwise the person does. A
        // null result loads no recipients.
        val isCurrentPersonInitiator = UUIDUtils.fromString(
            ViolationSingletonComponentProvider.get(requireContext()).dependency.loginInterface.currentAccount?.personId
        ) == value.personUuid

        (if (isCurrentPersonInitiator) value.inspectorUuid else value.personUuid)?.let {
            messagePanelController?.loadRecipients(listOf(it))
        }

        showToolbarText(value.type)
        initFloatingButtons(value.buttonList)
        // This choice follows isMine rather than the account comparison above; the result is the
        // counterpart UUID handed to initViolationStatus.
        val userDocumentUuid = if (value.isMine) value.inspectorUuid else value.personUuid
        initViolationStatus(
            value.isMine, value.regret, value.forgive, userDocumentUuid
        )

        // documentUuid must be non-null here, or the `!!` throws.
        displayConversationData(value.documentUuid!!)

        // Posted so the header and title measure after the text set above. The _binding check
        // skips the work if the view is destroyed before the post runs.
        binding.scheduleControlMessagePanel.post {
            _binding?.let {
                binding.scheduleControlContentContainer.isVisible = true
                binding.scheduleControlLoadingProgressView.isVisible = false

                binding.scheduleControlViolationDetailsHeader.root.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )

                // When the measured header height differs from the last stored one, any running
                // slide is cancelled and the header height is set directly to the new measure.
                val isHeaderExpanded = binding.scheduleControlViolationDetailsHeader.root.measuredHeight
                if (isHeaderExpanded != headerViewExpandedHeight) {
                    headerAnimator?.cancel()
                    binding.scheduleControlViolationDetailsHeader.root.layoutParams?.apply {
                        height = binding.scheduleControlViolationDetailsHeader.root.measuredHeight
                    }
                }

                binding.scheduleControlTitleViewContainer.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                binding.scheduleControlSbisToolbar.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // Sums header, title container, the button height when the floating bar is
                // visible, and the toolbar. Example: 200 + 56 + 48 + 56 = 360.
                var topOffset = binding.scheduleControlViolationDetailsHeader.root.measuredHeight +
                    binding.scheduleControlTitleViewContainer.measuredHeight +
                    (if (binding.scheduleControlFloatingButtonsBar.isVisible) {
                        requireContext().resources.getDimensionPixelSize(
                            R.dimen.schedule_control_button_height
                        )
                    } else 0) +
                    binding.scheduleControlSbisToolbar.measuredHeight

                // A resource value of 0 means no cap. With a cap of 300, the 360 above becomes
                // 300.
                val maxTopOffset = R.dimen.schedule_control_violation_details_message_panel_max_top_offset
                if (resources.getDimensionPixelSize(maxTopOffset) != 0) {
                    topOffset = topOffset.coerceAtMost(
                        resources.getDimensionPixelSize(maxTopOffset)
                    )
                }
                binding.scheduleControlMessagePanel.setTopOffset(topOffset)
                // Stored last, so the next emission compares against this measure and
                // updateToolbarHeight slides to it.
                headerViewExpandedHeight =
                    binding.scheduleControlViolationDetailsHeader.root.measuredHeight
            }
        }

        // Scrolls to the bottom right away, before the posted measurement runs.
        binding.scheduleControlListView.recyclerView.scrollBy(0, Int.MAX_VALUE)
    }

    /**
     * Attaches the section on every call. The panel is rebuilt only while it is not yet visible
     * and is made visible afterward, so later calls skip that branch. Editing a message then
     * refreshes the section's list.
     */
    private fun displayConversationData(conversationUuid: UUID?) {
        messageSection?.apply {
            attachToView()
        }
        if (binding.scheduleControlMessagePanel.visibility != View.VISIBLE) {
            initMessagePanel(conversationUuid)
            messagePanelController?.setOnMessageEdit {
                messageSection?.controller?.updateList()
            }
            binding.scheduleControlMessagePanel.visibility = View.VISIBLE
        }
    }

    /**
     * The target padding is keyboardHeight + messagePanelHeight + defaultRecyclerViewPadding, and
     * the list scrolls by the change so visible messages keep their place. Example: padding 16,
     * keyboard 700, panel 168, default 16 gives a target of 884 and a scroll of 868. The target is
     * returned either way.
     */
    private fun updateListViewPadding(): Int {
        val padding = binding.scheduleControlListView.recyclerViewBottomPadding
        val appropriatePadding = keyboardHeight +
            messagePanelHeight +
            defaultRecyclerViewPadding
        if (padding != appropriatePadding) {
            _binding?.scheduleControlListView?.also { listView ->
                listView.setRecyclerViewBottomPadding(appropriatePadding)
                listView.scrollRecyclerBy(0, appropriatePadding - padding)
            }
        }
        return appropriatePadding
    }

    /**
     * Resets the floating buttons, forwards the measure to the delegate, and reports the event as
     * handled.
     */
    override fun onKeyboardCloseMeasure(heightDp: Int): Boolean {
        binding.scheduleControlFloatingButtonsContainer.translationY = 0F
        messagePanelDelegate?.onKeyboardCloseMeasure(heightDp)
        return true
    }

    /**
     * Lifts the floating buttons by the reported value, forwards it to the delegate, and reports
     * the event as handled.
     */
    override fun onKeyboardOpenMeasure(heightDp: Int): Boolean {
        binding.scheduleControlFloatingButtonsContainer.translationY = -heightDp.toFloat()
        messagePanelDelegate?.onKeyboardOpenMeasure(heightDp)
        return true
    }

    /**
     * Runs after onDestroyView. It destroys the section's controller, detaches the section, and
     * drops every reference built in onCreate and initViews.
     */
    override fun onDestroy() {
        super.onDestroy()
        messageSection?.controller?.onDestroy()
        messageSection?.detachFromView()
        messagePanelController = null
        messagePanelDelegate = null
        messageSection = null
        adapter = null
    }

    /**
     * Removes the listeners and clears subscriptions before _binding is nulled, since they read
     * binding.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.scheduleControlMessagePanel.setOnKeyPreImeListener(null)
        binding.scheduleControlMessagePanel.removeOnLayoutChangeListener(messagePanelChangeListener)
        binding.scheduleControlDialogTitleView.setOnClickListener(null)
        disposer.clear()
        _binding = null
    }

    override fun swipeBackEnabled(): Boolean = true

    /**
     * Swipe-back stays on only while no child fragment is on the back stack.
     */
    private fun updateSwipeBackAvailability() {
        swipeBackLayout?.setEnabled(childFragmentManager.backStackEntryCount == 0)
    }

    /**
     * With no child entries, the base class handles back. Otherwise the topmost child fragment
     * gets the first chance, and it is popped only if it does not consume back itself. A top child
     * that is not a FragmentBackPress is left in place, yet back still counts as handled.
     */
    override fun onBackPressed(): Boolean {
        val fragmentManager = childFragmentManager

        if (fragmentManager.backStackEntryCount == 0) {
            return super.onBackPressed()
        }

        fragmentManager.fragments.last().let {
            val lastCalledFragment = it as? FragmentBackPress
            lastCalledFragment?.let { fragment ->
                if (!fragment.onBackPressed()) {
                    fragmentManager.popBackStack()
                }
            }
        }
        return true
    }

    /**
     * Closing the keyboard on pause keeps it from staying up over another screen.
     */
    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    /**
     * A restored "keyboard was open" flag reopens the keyboard once. Otherwise, if the keyboard is
     * still believed open, it is hidden and a global layout is dispatched so layout listeners
     * re-measure.
     */
    @Suppress("NestedBlockDepth")
    override fun onResume() {
        super.onResume()

        if (isResumed) {
            if (showKeyboardOnResume) {
                showKeyboardOnResume = false
                showKeyboard()
            } else if (keyboardHeight > 0) {
                hideKeyboard()
                view?.viewTreeObserver?.dispatchOnGlobalLayout()
            }
        }
    }

    /**
     * Saves the keyboard flag, the section and delegate state, the active panel buttons and the
     * content visibility. It reads binding, so it must run while the view exists.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(SHOW_KEYBOARD_KEY, keyboardHeight > 0)
        messageSection?.onSaveInstanceState(outState)
        messagePanelDelegate?.onSaveInstanceState(outState)
        outState.putParcelableArrayList(
            SAVED_STATE_BUTTONS,
            binding.scheduleControlMessagePanel.getActiveButtonsModels()
        )
        outState.putBoolean(SAVED_STATE_CONTENT_VISIBLE, binding.scheduleControlContentContainer.isVisible)
    }

    /**
     * initViews must run first so the section and panel exist. The back-stack listener is removed
     * before it is added, so repeated view creation never registers it twice. The default padding
     * is read here, before any layout pass has run the panel listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setDialogTitleVisibility(View.GONE)
        childFragmentManager.removeOnBackStackChangedListener(backStackChangedListener)
        childFragmentManager.addOnBackStackChangedListener(backStackChangedListener)
        messageSection?.onRestoreInstanceState(savedInstanceState)
        binding.scheduleControlMessagePanel.addOnLayoutChangeListener(messagePanelChangeListener)
        defaultRecyclerViewPadding = binding.scheduleControlListView.recyclerViewBottomPadding
        savedInstanceState?.let {
            showKeyboardOnResume = it.getBoolean(
                SHOW_KEYBOARD_KEY,
                showKeyboardOnResume
            )
        }

        // Each subscribe returns a Disposable collected into disposer. Violation and profile
        // emissions with null content are handled as shown: a null violation is ignored, and a
        // null profile hides the person row.
        val disposables = arrayOf(
            viewModel.violation.subscribe { viewData ->
                viewData.value?.let {
                    showViolationDetails(it)
                }
            },

            viewModel.isProgressVisible.subscribe { show ->
                showHideLoading(show)
            },

            viewModel.personProfile.subscribe {
                showViolationPerson(it.value)
            },

            viewModel.singleDialogTitleEvent.subscribe {
                // A null payload becomes an all-null toolbar object, which hides the dialog title.
                with(it.value ?: SingleViolationDetailsToolbarData(null, null, null)) {
                    updateSingleDialogToolbar(
                        photoData = viewData,
                        participantName = participantName,
                        organizationName = subtitle
                    )
                }
            },

            viewModel.groupDialogTitleEvent.subscribe {
                // A null payload becomes empty data with zero hidden recipients, which hides the
                // title.
                with(it.value ?: GroupViolationDetailsToolbarData(null, null, 0)) {
                    updateGroupDialogToolbar(viewData, participantNames, hiddenRecipientsCount)
                }
            },

            viewModel.onErrorToastShow.subscribe { showToast(it) },
            viewModel.showUnattachedPhone.subscribe { showUnattachedPhoneError() },
            viewModel.showPivSelector.subscribe { (userId, contractorId) ->
                val dependency = ViolationSingletonComponentProvider.get(requireContext()).dependency
                // Opens the achievement creation screen as a PENALTY over the root container, with
                // slide animations, and adds it to the child back stack, which disables
                // swipe-back. contractorId and the current violation must be non-null, or the `!!`
                // throws.
                dependency.achievementsFeature?.createAchievementCreationFragment(
                    userId,
                    contractorId!!,
                    AchievementsType.PENALTY,
                    viewModel.violation.getDataValue()!!.documentUuid
                )?.let { fragment ->
                    childFragmentManager.beginTransaction()
                        .setCustomAnimations(
                            ru.gardetra.sbis.design.R.anim.right_in,
                            ru.gardetra.sbis.design.R.anim.left_out,
                            ru.gardetra.sbis.design.R.anim.left_in,
                            ru.gardetra.sbis.design.R.anim.right_out
                        )
                        .add(
                            binding.scheduleControlRootContainer.id,
                            fragment
                        )
                        .addToBackStack(null)
                        .commit()
                }
            }
        )
        disposer.addAll(*disposables)

        // Each punish button click is pushed into the host view model's subject.
        binding.scheduleControlMessagePanel.punishButtonClick.observe(viewLifecycleOwner) {
            hostViewModel.punishmentButtonClick.onNext(Unit)
        }

        viewModel.makePunishmentWithoutPiv.observe(viewLifecycleOwner) { status ->
            messagePanelController?.makePunishmentWithoutPiv()
        }

        // Shows the punishment list in a window anchored to the punish button: centered
        // horizontally and placed above it with the context-menu margin. If the panel has no
        // punish button view, nothing opens.
        viewModel.punishmentsLiveData.observe(viewLifecycleOwner) { list ->
            binding.scheduleControlMessagePanel.getPunishButtonView()
                ?.let { punishButtonView ->
                    val horizontalLocator = AnchorHorizontalLocator(
                        HorizontalAlignment.CENTER,
                        binding.scheduleControlRootContainer.id,
                        false,
                        true
                    ).apply {
                        setAnchorView(punishButtonView)
                    }

                    val verticalLocator = AnchorVerticalLocator(
                        VerticalAlignment.TOP,
                        binding.scheduleControlRootContainer.id,
                        true,
                        offset = SbisDimen.Res(ru.gardetra.sbis.design.context_menu.R.dimen.context_menu_anchor_margin)
                    ).apply {
                        setAnchorView(punishButtonView)
                    }
                    val locator = Locator(horizontalLocator, verticalLocator)
                    showPunishmentSelectionWindow(childFragmentManager, locator, list)
                }
        }

        // reason is a string resource id matched against known server replies. The no-connection
        // stub's clickable detail refreshes the current violation. The online error shows the
        // server's message instead of the reason. Null data hides the stub.
        viewModel.stubEmptyVisible.observe(viewLifecycleOwner) { data ->
            data?.let { (reason, message) ->
                val stubViewCase: StubViewContent = when (reason) {
                    StubViewCase.NO_CONNECTION.messageRes -> StubViewCase.NO_CONNECTION.getContent(
                        mapOf(
                            ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to {
                                viewModel.violation.value?.value?.documentUuid?.let {
                                    viewModel.forceRefresh(it)
                                }
                            }
                        )
                    )

                    R.string.schedule_control_server_response_service_blocked ->
                        ResourceImageStubContent(
                            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error,
                            0,
                            reason
                        )

                    R.string.schedule_control_server_response_permitted_view_error ->
                        ResourceImageStubContent(
                            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found,
                            0,
                            reason
                        )

                    R.string.schedule_control_server_response_creation_bl_error ->
                        ResourceImageStubContent(
                            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error,
                            0,
                            reason
                        )

                    R.string.schedule_control_server_response_other_error -> StubViewCase.SBIS_ERROR.getContent()

                    R.string.schedule_control_server_response_online_error ->
                        ResourceImageStubContent(
                            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_error,
                            0,
                            message
                        )

                    else -> StubViewCase.SBIS_ERROR.getContent()
                }
                binding.scheduleControlStubView.isVisible = true
                binding.scheduleControlStubView.setContent(stubViewCase)
            } ?: run {
                binding.scheduleControlStubView.isVisible = false
            }
        }
    }

    /**
     * The space left for the list is view height − toolbar − list padding − expanded header. A
     * shown header collapses when that space falls below DESIRED_LIST_VIEW_HEIGHT, and a collapsed
     * header expands when it rises above it. Example: 1600 − 56 − 1184 − 300 = 60, below 240, so
     * the header collapses. runCatching swallows any exception thrown here.
     */
    private fun updateToolbarHeight() {
        if (_binding != null) {
            runCatching {
                val listViewPadding = updateListViewPadding()
                val toolbarHeight = binding.scheduleControlSbisToolbar.height
                val availableHeight = requireView().height -
                    toolbarHeight -
                    listViewPadding -
                    headerViewExpandedHeight

                if (binding.scheduleControlViolationDetailsHeader.root.height > 0 && availableHeight < DESIRED_LIST_VIEW_HEIGHT && !isAnimating) {
                    binding.scheduleControlMessagePanel.postDelayed(
                        {
                            _binding?.scheduleControlViolationDetailsHeader?.root?.let {
                                slideView(it, headerViewExpandedHeight, 0)
                            }
                        }, 50
                    )
                }

                if (binding.scheduleControlViolationDetailsHeader.root.height < 1 && availableHeight > DESIRED_LIST_VIEW_HEIGHT && !isAnimating) {
                    binding.scheduleControlMessagePanel.postDelayed(
                        {
                            _binding?.scheduleControlViolationDetailsHeader?.root?.let {
                                slideView(it, 0, headerViewExpandedHeight)
                            }
                        }, 50
                    )
                }
            }
        }
    }

    /**
     * Delegates to the section's controller, which shows the phone verification dialog.
     */
    private fun showUnattachedPhoneError() {
        messageSection?.controller?.showVerificationPhoneDialog()
    }

    /**
     * Animates the height over 300 ms. Each frame sets the new height and scrolls the list by the
     * step, so the messages follow the header edge. After an expand ends, the list also scrolls by
     * the default padding. Both end and cancel clear the animator and isAnimating.
     */
    private fun slideView(view: View, heightFrom: Int, heightTo: Int) {
        headerAnimator = ValueAnimator.ofInt(heightFrom, heightTo).apply {
            duration = 300
            addUpdateListener {
                view.post {
                    val value = it.animatedValue as Int
                    val layoutParams = view.layoutParams
                    val diff = value - layoutParams.height
                    layoutParams.height = value
                    view.layoutParams = layoutParams
                    _binding?.scheduleControlListView?.scrollRecyclerBy(0, diff)
                }
            }

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                override fun onAnimationEnd(animation: Animator) {
                    headerAnimator = null
                    isAnimating = false
                    if (heightTo > heightFrom) {
                        _binding?.scheduleControlListView?.scrollRecyclerBy(0, defaultRecyclerViewPadding)
                    }
                }

                override fun onAnimationCancel(animation: Animator) {
                    headerAnimator = null
                    isAnimating = false
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }

    /**
     * Same show and hide rule as the single toolbar. Here a tap opens the list of conversation
     * members rather than a person card.
     */
    private fun updateGroupDialogToolbar(
        photoData: List<PhotoData>?,
        participantNames: List<String>?,
        hiddenRecipientsCount: Int
    ) {
        if (photoData.isNullOrEmpty() || participantNames.isNullOrEmpty()) {
            setDialogTitleVisibility(View.GONE)
            binding.scheduleControlDialogTitleView.setOnClickListener(null)
        } else {
            setDialogTitleVisibility(View.VISIBLE)
            binding.scheduleControlDialogTitleView.setGroupDialogTitle(
                ArrayList(photoData),
                participantNames,
                hiddenRecipientsCount
            )
            binding.scheduleControlDialogTitleView.setOnClickListener {
                messageSection?.controller?.showConversationMembers()
            }
        }
    }

    /**
     * Maps the three known types to header strings. Any other type falls back to the
     * insufficient-work-time text.
     */
    private fun showToolbarText(type: ViolationType) {
        val text = when (type) {
            ViolationType.INSUFFICIENT_WORKING_TIME ->
                R.string.schedule_control_violation_details_header_insufficient_work_time

            ViolationType.EARLY_LEAVE ->
                R.string.schedule_control_violation_details_header_early_leave

            ViolationType.LATE_ARRIVAL ->
                R.string.schedule_control_violation_details_header_late_arrival

            else -> R.string.schedule_control_violation_details_header_insufficient_work_time
        }

        binding.scheduleControlViolationDetailsToolbarText.setText(text)
    }

    /**
     * Both helpers go through binding, so they must only run while the view exists.
     */
    private fun showKeyboard() {
        binding.scheduleControlMessagePanel.showKeyboard()
    }

    private fun hideKeyboard() {
        binding.scheduleControlMessagePanel.hideKeyboard()
    }

    /**
     * Opens the person card built by the dependency, using the fragment's context.
     */
    private fun showRecipientProfile(recipientUuid: UUID) {
        requireContext().startActivity(
            ViolationSingletonComponentProvider.get(requireContext()).dependency.createPersonCardIntent(
                requireContext(), recipientUuid
            )
        )
    }

    /**
     * Handles only request code 10 with RESULT_OK and data. The profile UUID extra becomes the
     * panel's sole recipient; the cast throws if the extra is missing or is not a UUID.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10 &&
            resultCode == Activity.RESULT_OK &&
            data != null
        ) {
            messagePanelController?.setRecipients(
                listOf(
                    data.getSerializableExtra("profile_uuid_extra_key") as UUID
                ),
                true
            )
        }
    }

    /**
     * Launches on the coroutine scope of the view-tree lifecycle, so the block is cancelled when
     * that lifecycle is destroyed. It returns null when the view has no lifecycle owner.
     */
    fun View.delayOnLifecycle(
        delayMillis: Long,
        dispatcher: CoroutineDispatcher = Dispatchers.Main,
        block: () -> Unit
    ) = findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(delayMillis)
        block.invoke()
    }

    companion object {

        /**
         * Ключ под которым будет лежать значение UUID учетного события
         */
        private const val VIOLATION_EVENT_UUID = "violation_event_uuid"

        /**
         * Saved-state key for the flag that onResume uses to reopen the keyboard.
         */
        private const val SHOW_KEYBOARD_KEY = "show_keyboard_key"
        /**
         * Threshold compared with the pixel arithmetic in updateToolbarHeight.
         */
        private const val DESIRED_LIST_VIEW_HEIGHT = 240
        private const val SAVED_STATE_BUTTONS = "saved_state_buttons"
        private const val SAVED_STATE_CONTENT_VISIBLE = "saved_state_content_visible"

        /**
         * Stores the document UUID as a string and the event UUID as a Serializable, under the
         * keys the lazy properties read.
         */
        @JvmStatic
        fun newInstance(documentUUID: String, eventUUID: UUID?): ViolationDetailsFragment {
            return ViolationDetailsFragment().apply {
                arguments = Bundle().apply {
                    putString("violation_document_uuid", documentUUID)
                    putSerializable(VIOLATION_EVENT_UUID, eventUUID)
                }
            }
        }

        /**
         * Uses the bundle as given. It must contain "violation_document_uuid", because both the
         * documentUuid property and initViews parse that key.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): Fragment {
            val fragment: Fragment = ViolationDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
