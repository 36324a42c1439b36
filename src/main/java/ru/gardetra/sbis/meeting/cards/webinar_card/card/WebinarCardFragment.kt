/*
 * Shows a webinar card as a scrolling list with a banner app bar, a toolbar and one action button,
 * and relays user actions to a presenter that pushes data and states back through the view
 * contract. The fragment's arguments are turned into a Dagger component, and that component
 * supplies the presenter. The adapter lives from onCreate to onDestroy, and the view binding lives
 * from createView to onDestroyView. The status bar colour is driven by the app bar while the
 * fragment is resumed and is reset on pause and destroy. Navigation goes through a router taken
 * from the parent host fragment, and back handling goes through the activity.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.isTablet
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.drawer
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.swipeback.SwipeBackActivity
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.design.toolbar.util.StatusBarHelper
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.Utils
import ru.gardetra.sbis.meeting.cards.base.LinearLayoutManagerWithSmoothScroller
import ru.gardetra.sbis.meeting.cards.base.attachments.AttachmentOpenHelper
import ru.gardetra.sbis.meeting.cards.base.attachments.AttachmentOpenerImpl
import ru.gardetra.sbis.meeting.cards.base.errors.InformPanelOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.StubOutputType
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.cards.host.OpenWayType
import ru.gardetra.sbis.meeting.cards.host.di.HostFragmentComponent
import ru.gardetra.sbis.meeting.cards.host.navigation.WebinarRouter
import ru.gardetra.sbis.meeting.cards.webinar_card.card.adapter.WebinarCardAdapter
import ru.gardetra.sbis.meeting.cards.webinar_card.card.di.DaggerWebinarCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.card.di.WebinarCardComponent
import ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar.ScrollToViewListener
import ru.gardetra.sbis.meeting.data.IdAsName
import ru.gardetra.sbis.meeting.data.IdAsUUID
import ru.gardetra.sbis.meeting.data.WebinarTypeId
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM
import ru.gardetra.sbis.meeting.databinding.MeetingFragmentWebinarCardBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.meetings_common.bottomsheet.BottomOptionsFragmentHelper
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingOptionData
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandler
import ru.gardetra.sbis.meetings_common.dialogs.OpenDialogHandlerImpl
import ru.gardetra.sbis.meetings_common.ui.invitation_button.setButtonModel
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.design.R as RDesign

/**
 * Фрагмент карточки вебинара
 */
class WebinarCardFragment :
        BaseCardFragment<WebinarCardContract.View, WebinarCardContract.Presenter, WebinarCardModel<WebinarVM>, EventStubs>(),
        WebinarCardContract.View {

    /**
     * View binding, set in createView and nulled in onDestroyView; the methods that use `!!` on it
     * must only run between those two calls.
     */
    private var viewHolder: MeetingFragmentWebinarCardBinding? = null
    /**
     * Created in onCreate with the presenter and cleared in onDestroy, so it outlives view
     * recreation while the fragment exists.
     */
    private var adapter: WebinarCardAdapter? = null
    private var optionsSelectionHelper: BottomOptionsFragmentHelper? = null
    /**
     * Lives from onAttach to onDetach because it is built from the activity.
     */
    private var dialogOpener: OpenDialogHandler? = null
    /**
     * Kept so each new toast can cancel the previous one, and so a pending toast is cancelled when
     * the view is destroyed.
     */
    private var lastToast: Toast? = null

    override val toolbarId: Int
        get() = R.id.meeting_toolbar

    override val listViewId: Int
        get() = R.id.meeting_items_list

    override val presenterView: WebinarCardContract.View
        get() = this

    /**
     * Resolved lazily from the parent fragment's host component, so it needs a parent fragment at
     * first use; the cast makes every navigation call a webinar-specific one.
     */
    private val router: WebinarRouter by lazy {
        (HostFragmentComponent.resolveDependencies(parentFragment).router() as WebinarRouter)
    }

    /**
     * Built lazily on the first presenter request from the bundle written by newInstance. An
     * IdAsName id yields a nil eventId plus externalId = name, while an IdAsUUID id yields eventId
     * = id and no externalId; a missing or foreign id falls back to IdAsUUID(NIL_UUID).
     */
    private val diComponent: WebinarCardComponent by lazy {
        val bundle = requireArguments()
        val id = (bundle.getParcelable<Parcelable>(EVENT_ID_INTENT_KEY) as? WebinarTypeId) ?: IdAsUUID(UUIDUtils.NIL_UUID)
        val (eventId, externalId) = when(id) {
            is IdAsName -> UUIDUtils.NIL_UUID to id.name
            is IdAsUUID -> id.id to null
        }
        // A notification UUID that validates to the nil UUID is passed on as null, so the
        // presenter sees either a real id or nothing.
        val notificationUuid = UUIDUtils.validateUuid(bundle.getString(NOTIFICATION_UUID_INTENT_KEY))
        val openWayType = bundle.getSerializable(OPEN_WAY_TYPE_KEY) as? OpenWayType
        // A missing open way type gives null, which is not AS_SUB_CONTENT, so the back button is
        // shown by default.
        val withBackButton = openWayType != OpenWayType.AS_SUB_CONTENT
        DaggerWebinarCardComponent.factory().create(
            hostFragment = this,
            eventId = eventId,
            externalId = externalId,
            notificationUuid = if (UUIDUtils.isNilUuid(notificationUuid)) null else notificationUuid,
            showTranslation = bundle.getBoolean(SHOW_TRANSLATION_INTENT_KEY, false),
            withBackButton = withBackButton,
            singletonComponent = MeetingSingletonComponentProvider.get(requireContext())
        )
    }

    /**
     * The keys below must match between newInstance, which writes them, and diComponent, which
     * reads them.
     */
    companion object {
        private const val EVENT_ID_INTENT_KEY = "webinar_event_id"
        private const val NOTIFICATION_UUID_INTENT_KEY = "webinar_notification_uuid"
        private const val OPEN_WAY_TYPE_KEY = "open_way_type"
        private const val SHOW_TRANSLATION_INTENT_KEY = "webinar_show_translation"

        /**
         * Получение инстанса фрагмента.
         *
         * @param id            идентификатор вебинара
         * @param notificationUuid      UUID уведомления
         * @param showTranslation      флаг показа трансляции
         * @param openWayType уровень вложенности фрагментов
         * @return инстанс фрагмента
         */
        fun newInstance(
            id: WebinarTypeId,
            notificationUuid: String? = null,
            showTranslation: Boolean,
            openWayType: OpenWayType
        ): WebinarCardFragment = WebinarCardFragment().also {
            // The id is stored as Parcelable and the open way type as Serializable; diComponent
            // reads them back with the same accessors and safe casts.
            it.arguments = Bundle().apply {
                putParcelable(EVENT_ID_INTENT_KEY, id)
                putString(NOTIFICATION_UUID_INTENT_KEY, notificationUuid)
                putBoolean(SHOW_TRANSLATION_INTENT_KEY, showTranslation)
                putSerializable(OPEN_WAY_TYPE_KEY, openWayType)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViewListeners() {
        viewHolder?.apply {
            // Tapping the toolbar anywhere outside its own panels scrolls the list back to the
            // first item.
            meetingToolbar.setOnClickListener(View.OnClickListener { scrollToTop() })
            // The fragment itself receives status bar colour changes from the app bar, through
            // setStatusBarColor and resetStatusBar.
            meetingAppBar.addOnStatusBarChangeListener(this@WebinarCardFragment)
        }
    }

    private fun delegateToHostBackPressed() {
        // Back is delegated to the activity so the host decides what closing the card means;
        // dismiss and the swipe-gone callback reuse this path.
        requireActivity().onBackPressed()
    }

    private fun scrollToTop() {
        viewHolder?.meetingItemsList?.smoothScrollToPosition(0)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun removeViewListeners() {
        // Drops the click listeners set in initViewListeners and initToolbar before the binding is
        // released, so they stop holding this fragment.
        viewHolder!!.meetingToolbar.apply {
            setOnClickListener(null)
            leftPanel.setOnClickListener(null)
            rightPanel1.setOnClickListener(null)
        }
    }

    private fun setButtonVM(model: SbisButtonModel) {
        viewHolder!!.meetingButtonView.setButtonModel(model)
    }

    /**
     * True only when the host activity is a SwipeBackActivity whose swipe layout is present.
     */
    private fun isSwipeBack(): Boolean = (requireActivity() as? SwipeBackActivity)?.swipeBackLayout != null

    /**
     * Действия, если в секции данные загрузились
     */
    private fun actionsIfDataIsSuccessful() {
        // The right menu button is shown only after data arrives and hidden again by
        // actionsOnError, so the menu is never offered over an error stub.
        viewHolder!!.meetingToolbar.rightPanel1.visibility = View.VISIBLE
    }

    /**
     * Действия, если в секции произошла ошибка
     */
    private fun actionsOnError() {
        // Clears the list and the banner so a stub is not drawn over stale content from an earlier
        // load.
        adapter?.clearItems()
        viewHolder!!.meetingAppBar.resetBannerMode()
        viewHolder!!.meetingToolbar.rightPanel1.visibility = View.GONE
    }

    /**
     * Хелпер-обертка для открытия вложения.
     */
    private fun createAttachmentOpenHelper(): AttachmentOpenHelper {
        // Attachment opening uses the dependency held by the meeting singleton component.
        val singletonComponent = MeetingSingletonComponentProvider.get(requireContext())
        return AttachmentOpenerImpl(singletonComponent.dependency)
    }

    override fun createView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflated without attaching to the container; the presenter is bound into the layout and
        // executePendingBindings applies it at once, before the view is returned.
        viewHolder = MeetingFragmentWebinarCardBinding.inflate(inflater, group, false)
        viewHolder?.presenter = presenter
        viewHolder?.executePendingBindings()
        return viewHolder!!.root
    }

    /**
     * Presenter creation is the first use of diComponent, which is where the bundle gets parsed.
     */
    override fun createPresenter(): WebinarCardContract.Presenter = diComponent.getPresenter()

    override fun initToolbar(toolbar: Toolbar) {
        // On tablets the left icon text becomes the close glyph for the navigation panel;
        // otherwise the toolbar keeps its default icon.
        if (this.isTablet()) {
            toolbar.leftIcon.text = toolbar.resources.getString(RDesign.string.design_mobile_icon_close_for_nav_panel)
        }
        toolbar.leftPanel.visibility = View.VISIBLE
        toolbar.leftPanel.setOnClickListener { delegateToHostBackPressed() }
        toolbar.rightPanel1.setOnClickListener { presenter.onToolbarRightMenuClick() }
    }

    /**
     * Uses viewHolder with `!!` for the scroll listener, so the binding from createView must
     * already exist, and sets the adapter made in onCreate.
     */
    override fun initListView(view: AbstractListView<out View, EventStubs>) {
        val context = requireContext()
        view.setLayoutManager(LinearLayoutManagerWithSmoothScroller(context))
        view.setHasFixedSize(true)
        view.setVerticalScrollBarEnabled(false)
        //добавляем декораторы
        view.recyclerView.apply {
            // All five decorations below add transparent spacing only; SolidDividerDrawer with
            // Color.TRANSPARENT draws a gap of the given height and no visible line.
            val offsetSize = ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_m)
            // горизонтальные отступы для всех ячеек, кроме места проведения и вложений
            addItemDecoration(Decoration().apply {
                // Left and right padding of offset_m for every cell except the event location and
                // attachment items.
                When(
                    viewTypeNotIn(
                        ContentViewType.EVENT_LOCATION.value,
                        ContentViewType.CARD_ATTACHMENTS_ITEM.value
                    )
                )
                setOffsets(BaseOffsetProvider(offsetSize, 0, offsetSize, 0))
            })

            //декоратор отступа между контактными данными
            addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        Color.TRANSPARENT,
                        ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_s)
                    )
                )
                // An offset_s gap goes between two contact or organizer rows, only when both the
                // current and the next cell are of those types.
                When(viewTypeIn(ContentViewType.WEBINAR_CONTACT_ITEM.value, ContentViewType.WEBINAR_ORGANIZER_ITEM.value))
                And(nextViewTypeIn(ContentViewType.WEBINAR_CONTACT_ITEM.value, ContentViewType.WEBINAR_ORGANIZER_ITEM.value))
            })

            // декоратор отступа между спикерами
            addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        Color.TRANSPARENT,
                        ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_m)
                    )
                )
                // An offset_m gap goes before each speaker item, whatever the cell above it is.
                When(nextViewTypeIn(ContentViewType.WEBINAR_SPEAKER_ITEM.value))
            })

            // декоратор отступа между секциями
            addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        Color.TRANSPARENT,
                        ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_l)
                    )
                )
                // The largest gap, offset_l, goes before any of the three header kinds, separating
                // sections.
                When(nextViewTypeIn(ContentViewType.SECTION_HEADER.value, ContentViewType.ADDED_HEADER.value, ContentViewType.COUNTABLE_HEADER.value))
            })

            //декоратор отступа под заголовком секции
            addItemDecoration(Decoration().apply {
                drawer(
                    SolidDividerDrawer(
                        Color.TRANSPARENT,
                        ThemeUtil.getDimenPx(requireContext(), RDesign.attr.offset_s)
                    )
                )
                // An offset_s gap goes below each header, between it and its first item.
                When(
                    viewTypeIn(
                        ContentViewType.SECTION_HEADER.value,
                        ContentViewType.ADDED_HEADER.value,
                        ContentViewType.COUNTABLE_HEADER.value
                    )
                )
            })
        }

        view.setAdapter(adapter)
        // The listener watches the event name view and tells the app bar when that view scrolls
        // off, so the bar can switch its look.
        view.addOnScrollListener(
            ScrollToViewListener(
                R.id.meeting_event_name_text,
                viewHolder!!.meetingAppBar
            )
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The dialog handler needs the activity, so it is created here once the fragment is
        // attached.
        dialogOpener = OpenDialogHandlerImpl(requireActivity())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionsSelectionHelper = BottomOptionsFragmentHelper(this)
        val attachmentOpenHelper = createAttachmentOpenHelper()
        // Built in onCreate rather than with the view so items survive view recreation; it takes
        // the presenter, so the presenter must already be available here.
        adapter = WebinarCardAdapter(
            requireContext(),
            childFragmentManager,
            presenter,
            attachmentOpenHelper
        )
    }

    override fun onFragmentOverlapped() {
        // The app bar is told whether the card is visible, so it stops driving the status bar
        // while another fragment covers this one.
        viewHolder?.meetingAppBar?.setShowed(false)
    }

    override fun onFragmentShowed() {
        viewHolder?.meetingAppBar?.setShowed(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The status bar is restored to the activity default when the card goes away.
        resetStatusBar()

        optionsSelectionHelper = null
        adapter = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        removeViewListeners()
        // The toast is cancelled here so it does not linger after the card's view is gone.
        viewHolder = null
        lastToast?.cancel()
        lastToast = null
    }

    override fun onDetach() {
        super.onDetach()
        dialogOpener = null
    }

    override fun openLinkBrowserOrganizer(id: Int, link: String) {
        val singletonComponent = MeetingSingletonComponentProvider.get(requireContext())
        val meetingDependency = singletonComponent.dependency
        val intent = meetingDependency.getContractorInfoIntent(link)
        requireContext().startActivity(intent)
    }

    override fun startOtherModuleActivity(intent: Intent) {
        requireContext().startActivity(intent)
    }

    override fun inject() {

    }

    override fun clearData() {

    }

    /**
     * Swipe-to-close follows whether the activity actually provides a swipe layout.
     */
    override fun swipeBackEnabled(): Boolean {
        return isSwipeBack()
    }

    override fun onResume() {
        super.onResume()
        // Reapplies the banner's status bar colour each time the card returns to the foreground,
        // and onPause undoes it.
        viewHolder?.meetingAppBar?.updateStatusBar()
    }

    override fun onPause() {
        super.onPause()
        resetStatusBar()
    }

    //region WebinarCardContract.View

    override fun onOptionSelected(option: MeetingBottomSheetOption, value: UUID?) {
        // Only the option is forwarded; the presenter works out its own action from it.
        presenter.onOptionSelected(option)
    }

    override fun dismiss() {
        delegateToHostBackPressed()
    }

    override fun showAlertDialog(model: DialogModel) {
        dialogOpener?.showAlertDialog(model)
    }

    override fun updateEmptyView(stubs: EventStubs?) {
        // The stubs are mapped to an output type. Null means data loaded; InformPanelOutputType
        // shows a toast and keeps the current list; StubOutputType lets the base class show the
        // stub, then clears the list, banner and menu.
        val type = stubs?.toOutputType()
        when {
            // отображение данных
            type == null -> {
                actionsIfDataIsSuccessful()
            }
            // отображение ошибок
            type is InformPanelOutputType -> {
                showToast(type.message)
            }
            type is StubOutputType -> {
                super.updateEmptyView(type.stub)
                actionsOnError()
            }
        }
    }

    override fun showLoadingError(stringRes: String) {
        showToast(stringRes)
    }

    override fun showLoadingProcess(show: Boolean) {
        viewHolder?.meetingItemsList?.apply {
            // Progress is set first and the view state is then recomputed from it; on finish the
            // pull-to-refresh spinner is also stopped, which setInProgress alone may not cover.
            setInProgress(show)
            updateViewState()
            if (!show) {
                setRefreshing(false)
            }
        }
    }

    override fun showOptionSelection(optionData: MeetingOptionData) {
        optionsSelectionHelper?.showOptionSelectorFragment(optionData)
    }

    override fun showPersonCard(personId: UUID) {
        router.showPersonFragment(personId)
    }

    override fun resetStatusBar() {
        Utils.invalidateStatusBarColor(requireActivity())
    }

    override fun setStatusBarColor(color: Int, isDark: Boolean) {
        StatusBarHelper.setStatusBarColor(requireActivity(), color, isDark)
    }

    /**
     * Fills the list, the action button and the banner from one model; the list background takes
     * the landing's dominant colour, so stubs shown over the list match the banner.
     */
    override fun displayData(model: WebinarCardModel<WebinarVM>) {
        // проставляем список контента
        adapter?.setContent(model.viewModel.items)
        // проставляем кнопку
        setButtonVM(model.viewModel.buttonVM)
        with(model.viewModel.webinarInfoVM) {
            // обновление данных в баннере
            viewHolder?.meetingAppBar?.setBannerData(
                landingVM.banner,
                titleText,
                simpleTitleText
            )
            // цвет фона для заглушек
            viewHolder?.meetingItemsList?.setBackgroundColor(landingVM.colors.dominantColor)
        }
    }

    override fun openWebinarMediaActivity(logicId: UUID) {
        router.showWebinarMediaActivity(logicId)
    }

    override fun showToast(@StringRes messageRes: Int) {
        // Cancelling the previous toast first keeps rapid messages from queueing up; only the
        // latest one stays on screen.
        lastToast?.cancel()
        lastToast =
            SbisPopupNotification.pushToast(requireContext(), messageRes)
    }

    override fun openParticipantsListScreen(webinarId: UUID) {
        router.showParticipantsList(webinarId)
    }

    override fun updateItem(cell: BaseCardCell) {
        // Refreshes a single cell without resetting the whole list, for changes the presenter
        // applies to one item.
        adapter?.updateItem(cell)
    }

    override fun onViewGoneBySwipe() {
        delegateToHostBackPressed()
    }

    override fun onBackPressed(): Boolean {
        // The result comes from the router's back stack, so it reports whether the router consumed
        // the back press.
        return router.popBackStack()
    }
    //endregion
}
