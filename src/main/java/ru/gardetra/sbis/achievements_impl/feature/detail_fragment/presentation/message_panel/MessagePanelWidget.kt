/*
 * Shows either the message panel or the multi-function button on the achievements detail screen,
 * driven by list flings, list scrolling, the keyboard and an "open messages" event. Touches on the
 * list feed a GestureDetector, and the list also gets a scroll listener. Both toggle visibility by
 * writing the `value` of state holders in the two view models rather than touching views.
 * initMessagePanel must run after construction to create the delegate and controller; until then
 * the forwarding callbacks do nothing and the keyboard callbacks return false. onDestroy drops the
 * fragment, binding, delegate and controller references.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.message_panel

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.achievements_impl.databinding.AchievementsFragmentDetailBinding
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsFragment
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.AchievementsViewModel
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.EditControlEvent
import ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons.contract.AchievementsEditControlButtonsViewModel
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common_attachments.AttachmentMenuActionListener
import ru.gardetra.sbis.communicator.generated.MessageResult
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.message_panel.contract.MessagePanelController
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.integration.CommunicatorDraftMessage
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.message_panel.view.MessagePanel

/**
 * Виджет для настройки и управления MessagePanel'ью.
 */
@SuppressLint("ClickableViewAccessibility")
internal class MessagePanelWidget(
        private var fragment: AchievementsFragment?,
        private var binding: AchievementsFragmentDetailBinding?,
        private var list: RecyclerView? = null,
        private val viewModel: AchievementsViewModel,
        private val editControlVm: AchievementsEditControlButtonsViewModel
) : AdjustResizeHelper.KeyboardEventListener, AttachmentMenuActionListener {

    /**
     * Created by the delegate in initMessagePanel and used for the sent-message callback and
     * permission results; null before that call and after onDestroy.
     */
    private var messagePanelController: MessagePanelController<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null
    /**
     * Receives the forwarded attachment, keyboard and saved-state callbacks; null before
     * initMessagePanel and after onDestroy.
     */
    private var messagePanelInitializerDelegate: MessagePanelInitializerDelegate<MessageResult, SendMessageResult, CommunicatorDraftMessage>? = null

    /**
     * Отслеживание событий прокрутки/нажатий на список для показа/скрытия MessagePanel'и.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {

        /* Вспомогательные методы */
        private val isLoaded get() = (getAdapter()?.itemCount ?: 0) > 0
        // True when not every item fits fully on screen; with first 0, last 4 and itemCount 5 the
        // span is 5, and 5 < 5 is false, so the list counts as not scrollable.
        private fun isScrollable(manager: LinearLayoutManager) = manager.let {
            (it.findLastCompletelyVisibleItemPosition() - it.findFirstCompletelyVisibleItemPosition()) + 1 < it.itemCount
        }

        // Acts only when the whole loaded list fits on screen, since then scrolling yields no dy
        // for the scroll listener; the keyboard is hidden on every fling, even when the panel is
        // disabled.
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            list?.let { KeyboardUtils.hideKeyboard(it) }
            runIfPanelEnabled {
                getLayoutManager()?.let { manager ->
                    if (!isScrollable(manager) && isLoaded) when {
                        // An upward fling (negative velocityY) shows the panel and disables the
                        // swipe layout; a velocityY of exactly 0 matches neither branch and
                        // changes nothing.
                        velocityY < 0 -> {
                            binding?.achievementsSwipeLayout?.isEnabled = false
                            hideMultiFuncButton()
                            showMessagePanel()
                        }
                        velocityY > 0 -> {
                            binding?.achievementsSwipeLayout?.isEnabled = true
                            hideMessagePanel()
                            showMultiFuncButton()
                        }
                    }
                }
            }
            // SimpleOnGestureListener returns false here, so the fling is never reported as
            // consumed.
            return super.onFling(e1, e2, velocityX, velocityY)
        }
    }

    /**
     * Отслеживание событий скролла для видимости MessagePanel'и и МультиФункциональной кнопки.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {

        // Any nonzero dy decides the state; dy of 0 is ignored, though the keyboard is still
        // hidden on every call.
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            list?.let { KeyboardUtils.hideKeyboard(it) }
            runIfPanelEnabled {
                // With itemCount 10, scrolling down while item 9 is completely visible shows the
                // panel; scrolling up, or down before reaching item 9, hides it.
                if (dy != 0) {
                    getLayoutManager()?.let { manager ->
                        // Если проматываем вниз к самому концу списка
                        if (dy > 0 && manager.findLastCompletelyVisibleItemPosition() == manager.itemCount - 1) {
                            hideMultiFuncButton()
                            showMessagePanel()
                        } else {
                            hideMessagePanel()
                            showMultiFuncButton()
                        }
                    }
                }
            }
        }
    }

    /**
     * The fragment must be non-null here, or the `!!` throws.
     */
    init {
        val gestureDetector = GestureDetector(fragment!!.requireContext(), gestureListener)
        list?.let {
            // Returning false leaves the touch to the RecyclerView itself, so the detector only
            // observes the events.
            it.setOnTouchListener { _, event ->
                gestureDetector.onTouchEvent(event)
                false
            }
            it.addOnScrollListener(scrollListener)
        }

        // Подписка на событие открытия сообщений
        fragment?.lifecycleScope?.launch {
            // Runs in the fragment's lifecycleScope; unlike the list listeners, this path does not
            // check whether the panel is enabled.
            editControlVm.editControlEvent.collect { event ->
                if (event == EditControlEvent.OpenMessages) {
                    hideMultiFuncButton()
                    showMessagePanel()
                }
            }
        }
    }

    /*
    * Основные методы
    * */
    private fun applyBottomPanelOffset(offset: Int) {
        // A negative translation lifts the panel by offset pixels above its place; an offset of 0
        // puts it back.
        val y = -offset.toFloat()
        binding?.achievementsMessagePanel?.let { it.translationY = y }
    }

    /* Методы для управления видимостью элементов UI */
    private fun hideMessagePanel() {
        // Returns early for both null and false, so a hidden state is never written twice.
        if (viewModel.messagePanelIsVisible.value != true) return
        viewModel.messagePanelIsVisible.value = false
    }

    private fun showMessagePanel() {
        // Null or false both lead to writing true.
        if (viewModel.messagePanelIsVisible.value == true) return
        viewModel.messagePanelIsVisible.value = true
    }

    private fun showMultiFuncButton(){
        editControlVm.controlBtnIsVisible.value = true
    }

    private fun hideMultiFuncButton(){
        editControlVm.controlBtnIsVisible.value = false
    }

    /* Вспомогательные методы */
    private fun getAdapter() = list?.adapter
    /**
     * Yields null when the list or its manager is null; a non-null manager of another type makes
     * the cast throw.
     */
    private fun getLayoutManager() = list?.layoutManager as LinearLayoutManager?

    private fun runIfPanelEnabled(function: () -> Unit) {
        // A null enabled state counts as disabled.
        if (viewModel.messagePanelIsEnabled.value == true) {
            function()
        }
    }

    /*
    * Override методы
    * */
    override fun onDocumentsInAttachmentMenuSelected(documents: SelectedDiskDocuments) {
        messagePanelInitializerDelegate?.onDocumentsInAttachmentMenuSelected(documents)
    }

    override fun onFilesInAttachmentMenuSelected(filePaths: MutableList<String>) {
        messagePanelInitializerDelegate?.onFilesInAttachmentMenuSelected(filePaths)
    }

    override fun onAttachmentMenuItemClick(itemId: Int) {
        messagePanelInitializerDelegate?.onAttachmentMenuItemClick(itemId)
    }

    override fun onKeyboardOpenMeasure(availableHeight: Int): Boolean {
        // The panel is shifted before the delegate is asked, so the shift happens even when no
        // delegate exists yet.
        applyBottomPanelOffset(availableHeight)
        return messagePanelInitializerDelegate?.onKeyboardOpenMeasure(availableHeight) ?: false
    }

    override fun onKeyboardCloseMeasure(availableHeight: Int): Boolean {
        // Resets the shift to 0 whatever the available height is.
        applyBottomPanelOffset(0)
        return messagePanelInitializerDelegate?.onKeyboardCloseMeasure(availableHeight) ?: false
    }

    /*
    * Публичные методы
    * */
    /* Настройка MessagePanel'и */
    fun initMessagePanel(entryUuid: UUID) {
        // Requires a non-null fragment and binding, so calling it after onDestroy throws; calling
        // it again replaces both the delegate and the controller.
        messagePanelInitializerDelegate = MessagePanelInitializerDelegate.createCommunicatorMessagePanelInitializer(
                context = fragment!!.requireContext(),
                fragment = fragment!!,
                isCrossCloudSendCaseForCommunicator = false
        ).also { delegate ->
            messagePanelController = delegate.initMessagePanel(
                    messagePanel = binding!!.achievementsMessagePanel,
                    conversationInfo = CoreConversationInfo(
                        entryUuid = entryUuid,
                        isTransliterationEnabled = true,
                        isForwardEnabled = true,
                        isAttachmentMenuEnabled = true
                    )
            )

            // After a send, the keyboard is hidden, the button returns in place of the panel and
            // the list jumps to its end; with 12 items that is position 11, and an empty list is
            // not scrolled.
            messagePanelController?.let { controller ->
                controller.setOnMessageSent {
                    binding?.achievementsMessagePanel?.hideKeyboard()
                    hideMessagePanel()
                    showMultiFuncButton()
                    // Прокрутить список вниз
                    binding?.achievementsDetailsRecycler?.let { rv ->
                        val count = rv.adapter?.itemCount ?: 0
                        if (count > 0) rv.scrollToPosition(count -1)
                    }
                }
            }
        }

        // Only ACTION_DOWN is handled, so each back press schedules one reset of the panel offset,
        // with height 0 passed to the delegate, 150 ms later.
        binding!!.achievementsMessagePanel.setOnKeyPreImeListener(object : MessagePanel.OnKeyPreImeListener {
            override fun onKeyPreImeEvent(event: KeyEvent) {
                // Поймали нажатие кнопки "Назад" на хардварной или на софтварной клавиатуре.
                if (event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                    Handler().postDelayed({ onKeyboardCloseMeasure(0) }, 150)
                }
            }
        })
    }

    /**
     * The list and the view models are kept, so the listeners can still fire; their binding writes
     * are null-safe and do nothing after this.
     */
    fun onDestroy() {
        fragment = null
        messagePanelInitializerDelegate = null
        messagePanelController = null
        binding = null
    }

    // Дополнительно
    fun onSaveInstanceState(outState: Bundle) {
        // Does nothing before initMessagePanel or after onDestroy.
        messagePanelInitializerDelegate?.onSaveInstanceState(outState)
    }

    fun onPermissionsGranted(permissions: List<String>) {
        // Passed on to the controller, so it is dropped when no controller exists.
        messagePanelController?.onPermissionsGranted(permissions)
    }
}
