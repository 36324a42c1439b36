package ru.gardetra.sbis.news.ui.newscard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.util.UUID

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.android_ext_decl.StringResourceProvider
import ru.gardetra.sbis.android_ext_decl.SubstitutableStringResource
import ru.gardetra.sbis.android_ext_decl.UniversalStringResource
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher.VisibleRangeDispatcher
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.confirmation_dialog.OK
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.DimType
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.container.createParcelableViewContainer
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.design_menu.SbisMenu
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.showMenuWithScreenAlignment
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.dsl.And
import ru.gardetra.sbis.design.list_utils.decoration.dsl.When
import ru.gardetra.sbis.design.list_utils.decoration.dsl.nextViewTypeNotIn
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewType
import ru.gardetra.sbis.design.list_utils.decoration.dsl.viewTypeIn
import ru.gardetra.sbis.design.list_utils.decoration.offset.BottomOffsetProvider
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.news.R
import ru.gardetra.sbis.news.adapter.item.data.NewsCounterData
import ru.gardetra.sbis.news.data.model.MotivationEventData
import ru.gardetra.sbis.news.databinding.NewsFragmentNewsCardBinding
import ru.gardetra.sbis.news.di.NewsBaseComponent
import ru.gardetra.sbis.news.di.NewsSingletonComponentProvider
import ru.gardetra.sbis.news.di.newscard.DaggerNewsCardComponent
import ru.gardetra.sbis.news.ui.newscard.adapter.FeedAccessGranted
import ru.gardetra.sbis.news.ui.newscard.adapter.NewsCardViewModel
import ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.repostconstructor.RepostVisibilityScopeClickHandler
import ru.gardetra.sbis.news.ui.newscard.sections.NewsContentSectionManager
import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil
import ru.gardetra.sbis.news.util.showDialog
import ru.gardetra.sbis.news.view.NewsListFocusScrollManager
import ru.gardetra.sbis.news.view.listview.DefaultStubViewContentFactory
import ru.gardetra.sbis.news.view.listview.NewsListView
import ru.gardetra.sbis.news.view.listview.PreparedInformationContent
import ru.gardetra.sbis.news.view.listview.layout.NewsCardLayoutManager
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.contract.PushCancelContract
import ru.gardetra.sbis.pushnotification.di.PushNotificationComponentProvider
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_comment.ui.CommentListSectionActionListener
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListSection
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentMessagePanelController
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.DelegateAttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_common.util.addRightButton2
import ru.gardetra.sbis.socnet_common.util.getRightButton2
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.socnet_common.util.updateBottomPadding

/**
 * Фрагмент с детальной инфорацией о новости
 */
open class NewsCardFragment : BaseCardFragment<NewsCardContract.View, NewsCardContract.Presenter, NewsCardViewModel, SimpleInformationView.Content>(),
        NewsCardContract.View,
        AdjustResizeHelper.KeyboardEventListener,
        CommentListSectionActionListener,
        NewsContentSectionManager.ShowHideStubDelegate,
        ConfirmationButtonHandler,
        AndroidComponent {

    /**
     * Assigned in createView; any access before that throws because the property is lateinit, and
     * every viewHolder read goes through it.
     */
    private lateinit var binding: NewsCardViewBinding

    /**
     * Inner data-binding layout that holds the toolbar, list view, message panel and motivation
     * divider used throughout the fragment.
     */
    val viewHolder: NewsFragmentNewsCardBinding
        get() = binding.content

    /**
     * Обработчик фокусов для подскролла списка
     */
    private lateinit var focusScrollManager: NewsListFocusScrollManager

    /**
     * Секция с информацией о новости, реакциями и кнопками
     */
    private lateinit var contentSectionManager: NewsContentSectionManager<NewsCardFragment>

    /**
     * Секция комментариев.
     */
    private lateinit var commentSection: CommentListSection

    override fun getToolbarId(): Int = -1

    override fun getListViewId(): Int = R.id.news_list_view

    /**
     * Null while the base class has no list view, so callers must handle a missing RecyclerView.
     */
    override fun getListView(): RecyclerView? = listView?.recyclerView

    override fun getPresenterView(): NewsCardContract.View = this

    /**
     * Nothing is injected here; dependencies come from the lazily built component instead.
     */
    override fun inject() {}

    /**
     * Адаптер секций карточки.
     */
    private lateinit var adapter: MultiSectionAdapter<UniversalBindingItem>

    /**
     * Сбрасывает высоту клавиатуры и корректирует отступ списка.
     */
    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // keyboardHeight is zeroed first because updateListViewPadding recomputes the padding from
        // it; the negative measured height is the delta. Example: keyboard 800 px and panel 120 px
        // give a new padding of 120 and a delta of -800.
        this.keyboardHeight = 0
        updateListViewPadding(-keyboardHeight)
        commentSection.onKeyboardCloseMeasure(keyboardHeight)
        focusScrollManager.onKeyboardClosed()
        presenter.onKeyboardOpened(false)
        return true
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Delta is the change since the last measurement. Example: 0 to 700 gives 700, and a later
        // resize from 700 to 760 gives only 60, so the list is shifted by the growth rather than
        // by the full height.
        val deltaPanelHeight = keyboardHeight - this.keyboardHeight
        this.keyboardHeight = keyboardHeight
        updateListViewPadding(deltaPanelHeight)
        commentSection.onKeyboardOpenMeasure(keyboardHeight)
        focusScrollManager.onKeyboardOpened()
        presenter.onKeyboardOpened(true)
        return true
    }

    /**
     * The keyboard is closed and the padding reset before the comment options appear.
     */
    override fun onShowCommentOptions() {
        forceHideKeyboard()
    }

    /**
     * Built on first access on the main thread only, since NONE gives no locking; it reads
     * newsUuid, transferModel and the other argument getters, and requireArguments throws if the
     * fragment has no arguments. Subclasses may override it to supply another component.
     */
    open val component: NewsBaseComponent by lazy(LazyThreadSafetyMode.NONE) {
        DaggerNewsCardComponent
                .builder()
                .newsSingletonComponent(NewsSingletonComponentProvider.get())
                .newsUuid(newsUuid)
                .isRepost(false)
                .transferModel(transferModel)
                .targetMessageUuid(UUIDUtils.fromString(messageUuid))
                .targetThemeUuid(UUIDUtils.fromString(themeUuid))
                .pendingReply(pendingReply)
                .themeContext(SbisThemedContextFactory.createFrom(this))
                .shareContent(CommentListShareContent.fromArguments(requireArguments()))
                .isTablet(isTablet)
                .build()
    }

    /**
     * The first call triggers the lazy component build, so arguments must already be set.
     */
    override fun createPresenter(): NewsCardContract.Presenter = component.presenter

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // binding must be assigned before initToolbar, which reaches the toolbar through
        // viewHolder.
        binding = NewsCardViewBinding.inflate(inflater, container)
        initToolbar()
        return binding.root
    }

    override fun displayData(data: NewsCardViewModel) {

        // Toolbar clicks on the title and on the content area go to separate presenter handlers.
        binding.setToolbarVM(
                data.toolbarVM,
                { presenter.onToolbarTitleClick() },
                { presenter.onToolbarContentClick() }
        )

        binding.overDrawBottomBackground(data.overDrawBottomBackground)

        // Кнопка меню тулбара видна только при наличии доступных действий
        viewHolder.newsToolbar.getRightButton2()?.apply {
            visibility = if (data.feedActions.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Content sections receive the whole model and pick the parts they render.
        contentSectionManager.setData(data)

        // With comments the section is attached and bound to the counter; without them it is
        // detached and given a null counter and no send right, so stale comments from an earlier
        // model are not kept.
        if (data.hasComments) {
            commentSection.attachToView()
            commentSection.setSectionData(data.counterUuid, data.canSendComment, commentCounter = data.counterData.commentCount)
        } else {
            commentSection.detachFromView()
            commentSection.setSectionData(null, false)
        }

        // The comment button in the reaction panel is active only for non-motivation news that has
        // comments; its click opens the message panel instead of going to the presenter.
        binding.setReactionPanel(
                data.reactionData,
                data.counterData,
                data.hasComments && !data.isMotivation,
                { presenter.onViewsPanelClick() },
                { commentSection.makeMessagePanelVisible() }
        )

        // Applies pending data-binding changes now rather than on the next frame, so the view
        // matches the model before any following layout.
        viewHolder.executePendingBindings()
    }

    /**
     * Подготавливает разметку для отображения при отсутствии данных и отображает ее.
     */
    private fun displayEmptyData() {
        // The message panel is hidden before the empty model is applied.
        viewHolder.newsMessagePanel.visibility = View.GONE
        // An all-empty model with no actions, granted access and zero counters is sent through
        // displayData, so the toolbar, sections and reaction panel are reset the same way as for
        // real data.
        val emptyViewModel = NewsCardViewModel(
                arrayListOf(),
                arrayListOf(),
                null,
                false,
                null,
                false,
                false,
                FeedAccessGranted,
                NewsCounterData(0, 0),
                false
        )
        displayData(emptyViewModel)
    }

    override fun clearData() {

    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
            NewsCardLayoutManager(requireContext())

    override fun initListView(listView: AbstractListView<*, SimpleInformationView.Content>) {
        // The base setup runs first; everything below relies on the list view it prepares.
        super.initListView(listView)
        listView.setHasFixedSize(true)
        // Turns off split touch dispatch, so one gesture is not delivered to two children at once.
        listView.setMotionEventSplittingEnabled(false)
        listView.recyclerView.enforceSingleScrollDirection()

        // One attachment helper is shared, so the news content and the comments open attachments
        // the same way.
        createAttachmentOpenHelper().let { attachmentOpenHelper ->
            contentSectionManager = NewsContentSectionManager(
                    this,
                    presenter,
                    attachmentOpenHelper,
                    presenter,
                    presenter,
                    presenter,
                    presenter,
                    presenter,
                    getRepostVisibilityScopeClickHandler(),
                    presenter,
                    presenter,
                    this
            )
            // The target comment comes from the news_message_uuid argument; scrolling to comments
            // defaults to false when no transfer model was passed.
            commentSection = CommentListSection(
                    this,
                    this,
                    attachmentOpenHelper,
                    this,
                    messageUuid,
                    transferModel?.scrollToComments ?: false,
                    CommentEmojiFeature.Reaction
            )
        }
        // Content sections come first and the comment section last, so comments render below the
        // news body.
        adapter = MultiSectionAdapter<UniversalBindingItem>()
                .apply {
                    sections = contentSectionManager.sectionList + commentSection
                }
        // The adapter observes the visible range of this recycler view through the dispatcher.
        VisibleRangeDispatcher(listView.recyclerView)
                .also {
                    it.addObserver(adapter)
                }

        listView.setAdapter(adapter)
        // Every scroll event passes the vertical delta and the current scroll state to the
        // presenter.
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, xOffset: Int, yOffset: Int) {
                presenter.onScroll(yOffset, recyclerView.scrollState)
            }
        })
        (listView as? NewsListView)?.stubContentFactory =
                DefaultStubViewContentFactory(requireContext(), { presenter.onRefresh() })
        // Created last in initListView; restoreFromBundle, onResume and the keyboard callbacks
        // call it, so none of them may run before this line.
        focusScrollManager = NewsListFocusScrollManager(listView.recyclerView, null, true)
    }

    override fun clearListFocus() {
        viewHolder.newsListView.recyclerView.clearFocus()
    }

    /**
     * The resource overload resolves the text and uses the message-based branch.
     */
    override fun showLoadingError(stringResource: Int, isNetworkError: Boolean) {
        showLoadingError(getString(stringResource), isNetworkError)
    }

    /**
     * Network errors go through the popup error delegate; any other error is shown as an error
     * popup notification.
     */
    override fun showLoadingError(message: String, isNetworkError: Boolean) {
        if (isNetworkError) {
            showLoadingError(message)
        } else {
            PopupNotification.showError(requireContext(), message)
        }
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate().showLoadingError(message)
    }

    override fun showLoadingError(errorTextResId: Int) {
        popupErrorDelegate().apply {
            showLoadingError(errorTextResId)
        }
    }

    /**
     * The menu is anchored right-aligned to the toolbar settings button; if that button is
     * missing, no menu is shown.
     */
    override fun showOptionsMenu(options: List<SbisMenuItem>) {
        viewHolder.newsToolbar.getRightButton2()?.let {
            SbisMenu(options).showMenuWithScreenAlignment(
                    childFragmentManager,
                    it,
                    HorizontalAlignment.RIGHT
            )
        }
    }

    /**
     * A single OK button; the tag lets onButtonClick tell this dialog apart from others.
     */
    override fun showInaccessibilityErrorDialog(@StringRes errorMessageRes: Int) {
        val dialog = ConfirmationDialog(
                getString(errorMessageRes),
                null,
                { OK },
                null,
                ConfirmationDialogStyle.PRIMARY,
                INACCESSIBILITY_DIALOG_TAG,
                ConfirmationButtonOrientation.AUTO
        )
        // Tapping outside does not close the dialog, so the presenter always learns of dismissal
        // through the OK button.
        dialog.containerParameters = dialog.containerParameters.copy(shouldDismissByTapOutside = false)
        dialog.showSafely(this.childFragmentManager, INACCESSIBILITY_DIALOG_TAG)
    }

    /**
     * The inaccessibility dialog is handled here and its container is closed; any other tag is
     * passed to the comment section and then to the presenter.
     */
    override fun onButtonClick(tag: String?, value: String, sbisContainer: SbisContainerImpl) {
        if (tag == INACCESSIBILITY_DIALOG_TAG) {
            presenter.onInaccessibilityDialogOk()
            sbisContainer.viewModel.closeContainer()
        } else {
            commentSection.onButtonClick(tag, value, sbisContainer)
            presenter.onButtonClick(tag, value, sbisContainer)
        }
    }

    /**
     * The empty view gets a title and a detail text in which the clickable part, keyed by its
     * string resource, opens externalUrl in a browser, with a fallback error string if that fails.
     */
    override fun showOtherAccountRequiredMessage(externalUrl: String) {
        val title = StringResourceProvider.current.getString(
                requireContext(),
                UniversalStringResource(R.string.news_not_available_error_title)
        )
        val detailMessage = StringResourceProvider.current.getStringWithSubstitutions(
                requireContext(),
                SubstitutableStringResource(R.string.news_not_available_error_detail_billing_full)
        )
        val substitutions = hashMapOf<Int, () -> Unit>(
                R.string.news_not_available_error_detail_billing_clickable to
                        {
                            CommonUtils.openLinkInBrowser(
                                    requireContext(),
                                    externalUrl,
                                    ru.gardetra.sbis.common.R.string.common_open_link_browser_error
                            )
                        }
        )
        updateEmptyView(
                SimpleInformationView.Content(
                        title,
                        null,
                        detailMessage,
                        substitutions
                )
        )
    }

    /**
     * Same empty-view layout as above but with plain detail text and no clickable parts.
     */
    override fun showAccessDeniedEmptyView() {
        val title = StringResourceProvider.current.getString(
                requireContext(),
                UniversalStringResource(R.string.news_access_denied_error_title)
        )
        val detailMessage = StringResourceProvider.current.getString(
                requireContext(),
                UniversalStringResource(R.string.news_access_denied_error_detail)
        )
        updateEmptyView(
                SimpleInformationView.Content(
                        title,
                        null,
                        detailMessage
                )
        )
    }

    override fun showBlockedEmptyView() {
        // The card content is cleared first, so the blocked notice is not shown over earlier news
        // data.
        displayEmptyData()
        updateEmptyView(
                SimpleInformationView.Content(
                        getString(ru.gardetra.sbis.communication_decl.R.string.communication_decl_blocked_user_content_text),
                        null,
                        null
                )
        )
    }

    /**
     * Cases: show true always starts the progress indicator; show false stops it only when the
     * content sections are no longer loading; pull-to-refresh is stopped on every hide.
     */
    override fun showLoadingProcess(show: Boolean) {
        viewHolder.newsListView.let {
            if (show || !contentSectionManager.isLoading) {
                it.setInProgress(show)
                it.updateViewState()
            }
            if (!show) {
                it.setRefreshing(false)
            }
        }
    }

    /**
     * Both parts of the card reload together.
     */
    override fun refreshSections() {
        contentSectionManager.refresh()
        commentSection.refresh()
    }

    override fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean) {
        commentSection.replyComment(themeUuid, messageUuid, counterUuid, showKeyboard)
    }

    override fun shareContent(shareContent: ShareContent) {
        commentSection.setShareContent(shareContent)
    }

    /**
     * Undoes the controller attachment made in onViewCreated once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        commentSection.detachMessagePanelController()
    }

    /**
     * Отображает заглушку; при отсутствии прав очищает содержимое карточки.
     */
    override fun showStub(stubContent: PreparedInformationContent) {
        // The no-permissions stub also wipes the card, so no old news stays behind the stub.
        if (stubContent.content == StubViewCase.NO_PERMISSIONS.content) {
            displayEmptyData()
        }
        listView?.apply {
            showInformationViewData(stubContent)
        }
        // Hiding progress here still follows the loading check in showLoadingProcess.
        showLoadingProcess(false)
    }

    override fun hideStub() {
        listView?.hideInformationView()
    }

    override fun hideWaitDialog() {
        showDialog(false)
    }

    override fun showWaitDialog() {
        showDialog(true)
    }

    override fun updateEmptyView(keyRes: Int) =
            updateEmptyView(SimpleInformationView.Content(requireContext(), keyRes, 0, 0))

    /**
     * The stored flag wins; without the key the current value is kept.
     */
    override fun restoreFromBundle(bundle: Bundle) {
        super.restoreFromBundle(bundle)
        showKeyboardOnResume = bundle.getBoolean(SHOW_KEYBOARD_KEY, showKeyboardOnResume)
        // Requires initListView to have created the focus manager.
        focusScrollManager.onRestoreInstanceState(bundle)
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before showKeyboard, so the keyboard is requested only once per
        // restore.
        if (showKeyboardOnResume) {
            showKeyboardOnResume = false
            showKeyboard()
        } else if (keyboardHeight > 0) {
            // A nonzero height left from before the pause is cleared; the forced global layout and
            // relayout let layout-driven measuring run again with the new state.
            hideKeyboard()
            viewHolder.root.viewTreeObserver.dispatchOnGlobalLayout()
            viewHolder.root.requestLayout()
        }
        // Paired with unsubscribe in onPause.
        focusScrollManager.subscribe()
    }

    override fun onPause() {
        super.onPause()
        focusScrollManager.unsubscribe()
        // The keyboard is closed on every pause, while keyboardHeight keeps its value until a
        // close measurement arrives.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller reports message panel height changes through updateListViewPadding, so
        // the list padding follows the panel.
        commentSection.attachMessagePanelController(
                CommentMessagePanelController(
                        viewHolder.root,
                        viewHolder.newsMessagePanel,
                        this@NewsCardFragment,
                        { updateListViewPadding(it) }
                ))
        // Comment state is restored before super, so it is in place before base setup and the
        // binding work that follows.
        commentSection.onRestoreInstanceState(savedInstanceState)
        super.onViewCreated(view, savedInstanceState)
        // The layout's bindings get the presenter and are applied immediately.
        viewHolder.presenter = presenter
        viewHolder.executePendingBindings()
        // Fragment state is restored only when the view is recreated.
        if (savedInstanceState != null) {
            restoreFromBundle(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves whether the keyboard was open, so the recreated card reopens it in onResume.
        outState.putBoolean(SHOW_KEYBOARD_KEY, keyboardHeight > 0)
        commentSection.onSaveInstanceState(outState)
        focusScrollManager.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        // Each start cancels pending notifications of both news push types for this news, so an
        // open card leaves none behind.
        val pushCenter = PushNotificationComponentProvider.get(requireContext()).pushCenter
        val cancelParams = PushCancelContract.createDocumentParams(newsUuid)
        pushCenter.cancel(PushType.NEWS, cancelParams)
        pushCenter.cancel(PushType.SABYGET_NEWS, cancelParams)
    }

    /**
     * Скрыть клаватуру
     */
    override fun forceHideKeyboard() {
        // The close measurement with 0 resets keyboardHeight and the padding even if no keyboard
        // callback arrives; a delta of 0 means no scroll.
        hideKeyboard()
        onKeyboardCloseMeasure(0)
    }

    /**
     * Скрыть клавиатуру, если её не скрыли менеджер фокуса или секция комментариев.
     */
    fun hideKeyboard() {
        // The focus manager is asked first on every call and the comment section next; the system
        // keyboard is hidden directly only when neither reports it handled.
        val hiddenByFocusManager = focusScrollManager.hideKeyboard()
        if (!commentSection.hideKeyboard() && !hiddenByFocusManager) {
            KeyboardUtils.hideKeyboard(requireView())
        }
    }

    private fun initToolbar() {
        val toolbar = viewHolder.newsToolbar

        // The settings button starts hidden; displayData shows it once feed actions exist, and a
        // click closes the keyboard before asking for the menu.
        toolbar.addRightButton2(
                SabyIcon.Icon.settingsNew
        ).apply {
            visibility = View.GONE
            setOnClickListener {
                hideKeyboard()
                presenter.onShowMenuClicked()
            }
        }

        // On a tablet action the back button is hidden by default; otherwise it routes to the
        // presenter.
        if (hideBackButton()) {
            toolbar.showBackButton = false
        } else {
            toolbar.showBackButton = true
            toolbar.backBtn?.setOnClickListener { presenter.onToolbarBackClick() }
        }

        // Motivation styling is chosen when the transfer model carries motivation event data,
        // otherwise the plain news styling.
        val motivation = motivationData
        if (motivation != null) {
            stylizeAsMotivation(motivation.positive)
        } else {
            stylizeAsNews()
        }
    }

    /**
     * Скрывать ли кнопку "назад" в тулбаре карточке?
     */
    open fun hideBackButton() = isTablet

    /**
     * The popup is centered under the toolbar title, dims with a shadow and ignores outside
     * touches; without a title view nothing is shown.
     */
    override fun showRecipientsContainer(recipients: List<String>, hiddenRecipientsCount: Int) {
        viewHolder.newsToolbar.titleView?.let {
            createParcelableViewContainer(RecipientsContentCreator(recipients, hiddenRecipientsCount)).apply {
                isCloseOnTouchOutside = false
                dimType = DimType.SHADOW
                show(
                        childFragmentManager,
                        AnchorHorizontalLocator(HorizontalAlignment.CENTER).apply { anchorView = it },
                        AnchorVerticalLocator(VerticalAlignment.BOTTOM).apply { anchorView = it }
                )
            }
        }
    }

    /**
     * Получить мотивационное событие для отрисовки фрагмента
     */
    private val motivationData: MotivationEventData?
        get() = transferModel?.eventData as? MotivationEventData

    /**
     * Raw target comment id passed into the component and the comment section.
     */
    private val messageUuid: String?
        get() = arguments?.getString("news_message_uuid")

    private val themeUuid: String?
        get() = arguments?.getString("news_comment_uuid")

    /**
     * Переданные в фрагмент данные
     */
    private val transferModel: NewsCardTransferModel?
        get() = arguments?.getParcelableUniversally(
                "NewsActivity.TRANSFER_MODEL_EXTRA",
                NewsCardTransferModel::class.java
        )

    /**
     * False when the arguments or the key are missing.
     */
    private val pendingReply: Boolean
        get() = arguments?.getBoolean("news_activity_pending_reply") ?: false

    private fun showKeyboard() {
        // While the focus manager waits to apply focus, the comment section does not open the
        // keyboard.
        if (!focusScrollManager.isPendingFocus()) {
            commentSection.showKeyboard()
        }
    }

    /**
     * Стилизовать карточку новости для мотивационных новостей
     *
     * @param isPositive значение позитивной/негативной мотивации
     */
    private fun stylizeAsMotivation(isPositive: Boolean) {
        // Отступы снизу у элементов с указанными типами view
        viewHolder.newsListView.recyclerView.addItemDecoration(Decoration().apply {
            // These view types get an M-sized bottom offset.
            setPredicate(viewTypeIn(8, 2, 9, 20))
            setOffsets(BottomOffsetProvider(Offset.M.getDimenPx(requireContext())))
        })

        viewHolder.newsListView.recyclerView.addItemDecoration(Decoration().apply {
            // View type 10 always gets an X2S offset.
            viewType(10)
            setOffsets(BottomOffsetProvider(Offset.X2S.getDimenPx(requireContext())))
        })

        viewHolder.newsListView.recyclerView.addItemDecoration(Decoration().apply {
            // A type 10 item whose next item is not 10 or 11 gets M as well; RecyclerView adds up
            // insets from all decorations, so the last item of such a run ends with X2S plus M.
            When(viewTypeIn(10))
            And(nextViewTypeNotIn(10, 11))
            setOffsets(BottomOffsetProvider(Offset.M.getDimenPx(requireContext())))
        })

        // Toolbar colors follow the positive or negative flag, and the header divider is shown in
        // the matching style.
        MotivationDesignUtil.stylizeTranslucentToolbar(
                viewHolder.newsToolbar,
                null,
                isPositive
        )
        viewHolder.newsMotivationHeaderDivider.apply {
            setPositive(isPositive)
            visibility = View.VISIBLE
        }
    }

    private fun stylizeAsNews() {
        // Отступы снизу у элементов с указанными типами view
        viewHolder.newsListView.recyclerView.addItemDecoration(Decoration().apply {
            // Plain news gives the same M-sized bottom offset to this set of view types.
            setPredicate(viewTypeIn(0, 1, 2, 5, 4, 7, 13, 6, 18, 20))
            setOffsets(BottomOffsetProvider(Offset.M.getDimenPx(requireContext())))
        })
    }

    /**
     * False when the argument is missing.
     */
    private val isTabletAction: Boolean
        get() = arguments?.getBoolean("tablet_action") ?: false

    /**
     * The attachment opener configuration may be absent when the module configuration is null.
     */
    private fun createAttachmentOpenHelper(): AttachmentOpenHelper =
            DelegateAttachmentOpenHelper.Factory.mediaAndFiles(
                    NewsSingletonComponentProvider.get().dependency,
                    NewsSingletonComponentProvider.get().moduleConfiguration?.attachmentOpenerConfiguration
            )

    private fun updateListViewPadding(deltaPanelHeight: Int) {
        // Padding is keyboard height plus message panel height. Example: keyboard 700 px and panel
        // 120 px give 820.
        val bottomPadding = keyboardHeight + commentSection.getMessagePanelHeight()
        // Comments are scrolled only when the padding actually changed, the delta is nonzero and
        // the focus manager neither holds focus nor opened the keyboard itself.
        if (viewHolder.newsListView.updateBottomPadding(bottomPadding) && deltaPanelHeight != 0) {
            if (!focusScrollManager.isFocused() && !focusScrollManager.isKeyboardOpenedByFocus()) {
                commentSection.scrollByDistance(deltaPanelHeight)
            }
        }
        // The floating button panel margin follows the padding even when no scroll happens.
        binding.updateFloatingButtonPanelBottomMargin(bottomPadding)
    }

    /**
     * Last measured open keyboard height, 0 when closed.
     */
    private var keyboardHeight: Int = 0
    /**
     * Set from saved state; consumed once in onResume.
     */
    private var showKeyboardOnResume = false

    /**
     * Является ли текущий device планшетом
     * @return true - устройство является планшетом, иначе - false
     */
    private val physicallyIsTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(requireContext())

    /**
     * Действие выполняется на планшете?
     */
    val isTablet: Boolean
        get() = physicallyIsTablet && isTabletAction

    /**
     * Обработчик клика по области видимости репоста, по умолчанию отсутствует.
     */
    open fun getRepostVisibilityScopeClickHandler(): RepostVisibilityScopeClickHandler? { return null }

    val newsUuid: String
        get() {
            // A missing or empty id is reported and replaced by an empty string instead of
            // throwing, so the component and push cancellation receive an empty id.
            val newsId = arguments?.getString("news_uuid")
            if (newsId.isNullOrEmpty()) {
                CommonUtils.handleException(IllegalArgumentException("Error creating NewsCardComponent, newsUuid cannot be null"))
                return ""
            }
            return newsId
        }

    override fun getFragment(): Fragment = this

    /**
     * Dialogs and menus opened through this component use the child fragment manager.
     */
    override fun getSupportFragmentManager(): FragmentManager = childFragmentManager

    companion object {
        /**
         * Тег фрагмента
         */
        const val FRAGMENT_TAG = "NewsCardFragment.FRAGMENT_TAG"

        /**
         * Тег диалога который отображается при попытке доступа к закрытым от
         * просмотра новостям.
         */
        private const val INACCESSIBILITY_DIALOG_TAG = "INACCESSIBILITY_DIALOG_TAG"

        /**
         * Bundle key shared by onSaveInstanceState and restoreFromBundle.
         */
        private const val SHOW_KEYBOARD_KEY = "NEWS_CARD_SHOW_KEYBOARD_KEY"

        /**
         * Получить новый экземпляр фрагмента.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?) =
                NewsCardFragment().apply {
                    // A null bundle is accepted here, but building the component later needs
                    // arguments.
                    arguments = bundle
                }
    }
}
