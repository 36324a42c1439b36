/*
 * Adapts the conversation messages presenter and the toolbar presenter to a list section hosted by
 * another screen. List data goes straight to adapter.setData, and change notices map to adapter
 * range notifications. Scroll and padding requests go to sectionHolder.listView and are dropped
 * while it is null. Error and notification texts that are shown at all become a short Toast. The
 * host calls onAttachView and onDestroyRoot so that the toolbar presenter holds this delegate only
 * in between.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messagelistsection

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.sectioned.content.ListSectionHolder
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.sbis_conversation.CommunicatorSbisConversationPlugin
import ru.gardetra.sbis.communicator.sbis_conversation.R
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessagesListAdapter
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.ConversationMessageActionsMenu
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.message.ConversationMessagesPresenter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarContract
import ru.gardetra.sbis.communicator.sbis_conversation.ui.toolbar.ConversationToolbarPresenterImpl
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.fragment.AlertDialogFragment
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType

/**
 * Представление секции списка сообщений [MessageListSection] в чужом экране ([sectionHolder]): показывает
 * сообщения в [adapter], прокручивает список владельца и сообщает пользователю об ошибках.
 * Участников переписки и подтверждение телефона открывает через фичи плагина переписки. Шапку, панель ввода,
 * заглушки и прочие диалоги показывает экран-владелец, поэтому их вызовы здесь ничего не делают.
 *
 * @param presenter презентер списка сообщений
 * @param toolbarPresenter презентер шапки переписки, привязан к делегату, пока секция привязана
 * @param fragmentManager менеджер фрагментов для диалогов секции
 * @param onEditMessage редактирование сообщения (по его идентификатору); в действиях над сообщением секции его пока нет
 * @param onReplyMessage ответ на сообщение, процитированное свайпом (переписка, сообщение, документ, показать ли клавиатуру)
 * @param containerId контейнер экрана для вложенных экранов секции (подтверждения телефона)
 */
class ConversationViewDelegate(
    private val context: Context,
    private val sectionHolder: ListSectionHolder,
    private val presenter: ConversationMessagesPresenter,
    private val toolbarPresenter: ConversationToolbarPresenterImpl,
    private val fragmentManager: FragmentManager,
    private val adapter: MessagesListAdapter,
    private val onEditMessage: ((UUID) -> Unit)?,
    private val onReplyMessage: ((UUID, UUID, UUID, Boolean) -> Unit)?,
    private val containerId: Int
) : ConversationMessagesContract.View,
    ConversationToolbarContract.View,
    AlertDialogFragment.YesNoListener,
    ConfirmationButtonHandler {

    /**
     * Set at construction, so swipe quoting works even before onAttachView. The adapter position
     * is used directly as an index into presenter.messages; a position outside that list gives
     * false.
     */
    init {
        // Свайп по облаку сообщения, которое можно процитировать, - ответ на это сообщение.
        adapter.isQuotable = { position -> presenter.messages.getOrNull(position)?.let(ConversationMessageActionsMenu::isQuotable) == true }
        // Nothing happens when the conversation uuid is null, the position has no message, or no
        // reply callback was given. The conversation uuid fills both the first and third
        // arguments, and true asks for the keyboard.
        adapter.onMessageQuotedBySwipe = { position ->
            val themeUuid = presenter.conversationUuid
            val message = presenter.messages.getOrNull(position)
            if (themeUuid != null && message != null) onReplyMessage?.invoke(themeUuid, message.uuid, themeUuid, true)
        }
    }

    /** Секция привязана к представлению: шапка работает с делегатом. */
    fun onAttachView() {
        // The delegate itself serves as the toolbar's view, since it implements
        // ConversationToolbarContract.View.
        toolbarPresenter.attachView(this)
    }

    /** Секция отвязана: шапка отпускает делегат, клавиатура скрывается. */
    fun onDestroyRoot() {
        // Detaching first means toolbar updates after this point no longer reach the delegate.
        toolbarPresenter.detachView()
        KeyboardUtils.hideKeyboard(sectionHolder.listView)
    }

    /**
     * All toast output goes through here, using LENGTH_SHORT and the delegate's context.
     */
    private fun toast(text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * This and the three dialog callbacks below do nothing. The dialog-showing methods of this
     * delegate are no-ops, so no result of theirs lands here.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) = Unit

    override fun onYes(dialogId: Int) = Unit

    override fun onNo(dialogId: Int) = Unit

    override fun onItem(dialogIndex: Int, selectedItemIndex: Int) = Unit

    override fun getAdapterPosition(message: ConversationMessage): Int = adapter.getPosition(message)

    /**
     * Without a payload the adapter rebinds the whole range; the overload below passes a payload
     * for a partial rebind.
     */
    override fun notifyItemsChanged(position: Int, count: Int) {
        adapter.notifyItemRangeChanged(position, count)
    }

    /**
     * The icon is ignored; only the resolved text is shown.
     */
    override fun showErrorPopup(@StringRes textId: Int, icon: SabyFontIcon?) {
        toast(context.getString(textId))
    }

    override fun showMessageActionsList(message: ConversationMessage, actions: List<MessageAction>) = Unit

    override fun showStubView(@StringRes messageTextId: Int) = Unit

    override fun showToast(@StringRes toastTextId: Int) {
        toast(context.getString(toastTextId))
    }

    override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) {
        adapter.notifyItemRangeChanged(position, count, payload)
    }

    /**
     * A null text shows nothing.
     */
    override fun showErrorPopup(text: String?, icon: SabyFontIcon?) {
        text?.let(::toast) ?: Unit
    }

    override fun showStubView(stubContent: StubViewContent) = Unit

    override fun showToast(message: String) {
        toast(message)
    }

    /**
     * Returns at once without calling isThemeReady, so a suspended caller resumes without waiting
     * for a theme frame.
     */
    override suspend fun awaitThemeFrame(isThemeReady: (ConversationMessagesThemingModel) -> Boolean) = Unit

    /**
     * Adds difference to the current bottom padding and, if withScroll, scrolls by the same
     * amount. For example, padding 100 and difference 40 give padding 140 and a 40 px scroll; a
     * negative difference shrinks both. addWithKeyboard is ignored.
     */
    override fun changeListViewBottomPadding(difference: Int, withScroll: Boolean, addWithKeyboard: Boolean) {
        sectionHolder.listView?.run { setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + difference); if (withScroll) scrollBy(0, difference) } ?: Unit
    }

    /**
     * Nothing is finished here: the host screen stays open and only a non-null message is toasted.
     */
    override fun finishConversationActivityWithError(message: String?) {
        message?.let(::toast) ?: Unit
    }

    /**
     * Same as hideKeyboard below: both hide the keyboard from the section's list view.
     */
    override fun forceHideKeyboard() {
        KeyboardUtils.hideKeyboard(sectionHolder.listView)
    }

    override fun getStringRes(@StringRes stringId: Int): String = context.getString(stringId)

    override fun hideFastScrollDownButton(force: Boolean) = Unit

    override fun hideKeyboard() {
        KeyboardUtils.hideKeyboard(sectionHolder.listView)
    }

    override fun hideLoading() = Unit

    override fun hideStubView() = Unit

    override fun ignoreProgress(ignore: Boolean) = Unit

    override fun notifyDialogRemoved() = Unit

    override fun onEndMoveToMessage(type: MessagesLoadingType?) = Unit

    override fun onMessageQuoted() = Unit

    override fun resetPagingLoadingError() = Unit

    /**
     * With post, the scroll is queued on the list view's message queue and runs after the current
     * pass, for example after a pending layout; otherwise it happens at once. A null list view
     * means nothing happens.
     */
    override fun scrollListView(scrollBy: Int, post: Boolean) {
        sectionHolder.listView?.let { list -> if (post) list.post { list.scrollBy(0, scrollBy) } else list.scrollBy(0, scrollBy) } ?: Unit
    }

    /**
     * Bottom here means adapter position 0; both flags are ignored.
     */
    override fun scrollToBottom(skipScrollToPosition: Boolean, withHide: Boolean) {
        scrollToPosition(0)
    }

    override fun scrollToPosition(position: Int) {
        sectionHolder.listView?.scrollToPosition(position) ?: Unit
    }

    override fun sendMessageWithCircleInvite() = Unit

    override fun setFastScrollDownUnreadCounterValue(unreadCounter: Int) = Unit

    /**
     * Stored on the adapter; how the highlight is drawn and when rows are rebound is up to the
     * adapter.
     */
    override fun setHighlightedMessageUuid(messageUuid: UUID?) {
        adapter.highlightedMessageUuid = messageUuid
    }

    override fun setInProgressMessageUuid(messageUuid: UUID?) = Unit

    /**
     * Only the bottom side changes; the other three sides keep their current values.
     */
    override fun setListViewBottomPadding(bottomPadding: Int) {
        sectionHolder.listView?.run { setPadding(paddingLeft, paddingTop, paddingRight, bottomPadding) } ?: Unit
    }

    /**
     * Only the top side changes.
     */
    override fun setListViewTopPadding(topPadding: Int) {
        sectionHolder.listView?.run { setPadding(paddingLeft, topPadding, paddingRight, paddingBottom) } ?: Unit
    }

    override fun setMessagesListStyle(newConversation: Boolean) = Unit

    /**
     * The relevant message is only scrolled to, with no further marking.
     */
    override fun setRelevantMessagePosition(position: Int) {
        scrollToPosition(position)
    }

    /**
     * This request and the following ones up to showControllerErrorStub are no-ops in the section.
     */
    override fun showAttachmentsSigning(attachmentsLocalIds: MutableList<Long>, attachmentsUuids: MutableList<UUID>, requestedSignatureType: Int) = Unit

    override fun showCancelRecordingConfirmationDialog() = Unit

    override fun showComplainDialogFragment(complainUseCase: ComplainUseCase) = Unit

    override fun showConfirmEditMessageDialog(tag: String) = Unit

    override fun showConfirmationDialog(message: CharSequence?, comment: CharSequence?, buttons: List<ButtonModel<out ConfirmationButtonId>>, tag: String, style: ConfirmationDialogStyle) = Unit

    override fun showControllerErrorStub(content: ImageStubContent?) = Unit

    /**
     * Returns silently when there is no conversation uuid yet, or when the plugin has no
     * participants factory provider or it yields null. Otherwise it opens the participants screen
     * as a read-only group with adding disabled.
     */
    override fun showConversationMembers() {
        val conversationUuid = presenter.conversationUuid ?: return
        val factory = CommunicatorSbisConversationPlugin.conversationParticipantsFactoryProvider?.get() ?: return
        context.startActivity(
            factory.createConversationParticipantsIntent(
                context, conversationUuid, isGroup = true, canAddParticipants = false, isReadOnly = true,
                title = context.getString(R.string.communicator_chat_participants), permissions = null, participants = null
            )
        )
    }

    override fun showError(errorMessage: String) {
        toast(errorMessage)
    }

    override fun showFastScrollDownButton() = Unit

    override fun showGrantAccessMenu(message: Message, messagePosition: Int, sender: View) = Unit

    override fun showLoading() = Unit

    override fun showNewerLoadingError() = Unit

    override fun showNewerLoadingProgress(show: Boolean) = Unit

    override fun showOkCancelDialog(message: String?, comment: String?, tag: String, style: ConfirmationDialogStyle) = Unit

    override fun showOlderLoadingError() = Unit

    override fun showOlderLoadingProgress(show: Boolean) = Unit

    override fun showPhoneNumberActionsList(messageUuid: UUID?, actions: MutableList<Int>) = Unit

    override fun showPinMessageErrorConfirmationDialog(message: String) = Unit

    override fun showPopupDeleteMessageForAll() = Unit

    override fun showPopupDeleteMessageForMe() = Unit

    /**
     * Popup style and icon are dropped; the SbisString is resolved against the delegate's context.
     */
    override fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString, icon: String?) {
        toast(message.getString(context))
    }

    override fun showProgressInAcceptButton(show: Boolean, messagePosition: Int) = Unit

    override fun showProgressInRejectButton(show: Boolean, messagePosition: Int) = Unit

    /**
     * Same as showPopupNotification: style and icon are ignored.
     */
    override fun showSabyPopupNotification(type: SbisPopupNotificationStyle, message: SbisString, icon: SabyFontIcon?) {
        toast(message.getString(context))
    }

    override fun showSnackbarError(@StringRes errorTextId: Int) {
        toast(context.getString(errorTextId))
    }

    override fun showSuccessPopup(@StringRes textId: Int) {
        toast(context.getString(textId))
    }

    /** Телефон не подтверждён: [errorText] показывается, и в контейнере экрана открывается подтверждение номера. */
    override fun showUnattachedPhoneError(errorText: String?) {
        // The text is toasted even when verification is already open.
        errorText?.let(::toast)
        // A fragment with this tag already present means verification is open, so a repeated error
        // adds no second copy.
        if (fragmentManager.findFragmentByTag(PHONE_VERIFICATION_TAG) != null) return
        // add keeps the screen underneath in containerId, and the back stack entry lets Back
        // remove the verification. commit is asynchronous and throws if the fragment manager has
        // already saved its state.
        fragmentManager.beginTransaction()
            .add(
                containerId,
                CommunicatorSbisConversationPlugin.verificationFragmentProvider.get()
                    .createVerificationWithAlertFragment(ConfirmationType.CALL, forMessage = true),
                PHONE_VERIFICATION_TAG
            )
            .addToBackStack(PHONE_VERIFICATION_TAG)
            .commit()
    }

    /**
     * The offset is ignored; the whole list goes to adapter.setData.
     */
    override fun updateDataList(dataList: MutableList<ConversationMessage>?, offset: Int) {
        adapter.setData(dataList)
    }

    /**
     * Behaves exactly like updateDataList: the same setData call, with the offset ignored.
     */
    override fun updateDataListWithoutNotification(dataList: MutableList<ConversationMessage>?, offset: Int) {
        adapter.setData(dataList)
    }

    /**
     * Rebinds only the one item whose sending state changed.
     */
    override fun updateSendingState(position: Int) {
        adapter.notifyItemChanged(position)
    }

    private companion object {
        /**
         * Serves as the fragment tag, as the key for the lookup above, and as the back stack entry
         * name.
         */
        const val PHONE_VERIFICATION_TAG = "conversation_message_section_phone_verification"
    }
}
