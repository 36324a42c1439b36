/*
 * Shows the comment thread of a forum item: it reads its ids and comment rights from the fragment
 * arguments, builds its presenter through a Dagger component, and hands list rendering, the
 * message panel and keyboard work to a CommentListSection placed in a MultiSectionAdapter.
 * onCreateView sets up the toolbar and calls initListView, which creates the section.
 * onViewCreated then attaches the message panel controller, restores the section state and shows
 * the section with sending disabled. Later the presenter's displayData fills the toolbar and may
 * enable sending. Keyboard open and close callbacks track keyboardHeight and set the list's bottom
 * padding to keyboardHeight plus the panel height, scrolling the list by the change.
 */
package ru.gardetra.sbis.forum.comment.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.MultiSectionAdapter
import ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher.VisibleRangeDispatcher
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.theme.SbisThemedContextFactory
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_utils.AbstractListView
import ru.gardetra.sbis.design.list_utils.util.enforceSingleScrollDirection
import ru.gardetra.sbis.design.profile_decl.person.PersonData
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.forum.comment.data.ForumCommentVM
import ru.gardetra.sbis.forum.comment.di.DaggerForumCommentListComponent
import ru.gardetra.sbis.forum.databinding.ForumCommentListFragmentBinding
import ru.gardetra.sbis.forum.di.ForumSingletonComponent
import ru.gardetra.sbis.info_decl.forum.ForumCommentAccessLevel
import ru.gardetra.sbis.info_decl.forum.ForumCommentPermission
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.mvp.presenter.BaseLoadingView
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment
import ru.gardetra.sbis.socnet_comment.data.CommentListShareContent
import ru.gardetra.sbis.socnet_comment.ui.CommentListSectionActionListener
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentEmojiFeature
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListSection
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentMessagePanelController
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentRatingSettings
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.DelegateAttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.updateBottomPadding
import ru.gardetra.sbis.socnet_common.util.popupErrorDelegate
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.settings.LikeDislikeActionBlockSettingsFactory

/**
 * [ru.gardetra.sbis.mvp.presenter.BasePresenterFragment] для отображения комментариев к форуму
 */
internal class ForumCommentListFragment : BasePresenterFragment<ForumCommentListContract.View, ForumCommentListContract.Presenter>(),
    ForumCommentListContract.View,
    CommentListSectionActionListener,
    AdjustResizeHelper.KeyboardEventListener,
    BaseLoadingView,
    ConfirmationButtonHandler {

    /**
     * Set in onCreateView and read by nearly every view method, so as a lateinit it fails if
     * touched before the view is inflated.
     */
    private lateinit var viewHolder: ForumCommentListFragmentBinding
    private lateinit var adapter: MultiSectionAdapter<UniversalBindingItem>
    /**
     * Replaced on every initListView call, so each onCreateView creates a new section; the
     * previous one is detached first.
     */
    private lateinit var commentListSection: CommentListSection
    /**
     * Loaded from saved state in onViewCreated and used once by onResume, which resets it to false
     * before reopening the keyboard.
     */
    private var showKeyboardOnResume: Boolean = false
    /**
     * Last keyboard height taken from onKeyboardOpenMeasure; 0 means closed. It feeds the bottom
     * padding and decides the keyboard flag written in onSaveInstanceState.
     */
    private var keyboardHeight = 0

    /**
     * Вспомогательный метод получения разрешений на комментирование форума
     */
    private val commentPermission: ForumCommentPermission
        get() {
            // Arguments are read again on every access; the non-null cast relies on newInstance
            // always storing this key.
            return requireArguments().getSerializable(COMMENT_PERMISSION_INTENT_KEY) as ForumCommentPermission
        }

    /**
     * Вспомогательный метод определения уровня доступа к комментариям
     */
    private val commentAccessLevel: ForumCommentAccessLevel
        get() {
            return requireArguments().getSerializable(COMMENT_ACCESS_LEVEL_INTENT_KEY) as ForumCommentAccessLevel
        }

    /**
     * Nullable because newInstance accepts a null fileId and stores the null as is; the same holds
     * for messageId.
     */
    private val fileId: UUID?
        get() {
            return requireArguments().getSerializable(FILE_UUID_INTENT_KEY) as UUID?
        }

    private val themeId: UUID
        get() {
            return requireArguments().getSerializable(THEME_UUID_INTENT_KEY) as UUID
        }

    /**
     * Вспомогательный метод для работы с entityId
     */
    private val entityId: UUID
        get() {
            return requireArguments().getSerializable(ENTITY_UUID_INTENT_KEY) as UUID
        }

    private val messageId: UUID?
        get() {
            return requireArguments().getSerializable(MESSAGE_UUID_INTENT_KEY) as UUID?
        }

    /**
     * Вспомогательный метод для работы с tabletMode
     */
    private val isTabletMode: Boolean
        get() {
            // True only on a tablet when the host is not ForumCommentListActivity. For example, a
            // tablet running ForumCommentListActivity gives false, so the back button is shown and
            // the like/dislike settings receive true.
            return DeviceConfigurationUtils.isTablet(requireContext()) && activity !is ForumCommentListActivity
        }


    companion object {
        /**
         * Ключ в аргументах для идентификатора файла
         */
        private const val FILE_UUID_INTENT_KEY = "FILE_UUID_INTENT_KEY"

        /**
         * Ключ в аргументах для идентификатора темы
         */
        private const val THEME_UUID_INTENT_KEY = "THEME_UUID_INTENT_KEY"

        /**
         * Ключ в аргументах для возможности комментирования
         */
        private const val COMMENT_PERMISSION_INTENT_KEY = "COMMENT_PERMISSION_INTENT_KEY"

        /**
         * Ключ в аргументах для уровня доступа к комментариям
         */
        private const val COMMENT_ACCESS_LEVEL_INTENT_KEY = "COMMENT_ACCESS_LEVEL_INTENT_KEY"

        /**
         * Ключ в аргументах для идентификатора сущности комментируемого объекта
         */
        private const val ENTITY_UUID_INTENT_KEY = "ENTITY_UUID_INTENT_KEY"

        /**
         * Ключ в аргументах для идентификатора комментария
         */
        private const val MESSAGE_UUID_INTENT_KEY = "MESSAGE_UUID_INTENT_KEY"

        /**
         * Keys for saved instance state, separate from the argument keys above.
         */
        private const val LAYOUT_MANAGER_STATE = "LAYOUT_MANAGER_STATE"
        private const val SHOW_KEYBOARD_KEY = "SHOW_KEYBOARD"

        /**
         * Создать фрагмент списка комментариев
         *
         * @param entityId          - идентификатор сущности
         * @param themeId           - идентификатор темы комментирования
         * @param fileId            - идентификатор файла
         * @param messageId         - идентификатор комментария
         * @param commentPermission - разрешение на комментирование
         * @param commentAccessLevel - уровень доступа к комментариям
         */
        fun newInstance(
            entityId: UUID,
            themeId: UUID,
            fileId: UUID?,
            messageId: UUID? = null,
            commentPermission: ForumCommentPermission = ForumCommentPermission.NONE,
            commentAccessLevel: ForumCommentAccessLevel = ForumCommentAccessLevel.FULL
        ): Fragment {
            // All six values are stored even when null; if not passed, the permission defaults to
            // NONE and the access level to FULL.
            return ForumCommentListFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ENTITY_UUID_INTENT_KEY, entityId)
                    putSerializable(THEME_UUID_INTENT_KEY, themeId)
                    putSerializable(FILE_UUID_INTENT_KEY, fileId)
                    putSerializable(MESSAGE_UUID_INTENT_KEY, messageId)
                    putSerializable(COMMENT_PERMISSION_INTENT_KEY, commentPermission)
                    putSerializable(COMMENT_ACCESS_LEVEL_INTENT_KEY, commentAccessLevel)
                }
            }
        }
    }

    /**
     * Nothing is injected into the fragment itself; its dependencies come from the component built
     * in createPresenter.
     */
    override fun inject() = Unit

    override fun createPresenter(): ForumCommentListContract.Presenter {
        // Each call builds a new component from the singleton component, a themed context, the
        // argument values and share content parsed from the same arguments; entityId is not passed
        // to it and is used only by the fragment's own section calls.
        val singletonComponent = ForumSingletonComponent.getInstance()
        val component = DaggerForumCommentListComponent.factory()
            .create(
                singletonComponent,
                SbisThemedContextFactory.createFrom(this),
                fileId,
                themeId,
                commentPermission,
                commentAccessLevel,
                messageId,
                CommentListShareContent.fromArguments(requireArguments())
            )
        return component.presenter
    }

    override fun getPresenterView(): ForumCommentListContract.View = this

    override fun getListView(): RecyclerView = viewHolder.forumCommentListView.recyclerView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewHolder = ForumCommentListFragmentBinding.inflate(inflater, container, false)

        // In tablet mode the back button is hidden; otherwise it finishes the host activity. A tap
        // anywhere on the toolbar goes to the presenter, and the right button container is always
        // hidden.
        viewHolder.forumCommentListToolbar.apply {
            if (isTabletMode) {
                backBtn?.visibility = GONE
            } else {
                backBtn?.apply {
                    visibility = VISIBLE
                    setOnClickListener {
                        activity?.finish()
                    }
                }
            }
            smallTitleMaxLines = 1
            setOnClickListener {
                presenter.onToolbarClick()
            }
            rightBtnContainer?.visibility = GONE
        }

        // Must run here, because onViewCreated and onDestroy both use the lateinit
        // commentListSection that initListView creates.
        initListView(viewHolder.forumCommentListView)

        return viewHolder.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The last section outlives the view and is detached here; earlier ones are detached in
        // initListView. It relies on initListView having run in onCreateView, because the property is lateinit.
        commentListSection.detachFromView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Listeners that capture the fragment are cleared together with the view. The message
        // panel controller, which was built in onViewCreated around the now destroyed root view,
        // is detached, while the section stays attached until onDestroy or the next initListView.
        viewHolder.forumCommentListToolbar.setOnClickListener(null)
        viewHolder.forumCommentListToolbar.backBtn?.setOnClickListener(null)
        commentListSection.detachMessagePanelController()
    }

    override fun shareContent(shareContent: ShareContent) {
        commentListSection.setShareContent(shareContent)
    }

    override fun showLoadingError(message: String) {
        popupErrorDelegate(this).showLoadingError(message)
    }

    override fun showLoadingError(errorTextResId: Int) {
        popupErrorDelegate(this).showLoadingError(errorTextResId)
    }

    override fun showStubByMessage(messageTextId: Int) {
        viewHolder.forumCommentListView.showInformationViewData(
            SimpleInformationView.Content(
                requireContext(),
                messageTextId,
                0,
                0
            )
        )
    }

    override fun replyComment(messageUuid: UUID) {
        // Opens a reply to the given comment without raising the keyboard.
        commentListSection.replyComment(themeId, messageUuid, entityId, showKeyboard = false)
    }

    override fun showSingleArticle(fileId: UUID?, url: String?) {
        val dependency = ForumSingletonComponent.getInstance().dependency
        val publicGoProvider = dependency.articleListProvider
        // The in-app article screen is used only when the provider exists and fileId is not null.
        // Otherwise the url is handed to openLinkController, and if the url is null too, nothing
        // happens.
        if (publicGoProvider != null && fileId != null) {
            val intent = publicGoProvider.getSingleArticleIntent(requireContext(), fileId)
            startActivity(intent)
        } else {
            url?.let {
                dependency.openLinkController.processAndForget(it)
            }
        }
    }

    /**
     * Loading display is left to the list view; only hideLoading acts, by stopping the
     * pull-to-refresh indicator.
     */
    override fun showLoading() {}

    override fun hideLoading() {
        viewHolder.forumCommentListView.setRefreshing(false)
    }

    override fun showLoadingProcess(show: Boolean) {}

    override fun displayData(data: ForumCommentVM) {

        // Title is required; subtitle and image are optional, and the image is shown as a
        // single-photo PersonData that carries only the url.
        viewHolder.forumCommentListToolbar.content =
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(data.title),
                subtitle = data.subtitle?.let {
                    PlatformSbisString.Value(it)
                },
                image = data.imageUrl?.let {
                    SbisTopNavigationImage.Photos(photos = listOf(PersonData(null, it, null)))
                }
            )

        // Repeats the data set in onViewCreated, now with the real send flag. The panel is only
        // ever made visible here, never hidden, so a later false leaves it as it was.
        commentListSection.setSectionData(
            entityId,
            canSend = data.isCommentSendAvailable,
            themeUuid = themeId,
        )

        if (data.isCommentSendAvailable) {
            commentListSection.makeMessagePanelVisible()
        }
    }

    override fun clearData() {}

    override fun updateEmptyView(data: Void?) {}

    /**
     * Совершить обновление данных
     */
    override fun dispatchRefresh() = commentListSection.refresh()

    override fun onShowCommentOptions() {
        // Opening comment options takes the keyboard away first.
        forceHideKeyboard()
    }

    override fun onScrollToComment(position: Int) {
        super.onScrollToComment(position)
    }

    override fun forceHideKeyboard() {
        // After hiding, the close measurement runs at once with a zero difference. This resets
        // keyboardHeight and the padding without waiting for a layout callback.
        hideKeyboard()
        onKeyboardCloseMeasure(0)
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        commentListSection.onButtonClick(tag, id, sbisContainer)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The controller is attached before the section is attached. Its callback passes the new
        // panel height as the scroll distance to updateListViewPadding, so a panel growing by 40
        // recomputes the padding and scrolls the list by 40.
        commentListSection.attachMessagePanelController(
            CommentMessagePanelController(
                viewHolder.root,
                viewHolder.forumCommentMessagePanel,
                this
            ) { height ->
                updateListViewPadding(height)
            }
        )
        // Section state is restored before attachToView. The initial data has canSend set to
        // false, so sending stays off until displayData reports the real flag; super.onViewCreated
        // runs only after this.
        commentListSection.onRestoreInstanceState(savedInstanceState)
        commentListSection.attachToView()
        commentListSection.setSectionData(
            entityId,
            canSend = false,
            themeUuid = themeId,
        )
        super.onViewCreated(view, savedInstanceState)
        viewHolder.presenter = presenter

        // Applies the presenter binding immediately instead of on the next frame.
        viewHolder.executePendingBindings()
        if (savedInstanceState != null) {
            // The adapter and layout manager already exist from initListView, so the saved scroll
            // position can be applied here.
            savedInstanceState.getParcelable<Parcelable>(LAYOUT_MANAGER_STATE)?.let {
                viewHolder.forumCommentListView.recyclerView.layoutManager?.onRestoreInstanceState(it)
            }
            // Falls back to the current value when the key is absent.
            showKeyboardOnResume = savedInstanceState.getBoolean(SHOW_KEYBOARD_KEY, showKeyboardOnResume)
        }
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is always hidden on pause; onSaveInstanceState has already recorded whether
        // it was open, through keyboardHeight.
        hideKeyboard()
    }

    override fun onResume() {
        super.onResume()
        // A keyboard that was open when state was saved is reopened once. If instead
        // keyboardHeight is still nonzero, the keyboard is hidden and a global layout pass plus a
        // layout request are forced on the root, so that layout-based measurements run again.
        if (showKeyboardOnResume) {
            showKeyboardOnResume = false
            showKeyboard()
        } else if (keyboardHeight > 0) {
            // Скрываем клавиатуру и принудительно пересчитываем разметку корневой вьюхи
            hideKeyboard()
            viewHolder.root.viewTreeObserver.dispatchOnGlobalLayout()
            viewHolder.root.requestLayout()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewHolder.forumCommentListView.recyclerView.layoutManager?.onSaveInstanceState()?.let {
            outState.putParcelable(LAYOUT_MANAGER_STATE, it)
        }
        // Stores true when a keyboard height is currently recorded; onViewCreated reads it back
        // into showKeyboardOnResume.
        outState.putBoolean(SHOW_KEYBOARD_KEY, keyboardHeight > 0)
        commentListSection.onSaveInstanceState(outState)
    }

    /**
     * Создать хелпер для открытия вложений.
     */
    private fun createAttachmentOpenHelper(): AttachmentOpenHelper {
        // Opens media and files through the viewer slider intent factory from the singleton
        // dependency.
        return ForumSingletonComponent.getInstance().dependency.let {
            DelegateAttachmentOpenHelper.Factory.mediaAndFiles(
                it.viewerSliderIntentFactory
            )
        }
    }

    /**
     * Конфигурирует список комментариев
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initListView(listView: AbstractListView<*, SimpleInformationView.Content>) {
        // Each call installs a new PaginationLayoutManager and locks the recycler to one scroll
        // direction per gesture.
        listView.layoutManager = PaginationLayoutManager(requireContext())
        enforceSingleScrollDirection(listView.recyclerView)
        // On the first call the property is not yet set; on later calls the old section is
        // detached before it is replaced.
        if (::commentListSection.isInitialized) {
            commentListSection.detachFromView()
        }
        // The fragment serves as several of the section's listeners. messageId, if any, is passed
        // as a string, scrolling to the section itself is off, and reactions use like/dislike
        // rating, with a settings flag that is the inverse of isTabletMode.
        commentListSection = CommentListSection(
            this,
            this,
            createAttachmentOpenHelper(),
            this,
            messageId?.toString(),
            scrollToSection = false,
            emojiFeature = CommentEmojiFeature.Rating(
                CommentRatingSettings(
                LikeDislikeActionBlockSettingsFactory(
                        !isTabletMode
                    )
                )
            )
        ).apply {
            setLoadingListener(this@ForumCommentListFragment)
            setShowingStubListener(presenter)
        }

        //Conf adapter
        adapter = MultiSectionAdapter<UniversalBindingItem>().apply {
            setSections(listOf(commentListSection))
        }
        val dispatcher = VisibleRangeDispatcher(listView.recyclerView)
        dispatcher.addObserver(adapter)

        listView.setAdapter(adapter)
        // Every scroll event passes the vertical delta and the current scroll state to the
        // presenter.
        listView.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                presenter.onScroll(dy, recyclerView.scrollState)
            }
        })

        // The error view's action button asks the presenter to reload.
        viewHolder.forumCommentListView.setErrorActionClick {
            presenter.onRefresh()
        }
    }

    /**
     * Скрыть клавиатуру.
     */
    private fun hideKeyboard() {
        // The section gets the first try. Only if it reports false does the generic helper hide
        // the keyboard from the root view, which requires the view to exist.
        if (!commentListSection.hideKeyboard()) {
            KeyboardUtils.hideKeyboard(requireView())
        }
    }

    /**
     * Показать клавиатуру.
     */
    private fun showKeyboard() {
        commentListSection.showKeyboard()
    }

    override fun onKeyboardCloseMeasure(viewHeightDifference: Int): Boolean {
        // keyboardHeight is cleared before the padding is computed, so the move equals minus the
        // difference. For example, closing with a difference of 800 gives a move of -800, and the
        // information view padding is also cleared.
        keyboardHeight = 0
        updateListViewPadding(keyboardHeight - viewHeightDifference)
        viewHolder.forumCommentListView.informationViewPaddingBottom = 0
        commentListSection.onKeyboardCloseMeasure(viewHeightDifference)
        presenter.onKeyboardOpened(false)
        return true
    }

    override fun onKeyboardOpenMeasure(viewHeightDifference: Int): Boolean {
        // The move is the change from the previous height: opening from 0 to 800 gives 800, and a
        // later resize to 900 gives 100. keyboardHeight is stored before padding is computed, so
        // the new padding includes it.
        val move = viewHeightDifference - keyboardHeight
        keyboardHeight = viewHeightDifference
        updateListViewPadding(move)
        viewHolder.forumCommentListView.informationViewPaddingBottom = viewHeightDifference
        commentListSection.onKeyboardOpenMeasure(viewHeightDifference)
        presenter.onKeyboardOpened(true)
        return true
    }

    private fun updateListViewPadding(move: Int) {
        // For example, a keyboard of 800 and a panel of 120 give a padding of 920. The list
        // scrolls by move only when updateBottomPadding returns true and move is nonzero.
        val padding = keyboardHeight + commentListSection.getMessagePanelHeight()
        if (viewHolder.forumCommentListView.updateBottomPadding(padding)) {
            if (move != 0) {
                commentListSection.scrollByDistance(move)
            }
        }
    }
}
