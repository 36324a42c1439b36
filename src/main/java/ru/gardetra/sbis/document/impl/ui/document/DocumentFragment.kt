/*
 * Shows one document card and turns what the user does there into actions for the view model.
 * Taps, swipes, flings and message panel callbacks are posted to viewModel.action. The handler set
 * in onViewCreated runs the actions that need the fragment: navigation, dialogs, the message panel
 * and passage panels. LiveData from the view model fills the list, toolbar menu, accept button,
 * operation buttons and message counter. Injection in onCreate must come before onCreateView,
 * which binds the view model and posts Attach. onDestroyView disposes the subscriptions and drops
 * every view reference. messageServiceDependency.messagePanelMode is shared state: it switches
 * between SEND_MESSAGE and SEND_APPROVAL and decides what happens after a message is sent.
 */
package ru.gardetra.sbis.document.impl.ui.document

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import dagger.android.support.AndroidSupportInjection

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import javax.inject.Inject

import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design_dialogs.DefaultPopupMenu
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.TasksReviewEvent
import ru.gardetra.sbis.document.decl.data.ExecuteActionResultType
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode.SEND_APPROVAL
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode.SEND_MESSAGE
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.databinding.DocumentImplCardFragmentBinding
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.document.impl.ui.crypto.CryptoPassagesFragment
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.AcceptButtonClicked
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.Attach
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ClearFaceSelectionResult
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.CloseCard
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.DeleteDocument
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.HideMessagePanel
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.InitMessagePanel
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.MenuItemClicked
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.MessagePanelRecipientsChanged
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.MessageSent
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.MessagesButtonClicked
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenCreateSubDocument
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenEditDocument
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenExecutorListScreen
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenPersonProfile
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenSelectMessagePanelRecipients
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.OpenSubdoc
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.PhaseButtonClicked
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.PostDocumentReviewEvent
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.RequestDocumentDeletion
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ScrollToAdditionalField
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.SetDocExtId
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.SetMessagePanelRecipients
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowCryptoPassagePanel
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowEdoPassagePanel
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowFaceSelectionDialog
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowMessagePanel
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowToast
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ShowUnattachedPhoneNumberDialog
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.StartApproval
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.Swipe2Refresh
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ToolbarTitleClicked
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.ViewStateIsNotEmpty
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.shared.impl.databinding.TasksSharedImplAcceptButtonBinding
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider

import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

import timber.log.Timber

/**
 * Besides being the card screen, the fragment listens for three things. Keyboard measurements move
 * the message panel. Attachment menu callbacks go to the message panel delegate. The yes answer of
 * the delete confirmation posts DeleteDocument.
 */
internal class DocumentFragment :
    BaseFragment(),
    AdjustResizeHelper.KeyboardEventListener,
    AttachmentMenuActionListener,
    PopupConfirmation.DialogYesNoWithTextListener {

    /**
     * onViewCreated sends the measure for the first successful load, and onStop stops it under the
     * same document UUID and measure name.
     */
    @Inject
    lateinit var documentAnalytics: DocumentAnalytics

    /** ViewModel карточки документа. */
    @Inject
    lateinit var viewModel: DocumentViewModel

    /**
     * Builds the approval recipient picker for ShowFaceSelectionDialog and supplies the result
     * stream read in subscribeOnApprovalSelection.
     */
    @Inject
    lateinit var recipientSelectionProvider: RecipientSelectionProvider

    /**
     * Shared with the message panel. It holds the panel mode that changeMessagePanelMode switches
     * and setOnMessageSent reads, and it receives the document UUID and external id. It also
     * builds the conversation info handed to the panel.
     */
    @Inject
    lateinit var messageServiceDependency: DocumentMessageServiceDependency

    /**
     * Creates the phone verification fragment added for ShowUnattachedPhoneNumberDialog.
     */
    @Inject
    lateinit var verificationFragmentProvider: VerificationFragmentProvider

    /**
     * Started for ShowEdoPassagePanel. Its events stream re-enables the phase button and reacts to
     * a successful passage.
     */
    @Inject
    lateinit var passageComponent: PassageComponent

    /**
     * Passed unchanged into every PassageConfig built for the passage panel.
     */
    @Inject
    lateinit var passageDI: PassageDI

    /** Роутер для навигации. */
    @Inject
    lateinit var router: Router
    /**
     * Starts out already disposed, so the dispose call before the first subscription in
     * onViewCreated does nothing. Each later view creation replaces it with a new subscription.
     */
    private var passageEventsDisposable: Disposable = Disposables.disposed()
    /**
     * Holds the approval selection subscription. In onDestroyView, setting an already-disposed
     * Disposable disposes the previous one. The holder itself stays usable, so the next view can
     * store a new subscription in it.
     */
    private val approvalSelectionDisposable = SerialDisposable()

    private val injector = withInjection { AndroidSupportInjection.inject(this) }

    /**
     * The viewModel.toolbarMenu observer fills its items. While they are empty, the toolbar menu
     * button ignores clicks. A picked item goes to onMenuItemClicked.
     */
    private var menuAdapter: ToolbarMenuAdapter = ToolbarMenuAdapter(this::onMenuItemClicked)
    /**
     * Created lazily because it needs a Context. The first touch comes from the menu button or
     * from onMenuItemClicked, both of which run only once the fragment is attached.
     */
    private val menu: DefaultPopupMenu by lazy {
        DefaultPopupMenu(requireContext()).also {
            it.setAdapter(menuAdapter)
        }
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks that can outlive the view
     * read it through safe calls or return early.
     */
    private var binding: DocumentImplCardFragmentBinding? = null
    /**
     * Inflated into the toolbar right container in onCreateView and cleared in onDestroyView
     * together with binding.
     */
    private var acceptButtonBinding: TasksSharedImplAcceptButtonBinding? = null

    // region Mеssage Panel
    private var messagePanelController: MessagePanelController<DocumentMessageResult,
        DocumentSendMessageResult, DocumentDraftMessage>? = null
    /**
     * Created at most once per view by initMessagePanel, because that method returns early while
     * it is non-null, and reset in onDestroyView. Attachment menu, permission, keyboard, saved
     * state and activity result callbacks are forwarded to it and are ignored while it is null.
     */
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<DocumentMessageResult,
        DocumentSendMessageResult, DocumentDraftMessage>? = null
    // endregion

    private var scroller: RecyclerView.SmoothScroller? = null

    /**
     * Null when the view is gone or the list uses a layout manager that is not a
     * LinearLayoutManager. Callers then skip visibility checks.
     */
    private val layoutManager: LinearLayoutManager?
        get() = binding?.documentImplDetails?.layoutManager as? LinearLayoutManager

    /**
     * When every item fits on screen, the list cannot scroll, so scrollListener never sees
     * vertical movement. In that case a vertical fling over a loaded list is the signal to hide
     * the message panel.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            layoutManager?.let {
                // All three must hold: the list must not be scrollable, the adapter must have at
                // least one item, and the fling must have a vertical component. A purely
                // horizontal fling has velocityY 0 and changes nothing.
                if (!it.isScrollable() && isLoaded() && velocityY != 0f) {
                    viewModel.action.post(HideMessagePanel)
                }
            }

            // The base implementation's result is returned and the panel hiding does not change
            // it. The touch listener below returns false anyway, so the RecyclerView still gets
            // the event.
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        // A missing binding, list or adapter, or an adapter with zero items, all count as not
        // loaded.
        private fun isLoaded(): Boolean = binding?.documentImplDetails?.adapter?.itemCount?.let { it > 0 } ?: false

        // Compares the number of fully visible rows with the item count. With first 0, last 4 and
        // 5 items, 5 < 5 is false, so the list is not scrollable. With 8 items it is scrollable.
        // If no row is fully visible, both positions are -1 and the count is 1, so any list with
        // more than one item counts as scrollable.
        private fun LinearLayoutManager.isScrollable(): Boolean {
            return findLastCompletelyVisibleItemPosition() -
                    findFirstCompletelyVisibleItemPosition() + 1 <
                    itemCount
        }
    }

    /**
     * Any vertical scroll, in either direction and of any size, posts HideMessagePanel. Horizontal
     * movement with dy 0 is ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val scrolledOnY = dy != 0
            if (scrolledOnY) {
                viewModel.action.post(HideMessagePanel)
            }
        }
    }

    /**
     * Click target of the subdocs button. It smooth-scrolls the list so the subdocs header row
     * snaps to the top.
     */
    private val subdocsClickListener = object : View.OnClickListener {

        // Set from DocumentUpdate.Success, and only when the position is greater than 0. A later
        // update with 0 keeps the previous index, and until the first such update clicks do
        // nothing.
        var subdocsHeaderIndex = RecyclerView.NO_POSITION

        override fun onClick(v: View?) {
            if (subdocsHeaderIndex < 0) return

            // Each reference is read into a local and the click is dropped if any is missing,
            // which happens before onViewCreated or after onDestroyView.
            val localScroller = scroller ?: return
            val localBinding = binding ?: return
            val localLayoutManager = localBinding.documentImplDetails?.layoutManager ?: return
            localScroller.targetPosition = subdocsHeaderIndex

            localLayoutManager.startSmoothScroll(localScroller)
        }
    }

    /**
     * Registered on childFragmentManager for the REQUEST_CRYPTO_PASSAGES key. An approved
     * signature starts CryptoPro normally, and a declined one starts it with declined = true. A
     * missing or different result value, or any other request key, does nothing.
     */
    private val fragmentResultListener = FragmentResultListener { requestKey, result ->
        if (requestKey == "REQUEST_CRYPTO_PASSAGES") {
            when (result.getParcelable<ExecuteActionResultType>("RESULT_CRYPTO_PASSAGES")) {
                ExecuteActionResultType.SIGN_APPROVED -> {
                    startCryptoPro(declined = false)
                }
                ExecuteActionResultType.SIGN_DECLINED -> {
                    startCryptoPro(declined = true)
                }
                else -> return@FragmentResultListener
            }
        }
    }

    /**
     * Read from the arguments written by newInstance. The !! throws if the fragment was created
     * without that entry. Being lazy, the value is read once and then kept.
     */
    internal val uniqueKey: String by lazy {
        requireArguments().getString(BUNDLE_ARGS_UNIQUE_KEY)!!
    }

    /**
     * Same rule as uniqueKey: the arguments must come from newInstance, or requireArguments and !!
     * throw on first access.
     */
    internal val args: DocumentOpenArgs by lazy {
        requireArguments().getParcelable<DocumentOpenArgs>(BUNDLE_ARGS_KEY)!!
    }

    /**
     * Also reused as the extra arguments for the edit screen and checked on a successful passage
     * to decide whether to leave the card.
     */
    internal val additionalArgs: AdditionalDocumentOpenArgs by lazy {
        requireArguments().getParcelable<AdditionalDocumentOpenArgs>(BUNDLE_ARGS_ADDITIONAL_KEY)!!
    }

    /**
     * Attachment menu callbacks take effect only after InitMessagePanel has created the delegate;
     * before that they are silently dropped.
     */
    override fun onAttachmentMenuItemClick(menuItemId: Int) {
        messagePanelInitializerDelegate?.onAttachmentMenuItemClick(menuItemId)
    }

    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelInitializerDelegate?.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onFilesInAttachmentMenuSelected(files: List<String>) {
        messagePanelInitializerDelegate?.onFilesInAttachmentMenuSelected(files)
    }

    /**
     * Pairs each result with the permission at the same index and keeps only the granted ones. For
     * [A, B] with results [GRANTED, DENIED], the controller receives [A]. If nothing was granted
     * it receives an empty list.
     */
    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, grantPermissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, grantPermissions, grantResults)
        val permissions = ArrayList<String>()
        grantResults.forEachIndexed { index, value ->
            if (value == PackageManager.PERMISSION_GRANTED) {
                permissions.add(grantPermissions[index])
            }
        }

        messagePanelController?.onPermissionsGranted(permissions)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate's state is written after the base class state, into the same Bundle.
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run here, before onCreateView binds viewModel into the layout and
        // registers listeners that post to it.
        injector.inject()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val localBinding = DocumentImplCardFragmentBinding.inflate(inflater, container, false)

        // The binding gets the view model and the view lifecycle owner so that layout expressions
        // can observe its LiveData.
        with(localBinding) {
            this.viewModel = this@DocumentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            // A pull-to-refresh posts Swipe2Refresh. The items observer switches the spinner off
            // again on both success and failure.
            documentImplRefresh.setOnRefreshListener {
                this@DocumentFragment.viewModel.action.post(Swipe2Refresh)
            }

            documentImplRefresh.setColorSchemeResources(
                ru.gardetra.sbis.design.R.color.text_color_accent_3,
            )

            // With no item animator, setListData updates appear without change animations.
            documentImplDetails.itemAnimator = null

            // Touches on the list are fed to the detector only to catch flings for
            // gestureListener. The listener returns false, so the list still scrolls and handles
            // clicks itself.
            val gestureDetector = GestureDetector(
                requireContext(),
                this@DocumentFragment.gestureListener,
            )
            documentImplDetails.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
            documentImplDetails.addOnScrollListener(this@DocumentFragment.scrollListener)
            documentImplDetails.enforceSingleScrollDirection()

            documentImplToolbar.apply {
                leftPanel.setOnClickListener { activity?.onBackPressed() }
                // The overflow button does nothing while the menu has no items. Otherwise it hides
                // the keyboard of the focused view and closes any open menu. It then opens the
                // menu anchored to the button, with the toolbar gone-margin dimension as its
                // offset.
                rightPanel2.setOnClickListener {
                    if (menuAdapter.items.isEmpty()) {
                        return@setOnClickListener
                    }
                    requireActivity().currentFocus?.let { focused -> KeyboardUtils.hideKeyboard(focused) }
                    menu.hideMenu()
                    menu.showMenu(
                        it,
                        resources.getDimension(ru.gardetra.sbis.design.toolbar.R.dimen.toolbar_right_buttons_gone_margin)
                            .toInt(),
                    )
                }
            }

            // attachToParent is true, so the accept button is added straight into the toolbar
            // right container found by id. Its click listener is set later in onViewCreated.
            acceptButtonBinding = TasksSharedImplAcceptButtonBinding.inflate(
                inflater,
                documentImplToolbar.findViewById(ru.gardetra.sbis.design.toolbar.R.id.toolbar_right_container),
                true,
            )
            documentImplToolbarTitle.setOnClickListener {
                this@DocumentFragment.viewModel.action.post(ToolbarTitleClicked)
            }
            // The phase button posts two actions in order, AcceptButtonClicked and then
            // PhaseButtonClicked, so the view model sees the accept step first.
            documentImplPhaseButton.setOnClickListener {
                this@DocumentFragment.viewModel.action.post(AcceptButtonClicked)
                this@DocumentFragment.viewModel.action.post(PhaseButtonClicked)
            }
            documentImplMessageButton.setOnClickListener {
                this@DocumentFragment.viewModel.action.post(MessagesButtonClicked)
            }
            // Shares subdocsClickListener, so the button scrolls to the latest subdocs header
            // index reported by the items observer.
            documentImplSubdocsButton.setOnClickListener(subdocsClickListener)
        }

        // Stored only after every listener is wired. The listeners read the field at event time,
        // not while it is being set up.
        binding = localBinding

        // Posted on every view creation, so the view model is told about the fragment each time a
        // new view is built.
        viewModel.action.post(Attach(this))

        // The root is returned wrapped by addToSwipeBackLayout. swipeBackEnabled returns true, and
        // onViewGoneBySwipe then leaves the screen.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // SNAP_TO_START brings the target row to the top of the list rather than just into view.
        scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }

        // With this fragment as lifecycle owner, crypto passage results are delivered only while
        // the fragment is at least started.
        childFragmentManager.setFragmentResultListener("REQUEST_CRYPTO_PASSAGES", this, fragmentResultListener)

        // Subscribed again for each new view. onDestroyView disposes the previous subscription
        // through approvalSelectionDisposable.
        subscribeOnApprovalSelection()

        viewModel.items.observe(
            viewLifecycleOwner,
            {
                // Emissions that arrive without a view are dropped.
                val localBinding = binding ?: return@observe

                localBinding.documentImplRefresh?.isRefreshing = false

                when (it) {
                    is DocumentUpdate.Success -> {
                        documentAnalytics.sendMeasure(
                            args.documentUuid,
                            "task_card_is_opening",
                            "task_card_got_full_content_from_controller",
                            3000L,
                        )

                        localBinding.apply {
                            documentImplDetails.visibility = View.VISIBLE
                            documentImplError.visibility = View.GONE
                            documentImplProgress.visibility = View.GONE

                            documentImplDetails.setListData(it.items)

                            // A position of 0 means no jump. Otherwise the list jumps, without
                            // animation, to the requested message row.
                            if (it.messagePositionToScroll > 0) {
                                localBinding.documentImplDetails.scrollToPosition(it.messagePositionToScroll)
                            }
                            if (it.subdocsPositionToScroll > 0) {
                                subdocsClickListener.subdocsHeaderIndex = it.subdocsPositionToScroll
                            }
                        }
                    }
                    is DocumentUpdate.Fail -> {
                        localBinding.apply {
                            documentImplDetails.visibility = View.GONE
                            documentImplError.visibility = View.VISIBLE
                            documentImplProgress.visibility = View.GONE
                            documentImplError.setContent(it.stubContent)
                            documentImplOperationButton.visibility = View.GONE
                        }
                    }
                }
            },
        )

        viewModel.toolbarMenu.observe(
            viewLifecycleOwner,
            {
                // Replacing the items also decides whether the overflow button opens the menu at
                // all.
                menuAdapter.items = it
            },
        )

        // Both bindings are read through safe calls, so a missing accept button means no listener
        // is set.
        with(acceptButtonBinding) {
            with(this?.tasksSharedImplAcceptButton) {
                this?.setOnClickListener {
                    this@DocumentFragment.viewModel.action.post(AcceptButtonClicked)
                }
            }
        }

        // The observer remembers the last value so it can act on the switch from visible to
        // hidden.
        viewModel.isAcceptVisible().observe(
            viewLifecycleOwner,
            object : Observer<Boolean> {

                // Starts as null, so a first emission of false does not count as a
                // visible-to-hidden switch.
                private var lastValue: Boolean? = null

                override fun onChanged(it: Boolean?) {
                    val oldValue = lastValue
                    lastValue = it

                    acceptButtonBinding?.tasksSharedImplAcceptButton?.apply {
                        visibility = if (it == true) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    // Only a true to false change hides the keyboard and clears focus inside the
                    // list. For example, null→false and false→false do nothing, while true→false
                    // runs the cleanup.
                    if (oldValue == true && it == false) {
                        val focused = binding?.documentImplDetails?.findFocus()
                        if (focused != null) {
                            KeyboardUtils.hideKeyboard(focused)
                            focused.clearFocus()
                        }
                    }
                }
            },
        )

        // The first element is the phase button title and the second the subdocs count. For
        // example, ("", 3) hides the phase button and shows the subdocs button with counter 3. A
        // title with count 0 shows only the phase button.
        viewModel.operationButton.observe(
            viewLifecycleOwner,
            {
                binding?.apply {
                    // Only GONE is undone here, the state left by a failed load. INVISIBLE, set
                    // while the message panel is open, stays as it is.
                    if (documentImplOperationButton.visibility == View.GONE) {
                        documentImplOperationButton.visibility = View.VISIBLE
                    }
                    if (it.first.isNotEmpty()) {
                        documentImplPhaseButton.visibility = View.VISIBLE
                        documentImplPhaseButton.setTitle(it.first)
                    } else {
                        documentImplPhaseButton.visibility = View.GONE
                    }
                    if (it.second > 0) {
                        documentImplSubdocsButton.visibility = View.VISIBLE
                        documentImplSubdocsButton.model = documentImplSubdocsButton.model.copy(
                            counter = SbisButtonCounter(it.second, InfoSbisCounterStyle),
                        )
                    } else {
                        documentImplSubdocsButton.visibility = View.GONE
                    }
                }
            },
        )

        viewModel.messagesCount.observe(
            viewLifecycleOwner,
            { count ->
                binding?.apply {
                    // The button model is copied with a new counter, so its other settings are
                    // kept.
                    documentImplMessageButton?.model = documentImplMessageButton.model.copy(
                        counter = SbisButtonCounter(count, InfoSbisCounterStyle),
                    )
                }
            },
        )

        // Handles the actions that need the fragment, its router or its fragment managers. Action
        // types not listed fall into the empty else branch and are ignored.
        viewModel.action.setHandler {
            when (it) {
                is OpenSubdoc -> {
                    router.showSubdocCard(it.openArgs)
                }
                is OpenPersonProfile -> {
                    router.showPersonProfile(it.profileUuid)
                }
                is OpenExecutorListScreen -> {
                    router.showExecutorsList(it.documentExtId)
                }
                is ShowToast -> {
                    showToast(it.message)
                }
                is RequestDocumentDeletion -> {
                    // The confirmation uses DELETE_DOCUMENT_DIALOG_CODE. onYes matches that code
                    // and posts DeleteDocument, and declining posts nothing.
                    PopupConfirmation.newSimpleInstance(DELETE_DOCUMENT_DIALOG_CODE)
                        .requestPositiveButton(
                            getString(R.string.document_impl_delete_dialog_positive),
                            isCritical = true,
                        )
                        .requestNegativeButton(getString(R.string.document_impl_delete_dialog_negative))
                        .requestTitle(getString(R.string.document_impl_delete_dialog_title))
                        .setEventProcessingRequired(true)
                        .show(childFragmentManager, PopupConfirmation::class.java.canonicalName)
                }
                is DocumentViewModelAction.ShowInBrowser -> {
                    CommonUtils.openLinkInBrowser(
                        requireContext(),
                        it.link,
                        ru.gardetra.sbis.common.R.string.common_open_link_browser_error,
                    )
                }
                is OpenCreateSubDocument -> {
                    router.showCreateSubDocumentFragment(
                        it.documentUuid,
                        it.userUuid,
                    )
                }
                is OpenEditDocument -> {
                    // The edit screen gets the action's args together with this card's own
                    // additional arguments.
                    router.showEditDocumentFragment(
                        it.args,
                        additionalArgs,
                    )
                }
                is SetMessagePanelRecipients -> {
                    messagePanelController?.setRecipients(it.recipients, true)
                }
                OpenSelectMessagePanelRecipients -> {
                    messagePanelController?.requestRecipientsSelection()
                }
                is ShowMessagePanel -> {
                    binding?.let { localBinding ->
                        localBinding.documentImplOperationButton.visibility = View.INVISIBLE
                        localBinding.documentImplMessagePanel.post {
                            localBinding.documentImplMessagePanel.show(300L)
                        }
                        if (it.showKeyboard) {
                            localBinding.documentImplMessagePanel.showKeyboard()
                        }
                    }
                }
                is HideMessagePanel -> {
                    binding?.let { localBinding ->
                        localBinding.documentImplMessagePanel.post {
                            localBinding.documentImplMessagePanel.hide(300L)
                        }
                        localBinding.documentImplOperationButton.visibility = View.VISIBLE
                        localBinding.documentImplMessagePanel.hideKeyboard()
                    }
                    changeMessagePanelMode(SEND_MESSAGE)
                }
                // Closing the card is handled as an activity back press.
                CloseCard -> {
                    activity?.onBackPressed()
                }
                is InitMessagePanel -> {
                    binding?.documentImplMessagePanel?.let { panel ->
                        initMessagePanel(panel, it.documentUuid)
                    }
                }
                is StartApproval -> {
                    binding?.let { localBinding ->
                        localBinding.documentImplOperationButton.visibility = View.INVISIBLE
                        localBinding.documentImplMessagePanel.post {
                            localBinding.documentImplMessagePanel.show(300L)
                        }
                    }

                    messagePanelController?.setRecipients(emptyList(), false)
                    changeMessagePanelMode(SEND_APPROVAL)
                    messagePanelController?.requestRecipientsSelection()
                }
                is ShowFaceSelectionDialog -> {
                    if (childFragmentManager.findFragmentByTag(TAG_APPROVE_FACES_PICKER) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.document_impl_dialogs_container,
                                recipientSelectionProvider.getRecipientSelectionFragment(
                                    RecipientSelectionConfig(
                                        useCase = RecipientSelectionUseCase.TaskApproval(it.documentUuid),
                                        requestResultKey = APPROVE_FACES_SELECTION_REQUEST_KEY,
                                    ),
                                ),
                                TAG_APPROVE_FACES_PICKER,
                            )
                            .addToBackStack(TAG_APPROVE_FACES_PICKER)
                            .commit()
                    }
                }
                is ShowCryptoPassagePanel -> {
                    // Shown in childFragmentManager, the same manager on which the
                    // REQUEST_CRYPTO_PASSAGES result listener is registered.
                    CryptoPassagesFragment
                        .newInstance(it.actions)
                        .show(childFragmentManager, TAG_CRYPTO_PASSAGES)
                }
                is ShowEdoPassagePanel -> {
                    // A type containing "InstructionDoc", in any letter case, is not a regular
                    // passage. Such documents get a copy of the default attachment actions without
                    // DELETE. The copy leaves the shared default set unchanged for other passages.
                    val isRegularPassage = !it.ids.type.contains("InstructionDoc", ignoreCase = true)
                    val attachmentAllowedActions = if (isRegularPassage) {
                        defaultPassageAttachmentAllowedActions
                    } else {
                        defaultPassageAttachmentAllowedActions.clone()
                            .apply { this.remove(AttachmentActionType.DELETE) }
                    }
                    val config = PassageConfig(
                        passageDI = passageDI,
                        documentIds = it.ids,
                        dataProvider = PassageDataProvider.CustomizableDefault(isRegularPassage),
                        attachmentAllowedActions = attachmentAllowedActions,
                    )
                    passageComponent.start(childFragmentManager, config)
                    // The phase button stays IN_PROGRESS until a matching passage event arrives
                    // through passageEventsDisposable.
                    binding?.documentImplPhaseButton?.setState(SbisButtonState.IN_PROGRESS)
                }

                is SetDocExtId -> messageServiceDependency.setDocExtId(it.docExtId)

                is ShowUnattachedPhoneNumberDialog -> {
                    if (childFragmentManager.findFragmentByTag(TAG_PHONE_VERIFICATION_FRAGMENT) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.document_impl_dialogs_container,
                                verificationFragmentProvider.createVerificationWithAlertFragment(
                                    showAlertOnResumed = true,
                                ),
                                TAG_PHONE_VERIFICATION_FRAGMENT,
                            )
                            .addToBackStack(TAG_PHONE_VERIFICATION_FRAGMENT)
                            .commit()
                    }
                }

                is ScrollToAdditionalField -> {
                    // A row counts as visible only when it lies within the fully visible range.
                    // With rows 2 to 6 fully shown, index 4 is left alone and index 9 is
                    // smooth-scrolled to the top. Without a LinearLayoutManager the row is treated
                    // as visible and nothing scrolls.
                    val layoutManager = layoutManager
                    val visible = if (layoutManager != null) {
                        layoutManager.findFirstCompletelyVisibleItemPosition() <= it.index &&
                                layoutManager.findLastCompletelyVisibleItemPosition() >= it.index
                    } else {
                        true
                    }

                    if (!visible) {
                        val localScroller = scroller
                        if (localScroller != null) {
                            localScroller.targetPosition = it.index

                            binding?.documentImplDetails?.layoutManager?.startSmoothScroll(localScroller)
                        }
                    }
                }

                else -> {
                }
            }
        }

        // The previous view's subscription is dropped before a new one is made, so passage events
        // are handled once.
        passageEventsDisposable.dispose()
        passageEventsDisposable = passageComponent.events
            .filter {
                val currentAction = viewModel.action.current
                currentAction is ShowEdoPassagePanel &&
                        it.documentIds == currentAction.ids
            }
            .subscribe(
                {
                    // Any matching event, successful or not, ends the IN_PROGRESS state of the
                    // phase button.
                    binding?.documentImplPhaseButton?.setState(SbisButtonState.ENABLED)
                    if (it is PassageEvent.Success) {
                        // After a successful passage, a card opened with Regular additional args
                        // whose sourceSetKey is InOutSourceSetKey is left.
                        // PostDocumentReviewEvent(CLOSE) is posted in every success case.
                        if ((additionalArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey == InOutSourceSetKey) {
                            activity?.onBackPressed()
                        }
                        viewModel.action.post(PostDocumentReviewEvent(TasksReviewEvent.CLOSE))
                    }
                },
                { Timber.e(it) },
            )

        // A non-null saved state means the view is being restored, and the view model is told so
        // once the handler and observers are in place.
        if (savedInstanceState != null) {
            viewModel.action.post(ViewStateIsNotEmpty)
        }
    }

    override fun swipeBackEnabled(): Boolean {
        return true
    }

    /**
     * Moves the message panel up by the keyboard height. A 700 px keyboard gives translationY
     * -700f. The delegate then gets the same measurement.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        applyBottomPanelOffset(keyboardHeight)
        messagePanelInitializerDelegate?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    /**
     * The offset is reset to 0 whatever height is reported, while the delegate still receives the
     * reported height.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        applyBottomPanelOffset(0)
        messagePanelInitializerDelegate?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    override fun onViewGoneBySwipe() {
        activity?.onBackPressed()
    }

    /**
     * Stops the opening measure under the same document UUID and name used in sendMeasure. The
     * message panel keyboard is hidden when the screen stops.
     */
    override fun onStop() {
        super.onStop()

        with(documentAnalytics) {
            stopMeasure(args.documentUuid, "task_card_is_opening")
        }
        binding?.documentImplMessagePanel?.hideKeyboard()
    }

    /**
     * A negative translationY lifts the panel. An offset of 0 puts it back, and nothing happens
     * when the view is gone.
     */
    private fun applyBottomPanelOffset(offset: Int) {
        with(binding?.documentImplMessagePanel) {
            this?.translationY = -offset.toFloat()
        }
    }

    /**
     * Child back stack entries, such as the face picker or phone verification, are popped first,
     * and that press reports true. Otherwise the panel is hidden and false is returned, so the
     * press is not reported as consumed.
     */
    override fun onBackPressed(): Boolean {
        return when {
            childFragmentManager.backStackEntryCount > 0 -> {
                childFragmentManager.popBackStack()
                true
            }
            else -> {
                viewModel.action.post(HideMessagePanel)
                false
            }
        }
    }

    /**
     * The popup is closed before the view model sees the chosen item.
     */
    private fun onMenuItemClicked(item: ToolbarMenuItem) {
        menu.hideMenu()
        viewModel.action.post(MenuItemClicked(item))
    }

    /**
     * Only DELETE_DOCUMENT_DIALOG_CODE is handled; yes answers for other request codes are
     * ignored.
     */
    override fun onYes(requestCode: Int, text: String?) {
        when (requestCode) {
            DELETE_DOCUMENT_DIALOG_CODE -> viewModel.action.post(DeleteDocument)
        }
    }

    /**
     * Does nothing when the mode is already set. Otherwise it stores the new mode. If the panel is
     * initialized, it then calls disable() and hands the panel new conversation info built for
     * that mode.
     */
    private fun changeMessagePanelMode(mode: MessagePanelMode) {
        if (messageServiceDependency.messagePanelMode == mode) return

        messageServiceDependency.messagePanelMode = mode
        messagePanelController?.run {
            viewModel.disable()
            setConversationInfo(messageServiceDependency.createCoreConversationInfo())
        }
    }

    /**
     * Builds the message panel delegate once per view, as a single recipient panel. It hooks the
     * panel's recipient, sending and sent callbacks to view model actions.
     */
    private fun initMessagePanel(panel: MessagePanel, documentUuid: UUID) {
        if (messagePanelInitializerDelegate != null) return

        messagePanelInitializerDelegate = MessagePanelInitializerDelegate<DocumentMessageResult,
                DocumentSendMessageResult, DocumentDraftMessage>(
            context = requireContext(),
            messageServiceDependency = messageServiceDependency,
            messagePanelRecipientsInteractor = messageServiceDependency.messagePanelRecipientsInteractor,
            messagePanelAttachmentsInteractor = messageServiceDependency.attachmentsInteractor,
            messagePanelLifecycleOwner = this,
            isSingleRecipient = true,
        ).also {
            // setDocUuid runs before createCoreConversationInfo, so the first conversation info is
            // built after this document's UUID is set.
            messageServiceDependency.setDocUuid(documentUuid)
            messagePanelController = it.initMessagePanel(
                messagePanel = panel,
                conversationInfo = messageServiceDependency.createCoreConversationInfo(),
            )
            messagePanelController?.run {
                // Every recipient change, including preview changes, is forwarded with its
                // isPreview flag.
                setOnRecipientsChanged { recipients, isPreview ->
                    this@DocumentFragment.viewModel.action.post(
                        MessagePanelRecipientsChanged(recipients, isPreview),
                    )
                }
                // The panel's own recipient picker is replaced by the view model flow. A request
                // opens the approval face picker for this document, and clearing posts
                // ClearFaceSelectionResult.
                setCustomRecipientListener(object : MessageCustomRecipientListener {
                    override fun clearRecipientSelectionResult() {
                        this@DocumentFragment.viewModel.action.post(ClearFaceSelectionResult)
                    }

                    override fun showRecipientSelectionDialog() {
                        this@DocumentFragment.viewModel.action.post(ShowFaceSelectionDialog(documentUuid))
                    }
                })

                setOnMessageSending {
                    binding?.documentImplMessagePanel?.hideKeyboard()
                }

                // In approval mode a sent message closes the panel, and the HideMessagePanel
                // handler also resets the mode. In message mode MessageSent is posted, but only
                // when the result carries a UUID.
                setOnMessageSent { res ->
                    if (messageServiceDependency.messagePanelMode == SEND_APPROVAL) {
                        this@DocumentFragment.viewModel.action.post(HideMessagePanel)
                    } else {
                        res.uuid?.let { uuid -> this@DocumentFragment.viewModel.action.post(MessageSent(uuid)) }
                    }
                }
            }
            // A back key press while the panel holds the IME is taken as the keyboard closing.
            // After a 150 ms delay, the panel offset is reset through onKeyboardCloseMeasure(0),
            // and only if the view still exists.
            panel.setOnKeyPreImeListener(
                object : MessagePanel.OnKeyPreImeListener {
                    override fun onKeyPreImeEvent(event: KeyEvent) {
                        if (event.keyCode == KeyEvent.KEYCODE_BACK &&
                            event.action == KeyEvent.ACTION_DOWN
                        ) {
                            view?.postDelayed({ onKeyboardCloseMeasure(0) }, 150)
                        }
                    }
                },
            )
        }
    }

    /**
     * CryptoPro signing needs the open args' eventUuid. Without it nothing starts and an
     * IllegalStateException is logged. The screen's result returns to onActivityResult under
     * REQUEST_CODE_ESIGN.
     */
    private fun startCryptoPro(declined: Boolean) {
        args.eventUuid?.let {
            router.showCryptoProSign(it, declined, REQUEST_CODE_ESIGN, this)
        } ?: Timber.e(IllegalStateException("Cannot run crypto-pro, openArgs must have eventUuid"))
    }

    /**
     * A successful selection sets all chosen persons' UUIDs as panel recipients. Any other result
     * posts ClearFaceSelectionResult. No error handler is passed to subscribe.
     */
    private fun subscribeOnApprovalSelection() {
        recipientSelectionProvider.recipientSelectionResultManager
            .getSelectionResultObservable<RecipientSelectionData>(APPROVE_FACES_SELECTION_REQUEST_KEY)
            .subscribe(
                {
                    if (it.isSuccess) {
                        messagePanelController?.setRecipients(it.data.allPersonsUuids, true)
                    } else {
                        viewModel.action.post(ClearFaceSelectionResult)
                    }
                },
            )
            .storeIn(approvalSelectionDisposable)
    }

    /**
     * A RESULT_OK from signing leaves the card, while other signing outcomes do nothing. Every
     * other request code goes to the message panel delegate, if one exists.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_ESIGN -> {
                if (resultCode == Activity.RESULT_OK) {
                    activity?.onBackPressed()
                }
            }
            else -> messagePanelInitializerDelegate?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Disposes both subscriptions, removes the recipient callback and drops all view-bound
     * references. The fragment instance can outlive its view, and later callbacks then find only
     * nulls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        passageEventsDisposable.dispose()
        approvalSelectionDisposable.set(Disposables.disposed())
        messagePanelInitializerDelegate = null
        messagePanelController?.setOnRecipientsChanged(null)
        messagePanelController = null
        scroller = null
        acceptButtonBinding = null
        binding = null
    }

    companion object {

        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"
        private const val BUNDLE_ARGS_ADDITIONAL_KEY = "BUNDLE_ARGS_ADDITIONAL_KEY"
        private const val TAG_APPROVE_FACES_PICKER = "ApproveFacesSelectionFragment"
        private const val TAG_CRYPTO_PASSAGES = "CryptoPassagesFragment"
        private const val TAG_PHONE_VERIFICATION_FRAGMENT = "PhoneVerificationFragment"
        private const val BUNDLE_ARGS_UNIQUE_KEY = "BUNDLE_ARGS_UNIQUE_KEY"
        /**
         * Request code matched in onYes to tell the delete confirmation apart from other yes/no
         * dialogs.
         */
        private const val DELETE_DOCUMENT_DIALOG_CODE = 11212
        /**
         * Activity request code passed to showCryptoProSign and matched in onActivityResult.
         */
        private const val REQUEST_CODE_ESIGN = 10102021

        /** Ключ для результата подбора лиц. */
        private const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"

        /**
         * Puts both argument objects and a fresh random UUID string into the arguments, so each
         * created fragment gets its own uniqueKey. A newly constructed fragment has no arguments,
         * so a new Bundle is used.
         */
        fun newInstance(openArgs: DocumentOpenArgs, additionalOpenArgs: AdditionalDocumentOpenArgs): DocumentFragment {
            return DocumentFragment().apply {
                val bundle = arguments ?: Bundle()
                this.arguments = bundle.apply {
                    putParcelable(BUNDLE_ARGS_KEY, openArgs)
                    putParcelable(BUNDLE_ARGS_ADDITIONAL_KEY, additionalOpenArgs)
                    putString(BUNDLE_ARGS_UNIQUE_KEY, UUID.randomUUID().toString())
                }
            }
        }
    }
}
