/*
 * Shows a card for creating a new meeting or editing an existing one, as a list of cells driven by
 * a presenter. The companion factories pack arguments into a Bundle, and those arguments are read
 * lazily to build a Dagger component that supplies the presenter. The presenter then calls back
 * the view methods to fill the list, show toasts, stubs or dialogs, and open pickers or other
 * screens. Several of those navigation callbacks wait for the keyboard to close first. View-bound
 * fields are set in onCreate and createView and released in onDestroyView and onDestroy.
 */
package ru.gardetra.sbis.meeting.cards.edit_card

import androidx.fragment.app.FragmentManager
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.base_components.activity.swipeback.ActivitySwipeBackAware
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.base_components.activity.swipeback.findActivitySwipeBackController
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.communication_decl.meeting.EventFormat
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.base.models.style.successButtonStyle
import ru.gardetra.sbis.design.buttons.round.model.SbisRoundButtonSize
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.showMenu
import ru.gardetra.sbis.design.insets.BottomImeInsetsDelegate
import ru.gardetra.sbis.design.insets.setViewInsetsDelegate
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.Or
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.utils.getDimenPx
import ru.gardetra.sbis.design_dialogs.dialogs.container.ContentActionHandler
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.KeyboardHelper
import ru.gardetra.sbis.meeting.cards.base.LinearLayoutManagerWithSmoothScroller
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.InformPanelOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.StubOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.edit_card.adapter.EditMeetingCardAdapter
import ru.gardetra.sbis.meeting.cards.edit_card.di.DaggerEditMeetingComponent
import ru.gardetra.sbis.meeting.cards.edit_card.di.EditMeetingComponent
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.MeetingTimeSelectionFragment
import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.MeetingRouter
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.editmeeting.EditMeetingModel
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentEditBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandlerImpl
import ru.gardetra.sbis.meetings_common.menu.PopupMenuFactory
import ru.gardetra.sbis.meetings_common.menu.data.ContextMenuItem
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.common.util.date.BaseDateUtils
import java.util.Date
import java.util.UUID

/**
 * Besides the contract view, it listens for keyboard open and close measurements and reacts to the
 * activity's swipe-back through onViewGoneBySwipe.
 */
class EditMeetingFragment :
    BaseCardFragment<EditMeetingContract.View, EditMeetingContract.Presenter, EditMeetingModel, EventStubs>(),
    EditMeetingContract.View,
    AdjustResizeHelper.KeyboardEventListener,
    ActivitySwipeBackAware {
    /**
     * Set in createView and nulled only after super.onDestroyView. Many methods dereference it
     * with !!, so they must run only while the view exists.
     */
    private var viewHolder: MeetingFragmentEditBinding? = null
    /**
     * Created in onCreate rather than in createView, so it survives view recreation. It is
     * attached to the list in initListView and dropped in onDestroy.
     */
    private var adapter: EditMeetingCardAdapter? = null
    private var dialogOpener: OpenDialogHandler? = null
    /**
     * Cached so that updateToolbar can reuse one button across calls. updateToolbar runs from
     * createView and again on every displayData.
     */
    private var applyButton: SbisRoundButton? = null

    /**
     * Resolved on first use from the parent fragment's host component, so the first access needs a
     * parent that provides that component.
     */
    private val router: MeetingRouter by lazy {
        val hostComponent = HostFragmentComponent.resolveDependencies(parentFragment)
        hostComponent.router()
    }

    override fun getListViewId() = R.id.meeting_items_list

    /**
     * This is true only for instances built by newMeetingCreationInstance. newMeetingInstance
     * never puts the flag, so the default false applies to edits.
     */
    private val isNewMeeting: Boolean by lazy {
        arguments?.getBoolean(IS_CREATE_NEW_MEETING, false) ?: false
    }

    /**
     * Built once, on first access through createPresenter, and it needs the fragment attached
     * because of requireContext. On API 33 and higher the typed getSerializable overload is used;
     * older versions cast instead. A missing or mistyped format falls back to ONLINE. For edits
     * the date and participant list come out null, and for new meetings the UUID does. Each
     * participant string goes through UUID.fromString, which throws on a malformed value.
     */
    private val meetingEditComponent: EditMeetingComponent by lazy {
        val meetingCreationType: EventFormat? = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(MEETING_CREATION_TYPE, EventFormat::class.java)
            } else {
                args.getSerializable(MEETING_CREATION_TYPE) as? EventFormat
            }
        }
        val eventFormat = meetingCreationType ?: EventFormat.ONLINE
        DaggerEditMeetingComponent.factory().create(
            this,
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable(MEETING_UUID_INTENT_KEY, UUID::class.java)
                } else {
                    args.getSerializable(MEETING_UUID_INTENT_KEY) as? UUID
                }
            },
            arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable(MEETING_DATE_INTENT_KEY, Date::class.java)
                } else {
                    args.getSerializable(MEETING_DATE_INTENT_KEY) as? Date
                }
            },
            arguments?.getStringArrayList(MEETING_PARTICIPANTS_UUID_INTENT_KEY)
                ?.map { uuidStr ->
                    UUID.fromString(uuidStr)
                },
            isNewMeeting,
            eventFormat,
            MeetingSingletonComponentProvider.get(requireContext())
        )
    }

    // Надежная помощь в обработке событий, связанных с открытием/закрытием клавиатуры.
    private val keyboardHelper = KeyboardHelper()

    /**
     * Kept so that each new toast cancels the one still on screen, and so that onDestroyView can
     * cancel whatever is pending.
     */
    private var lastToast: Toast? = null

    override fun getToolbarId() = 0

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The presenter is bound and pending bindings are executed before the toolbar and
        // listeners are set up, so the binding expressions already see the presenter.
        viewHolder = MeetingFragmentEditBinding.inflate(inflater, container, false)
        viewHolder!!.presenter = presenter
        viewHolder!!.executePendingBindings()
        viewHolder!!.meetingEditButtonPanel.setViewInsetsDelegate(BottomImeInsetsDelegate())

        updateToolbar()
        initViewListeners()

        // Receives the result of the period picker opened in openDateSelectionFragment on the same
        // childFragmentManager. The selection type is Single, so only range.start is forwarded,
        // and a null range or null start is ignored. Tying the listener to viewLifecycleOwner
        // removes it together with the view.
        childFragmentManager.setFragmentResultListener("sbisPeriodPickerRequestKey", viewLifecycleOwner) { requestKey, bundle ->
            bundle.getParcelableUniversally("sbisPeriodPickerResultKey", SbisPeriodPickerRange::class.java)?.let { range ->
                range.start?.let { presenter.updateMeetingDate(it) }
            }
        }

        return addToSwipeBackLayout(viewHolder!!.root)
    }

    override fun getPresenterView(): EditMeetingFragment = this

    override fun getFragment(): Fragment = this

    /**
     * Base-class dialogs and pickers go to the child manager, so they belong to this fragment
     * rather than to the activity.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    override fun createPresenter(): EditMeetingContract.Presenter = meetingEditComponent.getPresenter()

    /**
     * First called from createView without a title, which shows an empty title, and later from
     * displayData with the meeting type name.
     */
    private fun updateToolbar(title: String? = null) {
        val applyButton = getOrCreateApplyButton()
        viewHolder!!.meetingEditToolbar.apply {
            showBackButton = true
            // On tablets the back arrow is replaced by a cross icon.
            if (isTablet()) {
                backBtn?.setSabyIcon(SabyIcon.Icon.multiplication)
            }
            content = SbisTopNavigationContent.SmallTitle(PlatformSbisString.Value(title ?: ""))
            titleView?.visibility = View.VISIBLE

            // The back button goes through delegateToHostBackPressed, so the presenter is told
            // before the activity handles back.
            backBtn?.setOnClickListener {
                delegateToHostBackPressed()
            }

            rightItems = listOf(applyButton)
        }

        applyButton.visibility = View.VISIBLE
    }

    private fun getOrCreateApplyButton(): SbisRoundButton {
        // Created once and then returned from the cached field. A click opens the save menu
        // anchored to the button itself.
        return applyButton ?:
            SbisRoundButton(requireContext()).apply {
                id = R.id.meeting_edit_toolbar_apply_btn_id
                setIcon(SabyIcon.Icon.yes)
                size = SbisRoundButtonSize.S
                style = successButtonStyle
                setOnClickListener { view -> openSaveEventContextMenu(view) }
            }.also { applyButton = it }
    }

    /**
     * Закрыть клавиатуру и выполнить код после полного закрытия клавиатуры.
     */
    private fun actionAfterCloseKeyboard(action: () -> Unit) {
        // Uses viewHolder!!, so callers must only run while the view exists.
        keyboardHelper.scheduleActionOnHideKeyboard(viewHolder!!.root, action)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewListeners() {
        viewHolder?.meetingAddParticipantsButton?.setOnClickListener { presenter.onAddParticipantsClick() }
        // The keyboard is hidden only on ACTION_DOWN, which means once per gesture rather than on
        // every move event.
        viewHolder?.meetingItemsList?.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                keyboardHelper.hideKeyboard(viewHolder!!.root)
            }
            // Возвращаем false, позволяя событию дойти до списка.
            false
        }
    }

    /**
     * Called at the start of onDestroyView, while the binding is still available.
     */
    private fun removeViewListeners() {
        viewHolder?.meetingAddParticipantsButton?.setOnClickListener(null)
    }


    /**
     * Swipe-back counts as available only when the activity exposes a controller that has a
     * layout.
     */
    private fun isSwipeBack(): Boolean {
        val controller: SwipeBackController? = findActivitySwipeBackController(this)
        return controller?.swipeBackLayout != null
    }

    /**
     * Runs from onViewCreated and enables exactly one of the two swipe layouts: the activity's for
     * a new meeting, and the fragment's own for an edit. In both cases dragging starts only from
     * the left edge. When no activity layout exists, swipeBackEnabled is false and neither layout
     * is touched.
     */
    private fun createSwipeBackTransitions() {
        if (swipeBackEnabled()) {
            // Для нового мероприятия свайпбэк обрабатывает активити, иначе - фрагмент
            if (isNewMeeting) {
                findActivitySwipeBackController(this)?.swipeBackLayout?.apply {
                    isEnabled = true
                    dragDirectMode = SwipeBackLayout.DragDirectMode.EDGE
                    dragEdge = SwipeBackLayout.DragEdge.LEFT
                }
                swipeBackLayout?.isEnabled = false
            } else {
                findActivitySwipeBackController(this)?.swipeBackLayout?.isEnabled = false
                swipeBackLayout?.apply {
                    isEnabled = true
                    dragDirectMode = SwipeBackLayout.DragDirectMode.EDGE
                    dragEdge = SwipeBackLayout.DragEdge.LEFT
                }
            }
        }
    }

    /**
     * The presenter is notified first, then the activity's back dispatcher runs. The toolbar back
     * button, dismiss and onViewGoneBySwipe all share this path.
     */
    private fun delegateToHostBackPressed() {
        presenter.onBackPressed()
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Dependencies come from meetingEditComponent when the presenter is created, so nothing is
     * injected here.
     */
    override fun inject() {
        // No-op
    }

    /**
     * The adapter takes the presenter, so it is built after super.onCreate. Saved adapter state is
     * restored only when the fragment is being recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = EditMeetingCardAdapter(requireContext(), presenter)
        dialogOpener = OpenDialogHandlerImpl(requireActivity())
        if (savedInstanceState != null) adapter!!.onRestoreInstanceState(savedInstanceState)
    }

    /**
     * The adapter writes its state into the same Bundle that onCreate later passes to
     * onRestoreInstanceState.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter?.onSavedInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createSwipeBackTransitions()
    }

    /**
     * Listeners, the pending toast, the list's adapter and the apply button are released before
     * super.onDestroyView. The binding is dropped only after it returns. Detaching the adapter
     * keeps the long-lived adapter from holding the destroyed list.
     */
    override fun onDestroyView() {
        removeViewListeners()
        lastToast?.cancel()
        lastToast = null
        listView?.setAdapter(null)
        applyButton?.setOnClickListener(null)
        applyButton = null
        super.onDestroyView()
        viewHolder = null
    }

    override fun onDestroy() {
        super.onDestroy()
        dialogOpener = null
        adapter = null
    }

    override fun onViewGoneBySwipe() {
        delegateToHostBackPressed()
    }

    /**
     * Sets up the list in order: smooth-scrolling layout manager, fixed size, no scrollbar and
     * single-direction scrolling, then two decorations, and finally the adapter created in
     * onCreate.
     */
    override fun initListView(listView: AbstractListView<out View, EventStubs>) {
        listView.layoutManager = LinearLayoutManagerWithSmoothScroller(requireContext())
        listView.setHasFixedSize(true)
        listView.setVerticalScrollBarEnabled(false)
        val rv = listView.recyclerView
        rv.enforceSingleScrollDirection()

        // Отступы справа и слева для всех элементов, кроме вложений и записей.
        rv.addItemDecoration(Decoration().apply {
            // The same offset_xs size is used on both horizontal sides, with zero for the other
            // two values.
            val spaceOffset: Int = requireContext().getDimenPx(ru.gardetra.sbis.design.R.attr.offset_xs)
            When(viewTypeNotIn(ContentViewType.CARD_ATTACHMENTS_ITEM.value, ContentViewType.CARD_RECORD_ITEM.value))
            setOffsets(BaseOffsetProvider(spaceOffset, 0, spaceOffset, 0))
        })

        rv.addItemDecoration(Decoration().apply {
            // Выставляем между блоками виджетов  - разделитель.
            drawer(
                SolidDividerDrawer(
                    0,
                    requireContext().getDimenPx(ru.gardetra.sbis.design.R.attr.offset_xs)
                )
            )
            // The divider applies when the current item is one of these header or collage types,
            // or, through Or, when the next item is. So a header block gets a divider both above
            // and below it.
            When(
                viewTypeIn(
                    ContentViewType.SECTION_HEADER.value,
                    ContentViewType.ADDED_HEADER.value,
                    ContentViewType.COUNTABLE_HEADER.value,
                    ContentViewType.CARD_PARTICIPANTS_COLLAGE.value
                )
            )
            Or(
                nextViewTypeIn(
                    ContentViewType.SECTION_HEADER.value,
                    ContentViewType.ADDED_HEADER.value,
                    ContentViewType.COUNTABLE_HEADER.value,
                    ContentViewType.CARD_PARTICIPANTS_COLLAGE.value
                )
            )
        })
        listView.setAdapter(adapter)
    }

    /**
     * The picker opens only after the keyboard has fully closed. Its result comes back through the
     * fragment result listener registered in createView.
     */
    override fun showMeetingDateSelection(term: SbisPeriodPickerRange) {
        actionAfterCloseKeyboard { openDateSelectionFragment(term) }
    }

    override fun showLoadingError(message: String) {
        showToast(message)
    }

    /**
     * Turning loading off also stops the pull-to-refresh indicator. Turning it on leaves that
     * indicator alone.
     */
    override fun showLoadingProcess(show: Boolean) {
        viewHolder?.meetingItemsList?.apply {
            setInProgress(show)
            updateViewState()
            if (!show) {
                setRefreshing(false)
            }
        }
    }

    override fun showAlertDialog(dialogModel: DialogModel) {
        dialogOpener?.showAlertDialog(dialogModel)
    }

    override fun showPersonCard(uuid: UUID) {
        actionAfterCloseKeyboard { router.showPersonFragment(uuid) }
    }

    override fun showMeetingDurationTimeSelection(startTime: Date, endTime: Date) {
        actionAfterCloseKeyboard { openDurationTimeSelectionFragment(startTime, endTime) }
    }

    override fun showParticipantsSelection() {
        actionAfterCloseKeyboard { openParticipantsSelectionActivity() }
    }

    override fun showParticipantCard(openedData: ParticipantOpenData) {
        actionAfterCloseKeyboard { router.showParticipantCard(openedData) }
    }

    override fun showRoomSelection(dateFrom: Date?, dateTo: Date?) {
        actionAfterCloseKeyboard { router.showRoomsSelection(dateFrom, dateTo) }
    }

    override fun closeKeyboardAndOpenDocumentPanel() {
        actionAfterCloseKeyboard { presenter.openDocumentPanel() }
    }

    override fun shareLink(link: String) {
        startActivity(CommonUtils.getShareLinkDialogIntent(link))
    }

    /**
     * The time chosen in the selection dialog is passed straight to the presenter as a start time
     * in seconds plus a duration.
     */
    override fun onTimeSelected(startTimeInSeconds: Int, duration: Int) {
        presenter.onTimeSelected(startTimeInSeconds, duration)
    }

    /**
     * Asks the enclosing container to perform an "update" action. If no handler is found, nothing
     * happens.
     */
    override fun delegateParentFragmentUpdate() {
        ContentActionHandler.Helper.getActionHandler(this)?.onContentAction("update", null)
    }

    override fun dismiss() {
        delegateToHostBackPressed()
    }

    override fun startOtherModuleActivity(intent: Intent) {
        requireContext().startActivity(intent)
    }

    /**
     * The previous toast is cancelled first, so rapid messages replace each other instead of
     * queuing.
     */
    override fun showToast(@StringRes messageResId: Int) {
        lastToast?.cancel()
        lastToast = SbisPopupNotification.pushToast(requireContext(), messageResId)
    }

    override fun updateItem(cell: BaseCardCell) {
        adapter?.updateItem(cell)
    }

    /**
     * An inform-panel type only shows a toast and leaves the content as it is. A stub type clears
     * the list, hides the title, the apply button and the add-participants button, then hands the
     * stub to the base empty view. Null data or a null type makes the content visible again.
     */
    override fun updateEmptyView(data: EventStubs?) {
        val outputErrorType: ErrorOutputType? = data?.toOutputType();
        if (outputErrorType != null) {
            when (outputErrorType) {
                is InformPanelOutputType -> {
                    showToast(outputErrorType.message)
                }
                is StubOutputType -> {
                    clearData()
                    setVisibleContent(false)
                    super.updateEmptyView(outputErrorType.stub)
                }
            }
        } else{
            setVisibleContent(true)
        }
    }

    override fun swipeBackEnabled(): Boolean {
        return isSwipeBack()
    }

    /**
     * The helper is told that the keyboard closed, then focus is removed from any focused input in
     * the list.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        keyboardHelper.onKeyboardCloseMeasure(keyboardHeight)
        clearFocusEditText()
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        keyboardHelper.onKeyboardOpenMeasure(keyboardHeight)
        return true
    }

    /**
     * Снять фокус с поля ввода в списке.
     */
    private fun clearFocusEditText() {
        // Only an EditText loses focus, and only when the focused view is one. With no list or no
        // focus, nothing changes.
        val currentFocus = listView?.findFocus()
        if (currentFocus is EditText) {
            currentFocus.clearFocus()
        }
    }

    /**
     * The long result is passed to the presenter as the chosen room.
     */
    override fun onResultOk(result: Long) {
        presenter.setRoom(result)
    }

    override fun onResultCancel() {
        // no-op
    }

    override fun clearData() {
        adapter?.clearItems()
    }

    /**
     * A null or empty item list clears the adapter instead of assigning it. The toolbar title is
     * refreshed on every call, whether or not there are items.
     */
    override fun displayData(data: EditMeetingModel) {
        val meetingContent = data.viewModel
        if (meetingContent.items.isNullOrEmpty()) {
            clearData()
        } else {
            adapter?.content = meetingContent.items
        }
        updateToolbar(meetingContent.infoVM.typeName)
    }

    /**
     * Установить видимость планки заголовка и кнопки применить.
     *
     * @param isVisible true - показать, false - спрятать/
     */
    private fun setVisibleToolbarItems(isVisible: Boolean) {
        viewHolder?.meetingEditToolbar?.apply {
            titleView?.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        // The apply button can still be null here if the toolbar has not been built, and in that
        // case only the title changes.
        applyButton?.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Установить видимость необходимых элементов на форме.
     *
     * @param isVisible true - показать, false - спрятать.
     */
    private fun setVisibleContent(isVisible: Boolean) {
        setVisibleToolbarItems(isVisible)
        setVisibleButton(isVisible)
    }

    /**
     * Установить видимость плавающей кнопки добавления участниов.
     *
     * @param isVisible true - показать, false - спрятать.
     */
    private fun setVisibleButton(isVisible: Boolean) {
        // Uses viewHolder!!, so it must not run after onDestroyView, for example from
        // updateEmptyView with a stub.
        viewHolder!!.meetingAddParticipantsButton.setVisibility(if (isVisible) View.VISIBLE else View.GONE)
    }

    /**
     * Открыть диалоговое окно выбора даты встречи
     */
    private fun openDateSelectionFragment(term: SbisPeriodPickerRange) {
        // If the feature is null, no picker opens. isDayAvailable admits only today and later
        // days, so past dates cannot be chosen.
        meetingEditComponent.datePickerFeature()?.showCompactPeriodPicker(
            context = requireContext(),
            fragmentManager = childFragmentManager,
            startDate = term.start,
            endDate = term.end,
            selectionType = SbisPeriodPickerSelectionType.Single,
            isDayAvailable = { calendar ->
                BaseDateUtils.isToday(calendar.time) || BaseDateUtils.isAfterToday(calendar.time)
            }
        )
    }

    private fun openDurationTimeSelectionFragment(startTime: Date, endTime: Date) {
        // Uses the class's canonical name as the tag and shows the dialog only when none is
        // already attached, so repeated taps do not stack dialogs.
        val fragmentTag = MeetingTimeSelectionFragment::class.java.canonicalName
        if (childFragmentManager.findFragmentByTag(fragmentTag) == null) {
            MeetingTimeSelectionFragment.createInContainer(startTime, endTime)
                .show(childFragmentManager, fragmentTag)
        }
    }

    /**
     * Метод для открытия страницы с выбранными участниками.
     */
    private fun openParticipantsSelectionActivity() {
        // The use case depends on isNewMeeting. The activity is started with a plain
        // startActivity, and the request key identifies the selection.
        val intent = MeetingSingletonComponentProvider.get(requireContext()).dependency.getRecipientSelectionIntent(
            requireContext(),
            RecipientSelectionConfig(
                useCase = if(isNewMeeting) RecipientSelectionUseCase.NewMeeting else RecipientSelectionUseCase.MeetingMembers,
                requestKey = "MEETING_MEMBERS_SELECTION_REQUEST_KEY"
            )
        )
        requireContext().startActivity(intent)
    }

    /**
     * Открыть контекстное меню с кнопками для сохранения
     *
     * @param view анкор для меню
     */
    private fun openSaveEventContextMenu(view: View) {
        // Lists Negotiate first and Save second. The menu is anchored to the bottom of the given
        // view and aligned to its left edge, and the chosen action goes to
        // presenter.handleSaveEventType.
        PopupMenuFactory<SaveEventAction>(context = requireContext()).createContextMenu(
            actions = listOf(SaveEventAction.Negotiate, SaveEventAction.Save),
            mapToItem = {
                when (it) {
                    SaveEventAction.Negotiate -> ContextMenuItem(
                        icon = SabyIcon.Icon.successful,
                        textRes = R.string.meeting_card_edit_negotiate_option_text,
                        iconColorAttr = ru.gardetra.sbis.design.R.attr.successIconColor,
                    )
                    SaveEventAction.Save -> ContextMenuItem(
                        icon = SabyIcon.Icon.save,
                        textRes = R.string.meeting_card_edit_save_option_text,
                        iconColorAttr = ru.gardetra.sbis.design.R.attr.linkIconColor,
                    )
                }
            },
            itemClick = presenter::handleSaveEventType
        ).showMenu(
            childFragmentManager,
            AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { anchorView = view },
            AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply { anchorView = view }
        )
    }

    companion object {
        /**
         * These keys are shared by the factories below and by the lazy readers of arguments above.
         * Changing one side breaks the other.
         */
        private const val MEETING_UUID_INTENT_KEY = "meeting_uuid"
        private const val MEETING_DATE_INTENT_KEY = "meeting_date"
        private const val MEETING_PARTICIPANTS_UUID_INTENT_KEY = "meeting_participants_uuids"
        private const val MEETING_CREATION_TYPE = "meeting_creation_type"
        private const val IS_CREATE_NEW_MEETING = "is_create_new_meeting"

        /**
         * Создание инстанса фрагмента для создания встречи.
         * @param startDate - дата встречи
         * @param participantUUIDS - список приглашаемых участников
         */
        fun newMeetingCreationInstance(
            startDate: Date?,
            participantUUIDS: List<UUID>,
            type: EventFormat
        ): EditMeetingFragment {
            val fragment = EditMeetingFragment()
            val args = Bundle()
            args.putSerializable(MEETING_DATE_INTENT_KEY, startDate)
            args.putStringArrayList(
                MEETING_PARTICIPANTS_UUID_INTENT_KEY,
                ArrayList(participantUUIDS.map(UUID::toString))
            )
            args.putSerializable(
                MEETING_CREATION_TYPE,
                type
            )
            args.putBoolean(IS_CREATE_NEW_MEETING, true)
            fragment.setArguments(args)
            return fragment
        }

        /**
         * Puts only the UUID and format, so isNewMeeting is false and both the date and
         * participant list arrive as null. A non-null targetFragment is set with request code 0.
         */
        fun newMeetingInstance(
            meetingUuid: UUID,
            type: EventFormat,
            targetFragment: Fragment?
        ): EditMeetingFragment {
            val fragment = EditMeetingFragment()
            val args = Bundle()
            args.putSerializable(MEETING_UUID_INTENT_KEY, meetingUuid)
            args.putSerializable(MEETING_CREATION_TYPE, type)
            fragment.setArguments(args)
            if (targetFragment != null) fragment.setTargetFragment(targetFragment, 0)
            return fragment
        }
    }
}
