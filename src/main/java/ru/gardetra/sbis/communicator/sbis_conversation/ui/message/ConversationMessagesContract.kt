/*
 * Declares the contract between the conversation message list screen and its presenter. View lists
 * everything the presenter can ask of the screen: updating and notifying list items, scrolling and
 * paddings, loading, progress and stub states, dialogs, popups, toasts and keyboard control.
 * Several View methods come in overloaded pairs that take either a string resource id or ready
 * text or content. Presenter joins BasePresenter, bound to that View, with MessageListController.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import android.view.View as AndroidView
import androidx.annotation.StringRes
import java.util.UUID
import ru.gardetra.sbis.communication_decl.complain.data.ComplainUseCase
import ru.gardetra.sbis.communication_decl.theming.ConversationMessagesThemingModel
import ru.gardetra.sbis.communicator.base.conversation.data.model.MessageAction
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.common.conversation.data.MessagesLoadingType
import ru.gardetra.sbis.communicator.declaration.MessageListController
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.design.confirmation_dialog.ButtonModel
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationDialogStyle
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Контракт списка сообщений переписки.
 */
interface ConversationMessagesContract {

    /**
     * Представление списка сообщений.
     */
    interface View {

        /**
         * Maps a message to its position in the list adapter.
         */
        fun getAdapterPosition(message: ConversationMessage): Int

        /**
         * Same as the three-argument overload below but with no payload.
         */
        fun notifyItemsChanged(position: Int, count: Int)

        /**
         * Takes the text as a string resource id; the overload below takes a nullable ready
         * string.
         */
        fun showErrorPopup(@StringRes textId: Int, icon: SabyFontIcon?)

        fun showMessageActionsList(message: ConversationMessage, actions: List<MessageAction>)

        /**
         * Resource-id form; the StubViewContent overload below gives the full stub content.
         */
        fun showStubView(@StringRes messageTextId: Int)

        fun showToast(@StringRes toastTextId: Int)

        /**
         * The payload may be any object, or null.
         */
        fun notifyItemsChanged(position: Int, count: Int, payload: Any?)

        fun showErrorPopup(text: String?, icon: SabyFontIcon?)

        fun showStubView(stubContent: StubViewContent)

        fun showToast(message: String)

        /**
         * A suspending call, so it can only be made from a coroutine. The lambda decides from a
         * ConversationMessagesThemingModel whether the theme counts as ready.
         */
        suspend fun awaitThemeFrame(isThemeReady: (ConversationMessagesThemingModel) -> Boolean)

        /**
         * Takes a padding difference rather than an absolute value; setListViewBottomPadding below
         * sets an absolute one.
         */
        fun changeListViewBottomPadding(difference: Int, withScroll: Boolean, addWithKeyboard: Boolean)

        fun finishConversationActivityWithError(message: String?)

        fun forceHideKeyboard()

        fun getStringRes(@StringRes stringId: Int): String

        fun hideFastScrollDownButton(force: Boolean)

        fun hideKeyboard()

        fun hideLoading()

        fun hideStubView()

        fun ignoreProgress(ignore: Boolean)

        fun notifyDialogRemoved()

        fun onEndMoveToMessage(type: MessagesLoadingType?)

        fun onMessageQuoted()

        fun resetPagingLoadingError()

        fun scrollListView(scrollBy: Int, post: Boolean)

        fun scrollToBottom(skipScrollToPosition: Boolean, withHide: Boolean)

        fun scrollToPosition(position: Int)

        fun sendMessageWithCircleInvite()

        fun setFastScrollDownUnreadCounterValue(unreadCounter: Int)

        fun setHighlightedMessageUuid(messageUuid: UUID?)

        fun setInProgressMessageUuid(messageUuid: UUID?)

        fun setListViewBottomPadding(bottomPadding: Int)

        fun setListViewTopPadding(topPadding: Int)

        fun setMessagesListStyle(newConversation: Boolean)

        fun setRelevantMessagePosition(position: Int)

        /**
         * Attachments come as two parallel mutable lists, of local ids and of uuids, and the
         * signature type is a raw Int.
         */
        fun showAttachmentsSigning(attachmentsLocalIds: MutableList<Long>, attachmentsUuids: MutableList<UUID>, requestedSignatureType: Int)

        fun showCancelRecordingConfirmationDialog()

        fun showComplainDialogFragment(complainUseCase: ComplainUseCase)

        fun showConfirmEditMessageDialog(tag: String)

        /**
         * Buttons are typed as ButtonModel<out ConfirmationButtonId>, so lists of button models
         * parameterised with subtypes are accepted too.
         */
        fun showConfirmationDialog(message: CharSequence?, comment: CharSequence?, buttons: List<ButtonModel<out ConfirmationButtonId>>, tag: String, style: ConfirmationDialogStyle)

        fun showControllerErrorStub(content: ImageStubContent?)

        fun showConversationMembers()

        fun showError(errorMessage: String)

        fun showFastScrollDownButton()

        /**
         * Takes the common Message type rather than ConversationMessage. The Android view is named
         * AndroidView because the nested interface View hides android.view.View inside this
         * contract.
         */
        fun showGrantAccessMenu(message: Message, messagePosition: Int, sender: AndroidView)

        fun showLoading()

        fun showNewerLoadingError()

        fun showNewerLoadingProgress(show: Boolean)

        fun showOkCancelDialog(message: String?, comment: String?, tag: String, style: ConfirmationDialogStyle)

        fun showOlderLoadingError()

        fun showOlderLoadingProgress(show: Boolean)

        /**
         * The message id is nullable, and the actions are passed as a mutable list of Ints.
         */
        fun showPhoneNumberActionsList(messageUuid: UUID?, actions: MutableList<Int>)

        fun showPinMessageErrorConfirmationDialog(message: String)

        fun showPopupDeleteMessageForAll()

        fun showPopupDeleteMessageForMe()

        fun showPopupNotification(type: SbisPopupNotificationStyle, message: SbisString, icon: String?)

        fun showProgressInAcceptButton(show: Boolean, messagePosition: Int)

        fun showProgressInRejectButton(show: Boolean, messagePosition: Int)

        fun showSabyPopupNotification(type: SbisPopupNotificationStyle, message: SbisString, icon: SabyFontIcon?)

        fun showSnackbarError(@StringRes errorTextId: Int)

        fun showSuccessPopup(@StringRes textId: Int)

        fun showUnattachedPhoneError(errorText: String?)

        /**
         * Both list updates accept a null list and an offset; the next method has the same
         * parameters.
         */
        fun updateDataList(dataList: MutableList<ConversationMessage>?, offset: Int)

        fun updateDataListWithoutNotification(dataList: MutableList<ConversationMessage>?, offset: Int)

        fun updateSendingState(position: Int)
    }

    /**
     * Презентер списка сообщений: он же контроллер секции списка сообщений.
     */
    interface Presenter<VIEW : View> : BasePresenter<VIEW>, MessageListController
}
