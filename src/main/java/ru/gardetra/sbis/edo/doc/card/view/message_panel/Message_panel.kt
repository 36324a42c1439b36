/*
 * Attaches a message-sending panel and its audio and video recorder views to a document card, and
 * keeps them in step with the card's screen state. bindToMessagePanel collects the screen state.
 * For Content it collects the panel config and either adds the panel through addMessagePanel or
 * re-enables the existing one; any other state disables it. The enabled flag is stored as a view
 * tag on the MessagePanel. Both the state collector and showMessagePanelIfOpened read that tag, so
 * the OPENED state shows the panel only while it is enabled. Showing the panel swaps out the
 * floating button panel and raises the keyboard; closing it reverses this.
 */
package ru.gardetra.sbis.edo.doc.card.view.message_panel

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import ru.gardetra.sbis.base_components.keyboard.KeyboardDetector
import ru.gardetra.sbis.base_components.keyboard.keyboardDetector
import ru.gardetra.sbis.base_components.keyboard.manageBy
import ru.gardetra.sbis.design.buttons.SbisFloatingButtonPanel
import ru.gardetra.sbis.design.message_panel.audio_recorder.view.AudioRecordView
import ru.gardetra.sbis.design.message_panel.video_recorder.view.VideoRecordView
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.edo.common.coroutine.newChildScope
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.viewCoroutineScope
import ru.gardetra.sbis.edo.doc.card.DocCardScreenState
import ru.gardetra.sbis.edo.doc.card.DocCardStateOwner
import ru.gardetra.sbis.edo.doc.card.R
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelAction
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelConfig
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.DocCardMessagePanelState
import ru.gardetra.sbis.edo.doc.card.view.DocCardView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel

/** Elevation для [MessagePanel] */
private const val MESSAGE_PANEL_ELEVATION = 40f

/** Elevation для [AudioRecordView] и [VideoRecordView] */
private const val RECORDERS_ELEVATION = 41f

/**
 * Добавление панели отправки сообщений на карточку.
 */
private fun addMessagePanel(
    config: DocCardMessagePanelConfig,
    fragment: Fragment,
    uiHost: UIHost,
    messagePanelContainer: ViewGroup,
    sbisList: SbisList,
    buttonPanel: SbisFloatingButtonPanel,
) {
    val context = messagePanelContainer.context
    val messagePanel = buildMessagePanelView(context)
    // Both recorder views align their bottom edge to the panel's id, so the panel must already
    // carry its id when they are built; buildMessagePanelView assigns it.
    val audioRecordView = buildAudioRecordView(context, messagePanel.id)
    val videoRecordView = buildVideoRecordView(context, messagePanel.id)

    // The recorder views are added after the panel and have a higher elevation, so when made
    // visible they draw over it.
    messagePanelContainer.addView(messagePanel)
    messagePanelContainer.addView(audioRecordView)
    messagePanelContainer.addView(videoRecordView)

    // One delegate is created per call; it receives the keyboard measurements below and builds the
    // controller further down.
    val messagePanelDelegate = config.delegateFactory.invoke(fragment)

    fragment.keyboardDetector(
        messagePanelContainer,
        object : KeyboardDetector.Delegate {

            override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
                // The measured height is ignored on close and the delegate is always told 0.
                messagePanelDelegate.onKeyboardCloseMeasure(0)
                return true
            }

            override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
                messagePanelDelegate.onKeyboardOpenMeasure(keyboardHeight)
                when (config.state.value) {
                    // The scroll is posted so it runs later on the UI thread rather than inside
                    // the measure callback; while the panel is not OPENED the list stays where it
                    // is.
                    DocCardMessagePanelState.OPENED -> sbisList.postScrollToLastItem()
                    else -> Unit
                }
                return true
            }

        }
    ).manageBy(fragment.viewLifecycleOwner.lifecycle)

    // Восстанавливаем клавиатуру при возвращении на фрагмент, если она была открыта
    restoreKeyboardOnReturn(fragment.viewLifecycleOwner.lifecycle, messagePanel)

    // Обработчик изменения состояния панели
    setOnMessagePanelOpenListener(config.state, uiHost.viewLifecycleOwner, messagePanel, buttonPanel)

    // The controller starts from the current conversation info snapshot; later changes reach it
    // through setOnConversationInfoObserver.
    val messagePanelController = messagePanelDelegate.initMessagePanel(
        messagePanel = messagePanel,
        conversationInfo = config.conversationInfo.value
    )

    messagePanelController.apply {

        // обработчик выбора получателей
        setCustomRecipientListener(config.customRecipientListener)

        // обработчик открытия панели отправки сообщения при выборе получателей
        setOnRecipientsChanged { recipients, isFromSelectDialog ->
            if (isFromSelectDialog) {
                // Recipients picked in the select dialog open the panel through the shared state,
                // which the collector in setOnMessagePanelOpenListener turns into a visible panel;
                // other recipient changes only go to the config callback.
                config.state.value = DocCardMessagePanelState.OPENED
            } else {
                config.onRecipientsChanged.invoke(recipients)
            }
        }

        setOnMessageSent {
            config.onMessageSent.invoke(it!!)
            // After sending, a one-shot observer waits for the new item to be inserted into the
            // adapter and then scrolls to it.
            sbisList.scrollToLastItemOnInserted()
        }
    }

    // Обработчик действий панели: запрос выбора получателей, открытие панели, изменение получателей сообщения
    setOnMessagePanelActionObserver(config, uiHost, messagePanel, messagePanelController)

    // Подписываемся на изменение информации о диалоге
    setOnConversationInfoObserver(uiHost.viewLifecycleOwner, config.conversationInfo, messagePanelController)

    // Включаем запись голосового сообщения
    config.audioRecorderDelegateFactory?.createRecorderDelegate(
        fragment,
        messagePanel,
        messagePanelController,
        audioRecordView
    )

    // Включаем запись видео сообщения
    config.videoRecorderDelegateFactory?.createRecorderDelegate(
        fragment,
        messagePanel,
        messagePanelController,
        videoRecordView
    )

    // Включаем добавленную панель сообщений
    messagePanelContainer.changeMessagePanelEnabledState(buttonPanel, true)
    // Enabling comes first because showMessagePanelIfOpened shows only a panel whose tag is true;
    // with state OPENED here the panel appears with focus and keyboard.
    messagePanelContainer.showMessagePanelIfOpened(buttonPanel, config.state.value)
}

/**
 * Подписка на состояние карточки для добавления, включения и отключения панели отправки сообщений.
 *
 * @param uiHost      текущая ui
 */
internal fun <Doc : Any> DocCardStateOwner<Doc>.bindToMessagePanel(
    uiHost: UIHost,
    fragment: Fragment,
    docCardView: DocCardView,
) {
    val messagePanelContainer = docCardView.messagePanelContainer
    // A card view without a container gets neither a panel nor a state subscription.
    if (messagePanelContainer != null) {
        uiHost.viewCoroutineScope.launch {
            val applyStateScope = newChildScope()
            state.collect { screenState ->
                applyStateScope.coroutineContext.cancelChildren()
                when (screenState) {
                    is DocCardScreenState.Content -> {
                        applyStateScope.launch {
                            screenState.messagePanelConfigFlow.collect { config ->
                                if (config != null) {
                                    // The panel is added only on the first non-null config. Later
                                    // configs re-enable the existing panel and reapply their own
                                    // state, while a null config disables it. The recorders,
                                    // listeners and controller therefore keep the first config
                                    // they were given.
                                    if (messagePanelContainer.isMessagePanelAdded()) {
                                        messagePanelContainer.changeMessagePanelEnabledState(docCardView.buttonPanel, true)
                                        messagePanelContainer.showMessagePanelIfOpened(docCardView.buttonPanel, config.state.value)
                                    } else {
                                        addMessagePanel(
                                            config,
                                            fragment,
                                            uiHost,
                                            messagePanelContainer,
                                            docCardView.listView.list,
                                            docCardView.buttonPanel
                                        )
                                    }
                                } else {
                                    messagePanelContainer.changeMessagePanelEnabledState(docCardView.buttonPanel, false)
                                }
                            }
                        }
                    }
                    is DocCardScreenState.Loading,
                    is DocCardScreenState.Stub, null -> {
                        // If no panel has been added yet, disabling finds no MessagePanel and
                        // changes nothing.
                        messagePanelContainer.changeMessagePanelEnabledState(docCardView.buttonPanel, false)
                    }
                }
            }
        }
    }
}

/** Вью записи голосового сообщения. */
private fun buildAudioRecordView(context: Context, messagePanelId: Int) = AudioRecordView(context).apply {
    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        // The audio recorder spans the width, wraps its height and shares the panel's bottom edge;
        // it starts hidden.
        addRule(RelativeLayout.ALIGN_BOTTOM, messagePanelId)
    }
    elevation = RECORDERS_ELEVATION
    visibility = View.GONE
    id = R.id.edodoccard_audio_record_view
}

/** Вью панели отправки сообщений. */
private fun buildMessagePanelView(context: Context) = MessagePanel(context).apply {
    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
        // The panel is pinned to the container's bottom; these rules take effect under a
        // RelativeLayout parent.
        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
    }
    // The panel starts hidden; it is shown only once it is enabled and the state is OPENED.
    visibility = View.GONE
    elevation = MESSAGE_PANEL_ELEVATION
    // The recorder views' layout rules refer to this id.
    id = R.id.edodoccard_message_panel_id
}

/** Вью записи видео сообщения. */
private fun buildVideoRecordView(context: Context, messagePanelId: Int) = VideoRecordView(context).apply {
    layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT).apply {
        // Unlike the audio view, the video recorder matches the parent's height as well, with its
        // bottom aligned to the panel.
        addRule(RelativeLayout.ALIGN_BOTTOM, messagePanelId)
    }
    elevation = RECORDERS_ELEVATION
    visibility = View.GONE
    id = R.id.edodoccard_video_record_view
}

/**
 * Включает или отключает панель отправки сообщений на карточке.
 * При отключении скрывает панель и показывает плавающие кнопки.
 */
private fun ViewGroup.changeMessagePanelEnabledState(buttonPanel: SbisFloatingButtonPanel, isEnabled: Boolean) {
    (0 until childCount).forEach { index ->
        val child = getChildAt(index)
        // Only the first MessagePanel child is updated; the return stops the scan there.
        if (child is MessagePanel) {
            // Enabling only stores the flag; the caller then applies the current state. Disabling
            // hides the panel and brings back the floating buttons. If no MessagePanel has been
            // added yet, nothing changes.
            child.setTag(R.id.edodoccard_message_panel_enabled_state_id, isEnabled)
            if (!isEnabled) {
                child.visibility = View.GONE
                buttonPanel.visibility = View.VISIBLE
            }
            return
        }
    }
}

/**
 * Возвращает, добавлена ли на карточку панель отправки сообщений.
 */
private fun ViewGroup.isMessagePanelAdded(): Boolean {
    (0 until childCount).forEach { index ->
        val child = getChildAt(index)
        if (child is MessagePanel) {
            // An empty container or one without a MessagePanel gives false.
            return true
        }
    }
    return false
}

/**
 * Прокрутить список с сообщениями на последнюю запись в списке.
 */
private fun SbisList.postScrollToLastItem() {
    // Deferred with post so the scroll runs after work already queued on the UI thread.
    post { scrollToLastItem() }
}

/**
 * Показывает включённую панель отправки сообщений, если она открыта.
 */
private fun ViewGroup.showMessagePanelIfOpened(buttonPanel: SbisFloatingButtonPanel, state: DocCardMessagePanelState) {
    // States other than OPENED leave visibility as it is; hiding is done by the state collector or
    // by disabling.
    if (state != DocCardMessagePanelState.OPENED) return
    val messagePanel = (0 until childCount).map { getChildAt(it) }.filterIsInstance<MessagePanel>().firstOrNull() ?: return
    // A missing tag (null) or false both skip showing.
    if (messagePanel.getTag(R.id.edodoccard_message_panel_enabled_state_id) == true) {
        showMessagePanel(messagePanel, buttonPanel)
    }
}

/**
 * Показывает панель отправки сообщений с клавиатурой вместо плавающих кнопок.
 */
private fun showMessagePanel(messagePanel: MessagePanel, buttonPanel: SbisFloatingButtonPanel) {
    // The panel is made visible before focus is requested, because a view that is GONE cannot take
    // focus.
    messagePanel.visibility = View.VISIBLE
    messagePanel.requestFocus()
    KeyboardUtils.showKeyboard(messagePanel)
    buttonPanel.visibility = View.GONE
}

/**
 * Восстановление клавиатуры при возвращении на фрагмент.
 */
private fun restoreKeyboardOnReturn(lifecycle: Lifecycle, messagePanel: MessagePanel) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {

        // Set on pause and consumed on the next resume.
        private var shouldRestoreKeyboard: Boolean = false
        private var windowFocusListener: ViewTreeObserver.OnWindowFocusChangeListener? = null

        override fun onPause(owner: LifecycleOwner) {
            // A focus listener still pending from an earlier resume is dropped so it cannot show
            // the keyboard after the pause.
            removeWindowFocusListener()
            // Restoring is wanted only if, at pause, the panel was visible, held focus and the
            // keyboard was shown.
            shouldRestoreKeyboard = messagePanel.visibility == View.VISIBLE && messagePanel.hasFocus() && KeyboardUtils.isKeyboardVisible(messagePanel)
        }

        override fun onResume(owner: LifecycleOwner) {
            if (!shouldRestoreKeyboard) {
                return
            }
            // Cleared at once so the keyboard is restored at most once per pause.
            shouldRestoreKeyboard = false
            // If the window lacks focus when resuming, showing the keyboard waits until the window
            // regains focus.
            if (messagePanel.hasWindowFocus()) {
                showKeyboard()
            } else {
                showKeyboardOnWindowFocus()
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            removeWindowFocusListener()
            // The observer unregisters itself so it does not stay on the lifecycle after
            // destruction.
            owner.lifecycle.removeObserver(this)
        }

        private fun showKeyboard() {
            // Checked again because the panel may have been hidden between the pause and this
            // call.
            if (messagePanel.visibility == View.VISIBLE) {
                KeyboardUtils.showKeyboard(messagePanel)
            }
        }

        private fun showKeyboardOnWindowFocus() {
            // Focus-loss events are ignored; the first focus gain removes the listener and shows
            // the keyboard once.
            windowFocusListener = ViewTreeObserver.OnWindowFocusChangeListener { hasFocus ->
                if (hasFocus) {
                    removeWindowFocusListener()
                    showKeyboard()
                }
            }.also { messagePanel.viewTreeObserver.addOnWindowFocusChangeListener(it) }
        }

        private fun removeWindowFocusListener() {
            windowFocusListener?.let { messagePanel.viewTreeObserver.removeOnWindowFocusChangeListener(it) }
            windowFocusListener = null
        }

    })
}

/**
 * Прокручивает список [SbisList] на последнюю запись, если она видна не полностью.
 */
private fun SbisList.scrollToLastItem() {
    (layoutManager as? LinearLayoutManager)?.let {
        // With 10 items whose last fully visible position is 7, lastItem is 9 and the list scrolls
        // to 9. An empty list gives -1, which equals the no-position result, so nothing scrolls.
        val lastItem = it.itemCount - 1
        if (it.findLastCompletelyVisibleItemPosition() != lastItem) {
            scrollToPosition(lastItem)
        }
    }
}

/**
 * Прокрутить список с сообщениями на последнюю запись в списке, когда это сообщение будет добавлено
 * в адаптер. Использовать при отправки новго сообщения.
 */
private fun SbisList.scrollToLastItemOnInserted() {
    // A one-shot observer: the first insertion scrolls and then unregisters it.
    val scrollOnInsertionObserver: RecyclerView.AdapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            scrollToLastItem()
            runCatching {
                // Unregistering an observer that is not registered throws IllegalStateException;
                // either this path or the scroll listener can remove it first, so both calls
                // swallow the failure.
                adapter?.unregisterAdapterDataObserver(this)
            }
        }
    }
    // With a null adapter nothing is registered, but the scroll listener below is still added.
    adapter?.registerAdapterDataObserver(scrollOnInsertionObserver)
    // Также отпишемся, если список был прокручен
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // The scroll made by scrollToLastItem also arrives here, so this removes the listener
        // after a successful insertion too. RecyclerView also reports onScrolled with zero deltas
        // after a layout that changes the visible range, which also cancels the wait.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            runCatching {
                adapter?.unregisterAdapterDataObserver(scrollOnInsertionObserver)
            }
            removeOnScrollListener(this)
        }
    })
}

/**
 * Подписка на изменение информации о диалоге для [MessagePanelController].
 */
private fun setOnConversationInfoObserver(
    lifecycleOwner: LifecycleOwner,
    conversationInfoState: StateFlow<CoreConversationInfo>,
    messagePanelController: MessagePanelController<*, *, *>,
) {
    // Collection runs while the view lifecycle is at least CREATED and ends when it is destroyed.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // StateFlow emits its current value on subscription, so the same info is assigned again
            // right after setup.
            conversationInfoState.collect { conversationInfo ->
                messagePanelController.setConversationInfo(conversationInfo)
            }
        }
    }
}

/**
 * Подписка на действия [DocCardMessagePanelAction] из конфигурации панели.
 */
private fun setOnMessagePanelActionObserver(
    config: DocCardMessagePanelConfig,
    uiHost: UIHost,
    messagePanel: MessagePanel,
    messagePanelController: MessagePanelController<*, *, *>,
) {
    uiHost.viewCoroutineScope.launch {
        // Same lifecycle window as the conversation-info collector, so actions are handled only
        // while the view exists.
        uiHost.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            config.action.collect { event ->
                when (event) {
                    is DocCardMessagePanelAction.RequestRecipientsSelection -> messagePanelController.requestRecipientsSelection()
                    is DocCardMessagePanelAction.WriteMessage -> config.state.value = DocCardMessagePanelState.OPENED
                    is DocCardMessagePanelAction.ChangeRecipient -> {
                        // The recipients are applied and the keyboard is raised directly, without
                        // touching the panel state or visibility.
                        messagePanelController.setRecipients(event.recipients, event.isUserSelected)
                        KeyboardUtils.showKeyboard(messagePanel)
                    }
                }
            }
        }
    }
}

/**
 * Показывает или скрывает панель с полем ввода в зависимости от [DocCardMessagePanelState],
 * если панель включена.
 */
private fun setOnMessagePanelOpenListener(
    messagePanelState: MutableStateFlow<DocCardMessagePanelState>,
    lifecycleOwner: LifecycleOwner,
    messagePanel: MessagePanel,
    buttonPanel: SbisFloatingButtonPanel,
) {
    // One collector is started per added panel; it also reacts to state set by recipients, actions
    // and the config owner.
    lifecycleOwner.lifecycleScope.launch {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            messagePanelState.collect {
                // A missing tag reads as null, not true, so state changes are ignored until the
                // panel is enabled. addMessagePanel enables it last, after this collector has
                // already seen the current state, so the current state is applied separately
                // whenever the panel is enabled.
                if (messagePanel.getTag(R.id.edodoccard_message_panel_enabled_state_id) == true) {
                    when (it) {
                        // Opening goes through showMessagePanel, so focus and keyboard come with
                        // it.
                        DocCardMessagePanelState.OPENED -> showMessagePanel(messagePanel, buttonPanel)
                        else -> {
                            // Any non-OPENED state hides the panel, brings back the floating
                            // buttons and closes the keyboard.
                            messagePanel.visibility = View.GONE
                            buttonPanel.visibility = View.VISIBLE
                            KeyboardUtils.hideKeyboard(messagePanel)
                        }
                    }
                }
            }
        }
    }
}
