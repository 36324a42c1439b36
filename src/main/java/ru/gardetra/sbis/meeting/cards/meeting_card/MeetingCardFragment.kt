/*
 * Shows one meeting as a scrollable card: the fragment turns its arguments into a Dagger
 * component, which supplies both the presenter and the injected dialog handler. The base card
 * fragment drives the list, and the presenter drives the screen through the view methods: it
 * pushes models into the adapter, switches between content and stubs, and asks for menus, toasts,
 * calls and navigation through the router. Toolbar buttons are created lazily, cached in fields
 * and reused each time the title changes. onDestroyView drops those buttons and the binding, so
 * each new view builds them again.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.widget.Toast
import androidx.annotation.StringRes
import dagger.Lazy
import java.util.UUID
import javax.inject.Inject
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.videocall.ui.CallActivityProvider
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.util.ButtonsFactory
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisInfoNotificationFactory
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.LinearLayoutManagerWithSmoothScroller
import ru.gardetra.sbis.meeting.cards.base.errors.InformPanelOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.StubOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.MeetingRouter
import ru.gardetra.sbis.meeting.cards.meeting_card.adapter.MeetingCardAdapter
import ru.gardetra.sbis.meeting.cards.meeting_card.di.DaggerMeetingCardComponent
import ru.gardetra.sbis.meeting.cards.meeting_card.di.MeetingCardComponent
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardAdditionalData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardButtonVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingToolbarAction
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentCardBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings_common.IdAsName
import ru.gardetra.sbis.meetings_common.IdAsUUID
import ru.gardetra.sbis.meetings_common.MeetingTypeId
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler
import ru.gardetra.sbis.meetings_common.menu.InformedMenuAction
import ru.gardetra.sbis.meetings_common.menu.ParticipateMenuAction
import ru.gardetra.sbis.meetings_common.menu.PopupMenuFactory
import ru.gardetra.sbis.meetings_common.menu.data.ContextMenuItem
import ru.gardetra.sbis.meetings_common.ui.invitation_button.setButtonModel
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.webviewer_decl.data.BackButtonType
import ru.gardetra.sbis.webviewer_decl.data.CacheMode
import ru.gardetra.sbis.webviewer_decl.data.TitleSize
import ru.gardetra.sbis.webviewer_decl.data.WebViewConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewPageConfiguration
import ru.gardetra.sbis.webviewer_decl.data.WebViewToolbarConfiguration

/**
 * Meeting card fragment.
 */
internal class MeetingCardFragment :
    BaseCardFragment<MeetingCardContract.View, MeetingCardContract.Presenter, MeetingCardModel, EventStubs>(),
    MeetingCardContract.View, ActivitySwipeBackAware {

    /**
     * Filled by inject() from diComponent; the handler itself is resolved only on the first get()
     * in showAlertDialog.
     */
    @Inject
    lateinit var dialogOpener: Lazy<OpenDialogHandler>

    /**
     * Looked up from the parent fragment's host component on first use, which is a navigation
     * call, so this card must live inside a parent that HostFragmentComponent can resolve.
     */
    private val router: MeetingRouter by lazy {
        HostFragmentComponent.resolveDependencies(parentFragment).router()
    }

    /**
     * Built once per fragment instance from the arguments written by newInstance; requireArguments
     * throws if the fragment was created without them.
     */
    private val diComponent: MeetingCardComponent by lazy {
        val additionalData = requireArguments().getParcelableUniversally(
            ADDITIONAL_DATA_INTENT_KEY,
            MeetingCardAdditionalData::class.java
        )
        // The validated value is compared with the nil UUID when the component is created, and a
        // nil result is passed on as null.
        val notificationUuid = UUIDUtils.validateUuid(requireArguments().getString(NOTIFICATION_UUID_INTENT_KEY, null))
        // A missing argument, or one that is not a MeetingTypeId, falls back to an id holding
        // NIL_UUID.
        val idParam = requireArguments().getParcelable<Parcelable>(MEETING_EVENT_ID_INTENT_KEY) as? MeetingTypeId
            ?: IdAsUUID(UUIDUtils.NIL_UUID)
        // Yields a (uuid, short name) pair, for example IdAsName("abc") becomes (NIL_UUID, "abc")
        // and IdAsUUID(u) becomes (u, null); the when has no else branch, so these two subtypes
        // must be the only ones.
        val idData = when (idParam) {
            is IdAsName -> UUIDUtils.NIL_UUID to idParam.name
            is IdAsUUID -> idParam.id to null
        }
        // The fragment passes itself to the factory, so the presenter's view and the injected
        // members come from one component instance.
        DaggerMeetingCardComponent.factory()
            .create(
                meetingFragment = this,
                entityUuid = idData.first,
                entityShortName = idData.second,
                notificationUuid = if (UUIDUtils.isNilUuid(notificationUuid)) null else notificationUuid,
                additionalParams = additionalData,
                meetingSingletonComponent = MeetingSingletonComponentProvider.get(requireContext())
            )
    }

    /**
     * Handed to the base class through getToolbarId; the toolbar this screen configures is the
     * binding's meetingToolbar in setupToolbar.
     */
    private val toolbarId = -1
    private val listViewId = R.id.meeting_items_list
    /**
     * Non-null only from createView until onDestroyView; the methods that use !! on it need a live
     * view.
     */
    private var viewHolder: MeetingFragmentCardBinding? = null
    /**
     * Created in initListView and detached from the list in onDestroyView, but the field is
     * cleared only in onDestroy.
     */
    private var adapter: MeetingCardAdapter? = null
    /**
     * Cached so repeated setupToolbar calls reuse the same button; it stays null while the
     * presenter offers no toolbar actions.
     */
    private var detailsButton: SbisRoundButton? = null
    /**
     * Cached like detailsButton; the presenter changes its visibility through
     * setVideoMeetingCallButtonVisibility.
     */
    private var cameraButton: SbisRoundButton? = null
    /**
     * Kept so that showToast can cancel the previous toast and onDestroyView can cancel the last
     * one.
     */
    private var lastToast: Toast? = null

    /**
     * Checked again on every swipeBackEnabled call, so the answer follows whatever controller is
     * currently in the hierarchy.
     */
    private val isSwipeBack: Boolean
        get() = findActivitySwipeBackController() != null

    override fun getPresenterView(): MeetingCardContract.View = this

    override fun getFragment(): Fragment = this

    /**
     * Child fragment manager, so fragments opened through it are children of this card; the popup
     * menus below use the same manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    override fun getToolbarId() = toolbarId

    override fun getListViewId() = listViewId

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewHolder = MeetingFragmentCardBinding.inflate(inflater, container, false)
        // Wraps the inflated root in the swipe-back layout; the binding must be stored first
        // because the toolbar and buttons are read from it later.
        return addToSwipeBackLayout(viewHolder!!.root)
    }

    /**
     * Sets up layout, decorations and adapter; the adapter needs viewLifecycleOwner, so this runs
     * only once a view exists.
     */
    override fun initListView(listView: AbstractListView<out View, EventStubs>) {
        listView.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        listView.setHasFixedSize(true)
        listView.isVerticalScrollBarEnabled = false

        // Decorations go on the inner RecyclerView; they are evaluated per item by view type and
        // by the type of the next item.
        val listViewWrapper = listView.recyclerView

        // Установка отступов для всей карточки.
        val offsetDecoration = Decoration().apply {
            // Horizontal offset on every item type except CARD_COMMON_INFO, which spans the full
            // width; top and bottom offsets are zero.
            val offsetHorizontal = requireContext().getDimenPx(RDesign.attr.offset_m)
            When(viewTypeNotIn(ContentViewType.CARD_COMMON_INFO.value))
            setOffsets(BaseOffsetProvider(offsetHorizontal, 0, offsetHorizontal, 0))
        }
        listViewWrapper.addItemDecoration(offsetDecoration)

        // Установка разделителя между задачами.
        val tasksDelimiterDecoration = Decoration().apply {
            // A divider is drawn only between two neighbouring task items, so in task, task,
            // header there is one divider, after the first task.
            When(viewTypeIn(ContentViewType.CARD_TASK_ITEM.value))
            And(nextViewTypeIn(ContentViewType.CARD_TASK_ITEM.value))
            // Colour comes from the theme separator attribute and height from the design
            // dimension, both read from the current context.
            drawer(
                SolidDividerDrawer(
                    color = requireContext().getThemeColorInt(RDesign.attr.separatorColor),
                    height = requireContext().resources.getDimensionPixelSize(RDesign.dimen.small_delimiter_height)
                )
            )
        }
        listViewWrapper.addItemDecoration(tasksDelimiterDecoration)

        // Установка оступов сверху и cнизу заголовков.
        val headersOffset = Decoration().apply {
            // A transparent divider of offset_s height serves only as vertical spacing.
            drawer(
                SolidDividerDrawer(
                    color = Color.TRANSPARENT,
                    height = requireContext().getDimenPx(RDesign.attr.offset_s)
                )
            )
            // Applies below any header-like item, the participants collage included.
            When(
                viewTypeIn(
                    ContentViewType.SECTION_HEADER.value,
                    ContentViewType.ADDED_HEADER.value,
                    ContentViewType.COUNTABLE_HEADER.value,
                    ContentViewType.CARD_PARTICIPANTS_COLLAGE.value
                )
            )
            // Also applies to an item followed by a header-like item, so in task, SECTION_HEADER
            // the gap appears both above and below the header.
            Or(
                nextViewTypeIn(
                    ContentViewType.SECTION_HEADER.value,
                    ContentViewType.ADDED_HEADER.value,
                    ContentViewType.COUNTABLE_HEADER.value,
                    ContentViewType.CARD_PARTICIPANTS_COLLAGE.value
                )
            )
        }
        listViewWrapper.addItemDecoration(headersOffset)

        // The adapter gets the presenter for item callbacks and the view lifecycle owner, so it is
        // tied to this view instance.
        adapter = MeetingCardAdapter(
            requireContext(),
            presenter,
            MeetingSingletonComponentProvider.get(requireContext()).dependency,
            viewLifecycleOwner
        )
        listView.setAdapter(adapter)
    }

    override fun inject() {
        // Fills dialogOpener; the base class calls this alongside createPresenter, and both read
        // the same lazily built component.
        diComponent.inject(this)
    }

    override fun createPresenter(): MeetingCardContract.Presenter {
        // Taken from the same component as the injected fields, so the presenter and this fragment
        // share one dependency graph.
        return diComponent.meetingCardPresenter
    }

    /**
     * Runs the toolbar setup before super.onViewCreated so the toolbar already has its back button
     * and action buttons when the base class starts; the real title arrives later through
     * setToolbarTitle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Устанавливаем дефолтный заголовок для Тулбара.
        setupToolbar(SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value("")))

        super.onViewCreated(view, savedInstanceState)

        // Pull-to-refresh on the list asks the presenter to reload.
        initViewListeners()
    }

    /**
     * Clears listeners on the cached buttons and the toolbar while viewHolder is still set, so the
     * views released in onDestroyView no longer hold lambdas that reach the presenter.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun removeViewListeners() {
        viewHolder?.run {
            detailsButton?.setOnClickListener(null)
            cameraButton?.setOnClickListener(null)
            meetingToolbar?.setOnClickListener(null)
            meetingToolbar?.titleView?.setOnClickListener(null)
            meetingToolbar?.backBtn?.setOnClickListener(null)
        }
    }

    /**
     * Runs on every title change; listeners are reassigned each time and the cached buttons are
     * reused rather than created again.
     */
    private fun setupToolbar(content: SbisTopNavigationContent) {
        // A null result here just means no details button, and because nothing is cached in that
        // case, the next setupToolbar call asks the presenter for actions again.
        val detailsButton = getOrCreateDetailsButton()
        val videoMeetingCallButton = getOrCreateCameraButton()
        viewHolder?.meetingToolbar?.run {
            showBackButton = true
            smallTitleMaxLines = 1
            this.content = content
            titleView?.setOnClickListener {
                // Tapping the title scrolls the list smoothly back to its first position.
                scrollToPosition(0)
            }
            setOnClickListener {
                // Tapping elsewhere on the toolbar lets the presenter choose the first item of the
                // GENERAL section to scroll to.
                presenter.scrollToFirstItemInSection(CardSectionType.GENERAL)
            }
            backBtn?.setOnClickListener {
                // The back button, dismiss and the swipe gesture all leave through the same path.
                delegateToHostBackPressed()
            }

            if (isTablet()) {
                // On tablets the back button shows a cross icon instead.
                backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
            }

            // listOfNotNull drops missing buttons, so with no actions only the call button
            // appears; when both exist the call button is placed first.
            rightItems = listOfNotNull(videoMeetingCallButton, detailsButton)
        }
    }

    private fun delegateToHostBackPressed() {
        // Sends the press through the activity's dispatcher, so whatever owns back handling in the
        // host decides how this card closes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewListeners() {
        viewHolder?.run {
            meetingItemsList.setOnRefreshListener { presenter.onRefresh() }
        }
    }

    override fun dismiss() {
        delegateToHostBackPressed()
    }

    override fun onViewGoneBySwipe() {
        delegateToHostBackPressed()
    }

    override fun setToolbarTitle(content: SbisTopNavigationContent) {
        setupToolbar(content)
    }

    /**
     * Offers Informed and NotParticipate, and the chosen action goes to the presenter;
     * viewHolder!! requires the view to be alive.
     */
    override fun showInformedMenuOptions() {
        viewHolder!!.run {
            PopupMenuFactory<InformedMenuAction>(requireContext())
                .createContextMenu(
                    actions = listOf(
                        InformedMenuAction.Informed,
                        InformedMenuAction.NotParticipate
                    ),
                    mapToItem = { with(InformedMenuAction) { it.mapToItem() } },
                    itemClick = presenter::handleInformedMenuAction
                )
                .showMenu(
                    fragmentManager = childFragmentManager,
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                        // The menu is placed against the top of the meeting action button and
                        // aligned to its left edge outside the button.
                        anchorView = meetingActionButton
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, innerPosition = false).apply {
                        anchorView = meetingActionButton
                    },
                )
        }
    }

    /**
     * Same placement as the informed menu, but offering Accept or Reject to
     * handleParticipateMenuAction.
     */
    override fun showParticipateMenuOptions() {
        viewHolder!!.run {
            PopupMenuFactory<ParticipateMenuAction>(requireContext())
                .createContextMenu(
                    actions = listOf(
                        ParticipateMenuAction.Accept,
                        ParticipateMenuAction.Reject
                    ),
                    mapToItem = { with(ParticipateMenuAction) { it.mapToMenuItem() } },
                    itemClick = presenter::handleParticipateMenuAction
                )
                .showMenu(
                    fragmentManager = childFragmentManager,
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.TOP).apply {
                        anchorView = meetingActionButton
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, innerPosition = false).apply {
                        anchorView = meetingActionButton
                    },
                )
        }
    }

    /**
     * Shows nothing when the presenter returns null; the action list comes from the presenter, so
     * its content and order are decided there.
     */
    private fun showToolbarContextMenu(anchor: View) {
        presenter.getMeetingToolbarActions()?.let {
            PopupMenuFactory<MeetingToolbarAction>(requireContext())
                .createContextMenu(
                    actions = it,
                    mapToItem = { action: MeetingToolbarAction ->
                        when (action) {
                            // Each action gets an icon, a label and a colour attribute, with the
                            // danger colour used for Cancel and Delete; ShareLink is matched with
                            // is because it is a type, not a single object.
                            MeetingToolbarAction.Cancel -> ContextMenuItem(
                                SabyIcon.Icon.decline,
                                R.string.meeting_card_option_cancel,
                                RDesign.attr.dangerIconColor
                            )
                            is MeetingToolbarAction.ShareLink -> ContextMenuItem(
                                SabyIcon.Icon.link,
                                R.string.meeting_share_link,
                                RDesign.attr.linkIconColor
                            )
                            MeetingToolbarAction.Edit -> ContextMenuItem(
                                SabyIcon.Icon.edit,
                                R.string.meeting_card_option_edit,
                                RDesign.attr.linkIconColor
                            )
                            MeetingToolbarAction.Finish -> ContextMenuItem(
                                SabyIcon.Icon.successful,
                                R.string.meeting_card_option_finish,
                                RDesign.attr.successIconColor
                            )
                            MeetingToolbarAction.Delete -> ContextMenuItem(
                                SabyIcon.Icon.erase,
                                R.string.meeting_card_option_delete,
                                RDesign.attr.dangerIconColor
                            )
                        }
                    },
                    itemClick = presenter::handleMeetingAction
                )
                .showMenu(
                    fragmentManager = childFragmentManager,
                    verticalLocator = AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply {
                        anchorView = anchor
                    },
                    horizontalLocator = AnchorHorizontalLocator(HorizontalAlignment.LEFT, innerPosition = false).apply {
                        anchorView = anchor
                    },
                )
        }
    }

    override fun setVideoMeetingCallButtonVisibility(isVisible: Boolean) {
        // Does nothing before the button exists; the button starts INVISIBLE, which keeps its
        // space, while false here makes it GONE.
        cameraButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    override fun clearData() {
        // Не требуется для данной фичи.
    }

    override fun displayData(data: MeetingCardModel) {
        // Casts the model's view model to MeetingCardVM, then passes its items to the adapter and
        // its buttonVM to the bottom buttons.
        adapter?.setContent((data.viewModel as MeetingCardVM).items)
        setButtonVM(data.viewModel.buttonVM)
    }

    private fun getOrCreateCameraButton(): SbisRoundButton? {
        // Returns the cached button; when the toolbar is missing, the result is null and nothing
        // is cached, so a later call tries again.
        if (cameraButton != null) return cameraButton
        cameraButton = viewHolder?.meetingToolbar?.run {
            ButtonsFactory.createDefaultButton(
                currContext,
                isOldToolbarDesign,
                SabyIcon.Icon.videoCallNull
            ).apply {
                setOnClickListener {
                    presenter.onVideoMeetingCallClick()
                }
                // Stays invisible until the presenter decides whether a video call is possible.
                visibility = View.INVISIBLE
            }
        }
        return cameraButton
    }

    private fun getOrCreateDetailsButton(): SbisRoundButton? {
        if (detailsButton != null) return detailsButton
        // The presenter must already exist when the toolbar is first set up, since its actions are
        // read here.
        val actions = presenter.getMeetingToolbarActions()
        // A null or empty action list skips the button and leaves the field null, so setupToolbar
        // retries once the presenter has actions.
        if (actions.isNullOrEmpty()) {
            // Если доступных действий нет, то не показываем кнопку действий на тулбаре.
            return null
        }
        detailsButton = viewHolder?.meetingToolbar?.run {
            ButtonsFactory.createDefaultButton(
                currContext,
                isOldToolbarDesign,
                SabyIcon.Icon.settingsNew
            ).apply {
                setOnClickListener {
                    // The clicked button becomes the anchor for the actions menu.
                    showToolbarContextMenu(it)
                }
            }
        }
        return detailsButton
    }

    override fun onDestroy() {
        // The adapter reference outlives the view and is dropped only here, after the base class
        // has run.
        super.onDestroy()
        adapter = null
    }

    override fun onDestroyView() {
        // Listeners are removed first because removeViewListeners reads viewHolder and the cached
        // buttons, which are cleared below.
        removeViewListeners()
        // Detaching the adapter lets the old RecyclerView be released while the adapter object
        // survives until onDestroy.
        listView?.setAdapter(null)
        // Dropping both buttons makes the next view's setupToolbar create fresh buttons inside its
        // own toolbar.
        detailsButton = null
        cameraButton = null
        viewHolder = null
        // A pending toast is cancelled so it does not outlive the view.
        lastToast?.cancel()
        lastToast = null
        super.onDestroyView()
    }

    /**
     * Reports whether a swipe-back controller is present at the moment of the query.
     */
    override fun swipeBackEnabled() = isSwipeBack

    override fun updateEmptyView(data: EventStubs?) {
        // No stub means the data loaded; an inform-panel type only shows a message and keeps the
        // current content; a stub type replaces the content.
        val outputType = data?.toOutputType()
        when (outputType) {
            null -> {
                actionsIfDataIsSuccessful()
            }
            is InformPanelOutputType -> {
                showToast(outputType.message)
            }
            is StubOutputType -> {
                // The base class shows the stub, then the list is emptied and the buttons are
                // hidden.
                super.updateEmptyView(outputType.stub)
                actionsOnError()
            }
        }
    }

    private fun actionsOnError() {
        // Empties the adapter so the stub is not shown over stale items.
        adapter?.run {
            clearItems()
        }
        detailsButton?.visibility = View.GONE
        // Passing null hides the whole bottom button group; it uses viewHolder!!, so it needs a
        // live view.
        setButtonVM(null)
    }

    private fun actionsIfDataIsSuccessful() {
        // Shows the details button again after an error hid it; it has no effect when the button
        // was never created.
        detailsButton?.visibility = View.VISIBLE
    }

    override fun startOtherModuleActivity(intent: Intent) {
        // Starts the activity from the fragment's context; the caller builds the intent.
        requireContext().startActivity(intent)
    }

    override fun updateItem(cell: BaseCardCell) {
        // Passes a single changed cell to the adapter instead of reloading the whole list.
        adapter?.updateItem(cell)
    }

    override fun showLoadingError(message: String) {
        showToast(message)
    }

    override fun showMeetingVideoCallScreen(
        meetingId: String,
        meetingName: String,
        videoCallLink: String,
        participantsUuids: List<String>
    ) {
        // Returns without doing anything when no call activity provider is available.
        val callProvider: CallActivityProvider = MeetingSingletonComponentProvider
            .get(requireContext())
            .dependency
            .callActivityProvider ?: return

        // The call starts with video on, and the video call link is used as the conversation id.
        callProvider.performMeetingOutgoingCall(
            context = requireContext(),
            conversationId = videoCallLink,
            isVideoEnabled = true,
            meetingId = meetingId,
            meetingName = meetingName,
            participantsUuids = participantsUuids
        )
    }

    private fun scrollToPosition(position: Int) {
        // Smooth scroll on the list's inner RecyclerView; it does nothing when there is no view.
        viewHolder?.meetingItemsList?.recyclerView?.smoothScrollToPosition(position)
    }

    override fun scrollToItem(item: UniversalBindingItem) {
        // A null from the adapter, or a missing adapter, falls back to position 0, the top of the
        // card.
        val position = adapter?.getPositionForItem(item) ?: 0
        scrollToPosition(position)
    }

    override fun showLoadingProcess(show: Boolean) {
        // Updates the list's progress state and view state; when loading ends, the pull-to-refresh
        // indicator is stopped as well.
        viewHolder?.meetingItemsList?.run {
            setInProgress(show)
            updateViewState()
            if (!show) {
                setRefreshing(false)
            }
        }
    }

    override fun showCandidateInfo(link: String) {
        // Does nothing when no web view provider is available; otherwise opens the link with
        // caching off, the application's default user agent and a cross back button.
        MeetingPlugin.webViewFeatureProvider?.get()
            ?.showWebViewActivity(
                context = requireContext(),
                url = link,
                config = WebViewConfiguration(
                    pageConfig = WebViewPageConfiguration(
                        cacheMode = CacheMode.NO_CACHE,
                        customUserAgent = WebSettings.getDefaultUserAgent(requireContext().applicationContext)
                    ),
                    toolbarConfig = WebViewToolbarConfiguration(
                        null,
                        null,
                        false,
                        TitleSize.SMALL,
                        BackButtonType.CROSS,
                        false,
                        true
                    )
                )
            )
    }

    override fun showNetworkUnavailable() {
        // A popup notification with an error style and a no-wifi icon, separate from the toast
        // path.
        SbisPopupNotification.push(
            SbisInfoNotificationFactory(
                SbisPopupNotificationStyle.ERROR,
                resources.getString(R.string.meeting_card_network_error),
                icon = SabyIcon.Icon.wifiOff
            )
        )
    }

    override fun showPersonCard(uuid: UUID) {
        // Navigation is left to the host router obtained from the parent fragment.
        router.showPersonFragment(uuid)
    }

    override fun openAgendaAttachment(attachmentId: UUID, title: String) {
        router.showDiskAttachment(attachmentId, title)
    }

    override fun showParticipantCard(openedData: ParticipantOpenData) {
        router.showParticipantCard(openedData)
    }

    override fun shareLink(link: String) {
        router.showLinkShare(link)
    }

    override fun showEditMeetingResult(resultData: MeetingCardResultEditData) {
        // Passes this fragment to the router along with the result data.
        router.showMeetingResultCard(resultData, this)
    }

    override fun switchToEditScreen(meetingUUID: UUID, type: MeetingType) {
        // Passes this fragment to the router along with the meeting UUID.
        router.switchToEditScreen(meetingUUID, EventFormat.ONLINE, this)
    }

    /**
     * A non-null model fills the results button and the invitation button and shows the group;
     * null hides the group.
     */
    private fun setButtonVM(buttonVM: MeetingCardButtonVM?) {
        if (buttonVM != null) {
            // The results button takes the nested button model, and a null resultModel gives it a
            // null model.
            viewHolder!!.meetingResultsButton.setButtonModel(buttonVM.resultModel?.buttonModel)
            viewHolder!!.meetingActionButton.setButtonModel(buttonVM.invitationModel)
            viewHolder!!.meetingButtonsGroup.visibility = View.VISIBLE
        } else {
            viewHolder!!.meetingButtonsGroup.visibility = View.GONE
        }
    }

    override fun showAlertDialog(dialogModel: DialogModel) {
        // The first call here resolves the lazy handler.
        dialogOpener.get()
            .showAlertDialog(
                dialogModel
            )
    }

    override fun showToast(@StringRes messageResId: Int) {
        // Cancels the previous toast so repeated messages replace one another instead of stacking.
        lastToast?.cancel()
        lastToast = SbisPopupNotification.pushToast(
            requireContext(),
            messageResId
        )
    }

    /**
     * Results sent back by other screens arrive here by action id; unknown ids are ignored.
     */
    override fun onContentAction(actionId: String, data: Bundle?) {
        when (actionId) {
            "result_answer" -> {
                // Returns early when the bundle or its result data is missing.
                val resultData = data?.getParcelableUniversally(
                    "result_data_key",
                    MeetingCardResultEditData::class.java
                ) ?: return
                // A result tied to an agenda item is sent with that item's id; otherwise it is
                // treated as a result of the whole meeting.
                if (resultData.agendaData != null)
                    presenter.processAgendaResult(resultData.agendaData!!.id, resultData.result)
                else
                    presenter.processResult(resultData.result)
            }
            "update" -> {
                // Asks the presenter to load the meeting again.
                presenter.updateMeeting()
            }
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, which writes them, and diComponent, which reads
         * them.
         */
        private const val MEETING_EVENT_ID_INTENT_KEY = "meeting_event_id"
        private const val NOTIFICATION_UUID_INTENT_KEY = "meeting_notification_uuid"
        private const val ADDITIONAL_DATA_INTENT_KEY = "meeting_additional_data"

        /**
         * Creates a new instance of the meeting card.
         *
         * @param idType             the meeting id;
         * @param notificationUuid   если карточка открыта из уведомления - то один из его UUID;
         * @param additionalData     дополнительные данные, необходимые для подробного отображения
         */
        fun newInstance(
            idType: MeetingTypeId,
            notificationUuid: String? = null,
            additionalData: MeetingCardAdditionalData? = null,
        ): MeetingCardFragment {
            // Only the id is required; a null notification UUID or null extra data is stored as
            // null and read back that way when the component is built.
            val result = MeetingCardFragment()
            val args = Bundle().apply {
                putParcelable(MEETING_EVENT_ID_INTENT_KEY, idType)
                putString(NOTIFICATION_UUID_INTENT_KEY, notificationUuid)
                putParcelable(ADDITIONAL_DATA_INTENT_KEY, additionalData)
            }
            result.arguments = args
            return result
        }
    }
}
