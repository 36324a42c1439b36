/*
 * Connects the pinned-messages panel of a conversation to an MVI store. On each creation of the
 * fragment's view, view events become store intents, store states become view models, and store
 * labels become router navigation, clipboard copies or a result handed to the parent fragment.
 * Message menu items and the unpin confirmation dialog also send intents to the same store. The
 * injected action listener gets that store in init and receives every list-item callback, some of
 * them after a cast to a narrower listener interface. The list component is initialised at
 * construction and disposed when the fragment itself is destroyed.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.BaseMessageActionsListener
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.MessageAttachmentUploadActionsHandler
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.MessageClickListener
import ru.gardetra.sbis.communicator.base.conversation.presentation.adapter.holders.MessageReactionsListener
import ru.gardetra.sbis.communicator.common.conversation.data.Message
import ru.gardetra.sbis.communicator.generated.AttachmentViewModel
import ru.gardetra.sbis.communicator.sbis_conversation.adapters.MessageActionsListener
import ru.gardetra.sbis.communicator.sbis_conversation.data.model.ConversationMessage
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.ConversationSpecialMessageActionListener
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStore
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.store.ConversationSpecialMessagesStoreFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.mvi.view.ConversationSpecialMessagesView
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.ConversationPinnedMessagesRouter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessageAction
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.data.ConversationPinnedMessagesListComponentImpl
import ru.gardetra.sbis.communicator.sbis_conversation.utils.PinnedMessageResult
import ru.gardetra.sbis.communicator.sbis_conversation.utils.PinnedMessageUuidMediator
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonId
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_menu.SbisMenuItem
import ru.gardetra.sbis.design.design_menu.api.MenuItem
import ru.gardetra.sbis.design.design_menu.model.MenuItemSettings
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import java.util.UUID

/** Обработчик событий и навигации для специальных сообщений при просмотре MVI диалога. */
internal class ConversationSpecialMessagesController @AssistedInject constructor(
    @Assisted private val fragment: Fragment,
    @Assisted viewFactory: (View) -> ConversationSpecialMessagesView,
    @Assisted private val messageActionListener: ConversationSpecialMessageActionListener,
    private val storeFactory: ConversationSpecialMessagesStoreFactory,
    filter: ConversationPinnedMessagesFilter,
    listComponentImpl: ConversationPinnedMessagesListComponentImpl,
) : ConfirmationButtonHandler, MessageActionsListener {

    /**
     * The store is obtained through provideStore on the fragment, with the factory as its creation
     * lambda. View bindings, menu handlers, the confirmation handler and the action listener all
     * send intents to this one instance.
     */
    private val store = fragment.provideStore { storeFactory.create() }
    private val router = ConversationPinnedMessagesRouter()

    /**
     * Construction order matters: the collection is initialised with the filter, and the listener
     * receives the store, before any view binding can emit intents.
     */
    init {
        listComponentImpl.initCollection(filter)
        // The listener gets the same store, so the callbacks forwarded to it below can act on the
        // panel's state.
        messageActionListener.init(store)
        // Настройка роутера.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Работа MVI: привязка к жизненному циклу каждого view фрагмента.
        fragment.viewLifecycleOwnerLiveData.observeForever { owner ->
            owner?.lifecycle?.addObserver(object : LifecycleEventObserver {
                // A new observer is added for every view lifecycle owner the fragment publishes,
                // so each view recreation gets its own binding.
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    when (event) {
                        Lifecycle.Event.ON_CREATE -> {
                            // The view wrapper is built on the view lifecycle's ON_CREATE.
                            // requireView throws if the fragment has no view at that moment.
                            val view = viewFactory(fragment.requireView())
                            // BinderLifecycleMode.CREATE_DESTROY starts the binding on this view
                            // lifecycle's create and stops it on its destroy, so a destroyed view
                            // never receives states or labels.
                            bind {
                                view.events.map(::toIntent) bindTo store
                                store.states.map(::toModel) bindTo view
                                // Labels are consumed only while a view is bound. A label emitted
                                // when no view exists is not passed to consume by this binder.
                                store.labels bindTo ::consume
                            }.attachTo(source.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
                        }
                        // Removing the observer on ON_DESTROY keeps the finished view lifecycle
                        // from holding a reference to this controller.
                        Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
                        else -> Unit
                    }
                }
            })
        }
        // The list component follows the fragment's own lifecycle, not the view's. It therefore
        // survives view recreation and is disposed only once, when the fragment is destroyed.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                listComponentImpl.dispose()
            }
        })
    }

    /**
     * Maps each store label to exactly one side effect. The when is exhaustive over the label
     * types handled here.
     */
    private fun consume(label: ConversationSpecialMessagesStore.Label) = when (label) {
        is ConversationSpecialMessagesStore.Label.GoToMessage -> {
            // Передаём результат родительскому фрагменту.
            fragment.parentFragment?.let {
                // The label's message must have a non-null uuid and a non-null inner message,
                // otherwise !! throws. The result pairs that uuid with the send timestamp and is
                // delivered only when a parent fragment exists.
                val result = PinnedMessageResult(label.message.uuid!!, label.message.message!!.timestampSent)
                PinnedMessageUuidMediator().provideResult(it, result)
            }
            // The panel closes even when there is no parent fragment, in which case no result is
            // delivered.
            router.closePanel()
        }
        is ConversationSpecialMessagesStore.Label.ShowMessageMenu -> {
            // The uuid must be non-null. If the message has no inner message, getMenuItems returns
            // an empty list and the menu is shown with no items.
            router.showMessageActionMenu(label.message.uuid!!, getMenuItems(label.message))
        }
        is ConversationSpecialMessagesStore.Label.ShowUnpinAllMessagesDialog -> router.showUnpinMessageDialog()
        is ConversationSpecialMessagesStore.Label.ClosePanel -> router.closePanel()
        is ConversationSpecialMessagesStore.Label.CopyMessage -> copyToClipboard(label.messageText)
        is ConversationSpecialMessagesStore.Label.ShowPersonCard -> router.showPersonCard(label.personUuid)
    }

    /** Скопировать сообщение в буфер обмена. */
    private fun copyToClipboard(messageText: String) {
        // The text is copied first, and then a success popup with the localized "message copied"
        // string confirms it.
        ClipboardManager.copyToClipboard(fragment.requireContext(), messageText)
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            fragment.resources.getString(ru.gardetra.sbis.communicator.design.R.string.communicator_message_copied)
        )
    }

    /**
     * Builds one menu item from an action. Destructive actions get a DANGER icon colour; for the
     * others takeIf yields null. Icons are always left-aligned, and tapping the item routes the
     * action through handleMessageAction.
     */
    private fun getActionMenuItem(
        action: ConversationPinnedMessageAction
    ): MenuItem = SbisMenuItem(
        icon = action.iconRes,
        title = fragment.getString(action.textRes),
        settings = MenuItemSettings(
            iconColor = SbisColor.Icon(IconColor.DANGER).takeIf { action.destructive },
            iconAlignment = HorizontalPosition.LEFT
        ),
        handler = { handleMessageAction(action) }
    )

    /**
     * Menu items keep the order that prepareActions produces.
     */
    private fun getMenuItems(conversationMessage: ConversationMessage) = prepareActions(conversationMessage)
        .map(::getActionMenuItem)

    /** Установка выбранного действия над сообщением. */
    private fun handleMessageAction(action: ConversationPinnedMessageAction) = when (action) {
        // None of the three intents passes the message. The store acts on the message it already
        // tracks for the open menu.
        ConversationPinnedMessageAction.UNPIN ->
            store.accept(ConversationSpecialMessagesStore.Intent.UnpinOneMessage)

        ConversationPinnedMessageAction.GO_TO_MESSAGE ->
            store.accept(ConversationSpecialMessagesStore.Intent.GoToMessage())

        ConversationPinnedMessageAction.COPY ->
            store.accept(ConversationSpecialMessagesStore.Intent.CopyMessage)
    }

    /** Формируем список возможных действий над сообщением. */
    private fun prepareActions(conversationMessage: ConversationMessage): List<ConversationPinnedMessageAction> =
        conversationMessage.message?.let { message ->
            buildList {
                // GO_TO_MESSAGE always comes first. For a pinnable message the list is
                // [GO_TO_MESSAGE, UNPIN, COPY]; for a non-pinnable one it is [GO_TO_MESSAGE,
                // COPY]; a null inner message gives an empty list.
                add(ConversationPinnedMessageAction.GO_TO_MESSAGE)

                // UNPIN is offered only when the message reports itself pinnable.
                if (message.pinnable) add(ConversationPinnedMessageAction.UNPIN)

                add(ConversationPinnedMessageAction.COPY)
            }
        } ?: emptyList()

    /** @SelfDocumented */
    private fun toIntent(
        event: ConversationSpecialMessagesView.Event
    ): ConversationSpecialMessagesStore.Intent = when (event) {
        is ConversationSpecialMessagesView.Event.UnpinAllClick ->
            ConversationSpecialMessagesStore.Intent.UnpinAllClick
    }

    /**
     * The count and the unpin flag are passed to the Model constructor by position, so their order
     * must match its parameter order.
     */
    private fun toModel(
        state: ConversationSpecialMessagesStore.State
    ): ConversationSpecialMessagesView.Model = ConversationSpecialMessagesView.Model(
        state.pinnedMessagesCount,
        state.canUnpinMessages,
    )

    /** Колбек на нажатие стрелочки "назад". */
    fun onBackPressed() = router.back()

    /**
     * Only the unpin-all confirmation tag is handled. Clicks from any other tag, including a null
     * tag, are ignored.
     */
    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        when (tag) {
            "CONFIRM_UNPIN_MESSAGES_DIALOG_TAG" -> {
                // Only the YES button sends UnpinAllMessages. Any other button just dismisses the
                // dialog.
                if (id == ConfirmationButtonId.YES.toString()) {
                    store.accept(ConversationSpecialMessagesStore.Intent.UnpinAllMessages)
                }
                // The dialog is closed for every button id under this tag, whether the user
                // confirmed or not.
                router.closeConfirmUnpinMessagesDialog()
            }
        }
    }

    /**
     * Callbacks declared on the listener's own type are delegated directly, with no cast.
     */
    override fun onActionIconClicked(message: ConversationMessage) = messageActionListener.onActionIconClicked(message)

    /**
     * This and the later casting overrides assume the listener also implements the cast interface.
     * If it does not, the cast throws ClassCastException when the callback fires.
     */
    override fun onDeleteUploadClicked(data: ConversationMessage, attachment: AttachmentModel) {
        (messageActionListener as MessageAttachmentUploadActionsHandler<ConversationMessage>).onDeleteUploadClicked(data, attachment)
    }

    /**
     * The error text from the list item is passed through unchanged.
     */
    override fun onErrorUploadClicked(data: ConversationMessage, attachment: AttachmentModel, errorMessage: String) {
        (messageActionListener as MessageAttachmentUploadActionsHandler<ConversationMessage>).onErrorUploadClicked(
            data,
            attachment,
            errorMessage
        )
    }

    /**
     * A plain tap on a message requires the listener to be a MessageClickListener.
     */
    override fun onMessageClicked(data: ConversationMessage) {
        (messageActionListener as MessageClickListener<ConversationMessage>).onMessageClicked(data)
    }

    /**
     * The error-status, quote-by-swipe and recipients callbacks all require
     * BaseMessageActionsListener.
     */
    override fun onMessageErrorStatusClicked(data: ConversationMessage) {
        (messageActionListener as BaseMessageActionsListener<ConversationMessage>).onMessageErrorStatusClicked(data)
    }

    override fun onMessageQuotedBySwipe(data: ConversationMessage) {
        (messageActionListener as BaseMessageActionsListener<ConversationMessage>).onMessageQuotedBySwipe(data)
    }

    /**
     * The reaction type string is forwarded as received.
     */
    override fun onMessageReactionClicked(data: ConversationMessage, reactionType: String) {
        (messageActionListener as MessageReactionsListener<ConversationMessage>).onMessageReactionClicked(data, reactionType)
    }

    override fun onMessageRecipientsClicked(data: ConversationMessage) {
        (messageActionListener as BaseMessageActionsListener<ConversationMessage>).onMessageRecipientsClicked(data)
    }

    /**
     * Selection goes straight to the listener without a cast.
     */
    override fun onMessageSelected(data: ConversationMessage) = messageActionListener.onMessageSelected(data)

    /**
     * Retrying an upload uses the same upload-handler cast as delete and error.
     */
    override fun onRetryUploadClicked(data: ConversationMessage, attachment: AttachmentModel) {
        (messageActionListener as MessageAttachmentUploadActionsHandler<ConversationMessage>).onRetryUploadClicked(data, attachment)
    }

    /**
     * Signing accept and reject, and access grant and deny, are delegated unchanged. Grant also
     * passes the clicked view.
     */
    override fun onAcceptSigningButtonClicked(data: ConversationMessage) = messageActionListener.onAcceptSigningButtonClicked(data)

    override fun onDenyAccessButtonClicked(data: ConversationMessage) = messageActionListener.onDenyAccessButtonClicked(data)

    override fun onGrantAccessButtonClicked(data: ConversationMessage, view: View) = messageActionListener.onGrantAccessButtonClicked(data, view)

    override fun onLinkClicked() = messageActionListener.onLinkClicked()

    override fun onLinkLongClicked() = messageActionListener.onLinkLongClicked()

    /**
     * The Boolean returned by the listener is returned to the caller unchanged.
     */
    override fun onMediaMessageExpandClicked(data: ConversationMessage, cancelAutoExpand: Boolean): Boolean =
        messageActionListener.onMediaMessageExpandClicked(data, cancelAutoExpand)

    override fun onMediaPlaybackError(error: Throwable) = messageActionListener.onMediaPlaybackError(error)

    override fun onMessageAttachmentClicked(message: Message, attachment: AttachmentViewModel) =
        messageActionListener.onMessageAttachmentClicked(message, attachment)

    override fun onPhoneNumberClicked(phoneNumber: String) = messageActionListener.onPhoneNumberClicked(phoneNumber)

    /**
     * The message uuid travels with the phone number so the listener can tell which message was
     * long-pressed.
     */
    override fun onPhoneNumberLongClicked(phoneNumber: String, messageUUID: UUID) =
        messageActionListener.onPhoneNumberLongClicked(phoneNumber, messageUUID)

    override fun onPhotoClicked(senderUuid: UUID) = messageActionListener.onPhotoClicked(senderUuid)

    override fun onQuoteClicked(uuid: UUID) = messageActionListener.onQuoteClicked(uuid)

    override fun onQuoteLongClicked(uuid: UUID) = messageActionListener.onQuoteLongClicked(uuid)

    override fun onRejectSigningButtonClicked(data: ConversationMessage) = messageActionListener.onRejectSigningButtonClicked(data)

    override fun onSenderNameClicked(senderUuid: UUID) = messageActionListener.onSenderNameClicked(senderUuid)

    /**
     * The list position is forwarded as the raw adapter index.
     */
    override fun onServiceMessageClicked(position: Int) = messageActionListener.onServiceMessageClicked(position)

    override fun onThreadCreationServiceClicked(data: ConversationMessage) =
        messageActionListener.onThreadCreationServiceClicked(data)

    /**
     * Thread-related clicks, like every forwarded callback here, leave the store untouched unless
     * the listener itself sends intents to it.
     */
    override fun onThreadMessageClicked(data: ConversationMessage) = messageActionListener.onThreadMessageClicked(data)
}
