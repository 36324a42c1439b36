/*
 * Displays a document card: a details list with pull-to-refresh, a toolbar with accept and
 * settings-menu buttons, a phase/operation button, a messages button and a message panel. Every
 * user gesture is posted as a DocumentViewModelAction to viewModel.action. The view model answers
 * in two ways: LiveData observed in onViewCreated, and actions that reach the handler set there,
 * which opens screens, dialogs and child fragments and shows or hides the message panel. The
 * binding lives from onCreateView to onDestroyView. The message panel controller is built once per
 * view, when an InitMessagePanel action arrives. Keyboard open and close measures lift the panel
 * and pad the list, so the last item stays reachable.
 */
package ru.gardetra.sbis.document.impl.card

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.viewprovider.OverlayFragmentHolder
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.state.SbisButtonState
import ru.gardetra.sbis.design.buttons.base.models.style.SbisButtonIconStyle
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonType
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonCallback
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.confirmation_dialog.ResourceStringContentProvider
import ru.gardetra.sbis.design.confirmation_dialog.YES_NO
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.utils.extentions.hide
import ru.gardetra.sbis.design.utils.extentions.show
import ru.gardetra.sbis.design.view_ext.gesture.SimpleOnGestureListenerCompat
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.message_panel.DocumentDraftMessage
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageResult
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.message_panel.DocumentSendMessageResult
import ru.gardetra.sbis.document.decl.message_panel.MessagePanelMode
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.Router
import ru.gardetra.sbis.document.impl.databinding.DocumentImplCardFragmentBinding
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.PassageEvent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.feature.DocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.SourceSetKey
import ru.gardetra.sbis.tasks.feature.TasksReviewEvent
import ru.gardetra.sbis.tasks.feature.TasksSourceSetKey
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import timber.log.Timber

/** Реализация фрагмента для отображения карточки документа. */
class DocumentFragment : BaseFragment(), AdjustResizeHelper.KeyboardEventListener, AndroidComponent {

    /** Аналитика в Документах. */
    @Inject
    lateinit var documentAnalytics: DocumentAnalytics

    /**
     * Supplies the phone verification fragment added to the dialogs container when
     * ShowUnattachedPhoneNumberDialog arrives.
     */
    @Inject
    lateinit var verificationFragmentProvider: VerificationFragmentProvider

    /**
     * Started by ShowEdoPassagePanel; its events stream is filtered in onViewCreated to re-enable
     * the phase button and react to a successful passage.
     */
    @Inject
    lateinit var passageComponent: PassageComponent

    /** View Model, используемая фрагментом для получения и обработки данных, а также взаимодействия с View. */
    @Inject
    internal lateinit var viewModel: DocumentViewModel

    /**
     * Builds the approval recipient picker fragment and delivers its result under
     * APPROVE_FACES_SELECTION_REQUEST_KEY, which subscribeOnApprovalSelection listens to.
     */
    @Inject
    lateinit var recipientSelectionProvider: RecipientSelectionProvider

    /** Роутер Документов */
    @Inject
    internal lateinit var router: Router

    /** Поставщик зависимостей для messageService. */
    @Inject
    lateinit var messageServiceDependency: DocumentMessageServiceDependency

    /** Поле для связи со View: кнопками, recycler view, полосой загрузки и т.п. */
    private var binding: DocumentImplCardFragmentBinding? = null

    /** Контроллер для панели отправки сообщений. */
    private var messagePanelController: MessagePanelController<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>? = null

    /**
     * Делегат для панели отправки сообщений.
     */
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<DocumentMessageResult, DocumentSendMessageResult, DocumentDraftMessage>? =
        null

    /**
     * Created in onViewCreated with SNAP_TO_START and reused by ScrollToAdditionalField, so the
     * target item lands at the top of the list; it is nulled in onDestroyView together with the
     * binding.
     */
    private var scroller: RecyclerView.SmoothScroller? = null

    /** Объект для внедрения зависимостей через Dagger 2. */
    private val injector = withInjection { AndroidSupportInjection.inject(this) }

    /** Уникальный ключ экземпляра фрагмента. */
    internal val uniqueKey: String by lazy { requireArguments().getString(BUNDLE_ARGS_UNIQUE_KEY)!! }

    /** Аргументы для открытия документа. */
    internal val args: DocumentOpenArgs by lazy { requireArguments().getParcelable(BUNDLE_ARGS_KEY)!! }

    /** Дополнительные аргументы для открытия документа. */
    internal val additionalArgs: AdditionalDocumentOpenArgs by lazy {
        // Like args and uniqueKey, this is read from the arguments once, on first access, and !!
        // throws if the key is absent, so the fragment must be created through newInstance, which
        // writes all three keys.
        requireArguments().getParcelable(
            BUNDLE_ARGS_ADDITIONAL_KEY
        )!!
    }

    /**
     * Handles the case scrollListener cannot: when every item fits on screen, the list produces no
     * scroll events, so a vertical fling over loaded data is used instead to hide the message
     * panel.
     */
    private val gestureListener = object : SimpleOnGestureListenerCompat {

        /** Признак того, что данные загружены. */
        private val isLoaded: Boolean
            get() = binding?.documentImplDetails?.adapter?.itemCount?.let { it > 0 } ?: false

        /** Признак того, что страница может точно скроллить, а не упирается в свои границы. */
        private fun isScrollable(layoutManager: LinearLayoutManager) =
            layoutManager.findLastCompletelyVisibleItemPosition() -
                    layoutManager.findFirstCompletelyVisibleItemPosition() + 1 < layoutManager.itemCount

        // isScrollable example: items 0 to 4 fully visible out of 5 gives 4 - 0 + 1 = 5, which is
        // not below 5, so the list counts as not scrollable and a fling with nonzero velocityY
        // posts HideMessagePanel. The super result is returned on both paths, so the detector's
        // result is the same whether or not the panel is hidden.
        override fun onFlingCompat(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean =
            getLayoutManager()?.let { layoutManager ->
                if (!isScrollable(layoutManager) && isLoaded && velocityY != 0F)
                    viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
                super.onFlingCompat(e1, e2, velocityX, velocityY)
            } ?: super.onFlingCompat(e1, e2, velocityX, velocityY)
    }

    /**
     * Any vertical scroll by a nonzero dy hides the message panel; purely horizontal movement is
     * ignored.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dy != 0) {
                viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
            }
        }
    }

    /**
     * Starts out already disposed, so the dispose() in onViewCreated is harmless on the first
     * view; it is replaced by a new subscription for each created view.
     */
    private var passageEventsDisposable: Disposable = Disposables.disposed()
    /**
     * A SerialDisposable replaces and disposes its previous subscription when set, so calling
     * subscribeOnApprovalSelection for a recreated view does not stack result listeners;
     * onDestroyView sets a disposed value to end the current one.
     */
    private var approvalSelectionDisposable = SerialDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen here, before onCreateView reads the lateinit viewModel and router;
        // a lateinit property read earlier throws.
        injector.inject()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Обновление View Binding and Lifecycle
        binding = DocumentImplCardFragmentBinding.inflate(inflater, container, false)
        // Giving the binding the view model and viewLifecycleOwner lets layout expressions observe
        // LiveData only while the view exists.
        binding?.apply {
            viewModel = this@DocumentFragment.viewModel
            lifecycleOwner = viewLifecycleOwner

            // Обновляет процесс загрузки
            documentImplRefresh.setOnRefreshListener {
                // The refresh spinner is not stopped here; the items observer clears isRefreshing
                // when the next Fail or Success update arrives.
                this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.Swipe2Refresh)
            }

            documentImplDetails.apply {
                itemAnimator = null

                // жесты по списку скрывают панель сообщений, если список не прокручивается
                val gestureDetector = GestureDetector(requireContext(), gestureListener)
                // The detector only watches touches: returning false leaves the event unconsumed,
                // so the RecyclerView still scrolls and flings normally.
                setOnTouchListener { _, event ->
                    gestureDetector.onTouchEvent(event)
                    false
                }

                addOnScrollListener(scrollListener)

                enforceSingleScrollDirection()
            }

            // Настраивает Toolbar
            documentImplToolbar.apply {
                showBackButton = true
                content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(""))

                backBtn?.setOnClickListener {
                    activity?.onBackPressed()
                }
                subtitleView?.maxLines = 1

                // Order matters: index 0 must stay the accept button and index 1 the settings
                // button, because the acceptButton extension looks up index 0 to toggle
                // visibility.
                rightItems = listOf(
                    SbisRoundButton(context = context).apply {
                        type = SbisRoundButtonType.Transparent
                        this.style = successButtonStyle
                        size = SbisRoundButtonSize.S
                        // The icon colour is fixed through a single-colour ColorStateList, so it
                        // does not change with the button's pressed or disabled state.
                        icon = SbisButtonTextIcon(
                            icon = SabyIcon.Icon.yes,
                            size = SbisButtonIconSize.X2L,
                            style = SbisButtonIconStyle(
                                colors = ColorStateList.valueOf(
                                    ContextCompat.getColor(
                                        this.context,
                                        ru.gardetra.sbis.design.R.color.palette_color_white1
                                    )
                                )
                            )
                        )
                        setOnClickListener {
                            this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.AcceptButtonClicked)
                        }
                    },
                    with(ButtonsFactory) {
                        documentImplToolbar.createDefaultButton(SabyIcon.Icon.settingsNew)
                    }.apply {
                        setOnClickListener {
                            // The menu is rebuilt on each click from the current toolbarMenu
                            // value; a null value shows nothing. Each item's icon is the first
                            // character of its icon string resource, matched against
                            // SbisMobileIcon characters, and no match gives an item without an
                            // icon.
                            binding?.let { prevBinding ->
                                this@DocumentFragment.viewModel.toolbarMenu.value?.map {
                                    SbisMenuItem(
                                        title = prevBinding.root.context.getString(it.titleRes),
                                        icon = prevBinding.root.context.getString(it.iconRes).firstOrNull()
                                            ?.let { c -> SbisMobileIcon.Icon.values().firstOrNull { icon -> icon.character == c } },
                                        settings = MenuItemSettings(
                                            iconColor = SbisColor.Attr(it.iconColorAttr)
                                        ),
                                        handler = {
                                            this@DocumentFragment.viewModel.action.post(
                                                DocumentViewModelAction.MenuItemClicked(it)
                                            )
                                        }
                                    )
                                }?.let { menuElements ->
                                    requireActivity().currentFocus?.let(KeyboardUtils::hideKeyboard)
                                    // The keyboard is hidden before the menu opens; the menu is
                                    // shown in the child fragment manager, anchored to the toolbar
                                    // and aligned right.
                                    SbisMenu(menuElements).showMenuWithScreenAlignment(
                                        childFragmentManager,
                                        prevBinding.documentImplToolbar,
                                        HorizontalAlignment.RIGHT
                                    )
                                }
                            }
                        }
                    }
                )

                // The title text and the toolbar image post the same ToolbarTitleClicked action,
                // so both react identically.
                titleView?.setOnClickListener {
                    this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.ToolbarTitleClicked)
                }

                imageClickListener = View.OnClickListener {
                    this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.ToolbarTitleClicked)
                }
            }

            // The phase button posts AcceptButtonClicked first and PhaseButtonClicked second, in
            // this order, each time it is clicked.
            documentImplPhaseButton.setOnClickListener {
                this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.AcceptButtonClicked)
                this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.PhaseButtonClicked)
            }
            documentImplMessageButton.setOnClickListener {
                this@DocumentFragment.viewModel.action.post(DocumentViewModelAction.MessagesButtonClicked)
            }
        }

        // Attach is posted only after the binding and all listeners are in place, so anything the
        // view model triggers on attach finds a ready view.
        viewModel.action.post(DocumentViewModelAction.Attach(this))

        // binding!! cannot fail here because it was assigned a few lines above; the root is
        // wrapped in the swipe-back layout used by onViewGoneBySwipe.
        return addToSwipeBackLayout(binding!!.root)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SNAP_TO_START makes a smooth scroll stop with the target item aligned to the top edge
        // instead of the nearest edge.
        scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
        // Subscribes to picker results for the lifetime of this view; the subscription is ended in
        // onDestroyView.
        subscribeOnApprovalSelection()
        viewModel.items.observe(viewLifecycleOwner) { update ->
            binding?.apply {
                // Both outcomes end a pull-to-refresh, so the spinner is cleared before branching.
                binding?.documentImplRefresh?.isRefreshing = false
                when (update) {
                    is DocumentUpdate.Fail -> {
                        documentImplDetails.isVisible = false
                        documentImplError.isVisible = true
                        documentImplProgress.isVisible = false
                        documentImplError.content = update.stubContent
                        documentImplOperationButton.isVisible = false
                    }

                    is DocumentUpdate.Success -> {
                        // Reports the card-opening measure for this document id on each Success
                        // update; onStop stops the same measure.
                        documentAnalytics.sendMeasure(
                            args.ids.id, "task_card_is_opening",
                            "task_card_got_full_content_from_controller",
                            3000L
                        )

                        documentImplDetails.isVisible = true
                        documentImplError.isVisible = false
                        documentImplProgress.isVisible = false
                        documentImplDetails.setListData(update.items)
                        // Only a positive position scrolls: with messagePositionToScroll = 12 the
                        // list jumps to item 12, while 0 leaves the current position unchanged.
                        if (update.messagePositionToScroll > 0) {
                            documentImplDetails.scrollToPosition(update.messagePositionToScroll)
                        }
                    }
                }
            }
        }
        // The observer keeps the previous value so that only a true-to-false change hides the
        // keyboard and clears focus inside the list; the first emission finds lastValue null and
        // never triggers it.
        viewModel.isAcceptVisible.observe(viewLifecycleOwner, object : Observer<Boolean> {
            private var lastValue: Boolean? = null
            override fun onChanged(newValue: Boolean) {
                val localPrevValue = lastValue
                lastValue = newValue
                binding?.let { localBinding ->
                    localBinding.acceptButton?.isVisible = newValue == true
                }
                if (localPrevValue == true && newValue == false) {
                    binding?.run {
                        binding?.documentImplDetails?.let { documentDetails ->
                            documentDetails.findFocus()?.let { focusedView ->
                                KeyboardUtils.hideKeyboard(focusedView)
                                focusedView.clearFocus()
                            }
                        }
                    }
                }
            }
        })
        // The operation button is restored only from GONE, the state the Fail branch leaves;
        // INVISIBLE, set while the message panel is open, is kept. An empty title hides the phase
        // button, and any other title shows it with that text.
        viewModel.operationButton.observe(viewLifecycleOwner) {
            binding?.apply {
                if (documentImplOperationButton.visibility == View.GONE) {
                    documentImplOperationButton.visibility = View.VISIBLE
                }
                if (it.isNotEmpty()) {
                    documentImplPhaseButton.isVisible = true
                    documentImplPhaseButton.setTitle(it)
                } else {
                    documentImplPhaseButton.isVisible = false
                }
            }
        }
        viewModel.messagesCount.observe(viewLifecycleOwner) {
            binding?.documentImplMessageButton?.let { documentImplMessageButton ->
                val counter = SbisButtonCounter(it, InfoSbisCounterStyle)
                // Only the counter is replaced in a copy of the button model; the other model
                // fields stay as they were.
                documentImplMessageButton.model = documentImplMessageButton.model.copy(counter = counter)
            }
        }
        // Receives the actions that need the fragment, such as navigation, dialogs, child
        // fragments and panel visibility; any action not listed here is ignored by the else
        // branch.
        viewModel.action.handler = { action ->
            when (action) {
                is DocumentViewModelAction.OpenPersonProfile -> router.showPersonProfile(action.profileUuid)

                is DocumentViewModelAction.OpenExecutorListScreen -> {
                    // Printing forms always use TasksSourceSetKey; regular documents pass on the
                    // key they were opened with.
                    val sourceSetKey: SourceSetKey = when (val addArgs = additionalArgs) {
                        is AdditionalDocumentOpenArgs.PrintingForm -> TasksSourceSetKey
                        is AdditionalDocumentOpenArgs.Regular -> addArgs.sourceSetKey
                    }
                    router.showExecutorsList(action.documentExtId, sourceSetKey)
                }

                is DocumentViewModelAction.ShowToast -> {
                    showToast(action.message)
                }

                is DocumentViewModelAction.RequestDocumentDeletion -> {
                    // The callback is a Parcelable singleton, not a lambda, so the dialog can
                    // restore it; it reaches this fragment through the container's parentFragment
                    // instead of holding a reference.
                    ConfirmationDialog(
                        ResourceStringContentProvider(
                            PlatformSbisString.Res(R.string.document_impl_message_delete_dialog),
                            null
                        ),
                        { YES_NO },
                        ConfirmationDialogStyle.PRIMARY,
                        buttonCallback = DeleteConfirmationButtonCallback
                    ).show(
                        childFragmentManager
                    )
                }

                is DocumentViewModelAction.ShowInBrowser ->
                    CommonUtils.openLinkInBrowser(
                        requireContext(), action.link, ru.gardetra.sbis.common.R.string.common_open_link_browser_error
                    )

                is DocumentViewModelAction.OpenEditDocument -> {
                    router.showEditDocumentFragment(
                        action.docId, action.docExtId, action.docType, additionalArgs
                    )
                }

                DocumentViewModelAction.OpenSelectMessagePanelRecipients -> {
                    // Does nothing until InitMessagePanel has created the controller.
                    messagePanelController?.requestRecipientsSelection()
                }

                is DocumentViewModelAction.ShowMessagePanel -> {
                    binding?.apply {
                        // INVISIBLE keeps the operation button's layout space while the panel
                        // covers it; the operation button observer leaves INVISIBLE alone.
                        documentImplOperationButton.visibility = View.INVISIBLE
                        // The show animation is posted so that it starts after the current layout
                        // pass; the keyboard request below runs immediately.
                        documentImplMessagePanel.post {
                            documentImplMessagePanel.show(300L)
                        }
                        if (action.showKeyboard) {
                            documentImplMessagePanel.showKeyboard()
                        }
                    }
                }

                is DocumentViewModelAction.HideMessagePanel -> {
                    binding?.apply {
                        documentImplMessagePanel.post {
                            documentImplMessagePanel.hide(300L)
                        }
                        documentImplOperationButton.visibility = View.VISIBLE
                        documentImplMessagePanel.hideKeyboard()
                    }
                    // Hiding the panel always returns it to SEND_MESSAGE, so an approval started
                    // with StartApproval ends when the panel closes; changeMessagePanelMode does
                    // nothing if that mode is already set.
                    changeMessagePanelMode(MessagePanelMode.SEND_MESSAGE)
                }

                DocumentViewModelAction.CloseCard -> {
                    // Closes the card through the activity's back handling, the same path as the
                    // toolbar back button.
                    activity?.onBackPressed()
                }

                is DocumentViewModelAction.InitMessagePanel -> {
                    // Skipped while there is no view; initMessagePanel itself returns at once if a
                    // delegate already exists for this view.
                    binding?.documentImplMessagePanel?.let {
                        initMessagePanel(it, action.documentUuid)
                    }
                }

                is DocumentViewModelAction.StartApproval -> {
                    // Approval reuses the message panel: the panel is shown, recipients are
                    // cleared without a caption, the mode switches to SEND_APPROVAL, which
                    // rebuilds the conversation info, and then recipient selection is requested;
                    // the picked persons come back through subscribeOnApprovalSelection.
                    binding?.apply {
                        documentImplOperationButton.visibility = View.INVISIBLE
                        documentImplMessagePanel.post {
                            documentImplMessagePanel.show(300L)
                        }
                    }
                    messagePanelController?.setRecipients(listOf(), false)
                    changeMessagePanelMode(MessagePanelMode.SEND_APPROVAL)
                    messagePanelController?.requestRecipientsSelection()
                }

                is DocumentViewModelAction.ShowFaceSelectionDialog -> {
                    // The tag check prevents a second picker when the action is handled again; the
                    // back stack entry lets onBackPressed close the picker before the card.
                    val fragmentTag = TAG_APPROVE_FACES_PICKER
                    if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.document_impl_dialogs_container,
                                recipientSelectionProvider.getRecipientSelectionFragment(
                                    RecipientSelectionConfig(
                                        RecipientSelectionUseCase.TaskApproval(
                                            documentUuid = action.documentUuid,
                                        ),
                                        requestKey = APPROVE_FACES_SELECTION_REQUEST_KEY
                                    )
                                ),
                                fragmentTag
                            )
                            .addToBackStack(fragmentTag)
                            .commit()
                    }
                }

                is DocumentViewModelAction.ShowEdoPassagePanel -> {
                    passageComponent.start(childFragmentManager, action.config)
                    // The phase button stays IN_PROGRESS until a passage event matching this
                    // document arrives and the subscriber below sets it back to ENABLED.
                    binding?.documentImplPhaseButton?.state = SbisButtonState.IN_PROGRESS
                }

                is DocumentViewModelAction.SetDocExtId -> {
                    // Stored on the shared dependency that the message panel's service reads.
                    messageServiceDependency.docExtId = action.docExtId
                }

                is DocumentViewModelAction.ShowUnattachedPhoneNumberDialog -> {
                    // The same tag check and back stack pattern as the recipient picker: at most
                    // one verification fragment is added, and back removes it first.
                    val fragmentTag = TAG_PHONE_VERIFICATION_FRAGMENT
                    if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
                        childFragmentManager.beginTransaction()
                            .add(
                                R.id.document_impl_dialogs_container,
                                verificationFragmentProvider.createVerificationWithAlertFragment(
                                    ConfirmationType.CALL, forMessage = true
                                ),
                                fragmentTag
                            )
                            .addToBackStack(fragmentTag)
                            .commit()
                    }
                }

                is DocumentViewModelAction.ScrollToAdditionalField -> {
                    // Example: with items 3 to 7 fully visible, index 10 starts a smooth scroll
                    // because 7 < 10, while index 5 is already in view and nothing happens.
                    getLayoutManager()?.let { layoutManager ->
                        val first = layoutManager.findFirstCompletelyVisibleItemPosition()
                        if (first > action.index || layoutManager.findLastCompletelyVisibleItemPosition() < action.index) {
                            scroller?.let {
                                it.targetPosition = action.index
                                binding?.documentImplDetails?.layoutManager?.startSmoothScroll(it)
                            }
                        }
                    }
                }
                else -> {}
            }
        }

        // Any earlier subscription is disposed before a new one is made, so a recreated view
        // listens only once.
        passageEventsDisposable.dispose()
        passageEventsDisposable = passageComponent.events
            .filter {
                // Events are matched against the config of the action currently held by
                // viewModel.action, which must be ShowEdoPassagePanel; the document ids must be
                // equal, and the active event ids are compared after the same takeIf is applied to
                // each side.
                val config = (viewModel.action.current as? DocumentViewModelAction.ShowEdoPassagePanel)?.config
                val ids = config?.ids as? PassageDocumentIds
                ids?.id == it.documentIds.id &&
                        (it.documentIds.activeEventId.takeIf { id -> id != UUID(0, 0) }
                            == ids?.activeEventId?.takeIf { id -> id != UUID(0, 0) })
            }
            .subscribe({
                // Any matching event re-enables the phase button. On Success, an incoming/outgoing
                // document also closes the card, and in every case a CLOSE review event is posted,
                // after the back press.
                binding?.documentImplPhaseButton?.state = SbisButtonState.ENABLED
                if (it is PassageEvent.Success) {
                    if ((additionalArgs as? AdditionalDocumentOpenArgs.Regular)?.sourceSetKey == InOutSourceSetKey) {
                        activity?.onBackPressed()
                    }
                    viewModel.action.post(DocumentViewModelAction.PostDocumentReviewEvent(TasksReviewEvent.CLOSE))
                }
            }, Timber::e)

        if (savedInstanceState != null) {
            // Signals that the view was restored from saved state rather than created fresh.
            viewModel.action.post(DocumentViewModelAction.ViewStateIsNotEmpty)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Ends passage and picker subscriptions and drops every view-bound object. Clearing
        // messagePanelInitializerDelegate lets initMessagePanel build a new panel for the next
        // view.
        passageEventsDisposable.dispose()
        approvalSelectionDisposable.set(Disposables.disposed())
        messagePanelInitializerDelegate = null
        // The recipients callback is detached before the controller reference is dropped, so it
        // cannot post into the view model afterwards.
        messagePanelController?.setOnRecipientsChanged(null)
        messagePanelController = null
        scroller = null
        binding = null
    }

    /**
     * Reads the accept button by position from the toolbar's right items, and gives null if that
     * slot is missing or is not a round button.
     */
    private val DocumentImplCardFragmentBinding.acceptButton: SbisRoundButton?
        get() = documentImplToolbar.rightItems.getOrNull(0) as? SbisRoundButton

    private val DocumentImplCardFragmentBinding.menuButton: SbisRoundButton?
        get() = documentImplToolbar.rightItems.getOrNull(1) as? SbisRoundButton

    override fun onStop() {
        super.onStop()
        // Pairs with the sendMeasure made on Success: the card-opening measure for this document
        // id ends when the screen stops.
        documentAnalytics.stopMeasure(args.ids.id, "task_card_is_opening")

        binding?.documentImplMessagePanel?.hideKeyboard()
    }

    private fun initMessagePanel(messagePanel: MessagePanel, docUuid: UUID) {
        // At most one delegate per view: later InitMessagePanel actions return here until
        // onDestroyView clears the field.
        if (messagePanelInitializerDelegate != null) return

        // When the card is hosted inside an OverlayFragmentHolder parent, the panel's insets
        // delegate is removed.
        if (findParentFragment(OverlayFragmentHolder::class.java) != null) {
            messagePanel.setViewInsetsDelegate(null)
        }

        messagePanelInitializerDelegate = MessagePanelInitializerDelegate(
            context = requireContext(),
            fragment = this,
            messageServiceDependency = messageServiceDependency,
            messagePanelRecipientsInteractor = messageServiceDependency.messagePanelRecipientsInteractor,
            messagePanelAttachmentsInteractor = messageServiceDependency.attachmentsInteractor
        )

        // The document uuid is stored on the shared dependency before the conversation info is
        // built below.
        messageServiceDependency.docUuid = docUuid

        messagePanelController =
            messagePanelInitializerDelegate!!.initMessagePanel(
                messagePanel = messagePanel,
                conversationInfo = messageServiceDependency.createCoreConversationInfo()
            ).apply {

                // Recipient changes, together with whether a caption is present, go to the view
                // model as an action.
                setOnRecipientsChanged { recipients, hasCaption ->
                    viewModel.action.post(DocumentViewModelAction.MessagePanelRecipientsChanged(recipients, hasCaption))
                }

                // The panel's custom recipient hooks become actions; the dialog request carries
                // the docUuid this panel was created for.
                setCustomRecipientListener(object : MessageCustomRecipientListener {
                    override fun clearRecipientSelectionResult() {
                        viewModel.action.post(DocumentViewModelAction.ClearFaceSelectionResult)
                    }

                    override fun showRecipientSelectionDialog() {
                        viewModel.action.post(DocumentViewModelAction.ShowFaceSelectionDialog(docUuid))
                    }
                })

                setOnMessageSending {
                    // The keyboard is hidden as soon as sending starts, not when it finishes.
                    binding?.documentImplMessagePanel?.hideKeyboard()
                }
                setOnMessageSent {
                    // An approval send only hides the panel, which also switches the mode back to
                    // SEND_MESSAGE; a normal send reports the new message uuid, and a result
                    // without a uuid posts nothing.
                    if (messageServiceDependency.messagePanelMode == MessagePanelMode.SEND_APPROVAL) {
                        viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
                    } else {
                        it.uuid?.let { newDocUuid ->
                            viewModel.action.post(DocumentViewModelAction.MessageSent(newDocUuid))
                        }
                    }
                }
            }

        messagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                // Only the key-down of the back key counts. The close handler runs 150 ms later
                // with height 0, which resets the panel offset and list padding; if the view is
                // gone by then, view? is null and nothing is scheduled.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    view?.postDelayed({
                        this@DocumentFragment.onKeyboardCloseMeasure(0)
                    }, 150)
                }
            }
        })
    }

    private fun subscribeOnApprovalSelection() {
        recipientSelectionProvider.recipientSelectionResultManager
            .getSelectionResultObservable(APPROVE_FACES_SELECTION_REQUEST_KEY)
            .subscribe { result ->
                if (result.isSuccess()) {
                    // A successful result replaces the panel recipients with every person uuid
                    // from the selection, with caption set to true.
                    messagePanelController?.setRecipients((result.data as RecipientSelectionData).allPersonsUuids, true)
                } else {
                    // A failed or cancelled selection tells the view model to clear the face
                    // selection result.
                    viewModel.action.post(DocumentViewModelAction.ClearFaceSelectionResult)
                }
            }
            .storeIn(approvalSelectionDisposable)
    }

    /**
     * The panel and list are adjusted first, then the delegate receives the same height; returning
     * true reports the event as handled.
     */
    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        applyBottomPanelOffset(keyboardHeight)
        messagePanelInitializerDelegate?.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The list offset always drops to 0 on close, while the delegate still receives the height
        // that was reported.
        applyBottomPanelOffset(0)
        messagePanelInitializerDelegate?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    private fun applyBottomPanelOffset(keyboardHeight: Int) {
        binding?.apply {
            // A negative translation lifts the panel by the keyboard height, for example -600f for
            // a 600 px keyboard.
            binding?.documentImplMessagePanel?.translationY = -keyboardHeight.toFloat()

            getLayoutManager()?.let { layoutManager ->
                val lastPosition = layoutManager.itemCount - 1
                val bottomPadding: Int = resources.getDimensionPixelSize(
                    R.dimen.document_impl_details_bottom_padding
                )
                val scrollToBottom = layoutManager.findLastCompletelyVisibleItemPosition() == lastPosition
                if (scrollToBottom) {
                    // When the last item is fully visible, the padding grows by the keyboard
                    // height: a 16 px base dimension and a 600 px keyboard give 616 px. The list
                    // jumps to the end only while the message panel holds focus.
                    binding?.documentImplDetails?.setPadding(0, 0, 0, bottomPadding + keyboardHeight)

                    if (binding?.documentImplMessagePanel?.findFocus() != null) {
                        binding?.documentImplDetails?.scrollToPosition(lastPosition)
                    }
                } else {
                    // When not at the bottom, the padding is reset to the base value, and only if
                    // it differs, which avoids a needless relayout on each measure.
                    if (binding?.documentImplDetails?.paddingBottom != bottomPadding) {
                        binding?.documentImplDetails?.setPadding(0, 0, 0, bottomPadding)
                    }
                }
            }
        }
    }

    /**
     * Установить режим в панели сообщений.
     */
    private fun changeMessagePanelMode(mode: MessagePanelMode) {
        // Nothing happens when the mode is unchanged. Otherwise the new mode is stored even if no
        // controller exists yet, and an existing controller is disabled and given conversation
        // info built for that mode.
        if (messageServiceDependency.messagePanelMode != mode) {
            messageServiceDependency.messagePanelMode = mode
            messagePanelController?.apply {
                disable()
                setConversationInfo(messageServiceDependency.createCoreConversationInfo())
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The delegate adds its own state to the same bundle after the base class has written its
        // state.
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // permissions and grantResults are parallel arrays; only names whose result at the same
        // index is PERMISSION_GRANTED are forwarded, and an empty list is still passed when none
        // were granted.
        val permittedList = ArrayList<String>()
        for (i in grantResults.indices) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                permittedList.add(permissions[i])
            }
        }
        messagePanelController?.onPermissionsGranted(permittedList)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK closes the card; other results are left to the
        // base class call above.
        if (requestCode == REQUEST_CODE_ESIGN && resultCode == RESULT_OK) {
            activity?.onBackPressed()
        }
    }

    override fun onBackPressed(): Boolean =
        childFragmentManager.let {
            // Child entries, such as the recipient picker or phone verification, are popped first
            // and consume the back press. Otherwise the panel is hidden and false lets the caller
            // continue with normal back handling.
            if (it.backStackEntryCount > 0) {
                it.popBackStack()
                true
            } else {
                viewModel.action.post(DocumentViewModelAction.HideMessagePanel)
                false
            }
        }

    override fun getFragment(): Fragment = this

    /**
     * Components that ask this AndroidComponent for a fragment manager get the child one, so their
     * fragments live inside this card.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    /**
     * Returns null when the view is gone or the list uses another layout manager, and each caller
     * then skips its scroll logic.
     */
    private fun getLayoutManager(): LinearLayoutManager? =
        binding?.documentImplDetails?.layoutManager as? LinearLayoutManager

    override fun swipeBackEnabled(): Boolean = true

    override fun onViewGoneBySwipe() {
        // A completed swipe-back closes the card the same way as the back button.
        activity?.onBackPressed()
    }

    /** Статические методы и значения класса */
    companion object {
        /** Ключ текущих аргументов, определяющих состояние фрагмента. */
        private const val BUNDLE_ARGS_KEY = "BUNDLE_ARGS_KEY"
        private const val BUNDLE_ARGS_ADDITIONAL_KEY = "BUNDLE_ARGS_ADDITIONAL_KEY"
        private const val BUNDLE_ARGS_UNIQUE_KEY = "BUNDLE_ARGS_UNIQUE_KEY"

        /**
         * One key is shared by the picker config and the result subscription; both must use the
         * same value for results to arrive.
         */
        private const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"
        /**
         * Used both as the fragment tag for the duplicate check and as the back stack entry name.
         */
        private const val TAG_APPROVE_FACES_PICKER = "ApproveFacesSelectionFragment"
        private const val REQUEST_CODE_ESIGN = 10102021

        private const val TAG_PHONE_VERIFICATION_FRAGMENT = "PhoneVerificationFragment"

        /**
         * Возвращает новый экземпляр объекта.
         *
         * @param readArgs аргументы отображения.
         */
        fun newInstance(readArgs: DocumentOpenArgs, args: AdditionalDocumentOpenArgs): DocumentFragment {
            // Each call stores a fresh random UUID, so two cards for the same document still get
            // different uniqueKey values.
            val fragment = DocumentFragment()

            // A newly constructed fragment has no arguments, so a new Bundle is normally created
            // here.
            val bundle = fragment.arguments ?: Bundle()

            // Установить текущие аргументы. Эти аргументы определяют состояние фрагмента.
            bundle.apply {
                putParcelable(BUNDLE_ARGS_KEY, readArgs)
                putParcelable(BUNDLE_ARGS_ADDITIONAL_KEY, args)
                putString(BUNDLE_ARGS_UNIQUE_KEY, UUID.randomUUID().toString())
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * A Parcelize object has no fields to save, so restoring the dialog gives back this same
     * singleton.
     */
    @Parcelize
    object DeleteConfirmationButtonCallback : ConfirmationButtonCallback<ConfirmationButtonId>, Parcelable {

        override fun onButtonClick(container: SbisContainerImpl, id: ConfirmationButtonId) {
            when (id) {
                // Only YES acts: it posts DeleteDocument to the parent card's view model, and only
                // if that parent is a DocumentFragment. Every other button dismisses the dialog,
                // allowing state loss.
                ConfirmationButtonId.YES -> {
                    (container.parentFragment as? DocumentFragment)?.viewModel?.action
                        ?.post(DocumentViewModelAction.DeleteDocument)
                }

                else -> container.dismissAllowingStateLoss()
            }
        }
    }
}
