/*
 * Connects a conversation's message presenter to a sectioned list: the section is the presenter's
 * view, and it passes almost every view call unchanged to a ConversationViewDelegate, which owns
 * the real screen work. Error display comes from the DisplayErrorDelegate passed in through Kotlin
 * delegation. Only attach, detach, save and restore add logic of their own: they attach or detach
 * the presenter, destroy the toolbar presenter and the delegate's root, and store or restore
 * adapter state. The companion factory builds one section per dialog and wires the presenter,
 * repository, adapter, toolbar presenter and delegate to each other, so callers never build those
 * parts themselves.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleObserver
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListItem
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSection
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListSizeSettings
import ru.gardetra.sbis.communicator.common.conversation.crud.MessageControllerBinaryMapper
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.declaration.MessageListController
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessagesListAdapter
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesPresenter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.crud.ConversationRepository
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarPresenterImpl
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.adapter.sectioned.lifecycle.PresenterLifecycleSectionBinder
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Секция с сообщениями диалога для универсальной верстки списка.
 */
class MessageListSection(
    private val sectionHolder: ListSectionHolder,
    adapter: MessagesListAdapter,
    controller: ConversationMessagesContract.Presenter<ConversationMessagesContract.View>,
    private val toolbarController: ConversationToolbarContract.Presenter<ConversationToolbarContract.View>,
    displayErrorDelegate: DisplayErrorDelegate,
    private val conversationViewDelegate: ConversationViewDelegate
) : ListSection<ListItem, ConversationMessagesContract.Presenter<ConversationMessagesContract.View>, MessagesListAdapter>(controller, adapter),
    ConversationMessagesContract.View,
    LifecycleObserver,
    DisplayErrorDelegate by displayErrorDelegate,
    AlertDialogFragment.YesNoListener,
    ConfirmationButtonHandler {

    /**
     * Runs once, at construction, so the presenter is registered with the holder's lifecycle
     * before any attachToView call. This section serves both as the section being bound and as the
     * view handed to the binder.
     */
    init {
        PresenterLifecycleSectionBinder.bind(this, sectionHolder.lifecycle, controller, this)
    }

    /**
     * isAttachedToView is read before super.attachToView() runs, so on a repeated call the
     * presenter's attachView is skipped. The delegate's onAttachView still runs on every call,
     * already attached or not.
     */
    override fun attachToView() {
        if (!isAttachedToView) {
            controller.attachView(this)
        }
        super.attachToView()
        conversationViewDelegate.onAttachView()
    }

    /**
     * Teardown happens only when the section is attached, so a second detach does no more than
     * call super. The order is presenter first, then toolbar presenter, then the delegate's root.
     * super.detachFromView() runs last in every case.
     */
    override fun detachFromView() {
        if (isAttachedToView) {
            controller.detachView()
            toolbarController.onDestroy()
            conversationViewDelegate.onDestroyRoot()
        }
        super.detachFromView()
    }

    /**
     * The position comes entirely from the delegate, which shares the same MessagesListAdapter
     * instance built in create.
     */
    override fun getAdapterPosition(message: ConversationMessage): Int =
        conversationViewDelegate.getAdapterPosition(message)

    /**
     * This overload has no payload; the overload below passes a payload through for partial
     * rebinds of the same range.
     */
    override fun notifyItemsChanged(position: Int, count: Int) {
        conversationViewDelegate.notifyItemsChanged(position, count)
    }

    /**
     * The base section restores first. The adapter is restored only when a bundle exists, so a
     * null bundle leaves the adapter in its freshly built state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        super.onRestoreInstanceState(savedInstanceState)
        savedInstanceState?.let(adapter::onRestoreInstanceState)
    }

    /**
     * The base section and the adapter both write into the same outState, in the same order that
     * onRestoreInstanceState reads them back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        adapter.onSavedInstanceState(outState)
    }

    /**
     * This overload takes a string resource; the overload taking a nullable String is further
     * down. Both also pass an optional icon.
     */
    override fun showErrorPopup(@StringRes textId: Int, icon: SabyFontIcon?) {
        conversationViewDelegate.showErrorPopup(textId, icon)
    }

    /**
     * The actions list is built by the presenter and is shown as given, with no filtering in this
     * section.
     */
    override fun showMessageActionsList(message: ConversationMessage, actions: List<MessageAction>) {
        conversationViewDelegate.showMessageActionsList(message, actions)
    }

    /**
     * This overload takes a text resource, and the overload taking StubViewContent takes full stub
     * content. hideStubView below removes either kind.
     */
    override fun showStubView(@StringRes messageTextId: Int) {
        conversationViewDelegate.showStubView(messageTextId)
    }

    override fun showToast(@StringRes toastTextId: Int) {
        conversationViewDelegate.showToast(toastTextId)
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        conversationViewDelegate.notifyItemsChanged(position, count, payload)
    }

    override fun showErrorPopup(text: String?, icon: SabyFontIcon?) {
        conversationViewDelegate.showErrorPopup(text, icon)
    }

    override fun showStubView(stubContent: StubViewContent) {
        conversationViewDelegate.showStubView(stubContent)
    }

    override fun showToast(message: String) {
        conversationViewDelegate.showToast(message)
    }

    /**
     * Suspends the caller until the delegate returns. The readiness predicate is passed unchanged,
     * so the delegate decides when a themed frame counts as ready.
     */
    override suspend fun awaitThemeFrame(isThemeReady: (ConversationMessagesThemingModel) -> Boolean) {
        conversationViewDelegate.awaitThemeFrame(isThemeReady)
    }

    /**
     * difference is a change relative to the current padding. setListViewBottomPadding below sets
     * an absolute value instead.
     */
    override fun changeListViewBottomPadding(difference: Int, withScroll: Boolean, addWithKeyboard: Boolean) {
        conversationViewDelegate.changeListViewBottomPadding(difference, withScroll, addWithKeyboard)
    }

    /**
     * The message is nullable and reaches the delegate as is.
     */
    override fun finishConversationActivityWithError(message: String?) {
        conversationViewDelegate.finishConversationActivityWithError(message)
    }

    override fun forceHideKeyboard() {
        conversationViewDelegate.forceHideKeyboard()
    }

    /**
     * The string is resolved through the delegate, which holds the context given in create.
     */
    override fun getStringRes(@StringRes stringId: Int): String =
        conversationViewDelegate.getStringRes(stringId)

    override fun hideFastScrollDownButton(force: Boolean) {
        conversationViewDelegate.hideFastScrollDownButton(force)
    }

    override fun hideKeyboard() {
        conversationViewDelegate.hideKeyboard()
    }

    override fun hideLoading() {
        conversationViewDelegate.hideLoading()
    }

    override fun hideStubView() {
        conversationViewDelegate.hideStubView()
    }

    /**
     * The flag reaches the delegate unchanged; this section keeps no progress state of its own.
     */
    override fun ignoreProgress(ignore: Boolean) {
        conversationViewDelegate.ignoreProgress(ignore)
    }

    override fun notifyDialogRemoved() {
        conversationViewDelegate.notifyDialogRemoved()
    }

    /**
     * This is the ConfirmationButtonHandler callback. tag identifies which dialog was shown
     * through showConfirmationDialog, and id identifies the pressed button.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        conversationViewDelegate.onButtonClick(tag, id, sbisContainer)
    }

    /**
     * type is nullable and is passed through, so the delegate must handle a move that ended with
     * no loading type.
     */
    override fun onEndMoveToMessage(type: MessagesLoadingType?) {
        conversationViewDelegate.onEndMoveToMessage(type)
    }

    /**
     * This and onNo/onYes are the AlertDialogFragment.YesNoListener callbacks. The integer tag
     * tells the delegate which dialog answered.
     */
    override fun onItem(which: Int, tag: Int) {
        conversationViewDelegate.onItem(which, tag)
    }

    override fun onMessageQuoted() {
        conversationViewDelegate.onMessageQuoted()
    }

    override fun onNo(tag: Int) {
        conversationViewDelegate.onNo(tag)
    }

    override fun onYes(tag: Int) {
        conversationViewDelegate.onYes(tag)
    }

    override fun resetPagingLoadingError() {
        conversationViewDelegate.resetPagingLoadingError()
    }

    /**
     * post is passed through unchanged; this section never scrolls the list itself.
     */
    override fun scrollListView(scrollBy: Int, post: Boolean) {
        conversationViewDelegate.scrollListView(scrollBy, post)
    }

    /**
     * Both flags reach the delegate as given; this section scrolls nothing on its own.
     */
    override fun scrollToBottom(skipScrollToPosition: Boolean, withHide: Boolean) {
        conversationViewDelegate.scrollToBottom(skipScrollToPosition, withHide)
    }

    override fun scrollToPosition(position: Int) {
        conversationViewDelegate.scrollToPosition(position)
    }

    override fun sendMessageWithCircleInvite() {
        conversationViewDelegate.sendMessageWithCircleInvite()
    }

    override fun setFastScrollDownUnreadCounterValue(unreadCounter: Int) {
        conversationViewDelegate.setFastScrollDownUnreadCounterValue(unreadCounter)
    }

    /**
     * A null UUID is passed as is, so clearing the highlight or the in-progress mark is up to the
     * delegate.
     */
    override fun setHighlightedMessageUuid(messageUuid: UUID?) {
        conversationViewDelegate.setHighlightedMessageUuid(messageUuid)
    }

    override fun setInProgressMessageUuid(messageUuid: UUID?) {
        conversationViewDelegate.setInProgressMessageUuid(messageUuid)
    }

    override fun setListViewBottomPadding(bottomPadding: Int) {
        conversationViewDelegate.setListViewBottomPadding(bottomPadding)
    }

    override fun setListViewTopPadding(topPadding: Int) {
        conversationViewDelegate.setListViewTopPadding(topPadding)
    }

    override fun setMessagesListStyle(newConversation: Boolean) {
        conversationViewDelegate.setMessagesListStyle(newConversation)
    }

    override fun setRelevantMessagePosition(position: Int) {
        conversationViewDelegate.setRelevantMessagePosition(position)
    }

    /**
     * The local ids and the UUIDs arrive as two separate lists and are forwarded without being
     * paired or checked against each other.
     */
    override fun showAttachmentsSigning(
        attachmentsLocalIds: MutableList<Long>,
        attachmentsUuids: MutableList<UUID>,
        requestedSignatureType: Int
    ) {
        conversationViewDelegate.showAttachmentsSigning(attachmentsLocalIds, attachmentsUuids, requestedSignatureType)
    }

    override fun showCancelRecordingConfirmationDialog() {
        conversationViewDelegate.showCancelRecordingConfirmationDialog()
    }

    override fun showComplainDialogFragment(complainUseCase: ComplainUseCase) {
        conversationViewDelegate.showComplainDialogFragment(complainUseCase)
    }

    override fun showConfirmEditMessageDialog(tag: String) {
        conversationViewDelegate.showConfirmEditMessageDialog(tag)
    }

    /**
     * The tag given here is the one that comes back through onButtonClick when a button is
     * pressed.
     */
    override fun showConfirmationDialog(
        message: CharSequence?,
        comment: CharSequence?,
        buttons: List<ButtonModel<out ConfirmationButtonId>>,
        tag: String,
        style: ConfirmationDialogStyle
    ) {
        conversationViewDelegate.showConfirmationDialog(message, comment, buttons, tag, style)
    }

    override fun showControllerErrorStub(content: ImageStubContent?) {
        conversationViewDelegate.showControllerErrorStub(content)
    }

    override fun showConversationMembers() {
        conversationViewDelegate.showConversationMembers()
    }

    override fun showError(errorMessage: String) {
        conversationViewDelegate.showError(errorMessage)
    }

    override fun showFastScrollDownButton() {
        conversationViewDelegate.showFastScrollDownButton()
    }

    /**
     * sender is the view the menu is anchored to, and messagePosition is the adapter position of
     * the message.
     */
    override fun showGrantAccessMenu(message: Message, messagePosition: Int, sender: View) {
        conversationViewDelegate.showGrantAccessMenu(message, messagePosition, sender)
    }

    override fun showLoading() {
        conversationViewDelegate.showLoading()
    }

    override fun showNewerLoadingError() {
        conversationViewDelegate.showNewerLoadingError()
    }

    override fun showNewerLoadingProgress(show: Boolean) {
        conversationViewDelegate.showNewerLoadingProgress(show)
    }

    override fun showOkCancelDialog(message: String?, comment: String?, tag: String, style: ConfirmationDialogStyle) {
        conversationViewDelegate.showOkCancelDialog(message, comment, tag, style)
    }

    override fun showOlderLoadingError() {
        conversationViewDelegate.showOlderLoadingError()
    }

    override fun showOlderLoadingProgress(show: Boolean) {
        conversationViewDelegate.showOlderLoadingProgress(show)
    }

    /**
     * messageUuid may be null, and actions holds integer codes that the delegate interprets.
     */
    override fun showPhoneNumberActionsList(messageUuid: UUID?, actions: MutableList<Int>) {
        conversationViewDelegate.showPhoneNumberActionsList(messageUuid, actions)
    }

    override fun showPinMessageErrorConfirmationDialog(message: String) {
        conversationViewDelegate.showPinMessageErrorConfirmationDialog(message)
    }

    override fun showPopupDeleteMessageForAll() {
        conversationViewDelegate.showPopupDeleteMessageForAll()
    }

    override fun showPopupDeleteMessageForMe() {
        conversationViewDelegate.showPopupDeleteMessageForMe()
    }

    /**
     * One overload takes an icon as a String and the other, further down, a SabyFontIcon.
     * Otherwise both are forwarded the same way.
     */
    override fun showPopupNotification(
        type: SbisPopupNotificationStyle,
        message: SbisString,
        icon: String?
    ) {
        conversationViewDelegate.showPopupNotification(type, message, icon)
    }

    /**
     * messagePosition tells the delegate which row's accept button changes, and the same holds for
     * the reject variant below.
     */
    override fun showProgressInAcceptButton(show: Boolean, messagePosition: Int) {
        conversationViewDelegate.showProgressInAcceptButton(show, messagePosition)
    }

    override fun showProgressInRejectButton(show: Boolean, messagePosition: Int) {
        conversationViewDelegate.showProgressInRejectButton(show, messagePosition)
    }

    override fun showSabyPopupNotification(
        type: SbisPopupNotificationStyle,
        message: SbisString,
        icon: SabyFontIcon?
    ) {
        conversationViewDelegate.showSabyPopupNotification(type, message, icon)
    }

    override fun showSnackbarError(@StringRes errorTextId: Int) {
        conversationViewDelegate.showSnackbarError(errorTextId)
    }

    override fun showSuccessPopup(@StringRes textId: Int) {
        conversationViewDelegate.showSuccessPopup(textId)
    }

    override fun showUnattachedPhoneError(errorText: String?) {
        conversationViewDelegate.showUnattachedPhoneError(errorText)
    }

    /**
     * This variant notifies the adapter through the delegate. updateDataListWithoutNotification
     * below passes the same list and offset, but under a name that says it does not notify.
     */
    override fun updateDataList(dataList: MutableList<ConversationMessage>?, offset: Int) {
        conversationViewDelegate.updateDataList(dataList, offset)
    }

    override fun updateDataListWithoutNotification(
        dataList: MutableList<ConversationMessage>?,
        offset: Int
    ) {
        conversationViewDelegate.updateDataListWithoutNotification(dataList, offset)
    }

    /**
     * position is the adapter position of the message whose sending state changed.
     */
    override fun updateSendingState(position: Int) {
        conversationViewDelegate.updateSendingState(position)
    }

    companion object {
        /**
         * Builds the section for one dialog: its messages presenter, toolbar presenter, adapter,
         * date updater and view delegate are new for each call.
         */
        @JvmStatic
        fun create(
            fragment: Fragment,
            dialogUuid: UUID,
            sectionHolder: ListSectionHolder,
            displayErrorDelegate: DisplayErrorDelegate,
            onEditMessage: ((UUID) -> Unit)?,
            onReplyMessage: ((UUID, UUID, UUID, Boolean) -> Unit)?,
            containerId: Int = 0,
            listDateViewUpdaterInitializer: (ListDateViewUpdater) -> Unit
        ): ListSection<in ListItem, MessageListController, *> {
            // requireContext() throws IllegalStateException when the fragment is not attached, so
            // create must be called only while the fragment has a context.
            val context = fragment.requireContext()
            // The application context is passed so these settings never keep the fragment's
            // activity. They are set before the presenter is built.
            ConversationListSizeSettings.init(context.applicationContext)
            // Only the dialog UUID and ConversationLinkedEntity.VIOLATION are set in the open data;
            // every other field is empty. The messages come from the conversation's message controller
            // through the conversation screen's repository.
            val conversationOpenData = CoreConversationInfo(
                dialogUuid, null, null, null, null, null, ConversationLinkedEntity.VIOLATION
            )
            // Both the component and the factory come from the plugin's providers through get(),
            // so the plugin must be initialised before this call.
            val component = CommunicatorSbisConversationPlugin.componentProvider.get()
            val viewDataMapper = CommunicatorSbisConversationPlugin.messageViewComponentsFactory.get()
                .createMessageViewDataMapper(context)
            // Messages reach the presenter through a repository over the component's message
            // controller with a binary mapper. The lambda turns each loaded Message into a
            // ConversationMessage: the first two arguments are null, and the view data comes from
            // the mapper with allowCopy = true and isPublic = false.
            val presenter = ConversationMessagesPresenter(
                conversationOpenData,
                ConversationRepository(
                    component.messageController,
                    MessageControllerBinaryMapper(),
                    component.communicatorActivityStatusSubscriptionInitializer
                ),
                { message -> ConversationMessage(null, null, viewDataMapper.map(message, allowCopy = true, isPublic = false)) }
            )
            // The toolbar presenter and the adapter are new objects shared by the delegate and the
            // section. detachFromView destroys this toolbar presenter.
            val toolbarPresenter = ConversationToolbarPresenterImpl()
            val adapter = MessagesListAdapter()
            // The date updater uses the short date and time format with "today". It is handed
            // straight to the caller's initializer, and the section keeps no reference to it.
            listDateViewUpdaterInitializer(ListDateViewUpdater(ListDateFormatter.DateTimeWithTodayShort(context)))

            // Делегат работает с конкретными реализациями презентеров
            val conversationViewDelegate = ConversationViewDelegate(
                context,
                sectionHolder,
                presenter,
                toolbarPresenter,
                sectionHolder.childFragmentManager,
                adapter,
                onEditMessage,
                onReplyMessage,
                containerId
            )

            // The returned section exposes the presenter as its controller, and the delegate works
            // with the same presenter, toolbar presenter and adapter. Generic type arguments are
            // erased at runtime, so the cast to the declared return type is not checked against
            // them.
            return MessageListSection(
                sectionHolder = sectionHolder,
                adapter = adapter,
                controller = presenter,
                toolbarController = toolbarPresenter,
                displayErrorDelegate = displayErrorDelegate,
                conversationViewDelegate = conversationViewDelegate
            ) as ListSection<in ListItem, MessageListController, *>
        }
    }
}
