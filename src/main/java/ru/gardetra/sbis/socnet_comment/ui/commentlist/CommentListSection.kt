/*
 * Drives a comment feed that lives as one section of a sectioned RecyclerView and keeps it in step
 * with a message input panel. A ControllerHolder builds the presenter and adapter, which go to the
 * ListSection base, and the presenter calls back through the CommentListContract.View methods
 * here. Those calls become adapter updates, scrolls, dialogs and message panel calls. The panel
 * controller is attached and detached from outside and is null in between, so each panel call is
 * null-safe. A layout listener and a scroll listener check the last visible child and reveal the
 * panel once it qualifies; itemToScrollPosition, set on reply or edit, lets keyboard opening bring
 * that comment into view. Dialog answers come back through onButtonClick, routed by dialog tag.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.base_components.adapter.sectioned.content.localToGlobalPosition
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.RecyclerViewExt
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.buttons.base.models.style.primaryButtonStyle
import ru.gardetra.sbis.design.buttons.base.models.style.secondaryButtonStyle
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonOrientation
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialog
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterLifecycleSectionBinder
import ru.gardetra.sbis.mvp.presenter.BaseLoadingView
import ru.gardetra.sbis.mvp.presenter.BaseTwoWayPaginationPresenter
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.mvp.presenter.PresenterViewDelegates
import ru.gardetra.sbis.mvp.presenter.TwoWayAdapterDispatcher
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate
import ru.gardetra.sbis.socnet_comment.R
import ru.gardetra.sbis.socnet_comment.SocnetCommentPlugin
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionEventData
import ru.gardetra.sbis.socnet_comment.data.observer.CommentOptionsEventDispatcher
import ru.gardetra.sbis.socnet_comment.di.SocnetCommentSingletonComponent
import ru.gardetra.sbis.socnet_comment.ui.CommentListSectionActionListener
import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListContract.Presenter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.CommentListAdapter
import ru.gardetra.sbis.socnet_comment.ui.commentlist.menu.CommentOptionMenu
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.CommentOptionsContentFragment
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentDeleteAdminOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOption
import ru.gardetra.sbis.socnet_comment.ui.commentoptions.model.CommentOptionsTransferModel
import ru.gardetra.sbis.socnet_common.util.AttachmentOpenHelper
import ru.gardetra.sbis.socnet_common.util.ContainerMovableUtil
import ru.gardetra.sbis.socnet_common.util.PopupNotification
import ru.gardetra.sbis.socnet_common.util.showSafely
import ru.gardetra.sbis.socnet_rating.ui.actionblock.basecontent.ActionBlockSettings
import ru.gardetra.sbis.socnet_rating.view.DefaultRatingStyleFactory
import timber.log.Timber

/**
 * Имплементация секции ленты комментариев
 * @param sectionHolder холдер секции RecyclerView
 * @param displayErrorDelegate обработчик ошибок на вью слой
 * @param actionListener Слушатель результатов действий на экране, или null в случае отсутствия таковых
 */
internal class CommentListSection private constructor(
    private val sectionHolder: ListSectionHolder,
    displayErrorDelegate: DisplayErrorDelegate,
    private val actionListener: CommentListSectionActionListener? = null,
    holder: ControllerHolder,
) : ListSection<UniversalBindingItem, Presenter, CommentListAdapter>(
    holder.presenter,
    holder.adapter
), DisplayErrorDelegate by displayErrorDelegate,
    TwoWayAdapterDispatcher<UniversalBindingItem> by PresenterViewDelegates.adapterDispatcher(holder.adapter),
    CommentListContract.View, LifecycleObserver, MessagePanelLifecycleDelegate, ConfirmationButtonHandler {

    /**
     * Слушатель загрузки комментариев
     */
    private var loadingListener: BaseLoadingView? = null

    /**
     * Слушатель заглушки пустого списка
     */
    private var showingStubListener: ShowingStubListener? = null

    /**
     * Контроллер панели ввода сообщений
     */
    private var messagePanelController: CommentMessagePanelController? = null

    /**
     * Позиция комментария, к которому нужно прокрутить список при открытии клавиатуры
     */
    private var itemToScrollPosition = -1

    /**
     * Обработчик результата отправки комментария
     */
    private val messageSentListener: (SendMessageResult) -> Unit = {
        (controller as? CommentEventHandler)?.onCommentSend(it)
    }

    /**
     * Обработчик редактирования комментария
     */
    private val messageEditListener: (MessageResult) -> Unit = {
        (controller as? CommentEventHandler)?.onCommentEdit(it)
    }

    /**
     * Обработчик отрисовки контента, связанный с координированием показа панели ввода.
     */
    internal val listLayoutListener =
        View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            sectionHolder.listView?.apply { showMessagePanelIfNeed(this, childCount - 1) }
        }

    /**
     * Unhooks the layout listener once the list leaves the window, so a detached list no longer
     * drives the panel check; setOnListLayoutChangeListener hooks both listeners up again on the
     * next attachToView.
     */
    private val listAttachStateListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(view: View) = Unit

        override fun onViewDetachedFromWindow(view: View) {
            // The listener removes itself, so each registration fires at most once per detach.
            view.removeOnAttachStateChangeListener(this)
            view.removeOnLayoutChangeListener(listLayoutListener)
        }
    }

    /**
     * Binds the presenter's lifecycle to the section holder's; the cast throws ClassCastException
     * if the presenter is not a BaseTwoWayPaginationPresenter.
     */
    init {
        PresenterLifecycleSectionBinder.bind(this, sectionHolder.lifecycle, controller as BaseTwoWayPaginationPresenter<CommentListContract.View>, this)
        sectionHolder.listView?.recycledViewPool?.apply {
            // Keeps up to 20 recycled holders each for view types 2147059425 and 2147059426,
            // instead of the RecycledViewPool default of 5 per type.
            setMaxRecycledViews(2147059425, 20)
            setMaxRecycledViews(2147059426, 20)
        }
        // Re-checks whether the message panel should appear after every scroll state change, not
        // only after layouts.
        sectionHolder.listView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // childCount - 1 is the index of the last attached child, not an adapter position;
                // with no children it is -1, which equals RecyclerView.NO_POSITION, so the check
                // is skipped.
                showMessagePanelIfNeed(recyclerView, recyclerView.childCount - 1)
            }
        })
    }

    /**
     * Конструктор для использования в интеграции.
     */
    internal constructor(
        sectionHolder: ListSectionHolder,
        displayErrorDelegate: DisplayErrorDelegate,
        attachmentOpenHelper: AttachmentOpenHelper,
        actionListener: CommentListSectionActionListener?,
        messageUuid: String?,
        scrollToSection: Boolean,
        emojiFeature: CommentEmojiFeature,
    ) : this(
        sectionHolder,
        displayErrorDelegate,
        actionListener,
        ControllerHolder(sectionHolder, emojiFeature, attachmentOpenHelper, messageUuid, scrollToSection)
    )

    /**
     * The presenter gets this view only on the first attach, while the layout listener is set up
     * on every call before the base class marks the section attached.
     */
    override fun attachToView() {
        if (!isAttachedToView) {
            (controller as Presenter).attachView(this)
        }

        setOnListLayoutChangeListener()

        super.attachToView()
    }

    /**
     * The adapter is reset only if the section was attached, and only after the presenter has
     * stopped sending to this view.
     */
    override fun detachFromView() {
        if (isAttachedToView) {
            controller.detachView()
            adapter.resetContent()
        }
        super.detachFromView()
    }

    /**
     * Saves base, adapter, then panel state; onRestoreInstanceState reads them back in the same
     * order.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.onSavedInstanceState(outState)
        messagePanelController?.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        // With a null bundle, only the base class restores; adapter and panel keep their current
        // state.
        if (savedInstanceState != null) {
            adapter.onRestoreInstanceState(savedInstanceState)
            messagePanelController?.onRestoreInstanceState(savedInstanceState)
        }
    }

    /**
     * The presenter passes an index inside this section; it is turned into a global list position,
     * because other sections may come before it, and the listener hears it before the list jumps.
     */
    override fun scrollToPosition(position: Int) {
        val globalPosition = localToGlobalPosition(position)
        actionListener?.onScrollToComment(globalPosition)
        sectionHolder.listView?.scrollToPosition(globalPosition)
    }

    override fun showKeyboard() {
        messagePanelController?.showKeyboard()
    }

    override fun showLoading() {
        // While an external loading listener exists and the section has no items yet, the
        // whole-screen loader is used; otherwise the adapter shows its own inline indicator.
        if (loadingListener != null && adapter.content.isEmpty()) {
            loadingListener?.showLoading()
        } else {
            adapter.showLoading = true
        }
    }

    override fun hideLoading() {
        // Clears both indicators, since either one may have been shown.
        adapter.showLoading = false
        loadingListener?.hideLoading()
    }

    override fun hideControls() {
        // Not implemented
    }

    override fun hideInformationView() {
        // Not implemented
    }

    override fun ignoreProgress(ignore: Boolean) {
        // Not implemented
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int) {
        messagePanelController?.onKeyboardCloseMeasure(keyboardHeight)
        // Closing the keyboard ends any pending scroll-to-comment request set by replyComment or
        // editComment.
        itemToScrollPosition = -1
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int) {
        messagePanelController?.onKeyboardOpenMeasure(keyboardHeight)
    }

    /**
     * Returns false when no panel controller is attached.
     */
    override fun hideKeyboard() = messagePanelController?.hideKeyboard() ?: false

    override fun showControls() {
        // Not implemented
    }

    override fun showMessageInEmptyView(messageTextId: Int) {
        // showStubByMessage returns Unit, so the adapter's empty message is used only when no stub
        // listener is set.
        showingStubListener?.showStubByMessage(messageTextId) ?: adapter.setEmptyListMessage(messageTextId)
    }

    override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) {
        // Only the main message is forwarded; detailTextId is not used.
        showMessageInEmptyView(messageTextId)
    }

    override fun updateListViewState() {
        // Not implemented
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        adapter.showNewerLoadingProgress(show)
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        // Uses the same condition as showLoading: while the external loader covers an empty list,
        // the adapter does not show its older-page progress.
        if (loadingListener != null && adapter.content.isEmpty()) {
            return
        }
        adapter.showOlderLoadingProgress(show)
    }

    override fun resetUiState() {
        // Not implemented
    }

    override fun showCommentOperationConfirmDialog(questionStringRes: Int) {
        // The non-null assertion throws if the holder has no activity; the tag is used for both
        // dialog and fragment so onButtonClick can route the answer.
        val context = sectionHolder.activity!!.applicationContext
        ConfirmationDialog.UseCase.YesNoDialog(
            context.getString(questionStringRes),
            null,
            tag = COMMENT_OPERATION_CONFIRM_DIALOG_TAG
        ).showSafely(sectionHolder.childFragmentManager, COMMENT_OPERATION_CONFIRM_DIALOG_TAG)
    }

    override fun showCommentSentMessage() {
        // No popup is shown while the list view is null.
        sectionHolder.listView?.apply {
            PopupNotification.showSuccessMessage(context, R.string.socnet_comment_send_success)
        }
    }

    override fun collapseExpandedComments() {
        adapter.collapseExpandedComments()
    }

    override fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean) {
        // Stores the global position of the replied comment for scrollByDistance; it becomes
        // RecyclerView.NO_POSITION (-1) when the comment is not in the adapter, which counts as no
        // target.
        itemToScrollPosition = findItemPosition(messageUuid.toString())
        messagePanelController?.replyMessage(themeUuid, messageUuid, counterUuid, showKeyboard)
    }

    override fun editComment(messageUuid: UUID) {
        // Same remembered target as in replyComment, here for the comment being edited.
        itemToScrollPosition = findItemPosition(messageUuid.toString())
        messagePanelController?.editMessage(messageUuid)
    }

    override fun cancelEditComment(messageUuid: UUID) {
        // Передаем в MP сигнал отмены редактирования сообщения.
        messagePanelController?.cancelEditMessage(messageUuid)
    }

    override fun copyComment(textToCopy: CharSequence) {
        // Throws if the list view is null; the clipboard gets the application context, the popup
        // the view's own context.
        val context = sectionHolder.listView!!.context
        ClipboardManager.copyToClipboard(context.applicationContext, textToCopy.toString())
        PopupNotification.showSuccessMessage(context, R.string.socnet_comment_text_copied_to_clipboard)
    }

    override fun showRatingCommentOptions(
        transferModel: CommentOptionsTransferModel,
        actionBlockSettings: ActionBlockSettings,
        tag: String?,
    ) {
        // The listener is told before the options container opens; COMMENT_ACTION_BLOCK_TAG serves
        // as both the block tag and the fragment tag, and the caller's tag is passed through.
        actionListener?.onShowCommentOptions()
        ContainerMovableUtil.showInContainer(
            sectionHolder.activity!!.applicationContext,
            CommentOptionsContentFragment.OptionContentCreator(
                transferModel,
                actionBlockSettings,
                COMMENT_ACTION_BLOCK_TAG,
                tag
            ),
            sectionHolder.childFragmentManager,
            fragmentTag = COMMENT_ACTION_BLOCK_TAG
        )
    }

    override fun showReactionCommentOptions(transferModel: CommentOptionsTransferModel, tag: String?) {
        // The selection is posted to CommentOptionsEventDispatcher, not handed to the presenter
        // directly.
        actionListener?.onShowCommentOptions()
        CommentOptionMenu.show(
            context = sectionHolder.activity!!.applicationContext,
            fragmentManager = sectionHolder.childFragmentManager,
            model = transferModel,
            selectionListener = { list, ok ->
                if (ok) {
                    // Only the last selected item counts, and its id must match a CommentOption
                    // constant name exactly, or valueOf throws IllegalArgumentException.
                    CommentOptionsEventDispatcher.post(
                        CommentOptionEventData(
                            CommentOption.valueOf(list.last().id),
                            transferModel
                        )
                    )
                }
            }
        )
    }

    override fun makeMessagePanelVisible() {
        messagePanelController?.makeMessagePanelVisible()
    }

    override fun expandMessagePanel() {
        messagePanelController?.makeMessagePanelVisible()
    }

    override fun showComplainDialog(documentUuid: UUID, messageUuid: UUID) {
        // The complaint screen comes from a feature provided by the singleton component and is
        // shown in this holder's child fragment manager.
        SocnetCommentSingletonComponent.instance.dependency.complainFragmentFeature.showComplainFragment(
            sectionHolder.childFragmentManager,
            ComplainUseCase.Comment(
                commentUuid = messageUuid,
                documentUuid = documentUuid
            )
        )
    }

    override fun showReactionList(objectId: UUID) {
        // reactionsFeature is nullable; without it the call does nothing.
        SocnetCommentPlugin.singletonComponent.dependency.reactionsFeature?.apply {
            showReactionAuthorsPanel(
                fragmentManager = sectionHolder.childFragmentManager,
                objectUuid = objectId
            )
        }
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // For the admin dialog, the button id is the index given in
        // showAdminCommentDeleteConfirmDialog. For options [COMMENT, X], pressing the second
        // button yields "1", which reaches the presenter as 1. Other tags are ignored and leave
        // the container open.
        if (tag == COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG) {
            (controller as Presenter).onCommentAdminDeleteConfirmed(id.toInt())
            sbisContainer.viewModel.closeContainer()
        } else if (tag == COMMENT_OPERATION_CONFIRM_DIALOG_TAG) {
            // Any button other than YES, not just NO, counts as cancel.
            if (id == ConfirmationButtonId.YES.toString()) {
                (controller as Presenter).onCommentOperationOk()
            } else {
                (controller as Presenter).onCommentOperationCancel()
            }
            sbisContainer.viewModel.closeContainer()
        }
    }

    override fun showAdminCommentDeleteConfirmDialog(options: Array<CommentDeleteAdminOption>) {
        val context = sectionHolder.activity!!.applicationContext
        // Each button's id is its index in options, which onButtonClick maps back; COMMENT gets
        // the primary style and every other option the secondary one.
        val buttons = options.mapIndexed { index, item ->
            ButtonModel(
                id = index,
                style = when (item) {
                    CommentDeleteAdminOption.COMMENT -> primaryButtonStyle
                    else -> secondaryButtonStyle
                },
                labelString = context.getString(item.nameResId)
            )
        }
        // The dialog tag equals the fragment tag, so onButtonClick can tell this dialog's answers
        // from the yes/no dialog's.
        ConfirmationDialog(
            context.getString(R.string.socnet_comment_delete_dialog_admin_title),
            null,
            { buttons },
            null,
            ConfirmationDialogStyle.PRIMARY,
            COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG,
            ConfirmationButtonOrientation.AUTO
        ).showSafely(
            fragmentManager = sectionHolder.childFragmentManager,
            tag = COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG,
        )

    }

    override fun scrollToCommentSection() {
        // Targets the item just before this section's first item. If the section starts at global
        // position 5, the list scrolls to 4 with its top aligned; at position 0 the target is -1
        // (NO_POSITION) and nothing scrolls.
        smoothScrollToTopScreen(localToGlobalPosition(0) - 1)
    }

    override fun scrollByDistance(scrollDistance: Int): Boolean {
        // A pending comment target with a positive distance takes priority, and its result is
        // returned even when false. Otherwise the list scrolls by the distance only if it can
        // still move down. The return value tells whether the scroll was taken.
        return when {
            itemToScrollPosition != -1 && scrollDistance > 0 -> scrollForSelection()
            sectionHolder.listView?.run { canScrollListToBottom(this, childCount - 1) } == true -> {
                sectionHolder.listView?.scrollBy(0, scrollDistance)
                true
            }

            else -> false
        }
    }

    /**
     * Получение высоты панели ввода сообщений
     */
    fun getMessagePanelHeight(): Int = messagePanelController?.messagePanelHeight ?: 0

    /**
     * Запрос обновления данных
     */
    fun refresh() {
        // Hands the refresh to the presenter, which reloads the comments.
        controller.onRefresh()
    }

    /**
     * Скроллим к элементу в момент открытия клавиатуры
     */
    private fun scrollForSelection(): Boolean {
        // Returns false without scrolling when the list view is missing or can no longer move
        // down.
        val listView = sectionHolder.listView ?: return false
        if (canScrollListToBottom(listView, listView.childCount - 1)) {
            val rect = Rect()
            listView.getDrawingRect(rect)
            // getChildAt counts attached children, so the global target minus the first visible
            // position gives the child index: target 12 with first visible 9 gives child 3; an
            // off-screen target gives null.
            val view = listView.getChildAt(itemToScrollPosition - RecyclerViewExt.findFirstVisibleItemPosition(listView))
            if (view != null) {
                // Asks the layout manager to bring the child on screen at once, not animated;
                // false if there is no layout manager.
                return listView.layoutManager?.requestChildRectangleOnScreen(listView, view, rect, true) ?: false
            }
        }
        return false
    }

    /**
     * Находит позицию элемента в RecyclerView
     * @param messageUuid идентификатор комментария
     */
    private fun findItemPosition(messageUuid: String): Int {
        // Matches the comment uuid against each item's itemTypeId; the first match wins and is
        // returned as a global position.
        adapter.content.forEachIndexed { index, binding ->
            if (binding.itemTypeId == messageUuid) {
                return localToGlobalPosition(index)
            }
        }
        return RecyclerView.NO_POSITION
    }

    /**
     * Установка слушателя на рисование recycler
     */
    private fun setOnListLayoutChangeListener() {
        // Removing before adding keeps the attach listener from being registered twice over
        // repeated attaches; the final check covers a list that is already laid out.
        sectionHolder.listView?.apply {
            addOnLayoutChangeListener(listLayoutListener)
            removeOnAttachStateChangeListener(listAttachStateListener)
            addOnAttachStateChangeListener(listAttachStateListener)
            showMessagePanelIfNeed(this, childCount - 1)
        }
    }

    /**
     *  Прикрепляем контроллер панели ввода сообщений.
     */
    fun attachMessagePanelController(messagePanelController: CommentMessagePanelController) {
        // The controller gets onViewCreated before it is stored, just as
        // detachMessagePanelController calls onViewDestroyed before clearing it.
        messagePanelController.onViewCreated()
        this.messagePanelController = messagePanelController
    }

    /**
     *  Открепляем контроллер панели ввода сообщений.
     */
    fun detachMessagePanelController() {
        messagePanelController?.onViewDestroyed()
        messagePanelController = null
    }

    /**
     * Явная установка данных для секции
     *
     * @param commentCounter Количество комментариев к объекту
     */
    fun setSectionData(
        counterUuid: UUID?,
        canSend: Boolean,
        themeUuid: UUID? = null,
        messagePanelThemeUuid: UUID? = themeUuid,
        commentCounter: Int? = null,
    ) {
        // The document uuid is set only when counterUuid is non-null, but the comment counter is
        // always forwarded, null included. messagePanelThemeUuid defaults to themeUuid.
        counterUuid?.let {
            controller.setDocumentUuid(counterUuid, themeUuid)
        }
        controller.setExternalCommentCounter(commentCounter)
        // The panel gets both result listeners, which pass results on only if the controller is a
        // CommentEventHandler.
        messagePanelController?.setData(
            counterUuid,
            messagePanelThemeUuid,
            canSend,
            messageSentListener,
            messageEditListener
        )
    }

    fun setLoadingListener(loadingListener: BaseLoadingView) {
        this.loadingListener = loadingListener
    }

    fun setShowingStubListener(showingStubListener: ShowingStubListener) {
        this.showingStubListener = showingStubListener
    }

    /**
     * Показывает MessagePanel в зависимости от типа и положения последнего видимого элемента списка.
     */
    private fun showMessagePanelIfNeed(recyclerView: RecyclerView, lastItemPosition: Int) {
        // Once the panel is visible there is nothing left to check.
        if (messagePanelController?.messagePanelVisible == true) {
            return
        }

        if (lastItemPosition != RecyclerView.NO_POSITION) {
            recyclerView.getChildAt(lastItemPosition)?.let { li ->
                try {
                    val position = recyclerView.getChildAdapterPosition(li)
                    if (position != RecyclerView.NO_POSITION) {
                        val viewType = recyclerView.adapter?.getItemViewType(position)
                        // The last child having view type 2147059424 reveals the panel at once,
                        // and the layout listener is removed so later layouts skip this check.
                        if (viewType == 2147059424) {
                                messagePanelController?.makeMessagePanelVisible()
                                recyclerView.removeOnLayoutChangeListener(listLayoutListener)
                                return
                        }
                        // For these three view types, the panel appears only once the whole child
                        // is above the list's bottom padding.
                        if (
                            viewType == 2147059425 || viewType == 2147059426 ||
                            viewType == 2147059427
                        ) {
                            // Элемент должен полностью помещаться над нижним отступом списка.
                            val limitBottom = recyclerView.height - recyclerView.paddingBottom
                            // With height 1000 and paddingBottom 120 the limit is 880: a child
                            // ending at 870 reveals the panel, one ending at 900 does not.
                            if (li.bottom <= limitBottom) {
                                messagePanelController?.makeMessagePanelVisible()
                                recyclerView.removeOnLayoutChangeListener(listLayoutListener)
                                return
                            }
                        }
                    }
                } catch (e: Exception) {
                    // Any failure is logged instead of thrown; the view is named by its resource
                    // entry when it has a real id, else by its class name.
                    val itemId: Int? = li.id.let {
                        if (it != 0 && it != View.NO_ID) it else null
                    }
                    val itemName: String? = itemId?.let { li.resources.getResourceEntryName(it) ?: li::class.simpleName }
                        ?: li::class.simpleName

                    Timber.e(
                        e,
                        "lastItemPosition: $lastItemPosition, itemName: $itemName, childSize: ${recyclerView.childCount}"
                    )
                }
            }
        }
    }

    /**
     * Плавная прокрутка списка к позиции с выравниванием по верху экрана.
     */
    private fun smoothScrollToTopScreen(position: Int) {
        // The scroll is posted so it starts after the current layout pass; SNAP_TO_START lines the
        // target's top up with the list's top. The cast throws if the layout manager is not a
        // LinearLayoutManager.
        if (position != RecyclerView.NO_POSITION) {
            sectionHolder.listView?.let { listView ->
                listView.post {
                    object : LinearSmoothScroller(listView.context) {
                        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
                    }.apply {
                        targetPosition = position
                        (listView.layoutManager as LinearLayoutManager).startSmoothScroll(this)
                    }
                }
            }
        }
    }

    fun setShareContent(shareContent: ShareContent) {
        // Ignored while no panel controller is attached.
        messagePanelController?.setShareContent(shareContent)
    }

    /**
     * Можно ли прокрутить список вниз, когда в нём есть последний видимый элемент [lastItemPosition].
     */
    private fun canScrollListToBottom(recyclerView: RecyclerView, lastItemPosition: Int): Boolean =
        lastItemPosition != RecyclerView.NO_POSITION && recyclerView.canScrollVertically(1)

    /**
     * Builds the presenter and adapter before the primary constructor hands them to ListSection.
     * The presenter comes from ArchDelegate keyed "CommentListPresenter" on the holder cast to
     * Fragment, which throws if the holder is not a Fragment. onDestroy runs when it is released.
     * The same presenter fills three adapter parameters. The rating style comes from a Rating
     * emoji feature, else the default factory.
     */
    class ControllerHolder(
        internal val sectionHolder: ListSectionHolder,
        internal val emojiFeature: CommentEmojiFeature,
        attachmentOpenHelper: AttachmentOpenHelper,
        messageUuid: String?,
        scrollToSection: Boolean,
    ) : LifecycleOwner {

        /**
         * Контроллер б-л логики спика комментариев
         */
        val presenter: Presenter by ArchDelegate<Presenter>(
            sectionHolder as Fragment,
            ControllerHolderPresenterProvider(messageUuid, this, scrollToSection),
            "CommentListPresenter",
            { it.onDestroy() }
        )

        // Uses the section holder's lifecycle, so the presenter delegate follows the host screen.
        override val lifecycle: Lifecycle
            get() = sectionHolder.lifecycle

        /**
         * Адаптер списка комментариев.
         */
        val adapter: CommentListAdapter = CommentListAdapter(
            attachmentOpenHelper,
            presenter,
            presenter,
            presenter,
            if (emojiFeature is CommentEmojiFeature.Rating) emojiFeature.settings.ratingStyleFactory else DefaultRatingStyleFactory()
        )
    }

    /**
     * Each tag is used both when showing a dialog or container and when matching its answers in
     * onButtonClick.
     */
    private companion object {
        const val COMMENT_OPERATION_CONFIRM_DIALOG_TAG = "COMMENT_OPERATION_CONFIRM_DIALOG_TAG"
        const val COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG = "COMMENT_DELETE_CONFIRM_ADMIN_DIALOG_TAG"
        const val COMMENT_ACTION_BLOCK_TAG = "COMMENT_ACTION_BLOCK_TAG"
    }
}
