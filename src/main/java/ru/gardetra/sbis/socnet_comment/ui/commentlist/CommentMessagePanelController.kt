/*
 * Manages a MessagePanel for writing, editing and replying to comments inside a fragment. setData
 * creates the underlying MessagePanelController once, when a document id is known and sending is
 * allowed. Until then, edit, reply, cancel and share calls do nothing because they go through a
 * null controller. Between onViewCreated and onViewDestroyed, a focus checker collapses the panel
 * to zero height or restores it, and a layout listener records the height and reports changes to
 * MessagePanelChangeListener as offsets. Panel visibility is carried across recreation through the
 * saved Bundle.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import java.util.EnumSet
import java.util.UUID

import org.json.JSONObject

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.helper.MessagePanelFocusChecker
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.ClearOption
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.model.ShareContent
import ru.gardetra.sbis.message_panel.view.MessagePanel

private const val MESSAGE_PANEL_VISIBLE = "MESSAGE_PANEL_VISIBLE"

private const val IS_COMMENT_KEY = "IsComment"

/**
 * Delay in milliseconds for postDelayed; delayed actions are dropped if the fragment is no longer
 * added when they run.
 */
private const val UI_POST_DELAY = 50L

private const val MP_ANALYTICS_USAGE_NAME = "comment"

/**
 * Контролер для управления [MessagePanel], используемый для реализации функции добавления и редактирования комментраиев и ответов на них
 *
 */
class CommentMessagePanelController(
        private val root: View,
        private val messagePanel: MessagePanel,
        private val fragment: BaseFragment,
        private val panelChangeListener: MessagePanelChangeListener
) : MessagePanelLifecycleDelegate {

    /**
     * Null until setData succeeds; every forwarding method uses a safe call, so calls made earlier
     * are ignored.
     */
    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? =
            null

    /**
     * The last laid-out height. 0 means the panel was collapsed by hideMessagePanel or has not
     * been laid out yet; showMessagePanel and hideMessagePanel both check it.
     */
    internal var messagePanelHeight: Int = 0
        private set

    private val messagePanelFocusChecker =
        object : MessagePanelFocusChecker(root) {
            // FOCUS_RELEASED always shows the panel. FOCUS_CHANGED hides it only for an EDITTEXT
            // target, shows it for MESSAGE_PANEL and VIEW, and ignores other targets.
            override fun onFocusStateChanged(state: FocusState, target: FocusTarget) {
                when (state) {
                    FocusState.FOCUS_RELEASED -> showMessagePanel()
                    FocusState.FOCUS_CHANGED -> {
                        when (target) {
                            FocusTarget.EDITTEXT -> {
                                hideMessagePanel()
                            }
                            FocusTarget.MESSAGE_PANEL -> {
                                showMessagePanel()
                            }
                            FocusTarget.VIEW -> {
                                showMessagePanel()
                            }
                            else -> Unit
                        }
                    }
                }
            }
        }

    private val messagePanelLayoutListener =
        View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            val newPanelHeight = bottom - top
            messagePanelHeight = newPanelHeight
            val oldMessagePanelHeight = oldBottom - oldTop
            if (newPanelHeight != oldMessagePanelHeight) {
                panelChangeListener.onMessagePanelHeightChanged(
                        if (oldMessagePanelHeight != 0) newPanelHeight - oldMessagePanelHeight else 0
                )
            }
        }

    /**
     * Created during construction, so the fragment must already be attached; requireContext throws
     * IllegalStateException otherwise.
     */
    private val messagePanelDelegate =
        MessagePanelInitializerDelegate.createCommunicatorMessagePanelInitializer(
                fragment.requireContext(),
                fragment,
                false
        )

    private fun hideMessagePanel() {
        // Skips a redundant relayout when the panel is already collapsed.
        if (messagePanelHeight != 0) {
            updateMessagePanelHeight(0)
        }
    }

    /**
     * isAdded is checked when the action runs, not when it is posted, because the fragment can be
     * detached during the delay.
     */
    private inline fun postDelayed(crossinline action: () -> Unit) {
        root.postDelayed(
                {
                    if (fragment.isAdded) {
                        action.invoke()
                    }
                },
                UI_POST_DELAY
        )
    }

    private fun showMessagePanel() {
        // Restores the height only from the collapsed state, after UI_POST_DELAY.
        if (messagePanelHeight == 0) {
            postDelayed { updateMessagePanelHeight() }
        }
    }

    /**
     * Reassigning layoutParams requests a relayout; the layout listener then updates
     * messagePanelHeight and notifies the listener. The default WRAP_CONTENT lets the panel size
     * to its content.
     */
    private fun updateMessagePanelHeight(height: Int = ViewGroup.LayoutParams.WRAP_CONTENT) {
        val layoutParams = messagePanel.layoutParams
        layoutParams.height = height
        messagePanel.layoutParams = layoutParams
    }

    fun cancelEditMessage(messageUuid: UUID) {
        messagePanelController?.cancelEdit(messageUuid)
    }

    fun editMessage(messageUuid: UUID) {
        messagePanelController?.editMessage(messageUuid)
    }

    /**
     * This flag is what onSaveInstanceState stores.
     */
    internal val messagePanelVisible: Boolean
        get() = (messagePanel.visibility == View.VISIBLE)

    override fun hideKeyboard(): Boolean {
        // Returns false when the panel was never initialized, telling the caller that no keyboard
        // was hidden.
        return if (messagePanelController != null) {
            messagePanel.hideKeyboard()
            true
        } else {
            false
        }
    }

    /**
     * Does nothing until setData has created the controller, so an uninitialized panel is never
     * shown.
     */
    override fun makeMessagePanelVisible() {
        if (messagePanelController != null) {
            messagePanel.visibility = View.VISIBLE
        }
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int) {
        messagePanelDelegate.onKeyboardCloseMeasure(keyboardHeight)
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int) {
        messagePanelDelegate.onKeyboardOpenMeasure(keyboardHeight)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle or a missing key reads as false and hides the panel.
        val messagePanelVisible = savedInstanceState?.getBoolean(MESSAGE_PANEL_VISIBLE) ?: false
        messagePanel.visibility = if (messagePanelVisible) View.VISIBLE else View.GONE
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The delegate writes its own state first, then the visibility flag is added to the same
        // bundle.
        messagePanelDelegate.onSaveInstanceState(outState)
        outState.putBoolean(MESSAGE_PANEL_VISIBLE, messagePanelVisible)
    }

    /**
     * Must be paired with onViewDestroyed, which removes the same listener and stops the same
     * checker.
     */
    fun onViewCreated() {
        messagePanel.addOnLayoutChangeListener(messagePanelLayoutListener)
        messagePanelFocusChecker.startListen()
    }

    fun onViewDestroyed() {
        messagePanel.removeOnLayoutChangeListener(messagePanelLayoutListener)
        messagePanelFocusChecker.stopListen()
    }

    fun replyMessage(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean) {
        messagePanelController?.replyComment(themeUuid, messageUuid, counterUuid, showKeyboard)
    }

    internal fun setData(
            documentUuid: UUID?,
            themeUuid: UUID?,
            canSend: Boolean,
            messageSentListener: (result: SendMessageResult) -> Unit,
            messageEditListener: (result: MessageResult) -> Unit
    ) {
        // The controller is initialized only on the first qualifying call. Later calls neither
        // rebuild it nor replace the listeners from that first call. A non-qualifying call only
        // hides the panel; it does not release an existing controller.
        if (documentUuid != null && canSend) {
            if (messagePanelController == null) {
                val options = EnumSet.of(ClearOption.CLEAR_RECIPIENTS, ClearOption.HIDE_KEYBOARD)
                // Marks the panel's messages as comments in the additional info passed to the
                // conversation.
                val messagePanelAdditionalInfo = JSONObject().put("IsComment", true).toString()
                messagePanelController = messagePanelDelegate.initMessagePanel(
                        messagePanel,
                        CoreConversationInfo(
                                externalId = themeUuid,
                                syncWithUuid = null,
                                isMessageToNews = true,
                                currentUserUuid = documentUuid,
                                options = options,
                                invocationContext = "comment",
                                messagePanelAdditionalInfo = messagePanelAdditionalInfo,
                                isAllowScanDocument = true
                        )
                )
                // Обработчик отправки вызывается с задержкой и только пока фрагмент добавлен
                messagePanelController?.run {
                    // The send callback is delayed and dropped if the fragment is detached; the
                    // edit callback is passed through and runs directly.
                    setOnMessageSent { result ->
                        postDelayed { messageSentListener.invoke(result) }
                    }
                    setOnMessageEdit(messageEditListener)
                }
            }
        } else {
            messagePanel.visibility = View.GONE
        }
    }

    fun setShareContent(
            shareContent: ShareContent
    ) {
        messagePanelController?.shareMessage(shareContent)
    }

    /**
     * Unlike hideKeyboard, this does not check whether the controller exists.
     */
    override fun showKeyboard() {
        messagePanel.showKeyboard()
    }

    fun interface MessagePanelChangeListener {
        fun onMessagePanelHeightChanged(heightOffset: Int)
    }

    private companion object {
        const val MESSAGE_PANEL_VISIBLE = "MESSAGE_PANEL_VISIBLE"
    }
}
